/*
 * Declares one RxJava lookup that returns a CountryDTO for a currency string.
 */
package unnamed;

import rx.Observable;

import pelvorio.de.tuishuibaoandroid.code.data.model.CountryDTO;

public interface CountryApi {

    Observable<CountryDTO> getCountry(String currency);

}
