/*
 * Builds the dependency graph for the account screens in UserInjector and fills their members on
 * request. The Builder takes an ActivityModule4 and a required BaseActivityComponent; initialize
 * first chains a UserService provider through a UserRemoteSource injector and provider into one
 * UserService2 provider. Each presenter is then wired the same way, from the Context provider and
 * that UserService2 provider to a presenter injector, a presenter provider and an activity
 * injector. Twelve presenter chains serve fourteen activity injectors, because the login and
 * profile providers are each used twice.
 */
package unnamed;

import android.content.Context;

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
import pelvorio.de.tuishuibaoandroid.code.data.repository.impl.UserRepositoryImpl_Factory;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserComponent implements UserInjector {
    private UserComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assignment order is dependency order: every create call reads fields set on earlier lines,
     * so moving a line above its inputs would hand it a still-null field.
     */
    private void initialize(final Builder builder) {
        // Keeps builder.appComponent from the moment this factory is built and asks it for the
        // Context on each get; a null Context makes checkNotNull throw.
        this.context =
                new Factory<Context>() {
                    private final BaseActivityComponent appComponent = builder.appComponent;

                    @Override
                    public Context get() {
                        return Preconditions.checkNotNull(
                                appComponent.provideContext(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };
        // Root of the chain: UserRepositoryImpl_Factory and the builder's ActivityModule4 yield
        // the UserService provider that the UserRemoteSource injector needs next.
        this.userService = UserModuleFactory_ProvideUserRepositoryFactory.create(builder.module, UserRepositoryImpl_Factory.create());
        this.userRemoteSourceInjector =
                UserRemoteSourceMembersInjector.create(
                        userService);
        this.userRemoteSourceProvider =
                UserRemoteSourceFactory.create(
                        userRemoteSourceInjector);
        // This UserService2 provider is passed, with context, to all twelve presenter injectors
        // below, so every screen's presenter draws on the same provider.
        this.userService2Provider =
                UserModuleProvider_ProvideUserServiceFactory.create(builder.module, userRemoteSourceProvider);
        // Pattern for each screen, traced for UpdateEmailActivity: this injector takes context and
        // userService2Provider, UpdateEmailPresenterProvider wraps it into a provider, and
        // UpdateEmailActivityFactory turns that provider into updateEmailInjector.
        this.receiptPresenterInjector =
                UpdateEmailPresenterFactory.create(context, userService2Provider);
        this.receiptPresenterProvider =
                UpdateEmailPresenterProvider.create(receiptPresenterInjector);
        // Turns the presenter provider into the injector that inject(UpdateEmailActivity) runs.
        this.updateEmailInjector = UpdateEmailActivityFactory.create(receiptPresenterProvider);
        // UpdateTelephoneActivity's chain repeats the pattern with its own injector and provider.
        this.verificationPresenterInjector =
                UpdateTelephonePresenterFactory.create(context, userService2Provider);
        this.verificationPresenterProvider =
                UpdateTelephonePresenterProvider.create(verificationPresenterInjector);
        this.updateTelephoneInjector = UpdateTelephoneActivityFactory.create(verificationPresenterProvider);
        // loginPresenterProvider is used twice, for LoginActivity here and NewLoginActivity at
        // newLoginInjector, so it must be assigned before both.
        this.loginPresenterInjector = LoginPresenter_MembersInjector.create(context, userService2Provider);
        this.loginPresenterProvider = LoginPresenter_Factory.create(loginPresenterInjector);
        this.loginInjector = LoginActivityInjector.create(loginPresenterProvider);
        // FillUserInfoActivity's chain, built from UserPresenter_MembersInjector and
        // UserPresenter_Factory.
        this.userPresenterInjector = UserPresenter_MembersInjector.create(context, userService2Provider);
        this.userPresenterProvider = UserPresenter_Factory.create(userPresenterInjector);
        this.fillUserInfoInjector = FillUserInfoActivityInjector.create(userPresenterProvider);
        // profilePresenterProvider likewise serves CertificationActivity here and
        // CertificationActivity2 further down.
        this.profilePresenterInjector = ProfilePresenter_MembersInjector.create(context, userService2Provider);
        this.profilePresenterProvider = ProfilePresenterProvider.create(profilePresenterInjector);
        this.certificationInjector = CertificationActivityInjector.create(profilePresenterProvider);
        // The UserInfoPresenter2 pair uses newInjector and newFactory instead of create. The pattern
        // stays the same: context plus userService2Provider, then a provider for the screen.
        this.userInfoPresenter2Injector =
                SettingsPresenter_MembersInjector2.newInjector(context, userService2Provider);
        this.userInfoPresenter2Provider =
                SettingsPresenterFactory.newFactory(userInfoPresenter2Injector);
        this.profileInjector = ProfileActivityMembersInjector.create(userInfoPresenter2Provider);
        // RegistActivity's chain, the same three steps as the UpdateEmail one above.
        this.loginPresenter2Injector = RegistPresenterFactory.create(context, userService2Provider);
        this.loginPresenter2Provider = RegistPresenterProvider.create(loginPresenter2Injector);
        this.registInjector = RegistActivityMembersInjector.create(loginPresenter2Provider);

        // ResetActivity's chain follows the same three steps.
        this.accountPresenter2Injector = ResetPresenterFactory.create(context, userService2Provider);
        this.accountPresenter2Provider =
                ResetPresenterProvider.create(accountPresenter2Injector);
        this.resetInjector = ResetActivityMembersInjector.create(accountPresenter2Provider);
        // ResetPasswordActivity's chain follows the same three steps.
        this.profilePresenter2Injector = ResetPasswordPresenterFactory.create(context, userService2Provider);
        this.profilePresenter2Provider =
                ResetPasswordPresenterProvider.create(profilePresenter2Injector);
        this.resetPasswordInjector =
                ResetPasswordActivityMembersInjector.create(profilePresenter2Provider);
        // ReferenceUserActivity's chain follows the same three steps.
        this.userInfoPresenter3Injector =
                ReferenceUserPresenterFactory.create(context, userService2Provider);
        this.userInfoPresenter3Provider =
                ReferenceUserPresenterProvider.create(userInfoPresenter3Injector);
        this.referenceUserInjector =
                ReferenceUserActivityMembersInjector.create(userInfoPresenter3Provider);

        // Here the injector comes from AgreementPresenterFactory.create and the provider from
        // AgreementPresenterProvider.create.
        this.addressPresenterInjector =
                AgreementPresenterFactory.create(context, userService2Provider);
        this.addressPresenterProvider =
                AgreementPresenterProvider.create(addressPresenterInjector);
        // AddressActivity's injector receives the provider built from the Agreement factories
        // above.
        this.addressInjector = AddressActivityInjector.create(addressPresenterProvider);

        // Reuses the login presenter provider instead of building a new chain; this line must stay
        // below its assignment.
        this.newLoginInjector = NewLoginActivityInjector.create(loginPresenterProvider);
        // Reuses profilePresenterProvider in the same way for the second certification screen.
        this.certification2Injector =
                Certification2ActivityInjector.create(profilePresenterProvider);
        // Last chain: the UserInfoPresenter provider built here is the one AgreementActivity's
        // injector receives.
        this.userInfoPresenterInjector =
                UserInfoPresenter_MembersInjector.create(
                        context, userService2Provider);
        this.userInfoPresenterProvider =
                UserInfoPresenter_Factory.create(
                        userInfoPresenterInjector);
        this.agreementInjector = AgreementActivityInjector.create(userInfoPresenterProvider);
    }

    /**
     * Each inject overload only forwards its argument to the injector built for that activity type
     * in initialize.
     */
    @Override
    public void inject(UpdateEmailActivity updateEmailActivity) {
        updateEmailInjector.injectMembers(updateEmailActivity);
    }

    @Override
    public void inject(UpdateTelephoneActivity updateTelephoneActivity) {
        updateTelephoneInjector.injectMembers(updateTelephoneActivity);
    }

    /**
     * LoginActivity and NewLoginActivity get separate injectors, both made from
     * loginPresenterProvider.
     */
    @Override
    public void inject(LoginActivity loginActivity) {
        loginInjector.injectMembers(loginActivity);
    }

    @Override
    public void inject(FillUserInfoActivity fillUserInfoActivity) {
        fillUserInfoInjector.injectMembers(fillUserInfoActivity);
    }

    /**
     * Shares its presenter provider with the CertificationActivity2 overload.
     */
    @Override
    public void inject(CertificationActivity certificationActivity) {
        certificationInjector.injectMembers(certificationActivity);
    }

    @Override
    public void inject(ProfileActivity profileActivity) {
        profileInjector.injectMembers(profileActivity);
    }

    @Override
    public void inject(RegistActivity registActivity) {
        registInjector.injectMembers(registActivity);
    }

    @Override
    public void inject(ResetActivity resetActivity) {
        resetInjector.injectMembers(resetActivity);
    }

    @Override
    public void inject(ResetPasswordActivity resetPasswordActivity) {
        resetPasswordInjector.injectMembers(resetPasswordActivity);
    }

    @Override
    public void inject(ReferenceUserActivity referenceUserActivity) {
        referenceUserInjector.injectMembers(referenceUserActivity);
    }

    @Override
    public void inject(AddressActivity addressActivity) {
        addressInjector.injectMembers(addressActivity);
    }

    /**
     * Separate entry point for NewLoginActivity; its injector reuses loginPresenterProvider.
     */
    @Override
    public void inject(NewLoginActivity newLoginActivity) {
        newLoginInjector.injectMembers(newLoginActivity);
    }

    @Override
    public void inject(CertificationActivity2 certificationActivity2) {
        certification2Injector.injectMembers(certificationActivity2);
    }


    /**
     * Filled by agreementInjector, which is wired from the UserInfoPresenter provider.
     */
    @Override
    public void inject(AgreementActivity agreementActivity) {
        agreementInjector.injectMembers(agreementActivity);
    }

    /**
     * Holds the module and parent component until build; it can only be obtained from
     * UserComponent.builder().
     */
    public static final class Builder {
        private ActivityModule4 module;
        private BaseActivityComponent appComponent;


        private Builder() {
        }

        /**
         * Defaults the module to a new ActivityModule4 and throws IllegalStateException if
         * setAppComponent was never called. Unlike the other builders shown, it returns the
         * concrete UserComponent rather than its interface.
         */
        public UserComponent build() {
            if (module == null) {
                this.module = new ActivityModule4();
            }
            if (appComponent == null) {
                throw new IllegalStateException(BaseActivityComponent.class.getCanonicalName() + " must be set");
            }
            return new UserComponent(this);
        }

        /**
         * checkNotNull rejects null here, so a null module fails at once rather than falling back
         * to the default.
         */
        public Builder setModule(ActivityModule4 module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Required: without it build throws; null is rejected at this call.
         */
        public Builder setAppComponent(BaseActivityComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

    }

    /**
     * All fields below are set once, in initialize; their declaration order, including context
     * near the end, does not matter, only the assignment order does.
     */
    private Provider<UserService> userService;

    private MembersInjector<UserRemoteSource> userRemoteSourceInjector;

    private Provider<UserRemoteSource> userRemoteSourceProvider;
    /**
     * The single UserService2 provider that every presenter injector in this component receives.
     */
    private Provider<UserService2> userService2Provider;

    private MembersInjector<ReceiptPresenter> receiptPresenterInjector;

    private Provider<ReceiptPresenter> receiptPresenterProvider;

    private MembersInjector<UpdateEmailActivity> updateEmailInjector;

    private MembersInjector<VerificationPresenter> verificationPresenterInjector;
    private Provider<VerificationPresenter> verificationPresenterProvider;
    private MembersInjector<UpdateTelephoneActivity> updateTelephoneInjector;

    private MembersInjector<LoginPresenter> loginPresenterInjector;
    private Provider<LoginPresenter> loginPresenterProvider;
    private MembersInjector<LoginActivity> loginInjector;

    private MembersInjector<UserPresenter> userPresenterInjector;
    private Provider<UserPresenter> userPresenterProvider;
    private MembersInjector<FillUserInfoActivity> fillUserInfoInjector;
    private MembersInjector<ProfilePresenter> profilePresenterInjector;
    private Provider<ProfilePresenter> profilePresenterProvider;
    private MembersInjector<CertificationActivity> certificationInjector;

    private MembersInjector<UserInfoPresenter2> userInfoPresenter2Injector;
    private Provider<UserInfoPresenter2> userInfoPresenter2Provider;
    private MembersInjector<ProfileActivity> profileInjector;
    private MembersInjector<RegistPresenter> loginPresenter2Injector;

    private Provider<RegistPresenter> loginPresenter2Provider;
    private MembersInjector<RegistActivity> registInjector;
    private MembersInjector<ResetPresenter> accountPresenter2Injector;
    private Provider<ResetPresenter> accountPresenter2Provider;
    private MembersInjector<ResetActivity> resetInjector;
    private MembersInjector<ResetPasswordPresenter> profilePresenter2Injector;
    private Provider<ResetPasswordPresenter> profilePresenter2Provider;
    private MembersInjector<ResetPasswordActivity> resetPasswordInjector;
    private MembersInjector<ReferenceUserPresenter> userInfoPresenter3Injector;
    private Provider<ReferenceUserPresenter> userInfoPresenter3Provider;

    private MembersInjector<ReferenceUserActivity> referenceUserInjector;
    private MembersInjector<AddressPresenter> addressPresenterInjector;
    private Provider<AddressPresenter> addressPresenterProvider;
    private MembersInjector<AddressActivity> addressInjector;

    private Provider<Context> context;
    private MembersInjector<NewLoginActivity> newLoginInjector;
    private MembersInjector<CertificationActivity2> certification2Injector;
    private MembersInjector<UserInfoPresenter> userInfoPresenterInjector;
    private Provider<UserInfoPresenter> userInfoPresenterProvider;
    private MembersInjector<AgreementActivity> agreementInjector;

}
