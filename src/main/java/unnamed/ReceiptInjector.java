/*
 * Contract with two inject overloads, for FormDetailActivity and ReceiptActivity; an implementer
 * must override both.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.activity.FormDetailActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.ReceiptActivity;

public interface ReceiptInjector {
    void inject(FormDetailActivity formDetailActivity);

    void inject(ReceiptActivity receiptActivity);
}
