package unnamed;

import java.util.List;

import pelvorio.de.tuishuibaoandroid.code.base.BaseView;
import pelvorio.de.tuishuibaoandroid.code.data.model.TaxFreeFormModel;

/**
 * Blocked forms and the regular form list load separately, and each reports its own failure.
 */
public interface TaxFreeFormListView extends BaseView {
    /**
     * 获取异常单列表
     * @param list
     */
     void getBlockFormListSuc(List<TaxFreeFormModel> list);

    /**
     * 获取异常单列表失败
     * @param e
     */
     void getBlockFormListFail(Throwable e);

    /**
     * 获取订单列表
     * @param formList
     */
    void getFormListSuc(List<TaxFreeFormModel> formList);

    /**
     * 获取订单列表失败
     * @param e
     */
    void getFormListFail(Throwable e);
}
