/*
 * Sends a device location report and looks up the city for a pair of coordinates through a
 * CityService, on behalf of a CityView. Both requests are skipped when checkNetWork fails, and
 * neither shows loading.
 */
package unnamed;

import okhttp3.ResponseBody;

import retrofit2.Response;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter;
import pelvorio.de.tuishuibaoandroid.code.base.BaseActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseResp;
import pelvorio.de.tuishuibaoandroid.code.base.BaseSubscriber;
import pelvorio.de.tuishuibaoandroid.code.data.model.CityBean;

public class LocationPresenter extends BaseAbstractPresenter<CityView> {

  CityService locationUseCase;

  public void submitLocation(long userId, String deviceId, String timeStamp, double latitude,
      double longitude, BaseActivity who) {
    if (checkNetWork()) {
      // The subscriber overrides nothing, so every result and error is handled only by
      // BaseSubscriber.
      locationUseCase.execute(new BaseSubscriber<Response<ResponseBody>>(mView) {
      }, locationUseCase.exportReport(userId, deviceId, timeStamp, latitude, longitude), who);
    }
  }

  public void loadCity(double latitude, double longitude, BaseActivity who) {
    if (checkNetWork()) {
      locationUseCase.execute(new BaseSubscriber<BaseResp<CityBean>>(mView) {
        @Override public void onNext(BaseResp<CityBean> cityBeanBaseResp) {
          super.onNext(cityBeanBaseResp);
          handleCity(cityBeanBaseResp);
        }

        protected void handleCity(BaseResp<CityBean> payload) {
          // The view hears of a city only when content is non-null and isHasStore is true; any
          // other response produces no callback.
          if (payload.getContent() != null && payload.isHasStore()) {
            mView.onCitySelected(payload.getContent());
          }
        }

        // super.onError is not called, so an error clears the city on the view and does nothing
        // else.
        @Override public void onError(Throwable e) {
          mView.onCityCleared();
        }
      }, locationUseCase.findCityByLocation(latitude, longitude), who);
    }
  }
}
