package pelvorio.de.tuishuibaoandroid;

import android.app.Activity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command: the stub backend, then the app's launcher under Robolectric as its host. Prints the
 * texts on the screen the launcher routes to and saves a picture of it to target/app-start.png. With
 * -Dapp.loggedIn=true it first logs in as the seed's guide through the login screens, so the launcher routes to
 * the home screen. Not part of the test run (the pom's surefire excludes it); run with -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        AppHost.backend();
        if (Boolean.getBoolean("app.loggedIn")) {
            AppHost.logInAsGuide();
        }
        Activity screen = AppHost.launch();
        System.out.println("== " + screen.getClass().getSimpleName());
        for (String text : AppHost.texts(screen)) {
            System.out.println(text);
        }
        AppHost.savePicture(screen, "target/app-start.png");
        System.out.println("== picture: target/app-start.png");
    }
}
