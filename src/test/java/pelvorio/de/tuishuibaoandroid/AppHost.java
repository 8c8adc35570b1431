package pelvorio.de.tuishuibaoandroid;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import backend.StubBackend;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import pelvorio.de.tuishuibaoandroid.code.activity.FullScreenActivity;
import unnamed.ApiConfig;

/**
 * Runs the app under Robolectric as its host, against the stub backend of stubs/: starts the launcher, opens the
 * screens that the app starts, and waits for the server's replies on the main looper.
 */
public final class AppHost {
    private static StubBackend backend;
    private static android.app.Application backendApp;

    private AppHost() {
    }

    /**
     * A fresh stub backend for each test (each has its own Application), seeded anew, with the app's ApiConfig
     * pointed at it: the tests share the sandbox, and so ApiConfig, but not the server's state.
     */
    public static StubBackend backend() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        if (backendApp != app) {
            if (backend != null) {
                backend.stop();
            }
            backend = StubBackend.start(0);
            backendApp = app;
            setStatic(unnamed.LoginModelCache.class, "loginModel", null);
            setStatic(unnamed.ObjectSpUtils.class, "sp", null);
            ApiConfig.apiBaseUrl = backend.restBaseUrl();
            ApiConfig.msBaseUrl = backend.msBaseUrl();
            ApiConfig.getInstance().setEnvironment(backend.restBaseUrl());
        }
        return backend;
    }

    /**
     * The sandbox, and so the statics of the app and its libraries, is shared by the tests; a real start has a new
     * process. ButterKnife ignores clicks until the main looper has run its re-enable task, which a screen that
     * closed on a click may never get to.
     */
    private static void freshTap() {
        setStatic(butterknife.internal.DebouncingOnClickListener.class, "enabled", true);
    }

    /** A new process starts with empty static caches (the stored OAuth sign-in is read again from the preferences). */
    private static void setStatic(Class<?> type, String name, Object value) {
        try {
            java.lang.reflect.Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Logs in as the seed's guide through the login screens, as a user does; returns the screen it leads to. */
    public static Activity logInAsGuide() {
        backend();
        Activity welcome = open(pelvorio.de.tuishuibaoandroid.code.activity.NewLoginActivity.class);
        click(welcome, R.id.login);
        Activity login = next(welcome);
        click(login, R.id.by_email);
        type(login, R.id.et_email, "guide@example.com");
        type(login, R.id.et_pwd, "Guide1234!");
        click(login, R.id.btn_tel_confirm);
        waitFor("the log-in reply", login::isFinishing);
        return next(login);
    }

    /** The launcher, as the system starts it, and the screen it routes to. */
    public static Activity launch() {
        backend();
        freshTap();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // screens started before the launch are not followed
        }
        Activity launcher = Robolectric.buildActivity(FullScreenActivity.class).setup().get();
        idle();
        return next(launcher);
    }

    /**
     * Whether the app has started a screen of its own that no test has opened yet. Intents for other apps (such as
     * the system's permission request, or the dialer) are passed over.
     */
    public static boolean screenStarted() {
        org.robolectric.shadows.ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        while (app.peekNextStartedActivity() != null && app.peekNextStartedActivity().getComponent() == null) {
            app.getNextStartedActivity();
        }
        return app.peekNextStartedActivity() != null;
    }

    /** Builds and shows the next screen of this app that the app has started. */
    public static Activity next(Activity from) {
        if (!screenStarted()) {
            throw new AssertionError("no screen was started from " + from.getClass().getSimpleName());
        }
        return open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) {
        backend();
        freshTap();
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            T activity = Robolectric.buildActivity(type, intent).setup().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    public static <T extends Activity> T open(Class<T> type) {
        return open(new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** The scanner (zbar, native) can't run on the JVM: hands the screen that started it the text it would return. */
    public static void returnScan(Activity screen, String qrText) {
        Intent scanner = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        org.junit.Assert.assertEquals(
                pelvorio.de.tuishuibaoandroid.code.activity.SimpleScannerActivity.class.getName(),
                scanner.getComponent().getClassName());
        shadowOf(screen).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra("QRText", qrText));
        idle();
    }

    /** The app's stored session and settings. */
    public static android.content.SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("myPref", android.content.Context.MODE_PRIVATE);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds: server replies arrive on worker threads. */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        if (view == null) {
            throw new AssertionError("no view " + activity.getResources().getResourceEntryName(id));
        }
        click(view);
    }

    /** Taps the view as a user can: only when the laid-out screen shows it with a size, and a text view with a word. */
    public static void click(View view) {
        boolean blank = view instanceof TextView && ((TextView) view).length() == 0
                && TextUtils.isEmpty(((TextView) view).getHint()) && view.getBackground() == null;
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0 || blank) {
            String name = view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceEntryName(view.getId());
            throw new AssertionError("a user can't tap " + name + ": shown " + view.isShown() + ", size "
                    + view.getWidth() + "x" + view.getHeight() + (blank ? ", no word" : ""));
        }
        freshTap();
        view.performClick();
        idle();
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
        idle();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The texts of the screen's shown text views, in layout order. */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** Draws the screen into a PNG file. */
    public static void savePicture(Activity activity, String path) throws Exception {
        View root = activity.getWindow().getDecorView();
        int width = root.getResources().getDisplayMetrics().widthPixels;
        int height = root.getResources().getDisplayMetrics().heightPixels;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
