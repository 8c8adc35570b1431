/*
 * Declares the Retrofit endpoints for accounts and users: verification codes, sign-up, login,
 * password resets, profile and image updates, passports, the reference user, logout, tax guide
 * attachment, invitation codes, GDPR, statistics and the OAuth token endpoint. Paths are relative,
 * so they resolve against the base URL of whichever Retrofit instance builds the service, and each
 * {name} segment is filled from its @Path argument. Form methods send their @Field values as a
 * URL-encoded body, and multipart methods send each part as its own section.
 */
package unnamed;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;

import rx.Observable;

import pelvorio.de.tuishuibaoandroid.code.base.BaseResp;
import pelvorio.de.tuishuibaoandroid.code.data.model.AuthCodeBean;
import pelvorio.de.tuishuibaoandroid.code.data.model.BindTaxReceiptBean;
import pelvorio.de.tuishuibaoandroid.code.data.model.ImageModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.MsLoginModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.StatisticsMessageModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.UserModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.VerficationModel;

public interface UserApi {

    /**
     * This GET returns a VerficationModel for the number, while the POST below on the same path
     * sends verificationCode as a form field.
     */
    @GET("v1/auth/verificationCode/{telephone}")
    Observable<VerficationModel> getVerificationCode(@Path("telephone") String telephone);

    // ===== 密码/账号相关 =====
    @FormUrlEncoded
    @POST("v1/auth/verificationCode/{telephone}")
    Observable<Response<ResponseBody>> submitVerificationCode(
            @Path("telephone") String telephonePath,
            @Field("verificationCode") String verificationCode);

    @FormUrlEncoded
    @POST("v1/auth/signUpGuide")
    Observable<UserModel> signUp(
            @Field("telephone") String phone,
            @Field("email") String email,
            @Field("code") String code,
            @Field("password") String password);

    @FormUrlEncoded
    @POST("v1/auth/login")
    Observable<UserModel> login(
            @Field("telephone") String telephone,
            @Field("email") String email,
            @Field("password") String password);

    @FormUrlEncoded
    @POST("v1/auth/resetPassByEmail")
    Observable<Response<ResponseBody>> resetPasswordByEmail(
            @Field("email") String email);

    /**
     * This reset uses PUT with a form body, while the email reset above uses POST.
     */
    @FormUrlEncoded
    @PUT("v1/auth/resetPassByTelephone")
    Observable<UserModel> resetPasswordByTelephone(
            @Field("telephone") String telephone,
            @Field("password") String password);

    /**
     * Java names differ from the names sent: newPassword goes out as the field password, and
     * oldPassword keeps its name.
     */
    @FormUrlEncoded
    @PUT("v1/users/{userId}/password")
    Observable<UserModel> updatePassword(
            @Path("userId") long userIdPath,
            @Field("oldPassword") String oldPassword,
            @Field("password") String newPassword);

    // ===== 用户信息读写 =====
    @GET("v1/users/{userId}")
    Observable<UserModel> getUser(@Path("userId") long userIdPath);

    @FormUrlEncoded
    @PUT("v1/users/{userId}/email")
    Observable<Response<ResponseBody>> updateEmail(
            @Path("userId") long userIdPath,
            @Field("email") String email);

    @FormUrlEncoded
    @PUT("v1/users/{userId}/telephone")
    Observable<Response<ResponseBody>> updateTelephone(
            @Path("userId") long userIdPath,
            @Field("telephone") String telephone);

    /**
     * chineseName is sent as chinesename and passportNumber as passport, while the other fields
     * keep their lower-case names.
     */
    @FormUrlEncoded
    @PUT("v1/users/{userId}/profile")
    Observable<UserModel> updateProfile(
            @Path("userId") long userIdPath,
            @Field("firstname") String firstname,
            @Field("lastname") String lastname,
            @Field("chinesename") String chineseName,
            @Field("chineseLastname") String chineseLastname,
            @Field("passport") String passportNumber,
            @Field("address") String address);

    @Multipart
    @PUT("v1/users/{userId}/profileImage")
    Observable<UserModel> updateProfileImage(
            @Path("userId") long userIdPath,
            @Part MultipartBody.Part profileImage);

    /**
     * Each map key becomes a part name with its RequestBody as content, sent with the image part
     * in one multipart body.
     */
    @Multipart
    @POST("v1/users/{userId}/profileWithImage")
    Observable<UserModel> updateProfileWithImage(
            @Path("userId") long userIdPath,
            @PartMap Map<String, RequestBody> profileParts,
            @Part MultipartBody.Part profileImage);

    /**
     * Upload and read share this path, told apart by POST and GET.
     */
    @Multipart
    @POST("v1/users/{userId}/passports")
    Observable<ImageModel> uploadPassport(
            @Path("userId") long userIdPath,
            @Part MultipartBody.Part passportImage);

    @GET("v1/users/{userId}/passports")
    Observable<ImageModel> getPassports(@Path("userId") long userIdPath);

    @GET("v1/users/{userId}/referenceUser")
    Observable<UserModel> getReferenceUser(@Path("userId") long userIdPath);

    /**
     * Shares its path with getReferenceUser and sends refUserId, email and telephone as form
     * fields, leaving out any that are null.
     */
    @FormUrlEncoded
    @PUT("v1/users/{userId}/referenceUser")
    Observable<UserModel> updateReferenceUser(
            @Path("userId") long userIdPath,
            @Field("refUserId") String refUserId,
            @Field("email") String email,
            @Field("telephone") String telephone);

    @GET("v1/auth/logout")
    Observable<UserModel> logout();

    // ===== 税单/认证相关 =====
    @FormUrlEncoded
    @PUT("v2/taxForms/attachGuide/{formId}")
    Observable<BindTaxReceiptBean> attachTaxGuide(
            @Path("formId") String formIdPath,
            @Field("isIdentifier") boolean isIdentifier);

    @GET("v1/invitationCodes/code/{invitationCode}")
    Observable<AuthCodeBean> getInvitationCodeInfo(
            @Path("invitationCode") String invitationCodePath);

    // ===== GDPR =====
    @POST("v3/user/gdpr")
    Observable<BaseResp<UserModel>> updateGdpr(@Body RequestBody gdprRequestBody);

    // ===== 统计/OAuth =====
    @GET("v2/users/statistics")
    Observable<StatisticsMessageModel> getStatistics();

    /**
     * The two fixed headers go on every call, while the authorization value is passed in each
     * time, and null fields are dropped, so different grant types can use this one method.
     */
    @FormUrlEncoded
    @Headers({
            "content-type: application/x-www-form-urlencoded",
            "cache-control: no-cache"
    })
    @POST("uaa/oauth/token")
    Observable<MsLoginModel> loginWithOAuthCredentials(
            @Header("authorization") String authorization,
            @Field("grant_type") String grantType,
            @Field("scope") String scope,
            @Field("username") String username,
            @Field("password") String password,
            @Field("uid") String uid,
            @Field("openId") String openId,
            @Field("type") String type);

    /**
     * This hits the same token endpoint as loginWithOAuthCredentials. TokenAuthenticator calls it
     * with grant_type "refresh_token", scope "openid" and "Basic " + ApiConfig.authToken.
     */
    @FormUrlEncoded
    @Headers({
            "content-type: application/x-www-form-urlencoded",
            "cache-control: no-cache"
    })
    @POST("uaa/oauth/token")
    Observable<MsLoginModel> refreshOAuthToken(
            @Header("authorization") String authorization,
            @Field("grant_type") String grantType,
            @Field("scope") String scope,
            @Field("refresh_token") String refreshToken);

    /**
     * Both the code and the flag are path segments, so the URL ends in /isActive/true or
     * /isActive/false, and the raw BaseResp leaves its payload untyped.
     */
    @Headers({"Content-type:application/x-www-form-urlencoded;charset=UTF-8"})
    @PUT("v1/invitationCodes/{invitationCode}/isActive/{isActive}")
    Observable<BaseResp> setInvitationCodeActive(
            @Header("Authorization") String authorizationHeader,
            @Path("invitationCode") String invitationCode,
            @Path("isActive") boolean isActive);
}
