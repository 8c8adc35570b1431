/*
 * Abstract BaseService contract for the user account: telephone verification codes, code-based
 * login and sign-up, invitation codes, tax-receipt binding, profile, password, passport and
 * reference-user changes, and statistics. Every operation returns an RxJava 1 Observable. The
 * calls answering with Response<ResponseBody> leave HTTP status checks to the caller, and the rest
 * hand back parsed models.
 */
package unnamed;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;

import rx.Observable;

import pelvorio.de.tuishuibaoandroid.code.base.BaseResp;
import pelvorio.de.tuishuibaoandroid.code.base.BaseService;
import pelvorio.de.tuishuibaoandroid.code.data.model.AuthCodeBean;
import pelvorio.de.tuishuibaoandroid.code.data.model.BindTaxReceiptBean;
import pelvorio.de.tuishuibaoandroid.code.data.model.ImageModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.MsLoginModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.StatisticsMessageModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.UserModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.VerficationModel;

/**
 * User account contract; UserRemoteSource serves it through UserService.
 */
public abstract class UserService2 extends BaseService {

    /**
     * This call and the two below it return the raw Response, so success is read from the HTTP
     * status.
     */
    public abstract Observable<Response<ResponseBody>> resetPasswordByEmail(String email);

    public abstract Observable<Response<ResponseBody>> updateEmail(long id, String email);

    public abstract Observable<Response<ResponseBody>> updateTelephone(long id, String telephone);

    public abstract Observable<UserModel> getUser(long id);

    public abstract Observable<ImageModel> uploadPassport(long id, MultipartBody.Part passport);
    /**
     * requestVerificationCode takes only the telephone, while sendVerificationRequest takes the
     * telephone together with the code.
     */
    public abstract Observable<VerficationModel> requestVerificationCode(String telephone);

    public abstract Observable<Response<ResponseBody>> sendVerificationRequest(String telephone, String code);

    /**
     * signUp is login with a refCode added.
     */
    public abstract Observable<UserModel> login(String telephone, String code, String channelId);
    public abstract Observable<UserModel> signUp(String telephone, String code, String channelId, String refCode);
    /**
     * loginWithCode returns MsLoginModel, while resetPasswordByTelephone below returns UserModel.
     */
    public abstract Observable<MsLoginModel> loginWithCode(String telephone, String sms, String channelId, String loginType, String source);

    /**
     * A raw BaseResp with no type argument leaves the payload untyped.
     */
    public abstract Observable<BaseResp> setInvitationCodeActive(String telephone, String referense, boolean isTaxReceipt);

    /**
     * Takes a telephone and the same isTaxReceipt flag as setInvitationCodeActive, but no
     * reference code.
     */
    public abstract Observable<BindTaxReceiptBean> bindTaxReceipt(String telephone, boolean isTaxReceipt);

    /**
     * updateGdpr takes a raw RequestBody and returns BaseResp, while updateReferenceUser takes
     * separate fields and returns UserModel.
     */
    public abstract Observable<BaseResp<UserModel>> updateGdpr(RequestBody body);

    /**
     * Looks up invitation-code info by telephone alone.
     */
    public abstract Observable<AuthCodeBean> getInvitationCodeInfo(String telephone);

    public abstract Observable<StatisticsMessageModel> getStatisticsMessages();

    public abstract Observable<UserModel> logout();

    /**
     * Takes the new password with the telephone, and there is no verification code parameter.
     */
    public abstract Observable<UserModel> resetPasswordByTelephone(String telephone, String password);

    public abstract Observable<ImageModel> getPassports(long id);

    /**
     * Six String fields follow the id in a fixed order, and two swapped values still compile.
     */
    public abstract Observable<UserModel> updateUserProfile(long id, String nickname, String gender, String birthday, String address, String idCard, String telephone);

    /**
     * temp holds the named text parts and profile holds the single file part.
     */
    public abstract Observable<UserModel> updateUserWithFile(long id, Map<String, RequestBody> temp, MultipartBody.Part profile);

    /**
     * Sends only the photo part, with no text fields.
     */
    public abstract Observable<UserModel> updateProfileImage(long id, MultipartBody.Part userPhoto);

    public abstract Observable<UserModel> updatePassword(long id, String oldPassword, String newPassword);

    public abstract Observable<UserModel> updateReferenceUser(long id, String name, String email, String telephone);

    public abstract Observable<UserModel> getReferenceUser(long id);
}
