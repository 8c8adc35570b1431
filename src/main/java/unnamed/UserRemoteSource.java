/*
 * Implements UserService2 by delegating each user account call to a remote API and returning its
 * Observable. Most methods forward their arguments unchanged to the injected userService,
 * sometimes under a different method name, while loginWithCode adds two fixed strings. The last
 * three methods ignore the injected field and create a UserApi through ApiConfig's rest service on
 * every call. An instance needs its members injected before the delegating methods are used.
 */
package unnamed;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;

import rx.Observable;

import pelvorio.de.tuishuibaoandroid.code.base.BaseResp;
import pelvorio.de.tuishuibaoandroid.code.data.model.AuthCodeBean;
import pelvorio.de.tuishuibaoandroid.code.data.model.BindTaxReceiptBean;
import pelvorio.de.tuishuibaoandroid.code.data.model.ImageModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.MsLoginModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.StatisticsMessageModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.UserModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.VerficationModel;

/**
 * Remote source implementation for user service.
 */
public class UserRemoteSource extends UserService2 {

    /**
     * Assigned by UserRemoteSourceMembersInjector; the constructor leaves it null.
     */
    UserService userService;

    public UserRemoteSource() {
        // Default constructor.
    }

    @Override
    public Observable<UserModel> updateUserWithFile(long id, Map<String, RequestBody> requestBodies, MultipartBody.Part file) {
        // Passes the text parts and the single file part together in one update call.
        return userService.updateProfileWithImage(id, requestBodies, file);
    }

    @Override
    public Observable<Response<ResponseBody>> updateEmail(long id, String value) {
        // Returns the raw Response, so the caller judges success from its status.
        return userService.updateEmail(id, value);
    }

    @Override
    public Observable<VerficationModel> requestVerificationCode(String phone) {
        // Only requests the code; sendVerificationRequest then submits the phone number together
        // with the code.
        return userService.getVerificationCode(phone);
    }

    @Override
    public Observable<Response<ResponseBody>> sendVerificationRequest(String phone, String code) {
        return userService.submitVerificationCode(phone, code);
    }

    @Override
    public Observable<Response<ResponseBody>> updateTelephone(long id, String body) {
        return userService.updateTelephone(id, body);
    }

    @Override
    public Observable<UserModel> login(String telephone, String code, String body) {
        return userService.login(telephone, code, body);
    }

    @Override
    public Observable<UserModel> logout() {
        return userService.logout();
    }

    @Override
    public Observable<Response<ResponseBody>> resetPasswordByEmail(String email) {
        return userService.resetPasswordByEmail(email);
    }

    @Override
    public Observable<UserModel> resetPasswordByTelephone(String telephone, String password) {
        // Resetting by telephone returns a UserModel, while resetting by email returns only a raw
        // Response.
        return userService.resetPasswordByTelephone(telephone, password);
    }

    /**
     * uploadPassport and updateProfileImage both send one multipart part, but they call different
     * methods and return different models.
     */
    @Override
    public Observable<ImageModel> uploadPassport(long id, MultipartBody.Part file) {
        return userService.uploadPassport(id, file);
    }

    @Override
    public Observable<ImageModel> getPassports(long id) {
        return userService.getPassports(id);
    }

    @Override
    public Observable<UserModel> updateUserProfile(long id, String firstName, String lastName, String identification, String gender, String birthday, String nickname) {
        // All six profile strings are passed by position, so their order must match the
        // userService method signature.
        return userService.updateProfile(id, firstName, lastName, identification, gender, birthday, nickname);
    }

    @Override
    public Observable<UserModel> updatePassword(long id, String oldPassword, String newPassword) {
        return userService.updatePassword(id, oldPassword, newPassword);
    }

    @Override
    public Observable<UserModel> updateReferenceUser(long id, String name, String email, String telephone) {
        return userService.updateReferenceUser(id, name, email, telephone);
    }

    @Override
    public Observable<UserModel> getReferenceUser(long id) {
        return userService.getReferenceUser(id);
    }

    @Override
    public Observable<UserModel> getUser(long id) {
        return userService.getUser(id);
    }

    @Override
    public Observable<UserModel> updateProfileImage(long id, MultipartBody.Part file) {
        return userService.updateProfileImage(id, file);
    }

    @Override
    public Observable<StatisticsMessageModel> getStatisticsMessages() {
        return userService.getStatistics();
    }

    @Override
    public Observable<BindTaxReceiptBean> bindTaxReceipt(String invitationCode, boolean isOpen) {
        // Binding a tax receipt is served by the attachTaxGuide call, with the invitation code and
        // flag passed unchanged.
        return userService.attachTaxGuide(invitationCode, isOpen);
    }

    @Override
    public Observable<BaseResp<UserModel>> updateGdpr(RequestBody body) {
        // The prepared RequestBody goes through unchanged. This is the only userService call here
        // whose result is wrapped in BaseResp.
        return userService.updateGdpr(body);
    }

    @Override
    public Observable<MsLoginModel> loginWithCode(String type, String code, String body, String jsonBody, String grantType) {
        // Adds the fixed strings password and openid ahead of the caller's five arguments. For a
        // type T and code C, the call becomes loginWithOAuth(password, openid, T, C, body,
        // jsonBody, grantType).
        return userService.loginWithOAuth("password", "openid", type, code, body, jsonBody, grantType);
    }

    /**
     * This and the next two methods build a fresh UserApi from ApiConfig per call instead of using
     * userService, so they work on an uninjected instance.
     */
    @Override
    public Observable<AuthCodeBean> getInvitationCodeInfo(String phone) {
        // A new service object is requested from ApiConfig on each call; nothing is cached in this
        // class.
        return ApiConfig.getInstance().createRestService(UserApi.class)
                .getInvitationCodeInfo(phone);
    }

    @Override
    public Observable<BaseResp> setInvitationCodeActive(String referenceNumber, String code, boolean isEnabled) {
        return ApiConfig.getInstance().createRestService(UserApi.class)
                .setInvitationCodeActive(referenceNumber, code, isEnabled);
    }

    @Override
    public Observable<UserModel> signUp(String phoneNumber, String code, String body, String referenceNumber) {
        // Sign-up, like the two invitation-code calls, works even when userService was never
        // injected, because it only uses ApiConfig.
        return ApiConfig.getInstance().createRestService(UserApi.class)
                .signUp(phoneNumber, code, body, referenceNumber);
    }
}
