package pelvorio.de.tuishuibaoandroid.code.base;

/**
 * The fragment counterpart of BaseMvpWithPhotoActivity; its presenter is set by
 * BaseMvpWithPhotoFragment_MembersInjector.
 */
public abstract class BaseMvpWithPhotoFragment<P extends BasePresenter> extends BaseMvpFragment<P> {
}
