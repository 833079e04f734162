package com.dorvirix.games.onebooster;

import static org.robolectric.Shadows.shadowOf;
import android.content.Intent;
import android.os.Looper;
import android.widget.ProgressBar;
import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieTask;
import com.dorvirix.games.onebooster.activities.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class H4DebugTest {
    @Test
    public void t() throws Exception {
        LottieTask.EXECUTOR = Runnable::run;
        ShadowChoreographer.setPaused(true);
        MainActivity a = Robolectric.buildActivity(MainActivity.class, new Intent("open security fragment")).setup().get();
        for (int i = 0; i < 100; i++) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            LottieAnimationView av = a.findViewById(R.id.av_scan);
            LottieAnimationView fin = a.findViewById(R.id.lottie_finish);
            ProgressBar p = a.findViewById(R.id.progress_bar_virus_init);
            System.out.println("DBG " + i + " frags=" + a.getSupportFragmentManager().getFragments()
                + (av == null ? "" : " av=" + av.getFrame() + " anim=" + av.isAnimating() + " comp=" + (av.getComposition() != null)
                + " prog=" + p.getProgress() + " fin=" + fin.getVisibility() + "/" + fin.getFrame()));
        }
    }
}
