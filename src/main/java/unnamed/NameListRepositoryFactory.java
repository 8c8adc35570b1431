/*
 * Dagger factory that returns a new NameListRepository from each get, built with the no-argument
 * constructor and then passed to the stored members injector to set its NameListApi2.
 */
package unnamed;

import dagger.internal.MembersInjectors;
import dagger.MembersInjector;
import dagger.internal.Factory;

public final class NameListRepositoryFactory implements Factory<NameListRepository> {
  private final MembersInjector<NameListRepository> membersInjector;

  public NameListRepositoryFactory(MembersInjector<NameListRepository> membersInjector) {
    // Only enforced when the JVM has assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public NameListRepository get() {
    return MembersInjectors.injectMembers(membersInjector, new NameListRepository());
  }

  public static Factory<NameListRepository> create(
      MembersInjector<NameListRepository> membersInjector) {
    return new NameListRepositoryFactory(membersInjector);
  }
}
