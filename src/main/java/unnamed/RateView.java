/*
 * Extends BaseView with callbacks for a rate given as a Double, its failure, and a detailed
 * RateModel.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.base.BaseView;
import pelvorio.de.tuishuibaoandroid.code.data.model.RateModel;

public interface RateView extends BaseView {
    void onRateLoaded(Double rate);

    void onRateError(Throwable e);

    void onRateDetailLoaded(RateModel rate);
}
