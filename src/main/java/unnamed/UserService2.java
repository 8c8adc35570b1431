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

    public abstract Observable<Response<ResponseBody>> resetPassword(String invitationCode);

    public abstract Observable<Response<ResponseBody>> patchUserField(long id, String licenseType);

    public abstract Observable<Response<ResponseBody>> updateUserSetting(long id, String telephone);

    public abstract Observable<UserModel> deactivateUser(long id);

    public abstract Observable<ImageModel> uploadUserImage(long id, MultipartBody.Part passport);
    public abstract Observable<VerficationModel> requestVerificationCode(String telephone);

    public abstract Observable<Response<ResponseBody>> sendVerificationRequest(String telephone, String code);

    /**
     * registerUserFull is registerUser with a refCode added.
     */
    public abstract Observable<UserModel> registerUser(String telephone, String code, String channelId);
    public abstract Observable<UserModel> registerUserFull(String telephone, String code, String channelId, String refCode);
    /**
     * loginWithCode returns MsLoginModel, while loginByPassword below returns UserModel.
     */
    public abstract Observable<MsLoginModel> loginWithCode(String telephone, String sms, String channelId, String loginType, String source);

    /**
     * Returns a raw BaseResp with no type argument.
     */
    public abstract Observable<BaseResp> verifyTaxReceipt(String telephone, String referense, boolean isTaxReceipt);

    public abstract Observable<BindTaxReceiptBean> bindTaxReceipt(String telephone, boolean isTaxReceipt);

    /**
     * updateUserBody takes a raw RequestBody and returns BaseResp, while updateUserAddress takes
     * separate fields and returns UserModel.
     */
    public abstract Observable<BaseResp<UserModel>> updateUserBody(RequestBody body);

    public abstract Observable<AuthCodeBean> requestAuthCode(String telephone);

    public abstract Observable<StatisticsMessageModel> getStatisticsMessages();

    public abstract Observable<UserModel> getCurrentUser();

    public abstract Observable<UserModel> loginByPassword(String telephone, String password);

    public abstract Observable<ImageModel> getUserImage(long id);

    public abstract Observable<UserModel> updateUserProfile(long id, String nickname, String gender, String birthday, String address, String idCard, String telephone);

    public abstract Observable<UserModel> updateUserWithFile(long id, Map<String, RequestBody> temp, MultipartBody.Part profile);

    public abstract Observable<UserModel> uploadUserLicense(long id, MultipartBody.Part userPhoto);

    public abstract Observable<UserModel> updateUserContact(long id, String oldPassword, String newPassword);

    public abstract Observable<UserModel> updateUserAddress(long id, String name, String email, String telephone);

    public abstract Observable<UserModel> getUserDetail(long id);
}
