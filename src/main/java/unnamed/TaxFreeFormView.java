package unnamed;

import java.util.List;

import pelvorio.de.tuishuibaoandroid.code.base.BaseView;
import pelvorio.de.tuishuibaoandroid.code.data.model.TaxFreeFormModel;

/**
 * Two separate form fetches, all forms and the form list, each with its own success and failure
 * callbacks.
 */
public interface TaxFreeFormView extends BaseView {

    /**
     * 获取所有订单返回
     * @param models 所有订单
     */
    void getAllFormSuc(List<TaxFreeFormModel> models);

    /**
     * 获取所有订单失败
     * @param throwable
     */
    void getAllFormFail(Throwable throwable);

    /**
     * 获取订单列表
     * @param models
     */
    void getFormListSuc(List<TaxFreeFormModel> models);

    /**
     * 获取订单列表失败
     * @param e
     */
    void getFormListFail(Throwable e);
}
