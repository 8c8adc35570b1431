package pelvorio.de.tuishuibaoandroid.code.utils;

import android.app.Activity;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

/**
 * Styles the agreement text under a sign-up checkbox: its links take linkColor, a pressed link
 * shows highlightColor, and tapping a link opens it.
 */
public class AgreementViewStyleHelper {

    public static void applyStyle(Activity activity, int linkColor, int highlightColor, TextView textView) {
        textView.setLinkTextColor(linkColor);
        textView.setHighlightColor(highlightColor);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
