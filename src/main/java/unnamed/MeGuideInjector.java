/*
 * Contract with one inject method, for a NewMeGuideFragment's members.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.common.fragment.NewMeGuideFragment;

public interface MeGuideInjector {
    void inject(NewMeGuideFragment newMeGuideFragment);

}
