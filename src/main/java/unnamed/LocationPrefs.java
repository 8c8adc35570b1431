/*
 * Stores and reads a saved position in the "myPref" SharedPreferences file and turns distances
 * into display strings. saveLocation writes the "lat", "lon" and "city" keys that getSavedLocation
 * and distanceMetres read back, while saveSelectedLocation writes a separate set of keys ending in
 * "Selected". formatDistanceBetween measures from a given point to the saved one through
 * distanceMetres and picks a string resource by range; formatDistance formats a distance the
 * caller already has, using the same ranges but keeping one decimal. Coordinates are stored as
 * Double.toString text and parsed back with new Double.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.pelvorio.northstar.R;

import java.math.BigDecimal;

import pelvorio.de.tuishuibaoandroid.data.Model.Location;

public class LocationPrefs {
	
	/**
	 * Builds a Location from the saved "lat" and "lon" strings. A missing key reads as "0", so
	 * with nothing saved the result sits at 0,0.
	 */
	public static Location getSavedLocation(Context context){
		
		SharedPreferences mSharedPreference = context.getSharedPreferences("myPref", 0);
		
		String latStr = mSharedPreference.getString("lat", "0");
		String lonStr = mSharedPreference.getString("lon", "0");
		// new Double parses the stored text, so a stored value that is not a number throws
		// NumberFormatException here.
		final Double lat = new Double(latStr);
		final Double lon = new Double(lonStr);
		
		String city = mSharedPreference.getString("city", null);
		
		Location curLoc = new Location();
        curLoc.setLatitude(lat);
        curLoc.setLongitude(lon);

		return curLoc;
	}
	
	/**
	 * Writes the chosen point under "latSelected", "lonSelected" and "citySelected", apart from
	 * the keys getSavedLocation reads. Nothing is written when context, lat or lng is null, while
	 * city may be null. commit writes before the method returns.
	 */
	public static void saveSelectedLocation(Context context, String city,
			Double lat, Double lng){
		
		if (context != null){
			SharedPreferences mSharedPreference = context.getSharedPreferences("myPref", 0);
			
			SharedPreferences.Editor e = mSharedPreference.edit();
			if (lat != null && lng != null){
				e.putString("latSelected", lat.toString());
				e.putString("lonSelected", lng.toString());
				e.putString("citySelected", city);
				e.commit();
			}
		}
	}
	
	/**
	 * Writes exactly the keys that getSavedLocation and distanceMetres read, with the same null
	 * rules as saveSelectedLocation.
	 */
	public static void saveLocation(Context context, String city,
			Double lat, Double lng){
		
		if (context != null){
			SharedPreferences mSharedPreference = context.getSharedPreferences("myPref", 0);
			
			SharedPreferences.Editor e = mSharedPreference.edit();
			if (lat != null && lng != null){
				e.putString("lat", lat.toString());
				e.putString("lon", lng.toString());
				e.putString("city", city);
				e.commit();
			}
		}
	}
	
	/**
	 * Chooses by whole metres. 0 gives the no-coordinates string, above 100000 gives the
	 * hundred-kilometre string, and above 1000 gives whole kilometres by integer division, so 2750
	 * m shows "2" plus the kilometre suffix. Otherwise it shows metres; exactly 1000 stays in
	 * metres.
	 */
	public static String formatDistanceBetween(Context context, double lat, double lon){
		int meters = distanceMetres(context, lat, lon);

        // Convert to kilometres if more than a given number of metres
        String displayDist;

        // distanceMetres also returns 0 when no position is saved or the gap is under one metre,
        // so all these cases show the same text.
        if (meters == 0){
        	displayDist = context.getResources().getString(R.string.tourist_store_no_latlong);
        }        
        else if(meters > 100000){
        	displayDist = context.getResources().getString(R.string.hundred_kilometres);
        }
        else if(meters > 1000) {
            int kilometres = meters / 1000;
            displayDist = kilometres + context.getResources().getString(R.string.kilometre);
        } else {
            displayDist = meters + context.getResources().getString(R.string.metre);
        }
        
        return displayDist;
	}
	
	/**
	 * Returns the distance in metres from (lat, lon) to the saved position, or 0 when both saved
	 * keys are missing or empty.
	 */
	public static int distanceMetres(Context context, double lat, double lon){

		int distance = 0;
		
		// Loads the stored lat and long value from SharedPreferences
		SharedPreferences mSharedPreference = context.getSharedPreferences("myPref", 0);

		// The test passes when either key has text; the other one then reads as "0".
		if (!TextUtils.isEmpty(mSharedPreference.getString("lat", null)) || 
			!TextUtils.isEmpty(mSharedPreference.getString("lon", null))){

			String latStr = mSharedPreference.getString("lat", "0");		
			String lonStr = mSharedPreference.getString("lon", "0");
			final Double myLat = new Double(latStr);
			final Double myLon = new Double(lonStr);		
			
			float[] results = new float[1];
			// distanceBetween writes metres into results[0]; the int cast drops the fraction, so
			// 999.9 becomes 999.
			android.location.Location.distanceBetween(lat, lon, myLat, myLon, results);
	        distance =  (int)results[0];
		}

        return distance;		
	}
	
	/**
	 * Uses the same ranges as formatDistanceBetween, but on a double and rounded half up to one
	 * decimal. 1234 m gives "1.2" plus the kilometre suffix, and 456.75 gives "456.8" plus the
	 * metre suffix.
	 */
	public static String formatDistance(Context context, double distance) {
	    
		String distanceResult = "0";
		
		if (distance == 0.0){
			distanceResult = context.getResources().getString(R.string.tourist_store_no_latlong);
        }else if (distance > 100000){        	
        	distanceResult = context.getResources().getString(R.string.hundred_kilometres);
        }else{
    		if (distance > 1000){            		
    			double temp = distance/1000.0;
    			// new BigDecimal(double) takes the exact binary value of temp, so rounding works
    			// on that value, not on its printed form.
    			BigDecimal result = new BigDecimal(temp);
    			result = result.setScale(1, BigDecimal.ROUND_HALF_UP);
    			temp = result.doubleValue();
    			// Concatenation uses Double.toString, so a round result keeps ".0": 2000 m gives
    			// "2.0" plus the suffix.
    			distanceResult = "" + temp + context.getResources().getString(R.string.kilometre);       		
        	}else{
        		BigDecimal result = new BigDecimal(distance);
    			result = result.setScale(1, BigDecimal.ROUND_HALF_UP);
    			double temp = result.doubleValue();
    			distanceResult = "" + temp + context.getResources().getString(R.string.metre);  
        	}	
    	}
    	
		return distanceResult;
    }
}
