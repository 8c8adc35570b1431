package unnamed;

import android.text.TextUtils;

import java.util.List;

public class StringListUtils {
    /**
     * Return a field of the first item string (fields delimited with comma ",").
     * If the list is empty or null, the item does not have exactly two fields,
     * or the field is empty, return empty string("")
     * @param fieldIndex 0 corresponds to the first field, 1 corresponds to the second field
     */
    public static String getCommaField(List<String> items, int fieldIndex) {
        String result = "";
        if (!StringUtils.isListEmpty(items)) {
            String[] results = items.get(0).split(",");
            // Trailing empty fields are dropped by split, so "a," yields one field and returns "".
            // The trim only tests for blankness: "a, b" with index 1 returns " b".
            if (results.length == 2 && !TextUtils.isEmpty(results[fieldIndex].trim())) {
                result = results[fieldIndex];
            }
        }
        return result;
    }
}
