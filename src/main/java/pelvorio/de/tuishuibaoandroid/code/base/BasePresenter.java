/*
 * Presenter contract: receives its view through setView, then gets lifecycle callbacks.
 */
package pelvorio.de.tuishuibaoandroid.code.base;

public interface BasePresenter<T extends BaseView> {

    void setView(T view);

    void resume();

    void pause();

    void stop();

    void destroy();

}
