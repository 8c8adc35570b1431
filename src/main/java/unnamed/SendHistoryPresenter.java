/*
 * Is built with an injected nameListService, then loadNameLists() checks the network, shows
 * loading and starts the listNameLists request.
 */
package unnamed;

import java.util.List;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter;
import pelvorio.de.tuishuibaoandroid.code.base.BaseActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseSubscriber;
import pelvorio.de.tuishuibaoandroid.code.data.model.NameListModel;

/**
 * Loads all name lists through NameListService and reports them, or the error, to a NameListModelView.
 */
public class SendHistoryPresenter  extends BaseAbstractPresenter<NameListModelView>{


    /**
     * Injected by NameListPresenter_MembersInjector2; null until then.
     */
    NameListService nameListService;

    public void loadNameLists(BaseActivity baseActivity){
        // Returns before showLoading, so no loading state is left on screen without network.
        if (!checkNetWork()){return;}
        mView.showLoading();
        nameListService.execute(new BaseSubscriber<List<NameListModel>>(mView){

            @Override
            public void onNext(List<NameListModel> n) {
                onNameListsLoaded(n);
            }

            public void onNameListsLoaded(List<NameListModel> n){
                mView.onNameListLoaded(n);
            }

            @Override
            public void onError(Throwable e) {
                // Base handling first, then the view's list-error callback.
                super.onError(e);
                mView.onNameListsError(e);
            }


        }, nameListService.listNameLists(), baseActivity);
    }



}
