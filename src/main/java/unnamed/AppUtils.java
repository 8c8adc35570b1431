/*
 * Static Android helpers for opening a route or navigation in an external map app through an
 * intent URI, finding which known map packages are installed, MD5 hex digests, resource and dp
 * lookups, dialing and currency symbols. The map-app lookup goes through getAppInfo, which scans
 * the installed package list. The route methods write default addresses into the Location objects
 * they are given. Static tables built once at class load hold a country-code-to-Locale map and a
 * currency-symbol map parsed from JSON.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import java.security.MessageDigest;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import pelvorio.de.tuishuibaoandroid.Tuishuibao;
import pelvorio.de.tuishuibaoandroid.data.Model.Location;
import com.google.gson.Gson;

public class AppUtils {
    /**
     * getInstalledMapApps checks these package names in this order, and its result keeps that
     * order and drops any package that is not installed.
     */
    public static String[] mapPackages = {"com.baidu.BaiduMap", "com.autonavi.minimap"};
    
    static Map<String, Locale> countryLocales = null;
    
    static {
        // Each two-letter platform country code becomes a country-only Locale stored under its
        // upper-case three-letter form, e.g. "DE" is stored under the key "DEU".
        String[] countries = Locale.getISOCountries();
        countryLocales = new HashMap<String, Locale>(countries.length);
        for (String country : countries) {
            Locale locale = new Locale("", country);
            countryLocales.put(locale.getISO3Country().toUpperCase(), locale);
        }
    }
    
    /**
     * Returns silently if either point is null; otherwise it launches a driving route for the
     * com.baidu.BaiduMap package.
     */
    public static void startBaiduRoute(Context context, Location from, Location to) {
    	if (from == null || to == null) {
    		return;
    	}
        // 起点坐标"纬度,经度"
        
        double fromLat = from.getLatitude();
        double fromLng = from.getLongitude();
        // The default label is written into the caller's Location when its address is null or
        // empty, so the change stays visible on that object after the call.
        if(from.getAddress() == null || "".equals(from.getAddress())){
        	from.setAddress("我的位置");
        }
        // 终点坐标
        if(to.getAddress() == null || "".equals(to.getAddress())){
        	to.setAddress("目的地");
        }
        double toLat = to.getLatitude();
        double toLng = to.getLongitude();
        
        try{
            // Coordinates go in as latitude,longitude, and each name is URL-encoded with
            // Uri.encode so spaces or separators in an address do not break the query.
            String uri = "intent://map/direction?" +
                    "origin=latlng:"+fromLat+","+fromLng+"|name:"+Uri.encode(from.getAddress())+"&" +
                    "destination=latlng:"+toLat+","+toLng+"|name:"+Uri.encode(to.getAddress())+"&mode=driving&src=示例公司|易退税#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end";
            
            // Intent.getIntent reads the scheme and target package from the #Intent fragment; a
            // parse failure, or no app to handle the intent, lands in the catch and only a short
            // toast is shown.
            Intent intent = Intent.getIntent(uri);
            context.startActivity(intent);
        }catch (Exception e){
            e.printStackTrace();
            ToastUtils.showShortToast(context, "" +
                    "地址解析错误");
        }
    }
    
    
    /**
     * 高德地图导航到目的地
     *
     * @param context
     * @param to 目的地
     */
    public static void startAmapNavigation(Context context, Location to) {
        // A null target does nothing; otherwise a missing address is defaulted on the caller's
        // object, as in startBaiduRoute.
        if (to == null) {
        	return;
        }

        if(to.getAddress() == null || "".equals(to.getAddress())){
        	to.setAddress("目的地");
        }
        
        try {
            // The URI carries the target's latitude and longitude plus fixed source and point
            // names. setPackage limits the VIEW intent to com.autonavi.minimap, so if that app is
            // absent startActivity throws and the toast appears.
            Uri mapUri = Uri.parse("androidamap://navi?sourceApplication="+ "CC房车-车主" +"&" +
                    "poiname="+ "样例公司" +"&lat="+to.getLatitude()+"&lon="+to.getLongitude()+"&dev=0&style=2");
            Intent intent = new Intent("android.intent.action.VIEW",mapUri);
            intent.setPackage("com.autonavi.minimap");
            context.startActivity(intent);
        } catch (Exception e) {
        	e.printStackTrace();
        	ToastUtils.showShortToast(context, "" +
                    "地址解析错误");
        }
    }
    
    /**
     * 获取应用程序信息
     *
     * @param context
     * @param pkgName
     * @return
     */
    public static AppInfo getAppInfo(Context context, String pkgName) {
        // Returns null when no installed package matches; pkgName must be non-null because equals
        // is called on it.
        AppInfo appInfo = null;
        PackageManager pkgMgr = context.getPackageManager();
        // Walks the whole installed-package list and stops at the first match, loading the label
        // and icon only for that package.
        List<PackageInfo> packages = pkgMgr.getInstalledPackages(0);
        for (PackageInfo pkg : packages) {
            if (pkgName.equals(pkg.packageName)) {
                appInfo = new AppInfo();
                appInfo.setLabel(pkg.applicationInfo.loadLabel(pkgMgr)
                        .toString());
                appInfo.setPackageName(pkg.packageName);
                appInfo.setVersionName(pkg.versionName);
                appInfo.setVersionCode(pkg.versionCode);
                appInfo.setIcon(pkg.applicationInfo.loadIcon(pkgMgr));
                break;
            }
        }
        return appInfo;
    }
    
    /**
     * 获取可用应用
     *
     * @param context
     */
    public static List<AppInfo> getInstalledMapApps(Context context) {
        List<AppInfo> mapApps = new LinkedList<AppInfo>();
        for (String packageName : mapPackages){
            AppInfo appInfo = getAppInfo(context,packageName);
            if (appInfo != null) {
                mapApps.add(appInfo);
            }
        }
        return mapApps;
    }
    
    /**
     * MD5 摘要
     *
     * @param data
     * @return
     */
    public static String md5(String data) {
        // If the digest or the UTF-8 encoding fails, dataSum stays an empty array and the method
        // returns an empty string instead of throwing.
        byte[] dataSum = new byte[0];
        try {
            MessageDigest algorithm = MessageDigest.getInstance("MD5");
            dataSum = algorithm.digest(data.getBytes("UTF-8"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        StringBuilder hexString = new StringBuilder(dataSum.length * 2);
        for (byte b : dataSum) {
            // Each byte is masked to 0–255, and values below 0x10 get a leading zero, so 0x0a
            // becomes "0a" and every byte gives two lowercase hex digits.
            if ((b & 0xFF) < 0x10) {
                hexString.append("0");
            }
            hexString.append(Integer.toHexString(b & 0xFF));
        }
        return hexString.toString();
    }
    
    /**
     * 适配recyclerView
     *
     * @param recyclerView
     */
    public static void setupRecyclerView(RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }
    
    /**
     * 获取资源文件
     *
     * @param context
     * @return
     */
    public static Resources getResources(Context context) {
        return context.getResources();
    }

    /**
     * R资源文件获取颜色
     *
     * @param context
     * @param id
     * @return
     */
    public static int getColor(Context context, int id) {
        return getResources(context).getColor(id);
    }

    /**
     * R资源文件获取字符串
     *
     * @param context
     * @param id
     * @return
     */
    public static String getString(Context context, int id) {
        return getResources(context).getString(id);
    }

    /**
     * R资源文件获取Drawable
     *
     * @param context
     * @param id
     * @return
     */
    public static Drawable getDrawable(Context context, int id) {
        return getResources(context).getDrawable(id);
    }
    
    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 3 dp at density 1.5 is 4.5 +
        // 0.5 = 5 px.
        return (int) (dp * getResources(context).getDisplayMetrics().density + 0.5f);
    }

    /**
     * layout包装 为 view
     *
     * @param context
     * @param rid
     * @return
     */
    public static View inflateView(ContextThemeWrapper context, int rid) {
        return LayoutInflater.from(context).inflate(rid, null);
    }
    
    /**
     * 电话拨打
     *
     * @param phoneNum
     */
    public static void callPhone(String phoneNum) {
    	// A null or empty number does nothing; ACTION_DIAL only opens the dialer with the number
    	// filled in and does not place the call.
    	if (!TextUtils.isEmpty(phoneNum)) {
    		Intent intent = new Intent(Intent.ACTION_DIAL,Uri.parse("tel:" + phoneNum));
    		// NEW_TASK is needed to start an activity from a context that is not an Activity.
    		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    		Tuishuibao.getContext().startActivity(intent);
    	}
    }

    private static String currencySymbolsJson = "{\"EUR\":\"€\",\"GBP\":\"£\",\"CHF\":\"₣\",\"CZK\":\"Kč\",\"HUF\":\"Ft\",\"NOK\":\"kr\",\"SEK\":\"kr\",\"DKK\":\"kr\"}";
    /**
     * Gson parses the JSON once at class load into a map keyed by three-letter currency code, and
     * lookups are case-sensitive.
     */
    private static Map<String, String> currencySymbols = new Gson().fromJson(currencySymbolsJson, Map.class);
    /**
     * 获币种取符号
     * @param currencyName 币种名称
     * @return
     */
    public static String getCurrencySymbol(String currencyName) {
    	// Both a blank name and an unknown code fall back to the euro sign, e.g. "GBP" gives "£"
    	// but "USD" or "gbp" gives "€".
    	if (StringUtils2.isBlank(currencyName)) {
    		return "€";
    	} else {
    		String s =  currencySymbols.get(currencyName);
    		if (StringUtils2.isBlank(s)) {
    			return "€";
    		} else {
    			return s;
    		}
    	}
    }
}
