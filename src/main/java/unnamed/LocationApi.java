/*
 * Declares one call that saves a user's store name, address and coordinates, and returns the raw
 * response.
 */
package unnamed;

import okhttp3.ResponseBody;

import retrofit2.Response;

import rx.Observable;

public interface LocationApi {

    Observable<Response<ResponseBody>> saveLocation(long userId, String storeName, String fullAddress, double latitude, double longitude);

}
