package unnamed;

import pelvorio.de.tuishuibaoandroid.code.base.BaseView;
import pelvorio.de.tuishuibaoandroid.code.data.model.BindTaxReceiptBean;
import pelvorio.de.tuishuibaoandroid.code.data.model.ImageModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.StatisticsMessageModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.UserModel;

/**
 * Four independent results: statistics, user, passport image and tax receipt binding. Each has its
 * own success and failure callback. Only the binding failure carries a message string instead of a
 * Throwable.
 */
public interface StatisticsView extends BaseView {
    /**
     * 获取统计数据成功
     * @param statisticsMessageModel
     */
    void getStatisticsSuc(StatisticsMessageModel statisticsMessageModel);

    /**
     * 获取统计数据失败
     * @param e
     */
    void getStatisticsFail(Throwable e);

    /**
     * 获取用户数据成功
     * @param userModel
     */
    void getUserSuc(UserModel userModel);

    /**
     * 获取用户数据失败
     * @param e
     */
    void getUserFail(Throwable e);

    /**
     * 获取用户照片成功
     * @param imageModel
     */
    void getPassportSuc(ImageModel imageModel);

    /**
     * 获取用户照片失败
     * @param e
     */
    void getPassportFail(Throwable e);

    /**
     * 绑定退税单成功
     * @param model
     */
    void bindTaxReceiptSuccess(BindTaxReceiptBean model);

    /**
     * 绑定退税单失败
     */
    void bindTaxReceiptFailed(String msg);
}
