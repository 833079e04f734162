/*
 * Walks the app's chain of started activities under Robolectric with native graphics. Each screen
 * is drawn to a bitmap and written as a PNG. Each step's intent is whatever the previous activity
 * started, beginning from the package's LAUNCHER entry.
 */
package com.dorvirix.games.onebooster;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The host's part only: starts the manifest's LAUNCHER activity, follows each activity it starts
 * and saves a PNG of each screen under target/screens. Run: mvn -B test -Dtest=AppLauncher
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {
    @Test
    public void start() throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Takes the first resolved launcher activity; get(0) throws if none resolves.
        String name = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(intent, 0).get(0).activityInfo.name;
        File dir = new File("target/screens");
        dir.mkdirs();
        // Visits at most 10 screens and stops early when an activity starts nothing.
        for (int i = 0; i < 10 && intent != null; i++) {
            Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            View root = activity.getWindow().getDecorView();
            // The bitmap takes the decor view's laid-out size after setup and idle. PNG is
            // lossless, so the quality of 100 has no effect.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // Files are named with the step index and the activity class, so the listing order
            // follows the walk.
            try (FileOutputStream out = new FileOutputStream(new File(dir, i + "-" + activity.getClass().getSimpleName() + ".png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            intent = shadowOf(activity).getNextStartedActivity();
            // The next activity class comes from the component of the intent just started, and
            // that same intent is handed to it.
            if (intent != null) name = intent.getComponent().getClassName();
        }
    }
}
