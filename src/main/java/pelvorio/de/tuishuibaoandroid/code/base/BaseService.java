package pelvorio.de.tuishuibaoandroid.code.base;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Base of the services: runs a request on an I/O thread and delivers its results on the main
 * thread.
 */
public abstract class BaseService {

    public <T> void execute(Subscriber<? super T> subscriber, Observable<T> observable) {
        execute(subscriber, observable, null);
    }

    /**
     * The request is tied to the activity, when there is one: it is unsubscribed when the
     * activity is destroyed.
     */
    public <T> void execute(Subscriber<? super T> subscriber, Observable<T> observable, BaseActivity activity) {
        Subscription subscription = observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        if (activity != null) {
            activity.addSubscription(subscription);
        }
    }
}
