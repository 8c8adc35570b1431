/*
 * Serves CountryApi by asking the ApiConfig singleton for a CityApi service and returning its
 * getCities observable unchanged.
 */
package unnamed;

import rx.Observable;

import pelvorio.de.tuishuibaoandroid.code.data.model.CountryDTO;

public class CountryRepositoryImpl implements CountryApi {

    @Override
    public Observable<CountryDTO> getCountry(String name) {
        return ApiConfig.getInstance()
                .createRestService(CityApi.class)
                .getCities(name);
    }
}
