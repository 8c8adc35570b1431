/*
 * Fetches a country by its code through countryUseCase and reports the result to the view, as
 * onCountryLoaded or onCountryError.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter;
import pelvorio.de.tuishuibaoandroid.code.base.BaseActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseSubscriber;
import pelvorio.de.tuishuibaoandroid.code.data.model.CountryDTO;

public class CountryPresenter extends BaseAbstractPresenter<CountryView> {
	CountryService countryUseCase;

	public void loadCountry(String code, BaseActivity baseActivity) {
		// Without network nothing runs: no loading indicator is shown and the view gets no
		// callback.
		if (checkNetWork()) {
			mView.showLoading();
			countryUseCase.execute(new BaseSubscriber<CountryDTO>(mView) {
				@Override
				public void onNext(CountryDTO countryDTO) {
					showCountry(countryDTO);
				}

				public void showCountry(CountryDTO countryDTO) {
					mView.onCountryLoaded(countryDTO);
				}

				@Override
				public void onError(Throwable e) {
					// The base subscriber's error handling runs before the country-specific error
					// callback.
					super.onError(e);
					mView.onCountryError(e);
				}
			}, countryUseCase.fetchCountry(code), baseActivity);
		}
	}
}
