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
     * Null until UserRemoteSourceMembersInjector runs. Every override except the last three goes
     * through it.
     */
    UserService userService;

    public UserRemoteSource() {
        // Default constructor.
    }

    /**
     * Each override forwards one-to-one, but the called method's name often differs from the
     * override's. The userService call decides which request is sent.
     */
    @Override
    public Observable<UserModel> updateUserWithFile(long id, Map<String, RequestBody> requestBodies, MultipartBody.Part file) {
        return userService.updateProfileWithImage(id, requestBodies, file);
    }

    /**
     * Methods returning Response<ResponseBody> give the caller the HTTP status and raw body,
     * unparsed.
     */
    @Override
    public Observable<Response<ResponseBody>> patchUserField(long id, String value) {
        return userService.updateEmail(id, value);
    }

    @Override
    public Observable<VerficationModel> requestVerificationCode(String phone) {
        return userService.getVerificationCode(phone);
    }

    @Override
    public Observable<Response<ResponseBody>> sendVerificationRequest(String phone, String code) {
        return userService.submitVerificationCode(phone, code);
    }

    @Override
    public Observable<Response<ResponseBody>> updateUserSetting(long id, String body) {
        return userService.updateTelephone(id, body);
    }

    @Override
    public Observable<UserModel> registerUser(String telephone, String code, String body) {
        return userService.login(telephone, code, body);
    }

    @Override
    public Observable<UserModel> getCurrentUser() {
        return userService.logout();
    }

    @Override
    public Observable<Response<ResponseBody>> resetPassword(String phone) {
        return userService.getInvitationCodeInfo(phone);
    }

    @Override
    public Observable<UserModel> loginByPassword(String telephone, String password) {
        return userService.resetPasswordByTelephone(telephone, password);
    }

    /**
     * uploadUserImage and uploadUserLicense both send one multipart part, but they call different
     * methods and return different models.
     */
    @Override
    public Observable<ImageModel> uploadUserImage(long id, MultipartBody.Part file) {
        return userService.uploadPassport(id, file);
    }

    @Override
    public Observable<ImageModel> getUserImage(long id) {
        return userService.getPassports(id);
    }

    @Override
    public Observable<UserModel> updateUserProfile(long id, String firstName, String lastName, String identification, String gender, String birthday, String nickname) {
        return userService.updateProfile(id, firstName, lastName, identification, gender, birthday, nickname);
    }

    @Override
    public Observable<UserModel> updateUserContact(long id, String address, String zip) {
        return userService.updatePassword(id, address, zip);
    }

    @Override
    public Observable<UserModel> updateUserAddress(long id, String address, String zip, String city) {
        return userService.updateReferenceUser(id, address, zip, city);
    }

    @Override
    public Observable<UserModel> getUserDetail(long id) {
        return userService.getReferenceUser(id);
    }

    @Override
    public Observable<UserModel> deactivateUser(long id) {
        return userService.getUser(id);
    }

    @Override
    public Observable<UserModel> uploadUserLicense(long id, MultipartBody.Part file) {
        return userService.updateProfileImage(id, file);
    }

    @Override
    public Observable<StatisticsMessageModel> getStatisticsMessages() {
        return userService.getStatistics();
    }

    @Override
    public Observable<BindTaxReceiptBean> bindTaxReceipt(String invitationCode, boolean isOpen) {
        return userService.attachTaxGuide(invitationCode, isOpen);
    }

    /**
     * Takes a prebuilt RequestBody; building and encoding it is the caller's job.
     */
    @Override
    public Observable<BaseResp<UserModel>> updateUserBody(RequestBody body) {
        return userService.updateGdpr(body);
    }

    @Override
    public Observable<MsLoginModel> loginWithCode(String type, String code, String body, String jsonBody, String grantType) {
        // The first two arguments are fixed as "password" and "openid". The caller's grantType is
        // passed separately after them.
        return userService.loginWithOAuth("password", "openid", type, code, body, jsonBody, grantType);
    }

    /**
     * This and the next two methods build a fresh UserApi from ApiConfig per call instead of using
     * userService, so they work on an uninjected instance.
     */
    @Override
    public Observable<AuthCodeBean> requestAuthCode(String phone) {
        return ApiConfig.getInstance().createRestService(UserApi.class)
                .getInvitationCodeInfo(phone);
    }

    /**
     * Returns a raw BaseResp, so the payload type is unchecked.
     */
    @Override
    public Observable<BaseResp> verifyTaxReceipt(String referenceNumber, String code, boolean isEnabled) {
        return ApiConfig.getInstance().createRestService(UserApi.class)
                .setInvitationCodeActive(referenceNumber, code, isEnabled);
    }

    @Override
    public Observable<UserModel> registerUserFull(String phoneNumber, String code, String body, String referenceNumber) {
        return ApiConfig.getInstance().createRestService(UserApi.class)
                .signUp(phoneNumber, code, body, referenceNumber);
    }
}
