package unnamed;

import pelvorio.de.tuishuibaoandroid.code.activity.PrintTaxFormActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity_MembersInjector;

/**
 * Puts the presenter from presenterProvider into PrintTaxFormActivity through the shared
 * BaseMvpActivity injector.
 */
public final class PrintTaxFormActivityMembersInjector implements yy<PrintTaxFormActivity> {
  private final zc<ResponsePresenter> presenterProvider;

  public PrintTaxFormActivityMembersInjector(zc<ResponsePresenter> presenterProvider) {
    // Checked only when assertions are enabled; otherwise a null provider is stored as is.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static yy<PrintTaxFormActivity> create(zc<ResponsePresenter> presenterProvider) {
      return new PrintTaxFormActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PrintTaxFormActivity instance) {
    // A null activity fails here, before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }

}
