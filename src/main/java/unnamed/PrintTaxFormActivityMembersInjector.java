/*
 * Dagger members injector for PrintTaxFormActivity: a null activity is rejected, otherwise the
 * activity and its ResponsePresenter provider go to
 * BaseMvpActivity_MembersInjector.injectMPresenter.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.activity.PrintTaxFormActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class PrintTaxFormActivityMembersInjector implements MembersInjector<PrintTaxFormActivity> {
  private final Provider<ResponsePresenter> presenterProvider;

  public PrintTaxFormActivityMembersInjector(Provider<ResponsePresenter> presenterProvider) {
    // Assertions are off unless enabled at run time, so this line does not stop a null provider by
    // itself.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PrintTaxFormActivity> create(Provider<ResponsePresenter> presenterProvider) {
      return new PrintTaxFormActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PrintTaxFormActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base injector receives the provider, not a presenter, and decides when to call get.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }

}
