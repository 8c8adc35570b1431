/*
 * Callback used by RxBus.subscribe; onError does nothing by default.
 */
package unnamed;

public abstract class EventCallback<T> {

    public abstract void onEvent(T o);

    public void onError(Throwable t){}
}
