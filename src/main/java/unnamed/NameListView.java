/*
 * Extends BaseView with two request outcomes: a list of NameListTemplateModel with its error
 * callback, and a raw Retrofit response with an unparsed ResponseBody with its own error callback.
 */
package unnamed;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;

import pelvorio.de.tuishuibaoandroid.code.base.BaseView;
import pelvorio.de.tuishuibaoandroid.code.data.model.NameListTemplateModel;

public interface NameListView extends BaseView {
    void onNameListLoaded(List<NameListTemplateModel> nameLists);

    void onResponse(Response<ResponseBody> resp);

    void onNameListError(Throwable e);

    void onResponseError(Throwable e);
}
