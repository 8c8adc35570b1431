/*
 * One inject method for TransactionActivity; BalanceComponent's builder returns this type.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.activity.TransactionActivity;

public interface TransactionInjector {
    void inject(TransactionActivity transactionActivity);
}
