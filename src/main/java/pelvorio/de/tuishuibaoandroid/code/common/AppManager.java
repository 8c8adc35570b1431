package pelvorio.de.tuishuibaoandroid.code.common;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import pelvorio.de.tuishuibaoandroid.Tuishuibao;

/**
 * The stack of the app's live activities. Every base activity adds itself when created and
 * removes itself when destroyed.
 */
public class AppManager {

    private static final AppManager instance = new AppManager();

    private final List<Activity> activityStack = new ArrayList<>();

    private AppManager() {
    }

    public static AppManager getAppManager() {
        return instance;
    }

    public synchronized void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public synchronized void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * The most recently created live activity, or null.
     */
    public synchronized Activity currentActivity() {
        return activityStack.isEmpty() ? null : activityStack.get(activityStack.size() - 1);
    }

    /**
     * Finishes every live activity of the given class.
     */
    public synchronized void finishActivity(Class<?> cls) {
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (activity.getClass().equals(cls)) {
                activity.finish();
            }
        }
    }

    public synchronized void finishAllActivity() {
        for (Activity activity : new ArrayList<>(activityStack)) {
            activity.finish();
        }
    }

    /**
     * Finishes every live activity except those of the given class.
     */
    public synchronized void killAll(Class<?> keep) {
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (!activity.getClass().equals(keep)) {
                activity.finish();
            }
        }
    }

    /**
     * Starts the intent from the current activity, or from the application as a new task when no
     * activity is alive.
     */
    public void startActivity(Intent intent) {
        Activity current = currentActivity();
        if (current != null) {
            current.startActivity(intent);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Tuishuibao.getContext().startActivity(intent);
        }
    }
}
