/*
 * Retrofit call loading one country, with its states and cities, by its code.
 */
package unnamed;

import retrofit2.http.GET;
import retrofit2.http.Path;

import rx.Observable;

import pelvorio.de.tuishuibaoandroid.code.data.model.CountryDTO;

public interface CityApi {

    @GET("v1/cities/{country}")
    Observable<CountryDTO> getCities(@Path("country") String code);
}
