/*
 * Starts the app as a launcher would and checks its first screen. The application class must be
 * GlobalApplication, exactly one message must be logged under the Audience Network tag at start,
 * and the manifest's launcher activity must come up as BrowseFrameActivity. Its drawn window is
 * then saved as a PNG for inspection. Native graphics and the fixed 360x640dp xhdpi screen make
 * the drawing real and its size known.
 */
package com.norvenor.republicday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.norvenor.republicday.application.GlobalApplication;
import com.norvenor.republicday.controller.activity.BrowseFrameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import java.io.FileOutputStream;

/**
 * The start: see README.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStartTest {

    @Test
    public void startsApplicationThenLauncherAndSavesItsScreen() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        assertTrue(application instanceof GlobalApplication);
        // The Audience Network init result came back through onInitialized.
        assertEquals(1, ShadowLog.getLogsForTag("FBAudienceNetwork").size());

        Intent launch = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        // Resolved by name from the launch intent, so the test follows whichever activity the
        // manifest marks as launcher.
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity instanceof BrowseFrameActivity);

        View screen = activity.getWindow().getDecorView();
        // At xhdpi, 2 px per dp, the 360dp-wide screen gives a bitmap about 720 px wide.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // Relative to the run's working directory; the target directory must already exist or the
        // stream throws.
        try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
