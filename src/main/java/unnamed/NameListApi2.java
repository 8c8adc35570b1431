/*
 * Declares name list operations with no HTTP annotations: listing lists, updating and removing
 * items, changing a list's status, creating, updating, uploading and listing templates, and
 * reading banners, commission history and pending commissions. The item calls return a raw
 * Response<ResponseBody>, so callers read its status and body themselves, while the status and
 * template calls return a NameListTemplateModel.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;

import rx.Observable;

import pelvorio.de.tuishuibaoandroid.code.base.BaseResp;
import pelvorio.de.tuishuibaoandroid.code.common.Constants;
import pelvorio.de.tuishuibaoandroid.code.data.model.BannerModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.CommissionHistoryMessageModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.NameListModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.NameListTemplateModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.NameListTemplateRequestModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.PendingCommissionModel;

public interface NameListApi2 {

    Observable<List<NameListModel>> listNameLists();

    Observable<Response<ResponseBody>> updateNameListItems(String listId, String action, String key, List<String> items);

    Observable<Response<ResponseBody>> removeNameListItems(String listId, List<String> items);

    Observable<NameListTemplateModel> updateNameListStatus(String listId, Constants.NameListStatus status);

    Observable<NameListTemplateModel> updateNameListTemplate(String listId, NameListTemplateRequestModel request);

    /**
     * Text parts come as a map keyed by part name and files as an array of ready-built multipart
     * parts.
     */
    Observable<NameListTemplateModel> uploadNameListTemplate(Map<String, RequestBody> imageParts, MultipartBody.Part[] files);

    Observable<NameListTemplateModel> createNameListTemplate(NameListTemplateRequestModel request);

    Observable<List<NameListTemplateModel>> listNameListTemplates();

    Observable<BaseResp<List<BannerModel>>> listNameListBanners(String type);

    Observable<List<CommissionHistoryMessageModel>> listCommissionHistory();

    /**
     * This call and listNameListBanners are the only ones here that wrap their results in
     * BaseResp, while the rest return models directly.
     */
    Observable<BaseResp<List<PendingCommissionModel>>> listPendingCommissions();
}
