/*
 * Implements UserService for account operations: login, logout, password and contact changes,
 * profile and passport images, statistics and GDPR updates. Every method builds its service on the
 * fly from the ApiConfig singleton and returns that Observable untouched. Argument order must
 * therefore match UserApi's, and errors reach the subscriber as emitted. The OAuth login goes
 * through createMsService and prefixes an authorization value built from ApiConfig.authToken.
 */
package unnamed;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;

import rx.Observable;

import pelvorio.de.tuishuibaoandroid.code.base.BaseResp;
import pelvorio.de.tuishuibaoandroid.code.data.model.BindTaxReceiptBean;
import pelvorio.de.tuishuibaoandroid.code.data.model.ImageModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.MsLoginModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.StatisticsMessageModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.UserModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.VerficationModel;

/**
 * Each method maps one-to-one onto a UserApi call built per call from the ApiConfig singleton;
 * only loginWithOAuth uses a different factory.
 */
public class UserRepositoryImpl implements UserService {

    /**
     * temp carries the named text parts and profile carries the single image part, and both go out
     * in one call.
     */
    @Override
    public Observable<UserModel> updateProfileWithImage(long id, Map<String, RequestBody> temp, MultipartBody.Part profile) {
        return ApiConfig.getInstance().createRestService(UserApi.class).updateProfileWithImage(id, temp, profile);
    }

    /**
     * Returns the raw Response, so the caller judges success from the HTTP status.
     */
    @Override
    public Observable<Response<ResponseBody>> updateEmail(long id, String email) {
        return ApiConfig.getInstance().createRestService(UserApi.class).updateEmail(id, email);
    }

    /**
     * Only the telephone is sent, and the returned VerficationModel is passed on unread.
     */
    @Override
    public Observable<VerficationModel> getVerificationCode(String telephone) {
        return ApiConfig.getInstance().createRestService(UserApi.class).getVerificationCode(telephone);
    }

    /**
     * Sends the telephone and the code together; nothing here links this call to an earlier
     * getVerificationCode call.
     */
    @Override
    public Observable<Response<ResponseBody>> submitVerificationCode(String telephone, String code) {
        return ApiConfig.getInstance().createRestService(UserApi.class).submitVerificationCode(telephone, code);
    }

    @Override
    public Observable<Response<ResponseBody>> updateTelephone(long id, String telephone) {
        return ApiConfig.getInstance().createRestService(UserApi.class).updateTelephone(id, telephone);
    }

    /**
     * type is sent third, after the account and password, exactly as the caller gives it.
     */
    @Override
    public Observable<UserModel> login(String account, String password, String type) {
        return ApiConfig.getInstance().createRestService(UserApi.class).login(account, password, type);
    }

    @Override
    public Observable<UserModel> logout() {
        return ApiConfig.getInstance().createRestService(UserApi.class).logout();
    }

    @Override
    public Observable<Response<ResponseBody>> resetPasswordByEmail(String email) {
        return ApiConfig.getInstance().createRestService(UserApi.class).resetPasswordByEmail(email);
    }

    /**
     * Takes the new password with only the telephone; no verification code is passed here.
     */
    @Override
    public Observable<UserModel> resetPasswordByTelephone(String telephone, String newPassword) {
        return ApiConfig.getInstance().createRestService(UserApi.class).resetPasswordByTelephone(telephone, newPassword);
    }

    /**
     * Both passport calls use the same user id: this one sends a single file part, and
     * getPassports reads an ImageModel back.
     */
    @Override
    public Observable<ImageModel> uploadPassport(long id, MultipartBody.Part passport) {
        return ApiConfig.getInstance().createRestService(UserApi.class).uploadPassport(id, passport);
    }

    @Override
    public Observable<ImageModel> getPassports(long id) {
        return ApiConfig.getInstance().createRestService(UserApi.class).getPassports(id);
    }

    /**
     * Six String fields follow the id in a fixed order. Swapping two of them still compiles but
     * sends the wrong values.
     */
    @Override
    public Observable<UserModel> updateProfile(long id, String name, String nickname, String school, String country, String address, String remark) {
        return ApiConfig.getInstance().createRestService(UserApi.class).updateProfile(id, name, nickname, school, country, address, remark);
    }

    /**
     * The old and new passwords are both sent, and no comparison between them happens here.
     */
    @Override
    public Observable<UserModel> updatePassword(long id, String oldPassword, String newPassword) {
        return ApiConfig.getInstance().createRestService(UserApi.class).updatePassword(id, oldPassword, newPassword);
    }

    @Override
    public Observable<UserModel> updateReferenceUser(long id, String name, String email, String telephone) {
        return ApiConfig.getInstance().createRestService(UserApi.class).updateReferenceUser(id, name, email, telephone);
    }

    @Override
    public Observable<UserModel> getReferenceUser(long id) {
        return ApiConfig.getInstance().createRestService(UserApi.class).getReferenceUser(id);
    }

    @Override
    public Observable<UserModel> getUser(long id) {
        return ApiConfig.getInstance().createRestService(UserApi.class).getUser(id);
    }

    /**
     * Sends only the file part, unlike updateProfileWithImage, which also carries text fields.
     */
    @Override
    public Observable<UserModel> updateProfileImage(long id, MultipartBody.Part file) {
        return ApiConfig.getInstance().createRestService(UserApi.class).updateProfileImage(id, file);
    }

    @Override
    public Observable<StatisticsMessageModel> getStatistics() {
        return ApiConfig.getInstance().createRestService(UserApi.class).getStatistics();
    }

    /**
     * isTaxForm passes through as a boolean alongside the code.
     */
    @Override
    public Observable<BindTaxReceiptBean> attachTaxGuide(String code, boolean isTaxForm) {
        return ApiConfig.getInstance().createRestService(UserApi.class).attachTaxGuide(code, isTaxForm);
    }

    /**
     * The caller builds the whole RequestBody, and the result keeps its BaseResp wrapper.
     */
    @Override
    public Observable<BaseResp<UserModel>> updateGdpr(RequestBody body) {
        return ApiConfig.getInstance().createRestService(UserApi.class).updateGdpr(body);
    }

    @Override
    public Observable<MsLoginModel> loginWithOAuth(String type, String appId, String token, String userId, String username, String avatar, String typeFlag) {
        // The first argument is "Basic " followed by ApiConfig.authToken; HTTP Basic authorization
        // needs the space after the scheme name. The static field is read at call time, so a later
        // change to authToken applies to the next login.
        return ApiConfig.getInstance()
                .createMsService(UserApi.class)
                .loginWithOAuthCredentials("Basic " + ApiConfig.authToken, type, appId, token, userId, username, avatar, typeFlag);
    }

}
