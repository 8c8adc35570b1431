/*
 * Extracts a tax form id from a link and returns it in a map with keys "id" and "isIdentifier", or
 * null when no id is found.
 */
package unnamed;

import android.util.Base64;

import java.util.HashMap;
import java.util.Map;

public class TaxFormUrlParser {

    private static final String shortUrlPattern = "^" + ApiConfig.apiBaseUrl.replace("rest/", "") + "tf/[A-Z]{2}.*";
    private static final String apiUrlPattern = "^" + ApiConfig.apiBaseUrl.replace("rest/", "") + "rest/v1/taxForms/[0-9].*";

    /**
     * A link matching the short pattern gives its last path segment with isIdentifier true. Any
     * other text is Base64-decoded, and a decoded link matching the second pattern gives its last
     * segment with isIdentifier false. url must be non-null.
     */
    public static Map<String, Object> parseTaxFormId(String url) {
        String id = null;
        boolean isIdentifier = false;
        if (url.matches("^https://api.formservice.example/tf/[A-Z]{2}.*")) {
            String[] split = url.split("/");
            id = split[split.length - 1];
            isIdentifier = true;
        } else {
            // try Base64 decoding; text that is not Base64 gives no id
            try {
                // Badly padded input makes decode throw IllegalArgumentException; it is caught, id
                // stays null and the method returns null. new String uses the platform default
                // charset.
                byte[] valueDecoded = Base64.decode(url, Base64.DEFAULT);
                String decodedValue = new String(valueDecoded);
                if (decodedValue.matches("^https://www.formportal.example/rest/v1/taxForms/[0-9].*")) {
                    String[] split = decodedValue.split("/");
                    id = split[split.length - 1];
                }
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }

        Map<String, Object> results = null;
        if (id != null) {
            results = new HashMap<>();
            results.put("id", id);
            results.put("isIdentifier", isIdentifier);
        }
        return results;
    }

}
