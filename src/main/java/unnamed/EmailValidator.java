package unnamed;

import java.util.regex.Pattern;

/**
 * Checks of typed-in e-mail addresses and Chinese resident ID card numbers. A null text is never
 * valid.
 */
public class EmailValidator {

    private static final Pattern EMAIL =
            Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");

    /** First-generation card: 15 digits. */
    private static final Pattern ID_CARD_OLD = Pattern.compile("^\\d{15}$");

    /** Second-generation card: 17 digits and a check character, a digit or X. */
    private static final Pattern ID_CARD_NEW = Pattern.compile("^\\d{17}[\\dXx]$");

    public static boolean isValid(String email) {
        return email != null && EMAIL.matcher(email.trim()).matches();
    }

    public static boolean isValidEmail(String email) {
        return isValid(email);
    }

    public static boolean isValidIdCardOld(String idCard) {
        return idCard != null && ID_CARD_OLD.matcher(idCard.trim()).matches();
    }

    public static boolean isValidIdCardNew(String idCard) {
        return idCard != null && ID_CARD_NEW.matcher(idCard.trim()).matches();
    }
}
