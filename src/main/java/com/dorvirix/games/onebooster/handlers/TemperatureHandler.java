package com.dorvirix.games.onebooster.handlers;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import com.dorvirix.games.onebooster.R;
import com.dorvirix.games.onebooster.event.CpuTempUpdateEvent;
import com.dorvirix.games.onebooster.models.RemindNotificationManager;
import com.dorvirix.games.onebooster.repositories.common.CpuTempRepository;

import org.greenrobot.eventbus.EventBus;

/**
 * Reads the temperature right after the first frame that follows start(), then every 10 minutes,
 * and reminds when it is over 45°C.
 */
public class TemperatureHandler {
    private static final long PERIOD = 10 * 60 * 1000L;
    private static final float HIGH = 45;
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable check = this::check;

    public TemperatureHandler(Context context) {
        this.context = context.getApplicationContext();
    }

    // After the first frame, which creates the pager's Home screen, so that it hears the first reading.
    public void start() {
        Choreographer.getInstance().postFrameCallback(frameTimeNanos -> handler.post(check));
    }

    private void check() {
        CpuTempRepository repository = new CpuTempRepository(context);
        repository.update();
        EventBus.getDefault().post(new CpuTempUpdateEvent());
        if (repository.get() > HIGH)
            RemindNotificationManager.getInstance().showNotification(context, "Open Cool down fragment",
                    context.getString(R.string.boost_remind_hot, repository.get()));
        handler.postDelayed(check, PERIOD);
    }

    public void release() {
        handler.removeCallbacks(check);
    }
}
