/*
 * Injects an AddRollPresenter's fields from two providers and asks each provider for a value on
 * every injection.
 */
package unnamed;

import android.content.Context;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the injected fields of an existing AddRollPresenter. The base-class context goes in first,
 * then nameListService.
 */
public final class AddRollPresenter_MembersInjector implements MembersInjector<AddRollPresenter> {
  private final Provider<Context> contextProvider;
  private final Provider<NameListService> nameListServiceProvider;

  public AddRollPresenter_MembersInjector(
      Provider<Context> contextProvider,
      Provider<NameListService> nameListServiceProvider) {
    // These asserts run only with assertions enabled; otherwise a null provider shows up later, at
    // injection time.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert nameListServiceProvider != null;
    this.nameListServiceProvider = nameListServiceProvider;
  }

  public static MembersInjector<AddRollPresenter> create(
      Provider<Context> contextProvider,
      Provider<NameListService> nameListServiceProvider) {
    return new AddRollPresenter_MembersInjector(contextProvider, nameListServiceProvider);
  }

  @Override
  public void injectMembers(AddRollPresenter instance) {
    // A null presenter fails at once with a clear message instead of a bare NullPointerException
    // further down.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The context goes in through the base class's own injector, so that injector stays the one
    // place that sets the base field.
    BaseAbstractPresenter_MembersInjector.injectMContext(instance, contextProvider);
    instance.nameListService = nameListServiceProvider.get();
  }
}
