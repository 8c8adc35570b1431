/*
 * Built through create() from a Context provider and a NameListService provider. Each
 * injectMembers() call asks both providers again, so one injector can fill many
 * SendHistoryPresenter instances. A presenter is not ready to load lists until this has run on it,
 * since its nameListService stays null until then.
 */
package unnamed;

import android.content.Context;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the injected fields of an existing SendHistoryPresenter. The base-class context goes in
 * first, then nameListService from the NameListService provider.
 */
public final class NameListPresenter_MembersInjector2 implements MembersInjector<SendHistoryPresenter> {
  private final Provider<Context> contextProvider;
  private final Provider<NameListService> nameListServiceProvider;

  public NameListPresenter_MembersInjector2(
      Provider<Context> contextProvider,
      Provider<NameListService> nameListServiceProvider) {
    // Checked only when the JVM runs with assertions on; without them a null provider shows up as
    // a NullPointerException during injection.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert nameListServiceProvider != null;
    this.nameListServiceProvider = nameListServiceProvider;
  }

  public static MembersInjector<SendHistoryPresenter> create(
      Provider<Context> contextProvider,
      Provider<NameListService> nameListServiceProvider) {
    return new NameListPresenter_MembersInjector2(contextProvider, nameListServiceProvider);
  }

  @Override
  public void injectMembers(SendHistoryPresenter instance) {
    // Rejects a null presenter before either provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseAbstractPresenter_MembersInjector.injectMContext(instance, contextProvider);
    // A fresh get() per call, so whether presenters share one service depends on the provider.
    instance.nameListService = nameListServiceProvider.get();
  }
}
