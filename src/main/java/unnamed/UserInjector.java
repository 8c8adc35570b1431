/*
 * Contract implemented by UserComponent, with one inject overload for each of fourteen activity
 * types. The overload is chosen from the argument's declared type at compile time, so callers must
 * pass the concrete activity class; adding a method here requires a matching override in
 * UserComponent.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.activity.AddressActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.AgreementActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.CertificationActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.CertificationActivity2;
import pelvorio.de.tuishuibaoandroid.code.activity.FillUserInfoActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.LoginActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.NewLoginActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.ProfileActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.ReferenceUserActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.RegistActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.ResetActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.ResetPasswordActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.UpdateEmailActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.UpdateTelephoneActivity;

public interface UserInjector {
    void inject(UpdateEmailActivity updateEmailActivity);

    void inject(UpdateTelephoneActivity updateTelephoneActivity);
    /**
     * LoginActivity and NewLoginActivity further down are filled from one login presenter provider
     * in UserComponent.
     */
    void inject(LoginActivity loginActivity);
    void inject(FillUserInfoActivity fillUserInfoActivity);
    void inject(ProfileActivity profileActivity);
    /**
     * CertificationActivity shares its presenter provider with CertificationActivity2 below.
     */
    void inject(CertificationActivity certificationActivity);
    void inject(RegistActivity registActivity);
    void inject(ResetActivity resetActivity);
    void inject(ResetPasswordActivity resetPasswordActivity);

    void inject(ReferenceUserActivity referenceUserActivity);
    void inject(AddressActivity addressActivity);
    void inject(NewLoginActivity newLoginActivity);
    void inject(CertificationActivity2 certificationActivity2);

    /**
     * UserComponent fills this one from its UserInfoPresenter chain.
     */
    void inject(AgreementActivity agreementActivity);
}
