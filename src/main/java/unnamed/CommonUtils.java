/*
 * Static helpers for checking network state, reading a media file path from a content URI,
 * matching document-provider authorities, scaling by density and decoding scanned QR text into a
 * short list of identifiers. parseQrData tries three formats in order: Base64 "taxForms:<value>",
 * a plain number, then a Base64-encoded URL. It returns at the first format that matches. Two
 * shared formatters are exposed as static fields.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class CommonUtils {

     /**
      * "#.##" prints at most two decimals and drops trailing zeros, e.g. 3.456 gives "3.46" and
      * 2.0 gives "2".
      */
     public static DecimalFormat decimalFormat = new DecimalFormat("#.##");
     public static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
     /**
      * 网络连接
      */
     public static boolean isNetworkConnected(Context context) {
         // Returns true only when an active network exists and reports both isConnected and the
         // CONNECTED state; a missing ConnectivityManager counts as offline.
         boolean hasConnect = false;
         ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
         if(connectivityManager != null){
             NetworkInfo info = connectivityManager.getActiveNetworkInfo();
             if(info != null && info.isConnected()){
                 if(info.getState() == NetworkInfo.State.CONNECTED){
                     hasConnect = true;
                 }
             }
         }
         return hasConnect;
     }
     /**
      * Returns the DATA column of the first matching row, or null when the query gives no cursor
      * or no rows.
      */
     public static String queryDataPath(Context context,Uri person,String selection,String[] selectionArgs){
         String path=null;
         String[] projection = {MediaStore.Images.Media.DATA};
         Cursor cursor = null;
         try {
             cursor = context.getContentResolver().query(person, projection, selection, selectionArgs, null);
             if(cursor==null){
                 return null;
             }else if(!cursor.moveToFirst()){
                 return null;
             }else{
                 int columnIndex=cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                 path=cursor.getString(columnIndex);
             }
         }finally {
             // The finally block closes the cursor on every path, including the early returns
             // above.
             if(cursor!=null){
                 cursor.close();
             }

         }
         return path;

     }
     public static boolean isExternalStorageDocument(Uri uri){
         // These compare the authority exactly, so a URI with no authority yields false.
         return "com.android.externalstorage.documents".equals(uri.getAuthority());
     }
     public static boolean isDownloadsDocument(Uri uri){
         return "com.android.providers.downloads.documents".equals(uri.getAuthority());
     }
     public static boolean isMediaDocument(Uri uri){
         return "com.android.providers.media.documents".equals(uri.getAuthority());
     }

    /**
     * 根据dpi将dp转换为float值
     * @param dp
     * @param context
     * @return
     */
    public static float scaleByDensity(float dp, Context context) {
        final float scale = context.getResources().getDisplayMetrics()
                .densityDpi;

        // densityDpi is divided by the 160 dpi baseline, so 10 dp on a 480 dpi screen gives 480 /
        // 160 * 10 = 30.
        return scale / DisplayMetrics.DENSITY_DEFAULT * dp;
    }

    //二维码获取相关数据
    public static List<String> parseQrData(Intent data, Activity activity) {
        //获取二维码数据
        String encodeData = data.getExtras().getString("QRText");
        // When a format matches, the list holds two entries: a type marker and a value, or, for
        // URLs, an owner id and a user id.
        List<String> qrResultList = new ArrayList<>();
        //第一步 对二维码里的数据进行Base64 解码
        if (!TextUtils.isEmpty(encodeData)) {
            try {
                byte[] encodeByte = Base64.decode(encodeData, Base64.DEFAULT);
                //decodeData 是包含数据的
                String decodeData = new String(encodeByte, "utf-8");
                String[] decodeDataArr = decodeData.split(":");
                // Text with exactly one colon and "taxForms" before it returns ["taxForms",
                // value]; other decoded text, invalid Base64 or a decoding failure falls through
                // to the checks below.
                if(decodeDataArr.length == 2 && decodeDataArr[0].equals("taxForms")){
                    qrResultList.add(decodeData.split(":")[0]);
                    qrResultList.add(decodeData.split(":")[1]);
                    return qrResultList;
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }

            Log.v("encodeData>>>>",encodeData);
            //判断是否为数字
            if(encodeData != null && isNumeric(encodeData)){
                try {
                    qrResultList.add("users");
                    long computerUserId = Long.parseLong(encodeData);
                    // A plain integer returns ["users", id], where id is the scanned number minus
                    // a fixed offset, turned back into text.
                    qrResultList.add(computerUserId - 131905000911L +"");
                    return qrResultList;
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }

            byte[] baseBytes = null;
            try {
                // If decoding throws here, baseBytes stays null and the list built so far is
                // returned as it is.
                baseBytes = Base64.decode(encodeData, Base64.DEFAULT);
            } catch (Exception e){  }
            if(baseBytes != null){
                String decodeData = null;
                //decodeData 是包含数据的
                try {
                    decodeData = new String(baseBytes, "utf-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

                if(decodeData != null){
                    //第二步 对解码后的数据结构进行解析
                    Log.v(">>>>",decodeData);
                    try {
                        // Text that is not a URL throws here, and the catch returns null.
                        URL url = new URL(decodeData);
                        String path = url.getPath();
                        String ownerId = null;
                        // 取路径的倒数第二段与最后一段
                        if(path != null){
                            // The last two path segments become the owner id and the user id, e.g.
                            // the path "/a/b/c" gives ["b", "c"]; a path with no "/" makes
                            // substring throw, and the method returns null.
                            String afterUser = path.substring(0,path.lastIndexOf("/"));
                            ownerId = afterUser.substring(afterUser.lastIndexOf("/")+1);
                            qrResultList.add(ownerId);
                            String userId = path.substring(path.lastIndexOf("/")+1);
                            qrResultList.add(userId);

                            Log.v(">>>>",qrResultList.get(0));
                            Log.v(">>>>",qrResultList.get(1));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        return null;
                    }
                }else {
                    return null;
                }
            }
        } else{
            // Null or empty QR text returns null at once.
            return null;
        }

        return qrResultList;
    }

    private static boolean isNumeric(String encodeData) {
        return encodeData.matches("-?\\d+(\\.\\d+)?");
    }
}
