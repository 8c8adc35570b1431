/*
 * Declares user and account calls with plain parameters and no HTTP annotations: verification
 * codes, login, profile, email, telephone and password changes, profile and passport images, tax
 * guide attachment, statistics, the reference user, OAuth login, password resets, GDPR and logout.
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

public interface UserService {

    Observable<VerficationModel> getVerificationCode(String telephone);

    Observable<Response<ResponseBody>> submitVerificationCode(String telephone, String code);

    /**
     * Takes telephone, email and type, while UserApi.login takes telephone, email and password.
     */
    Observable<UserModel> login(String telephone, String email, String type);

    Observable<UserModel> getUser(long userId);

    Observable<UserModel> updatePassword(long userId, String oldPass, String newPass);

    Observable<UserModel> updateProfile(long userId, String firstname, String lastname, String chineseName, String chineseLastname, String passportNumber, String address);

    Observable<Response<ResponseBody>> updateEmail(long userId, String email);

    Observable<Response<ResponseBody>> updateTelephone(long userId, String telephone);

    Observable<UserModel> updateProfileImage(long userId, MultipartBody.Part profileImage);

    Observable<UserModel> updateProfileWithImage(long userId, Map<String, RequestBody> imageParams, MultipartBody.Part imagePart);

    Observable<ImageModel> uploadPassport(long userId, MultipartBody.Part passportImage);

    Observable<ImageModel> getPassports(long userId);

    Observable<BindTaxReceiptBean> attachTaxGuide(String invoiceNumber, boolean isIdentifier);

    Observable<StatisticsMessageModel> getStatistics();

    Observable<UserModel> getReferenceUser(long userId);

    /**
     * Takes code, firstName and lastName, while UserApi.updateReferenceUser takes refUserId, email
     * and telephone.
     */
    Observable<UserModel> updateReferenceUser(long userId, String code, String firstName, String lastName);

    /**
     * Takes no authorization argument, unlike UserApi.loginWithOAuthCredentials, which receives
     * that header on each call.
     */
    Observable<MsLoginModel> loginWithOAuth(String grantType, String scope, String username, String password, String uid, String openId, String type);

    Observable<Response<ResponseBody>> resetPasswordByEmail(String email);

    Observable<BaseResp<UserModel>> updateGdpr(RequestBody gdprRequest);

    Observable<UserModel> logout();

    /**
     * Takes the telephone and the new password, the same pair UserApi.resetPasswordByTelephone
     * sends as form fields.
     */
    Observable<UserModel> resetPasswordByTelephone(String telephone, String newPassword);
}
