/*
 * Forwards name-list, template, commission and banner calls to the NameListApi2 that the members
 * injector places in service after construction. Most methods return the service observable
 * unchanged, while the pending-commission and banner lists also pass through flatMap with a
 * BaseFunc.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;

import rx.Observable;

import pelvorio.de.tuishuibaoandroid.code.base.BaseFunc;
import pelvorio.de.tuishuibaoandroid.code.common.Constants;
import pelvorio.de.tuishuibaoandroid.code.data.model.BannerModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.CommissionHistoryMessageModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.NameListModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.NameListTemplateModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.NameListTemplateRequestModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.PendingCommissionModel;

public class NameListRepository extends NameListService {
    NameListApi2 service;

    @Override
    public Observable<List<NameListTemplateModel>> listNameListTemplates() {
        return service.listNameListTemplates();
    }

    @Override
    public Observable<NameListTemplateModel> createNameListTemplate(NameListTemplateRequestModel body) {
        return service.createNameListTemplate(body);
    }

    @Override
    public Observable<NameListTemplateModel> updateNameListTemplate(String id, NameListTemplateRequestModel body) {
        return service.updateNameListTemplate(id, body);
    }

    @Override
    public Observable<NameListTemplateModel> uploadNameListTemplate(Map<String, RequestBody> fields, MultipartBody.Part[] parts) {
        return service.uploadNameListTemplate(fields, parts);
    }

    @Override
    public Observable<Response<ResponseBody>> assignNameListItems(String id, List<String> idCardNos) {
        // Sends id and idCardNos straight to the service's removeNameListItems. Nothing is
        // filtered or copied here, so an empty list reaches the service as given.
        return service.removeNameListItems(id, idCardNos);
    }

    @Override
    public Observable<Response<ResponseBody>> assignNameListItemsWithKeys(String id, String keyName, String
            keyValue, List<String> idCardNos) {
        // keyName and keyValue go unchanged, with the card numbers, to updateNameListItems.
        return service.updateNameListItems(id, keyName, keyValue, idCardNos);
    }

    @Override
    public Observable<List<NameListModel>> listNameLists() {
        return service.listNameLists();
    }

    @Override
    public Observable<List<CommissionHistoryMessageModel>> listCommissionHistoryMessages() {
        // Maps to the service's listCommissionHistory call.
        return service.listCommissionHistory();
    }

    @Override
    public Observable<NameListTemplateModel> getNameListTemplateByStatus(String nameListName, Constants.NameListStatus status) {
        // Sends the name and the status enum to updateNameListStatus and emits the template that
        // call returns.
        return service.updateNameListStatus(nameListName, status);
    }

    @Override
    public Observable<List<PendingCommissionModel>> listPendingCommissions() {
        // flatMap replaces each service emission with the observable BaseFunc returns for it, so
        // BaseFunc decides what subscribers receive.
        return service.listPendingCommissions().flatMap(new BaseFunc<List<PendingCommissionModel>>());
    }

    @Override
    public Observable<List<BannerModel>> listBannersByType(String type) {
        // Uses the name-list banner endpoint rather than BannerApi2, with the same BaseFunc step
        // as listPendingCommissions.
        return service.listNameListBanners(type).flatMap(new BaseFunc<List<BannerModel>>());
    }
}
