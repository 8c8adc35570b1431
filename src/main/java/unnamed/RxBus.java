/*
 * Process-wide event bus built on a serialized PublishSubject: post pushes an object to every
 * current subscriber, and each subscriber filters by type. Subscribing takes two calls in order:
 * observeType stores a filtered Observable in a shared field, then subscribe attaches the callback
 * to whatever that field holds. postSticky also records the latest event for each class.
 */
package unnamed;

import android.util.Log;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

public class RxBus {
    private RxBus(){}
    /**
     * Shared by observeType and subscribe; calling subscribe before any observeType leaves nothing
     * to subscribe to.
     */
    private Observable observable;
    private Subscription subscription;

    /**
     * Double-checked locking; the volatile instance field makes the fully built object visible to
     * other threads.
     */
    public static RxBus getInstance() {
        if (RxBus.instance == null) {
            synchronized (RxBus.class) {
                if (RxBus.instance == null) {
                    RxBus.instance = new RxBus();
                }
            }
        }
        return RxBus.instance;
    }

    private static volatile RxBus instance;

    /**
     * SerializedSubject lets post be called from several threads, and PublishSubject delivers only
     * events posted after a subscription starts.
     */
    private final Subject<Object, Object> subject = new SerializedSubject<>(PublishSubject.create());

    // 提供了一个新的事件,一旦产生,事件会自动通过rxbus找到对应的观察者,由观察者处理
    public void post(Object obj) {
        subject.onNext(obj);
    }

    public <T> RxBus observeType(Class<T> bus) {
        observable = subject.ofType(bus).subscribeOn(AndroidSchedulers.mainThread());
        return this;
    }

    public <T> Subscription subscribe(final EventCallback<T> callback) {
        subscription = observable.subscribe(new Action1<T>() {
            @Override
            public void call(T t) {
                // Exceptions thrown by onEvent are caught here, so one failing callback does not
                // end the subscription.
                try {
                    callback.onEvent(t);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Action1() {
            @Override
            public void call(Object o) {
                logError((Throwable) o);
            }

            public void logError(Throwable throwable) {
                Log.e("RxBus", "an error occurred !");
            }
        });
        return subscription;

    }
    private final Map<Class<?>, Object> stickyEvents = new ConcurrentHashMap<>();

    public void postSticky(BusEvent busEvent) {
        synchronized (stickyEvents) {
            // Keeps only the latest event for each concrete class, replacing any earlier one, then
            // posts it like any other event.
            stickyEvents.put(busEvent.getClass(), busEvent);
        }
        post(busEvent);
    }


}
