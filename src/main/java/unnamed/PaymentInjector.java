/*
 * Contract with four inject overloads, one for each of four activity types; an implementer must
 * override all four, and calls resolve by the argument's declared type.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.activity.NewCalculatorActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.PayActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.PayDetailActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.SelectPaymentActivity;

public interface PaymentInjector {
    void inject(NewCalculatorActivity newCalculatorActivity);

    void inject(PayActivity payActivity);

    void inject(PayDetailActivity payDetailActivity);

    void inject(SelectPaymentActivity selectPaymentActivity);
}
