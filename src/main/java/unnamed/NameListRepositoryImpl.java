/*
 * Implements NameListApi2 as a thin adapter: each method gets a NameListApi service (or, for
 * banners, a BannerApi service) from the ApiConfig singleton and returns that Observable as is.
 * Errors and threading are therefore left to whoever subscribes. The two item methods first join
 * their id list into one comma-separated string, because the remote calls take the ids as a single
 * text argument. The status update sends its enum as text. No state is kept between calls.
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

/**
 * Every call does a fresh createRestService lookup on the ApiConfig singleton; only the two item
 * methods reshape their input before sending.
 */
public class NameListRepositoryImpl implements NameListApi2 {
    @Override
    public Observable<List<NameListTemplateModel>> listNameListTemplates() {
        return ApiConfig.getInstance()
                .createRestService(NameListApi.class)
                .getNameListTemplates();
    }

    @Override
    public Observable<NameListTemplateModel> createNameListTemplate(NameListTemplateRequestModel nameListTemplateRequest) {
        return ApiConfig.getInstance()
                .createRestService(NameListApi.class)
                .createNameListTemplate(nameListTemplateRequest);
    }

    @Override
    public Observable<NameListTemplateModel> updateNameListTemplate(String nameListTemplateId, NameListTemplateRequestModel nameListTemplateRequest) {
        // The template id and the request body pass through unchanged; createNameListTemplate
        // above sends the same body type without an id.
        return ApiConfig.getInstance()
                .createRestService(NameListApi.class)
                .updateNameListTemplate(nameListTemplateId, nameListTemplateRequest);
    }

    /**
     * Form fields and file parts travel together in one uploadNameListFile call, and neither is
     * checked here.
     */
    @Override
    public Observable<NameListTemplateModel> uploadNameListTemplate(Map<String, RequestBody> namelistMap, MultipartBody.Part[] excelFile) {
        return ApiConfig.getInstance()
                .createRestService(NameListApi.class)
                .uploadNameListFile(namelistMap, excelFile);
    }

    @Override
    public Observable<Response<ResponseBody>> removeNameListItems(String nameListTemplateId, List<String> ids) {
        // Builds "a,b,c" from ["a","b","c"]: every id except the last gets a trailing comma. An
        // empty list appends nothing and sends an empty string. A null list fails at ids.size()
        // before any call is made.
        StringBuilder ids1 = new StringBuilder();
        int len = ids.size();
        // The single-id branch yields the same text the loop would produce, e.g. ["7"] gives "7".
        if (1 == len)
            ids1.append(ids.get(0));
        else {
            for (int i = 0; i < len; i++) {
                if (i == len - 1) {
                    ids1.append(ids.get(i));
                } else {
                    ids1.append(ids.get(i)).append(",");
                }
            }
        }
        // The joined ids go to NameListApi.bindStores together with the template id.
        return ApiConfig.getInstance()
                .createRestService(NameListApi.class)
                .bindStores(nameListTemplateId, ids1.toString());
    }

    @Override
    public Observable<Response<ResponseBody>> updateNameListItems(String nameListTemplateId, String storeType, String storeBranch, List<String> ids) {
        // Uses the same joining as removeNameListItems, e.g. ["x","y"] gives "x,y", and an empty
        // list sends "".
        StringBuilder ids1 = new StringBuilder();
        int len = ids.size();
        if (1 == len)
            ids1.append(ids.get(0));
        else {
            for (int i = 0; i < len; i++) {
                if (i == len - 1) {
                    ids1.append(ids.get(i));
                } else {
                    ids1.append(ids.get(i)).append(",");
                }
            }
        }
        // storeType and storeBranch are placed between the template id and the joined ids,
        // matching the argument order of batchCreateForms.
        return ApiConfig.getInstance()
                .createRestService(NameListApi.class)
                .batchCreateForms(nameListTemplateId, storeType, storeBranch, ids1.toString());
    }

    @Override
    public Observable<List<NameListModel>> listNameLists() {
        // Maps onto getBindingHistory, and the list comes back unwrapped, unlike the pending
        // commissions further down.
        return ApiConfig.getInstance()
                .createRestService(NameListApi.class)
                .getBindingHistory();
    }

    @Override
    public Observable<List<CommissionHistoryMessageModel>> listCommissionHistory() {
        return ApiConfig.getInstance()
                .createRestService(NameListApi.class)
                .getCommissionHistory();
    }

    /**
     * String.valueOf sends the enum's toString() text, and a null status becomes the string "null"
     * instead of throwing.
     */
    @Override
    public Observable<NameListTemplateModel> updateNameListStatus(String nameListTemplateId, Constants.NameListStatus status) {
        return ApiConfig.getInstance()
                .createRestService(NameListApi.class)
                .updateNameListStatus(nameListTemplateId, String.valueOf(status));
    }

    /**
     * Keeps the BaseResp wrapper from the service, so callers unwrap the list themselves.
     */
    @Override
    public Observable<BaseResp<List<PendingCommissionModel>>> listPendingCommissions() {
        return ApiConfig.getInstance().createRestService(NameListApi.class).getPendingCommissions();
    }

    /**
     * Uses BannerApi rather than NameListApi, and the scenario string is sent as the banner type.
     */
    @Override
    public Observable<BaseResp<List<BannerModel>>> listNameListBanners(String scenario) {
        return ApiConfig.getInstance().createRestService(BannerApi.class).getBannersByType(scenario);
    }
}
