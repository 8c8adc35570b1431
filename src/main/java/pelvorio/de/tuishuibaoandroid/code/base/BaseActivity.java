package pelvorio.de.tuishuibaoandroid.code.base;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

import unnamed.BaseActivityComponent;

/**
 * An activity that takes part in dependency injection and owns the requests started for it:
 * BaseService ties each request to the activity passed in, and they are unsubscribed when it is
 * destroyed.
 */
public abstract class BaseActivity extends BaseCompatActivity {

    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public BaseActivityComponent getApplicationComponent() {
        return ((BaseApplication) getApplication()).getApplicationComponent();
    }

    void addSubscription(Subscription subscription) {
        subscriptions.add(subscription);
    }

    @Override
    protected void onDestroy() {
        subscriptions.unsubscribe();
        super.onDestroy();
    }
}
