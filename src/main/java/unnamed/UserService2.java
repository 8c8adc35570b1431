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
 * User account contract with several overloads, where the argument count selects the variant.
 */
public abstract class UserService2 extends BaseService {

    public abstract Observable<Response<ResponseBody>> submitInvitationCode(String invitationCode);

    public abstract Observable<Response<ResponseBody>> updateLicenseTypeFour(long id, String licenseType);

    public abstract Observable<Response<ResponseBody>> updateTelephone(long id, String telephone);

    public abstract Observable<UserModel> getUser(long id);

    public abstract Observable<ImageModel> uploadPassport(long id, MultipartBody.Part passport);
    public abstract Observable<VerficationModel> getVerificationCode(String telephone);

    public abstract Observable<Response<ResponseBody>> submitVerificationCode(String telephone, String code);

    /**
     * Two registerUser overloads; the four-argument form adds refCode.
     */
    public abstract Observable<UserModel> registerUser(String telephone, String code, String channelId);
    public abstract Observable<UserModel> registerUser(String telephone, String code, String channelId, String refCode);
    /**
     * login is overloaded: this five-argument form returns MsLoginModel, and the two-argument form
     * below returns UserModel.
     */
    public abstract Observable<MsLoginModel> login(String telephone, String sms, String channelId, String loginType, String source);

    /**
     * Returns a raw BaseResp with no type argument.
     */
    public abstract Observable<BaseResp> loginWithRole(String telephone, String referense, boolean isTaxReceipt);

    public abstract Observable<BindTaxReceiptBean> loginWithReferense(String telephone, boolean isTaxReceipt);

    /**
     * updateReferenseUser is overloaded: this one takes a raw RequestBody and returns BaseResp,
     * and the other takes separate fields and returns UserModel.
     */
    public abstract Observable<BaseResp<UserModel>> updateReferenseUser(RequestBody body);

    public abstract Observable<AuthCodeBean> getAuthCode(String telephone);

    public abstract Observable<StatisticsMessageModel> getStatistics();

    public abstract Observable<UserModel> logout();

    public abstract Observable<UserModel> login(String telephone, String password);

    public abstract Observable<ImageModel> getPassports(long id);

    public abstract Observable<UserModel> updateProfile(long id, String nickname, String gender, String birthday, String address, String idCard, String telephone);

    public abstract Observable<UserModel> updateImage(long id, Map<String, RequestBody> temp, MultipartBody.Part profile);

    public abstract Observable<UserModel> updateProfileImage(long id, MultipartBody.Part userPhoto);

    public abstract Observable<UserModel> updatePassword(long id, String oldPassword, String newPassword);

    public abstract Observable<UserModel> updateReferenseUser(long id, String name, String email, String telephone);

    public abstract Observable<UserModel> getReferenseUser(long id);
}
