/*
 * Fetches one country by id by forwarding it to the injected CountryApi.
 */
package unnamed;

import rx.Observable;

import pelvorio.de.tuishuibaoandroid.code.data.model.CountryDTO;

public class CountryRepository extends CountryService {
    CountryApi service;

    @Override
    public Observable<CountryDTO> fetchCountry(String id) {
        return service.getCountry(id);
    }
}
