/*
 * Small string checks and number formatting, with no shared state.
 */
package unnamed;

import java.math.BigDecimal;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils2 {

    public static boolean isNotEmpty(String s) {
        return s != null && !"".equals(s.trim());
    }

    /**
     * Unlike isNotEmpty, this also counts the literal text "null", after trimming, as blank.
     */
    public static boolean isBlank(String str) {
        return str == null || "".equals(str.trim()) || "null".equals(str.trim());
    }

    /**
     * Both arguments must be non-null.
     */
    public static boolean equalsTrimmed(String str1, String str2) {
        return str1.trim().equals(str2.trim());
    }

    /**
     * Rounds half up to number places, then prints that many places: (2, 2.345) gives "2.35".
     * String.format uses the default locale, so the separator may be a comma.
     */
    public static String formatDecimal(int number, double num){
        BigDecimal result = BigDecimal.valueOf(num);
        result = result.setScale(number, BigDecimal.ROUND_HALF_UP);
        num = result.doubleValue();
        return String.format("%." + number + "f", num);
    }

    /**
     * Accepts exactly eleven digits starting with 1, such as "10000000000"; any sign, space or
     * prefix fails.
     */
    public static boolean isValidPhone(String phone){
        String str = "^1\\d{10}$";
        Pattern pattern = Pattern.compile(str);
        Matcher matcher = pattern.matcher(phone);

        return matcher.matches();
    }

}
