/*
 * Abstract BaseService contract that looks up a CountryDTO by name as an Observable.
 */
package unnamed;

import rx.Observable;

import pelvorio.de.tuishuibaoandroid.code.base.BaseService;
import pelvorio.de.tuishuibaoandroid.code.data.model.CountryDTO;

public abstract class CountryService extends BaseService {
    public abstract Observable<CountryDTO> fetchCountry(String name);
}
