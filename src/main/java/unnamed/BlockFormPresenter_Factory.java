/*
 * Supplies BlockFormPresenter objects to Dagger. Every get builds a new presenter with the
 * no-argument constructor and lets the stored members injector set its context and form service
 * before it is returned.
 */
package unnamed;

import dagger.internal.MembersInjectors;
import dagger.MembersInjector;
import dagger.internal.Factory;

public final class BlockFormPresenter_Factory
    implements Factory<BlockFormPresenter> {
  private final MembersInjector<BlockFormPresenter> membersInjector;

  public BlockFormPresenter_Factory(MembersInjector<BlockFormPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public BlockFormPresenter get() {
    return newInstance();
  }

  public  BlockFormPresenter newInstance() {
    // A new object is built per call, and its fields are filled here before return.
    return MembersInjectors.injectMembers(membersInjector, new BlockFormPresenter());
  }

  public static Factory<BlockFormPresenter> create(MembersInjector<BlockFormPresenter> membersInjector) {  
    return new BlockFormPresenter_Factory(membersInjector);
  }
}
