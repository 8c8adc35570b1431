/*
 * Presenter for an EmptyView whose only member is an injected EmptyService.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter;

public class SettingsPresenter extends BaseAbstractPresenter<EmptyView> {
	EmptyService settingsUseCase;
}
