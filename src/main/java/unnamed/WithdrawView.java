/*
 * View contract for a withdrawal screen: it receives the result of each of two withdrawal requests
 * and can show progress or an error.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.base.BaseView;
import pelvorio.de.tuishuibaoandroid.code.data.model.AliPayWithdrawBean;
import pelvorio.de.tuishuibaoandroid.code.data.model.WithdrawModel;

public interface WithdrawView extends BaseView{
    void showWithdrawResult(WithdrawModel bean);
    void showAliPayResult(AliPayWithdrawBean bean);
    void showProgress();
    void showError(Throwable error);
}
