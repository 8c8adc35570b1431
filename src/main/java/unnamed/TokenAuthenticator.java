/*
 * Supplies new credentials when OkHttp asks for them after a failed response, either by ending the
 * session or by refreshing the OAuth token. With no cached login model, or when error_description
 * says the refresh token expired, it clears the "myPref" preferences and the database session,
 * opens NewLoginActivity and returns null. Otherwise it calls UserApi.refreshOAuthToken with the
 * cached refresh token, lets the subscriber save the new model, and rebuilds the request with the
 * access token read back from LoginModelCache.
 */
package unnamed;

import android.content.Intent;
import android.util.Log;

import java.io.IOException;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

import pelvorio.de.tuishuibaoandroid.Tuishuibao;
import pelvorio.de.tuishuibaoandroid.code.activity.NewLoginActivity;
import pelvorio.de.tuishuibaoandroid.code.common.AppManager;
import pelvorio.de.tuishuibaoandroid.code.data.model.MsLoginModel;

public class TokenAuthenticator implements Authenticator {
    public TokenAuthenticator() {
    }

    @Override
    public Request authenticate(Route route, Response response) throws IOException {
        Request newRequest;
        // With no cached model there is no refresh token to send, so the session ends here.
        if (LoginModelCache.getLoginModel(Tuishuibao.getContext()) == null) {
            PreferenceUtils.resetPreferences(Tuishuibao.getContext(), "myPref");
            DbManager.getInstance(Tuishuibao.getContext()).getSession().deleteAll();
            DbManager.getInstance(Tuishuibao.getContext()).getSession().clearCache();
            AppManager.getAppManager().startActivity(new Intent(Tuishuibao.getContext(), NewLoginActivity.class));
            // Returning null tells OkHttp to stop and hand the failed response back to the caller.
            return null;
        }

        // Reading the bytes consumes the body, which can't be read again afterwards.
        String bodyString = new String(response.body().bytes());
        Log.e(TokenAuthenticator.class.getName(), "bodys --> " + bodyString + "  code -->" + response.code());
        boolean shouldLogout;
        if (bodyString != null && !"".equals(bodyString)) {
            try {
                JSONObject jsonObj = new JSONObject(bodyString);
                String errorDesc = jsonObj.getString("error_description");
                String[] errorParts = errorDesc.split(":");
                // Only the text before the first colon is compared, so "Invalid refresh token
                // (expired): x" logs the user out, while any other description falls through to a
                // refresh.
                shouldLogout = errorParts != null && errorParts.length > 0 && "Invalid refresh token (expired)".equals(errorParts[0]);
                if (shouldLogout) {
                    PreferenceUtils.resetPreferences(Tuishuibao.getContext(), "myPref");
                    DbManager.getInstance(Tuishuibao.getContext()).getSession().deleteAll();
                    DbManager.getInstance(Tuishuibao.getContext()).getSession().clearCache();
                    AppManager.getAppManager().startActivity(new Intent(Tuishuibao.getContext(), NewLoginActivity.class));
                    return null;
                }
            } catch (JSONException e) {
                // A body that isn't JSON, or that has no error_description, ends up here, and the
                // refresh is still tried.
                e.printStackTrace();
            }
        }

        // Client credentials go as HTTP Basic auth, while the refresh token itself travels as a
        // form field.
        String authHeader = "Basic " + ApiConfig.authToken;
        // The refreshed model is saved in onNext. A failed refresh is recorded in onError, and no
        // retry is then made with the earlier model's token.
        final boolean[] refreshFailed = {false};
        ApiConfig.getInstance().createMsService(UserApi.class).refreshOAuthToken(authHeader, "refresh_token", "openid", LoginModelCache.getLoginModel(Tuishuibao.getContext()).getRefresh_token()).subscribe(new Subscriber<Object>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable throwable) {
                Log.e(TokenAuthenticator.class.getName(), "token refresh failed", throwable);
                refreshFailed[0] = true;
            }

            @Override
            public void onNext(Object result) {
                this.storeLogin((MsLoginModel) result);
            }

            public void storeLogin(MsLoginModel model) {
                LoginModelCache.saveLoginModel(Tuishuibao.getContext(), model);
            }
        });
        if (!refreshFailed[0] && LoginModelCache.getLoginModel(Tuishuibao.getContext()) != null) {
            // header() replaces any authorization header the failed request carried, so the retry
            // sends only the new bearer token.
            newRequest = response.request().newBuilder().header("authorization", "bearer " + LoginModelCache.getLoginModel(Tuishuibao.getContext()).getAccess_token()).build();
        } else {
            newRequest = null;
        }
        return newRequest;
    }
}
