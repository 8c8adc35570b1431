/*
 * Abstract BaseService contract for name-list templates, their item assignments, commission
 * records and banners, each exposed as an RxJava 1 Observable. Lists come back as plain Lists with
 * no BaseResp wrapper, and the two assignment calls return the raw HTTP response so callers check
 * the status themselves.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;

import rx.Observable;

import pelvorio.de.tuishuibaoandroid.code.base.BaseService;
import pelvorio.de.tuishuibaoandroid.code.common.Constants;
import pelvorio.de.tuishuibaoandroid.code.data.model.BannerModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.CommissionHistoryMessageModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.NameListModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.NameListTemplateModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.NameListTemplateRequestModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.PendingCommissionModel;

public abstract class NameListService extends BaseService {
    public abstract Observable<List<NameListTemplateModel>> listNameListTemplates();

    public abstract Observable<List<BannerModel>> listBannersByType(String scenario);

    /**
     * Takes the item ids as a list plus type and station values; assignNameListItems below is the
     * form without them.
     */
    public abstract Observable<Response<ResponseBody>> assignNameListItemsWithKeys(String id, String type, String station, List<String> itemIds);

    public abstract Observable<Response<ResponseBody>> assignNameListItems(String id, List<String> itemIds);

    /**
     * Takes the status as a Constants.NameListStatus constant, not as text, and yields a single
     * template.
     */
    public abstract Observable<NameListTemplateModel> getNameListTemplateByStatus(String id, Constants.NameListStatus status);

    public abstract Observable<NameListTemplateModel> updateNameListTemplate(String id, NameListTemplateRequestModel nameListTemplateRequest);

    /**
     * temp carries the named text parts and files carries the file parts, and both are sent
     * together.
     */
    public abstract Observable<NameListTemplateModel> uploadNameListTemplate(Map<String, RequestBody> temp, MultipartBody.Part[] files);

    public abstract Observable<NameListTemplateModel> createNameListTemplate(NameListTemplateRequestModel nameListTemplateRequest);

    public abstract Observable<List<NameListModel>> listNameLists();

    public abstract Observable<List<CommissionHistoryMessageModel>> listCommissionHistoryMessages();

    /**
     * Declared as a plain List of PendingCommissionModel, with no wrapper around it.
     */
    public abstract Observable<List<PendingCommissionModel>> listPendingCommissions();
}
