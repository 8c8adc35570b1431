/*
 * Dagger members injector for AddressPresenter, built through create() from a Context provider and
 * a UserService2 provider. Each injectMembers call goes through injectPresenter, which rejects a
 * null target, hands the Context provider to the base-class injector and then sets userUseCase.
 * AgreementPresenterProvider runs an injector of this type on each presenter it creates.
 */
package unnamed;

import android.content.Context;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills AddressPresenter's context and UserService2 fields from their providers.
 */
public final class AgreementPresenterFactory implements MembersInjector<AddressPresenter> {
    private final Provider<Context> context;
    private final Provider<UserService2> userUseCase;
    @Override
    public void injectMembers(AddressPresenter instance) {
        injectPresenter(instance);
    }

    /**
     * These asserts run only when Java assertions are enabled; otherwise a null provider is stored
     * unchecked.
     */
    public AgreementPresenterFactory( Provider<Context> contextProvider
            ,  Provider<UserService2> userUseCaseProvider) {assert contextProvider != null;
        this.context = contextProvider;
        assert userUseCaseProvider != null;this.userUseCase = userUseCaseProvider;}

    public static MembersInjector<AddressPresenter> create( Provider<Context> contextProvider
            ,  Provider<UserService2> userUseCaseProvider
    ) {
        return new AgreementPresenterFactory(contextProvider, userUseCaseProvider);
    }

    public void injectPresenter(AddressPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseAbstractPresenter_MembersInjector.injectMContext(instance, this.context);
        // A fresh get() on every injection, so each presenter holds whatever instance the provider
        // returns at that moment.
        instance.userUseCase = userUseCase.get();
    }
}
