package unnamed;

import android.content.Context;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter_MembersInjector;

/**
 * Injects the base context, then responseUseCase from a NameListService provider, one get() each
 * per injection.
 */
public final class ResponsePresenterMembersInjector implements MembersInjector<ResponsePresenter> {
  private final GenericProvider<Context> contextProvider;

  private final GenericProvider<NameListService> useCaseProvider;

  public ResponsePresenterMembersInjector(
      GenericProvider<Context> contextProvider,
      GenericProvider<NameListService> useCaseProvider) {
    // Asserts run only with assertions enabled; a null provider otherwise passes here.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  public static MembersInjector<ResponsePresenter> create(
      GenericProvider<Context> contextProvider,
      GenericProvider<NameListService> useCaseProvider) {
    return new ResponsePresenterMembersInjector(contextProvider, useCaseProvider);
  }

  @Override
  public void injectMembers(ResponsePresenter instance) {
    injectPresenter(instance);
  }

  public void injectPresenter(ResponsePresenter instance) {
    // A null instance fails before any provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      BaseAbstractPresenter_MembersInjector.injectMContext(instance, contextProvider);
      instance.responseUseCase = useCaseProvider.get();
    }
  }
}
