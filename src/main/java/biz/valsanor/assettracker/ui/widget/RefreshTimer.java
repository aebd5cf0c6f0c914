package biz.valsanor.assettracker.ui.widget;

import android.os.CountDownTimer;
import android.util.Log;

/**
 * Countdown that tells a listener when it runs out and, if auto-restart is set, starts a new full
 * countdown.
 */
public class RefreshTimer extends CountDownTimer {

    private static final String TAG = RefreshTimer.class.getSimpleName();
    private OnRefreshTimerFinisListener refreshTimerFinisListener;
    private boolean isAutoRestart;

    public void setAutoRestart(boolean autoRestart) {
        isAutoRestart = autoRestart;
    }

    /**
     * @param millisInFuture    The number of millis in the future from the call
     *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
     *                          is called.
     * @param countDownInterval The interval along the way to receive
     *                          {@link #onTick(long)} callbacks.
     */
    public RefreshTimer(long millisInFuture, long countDownInterval, OnRefreshTimerFinisListener refreshTimerFinisListener) {

        super(millisInFuture, countDownInterval);
        this.refreshTimerFinisListener = refreshTimerFinisListener;
    }


    @Override
    public void onTick(long millisUntilFinished) {

        Log.d(TAG, "onTick: ");
    }

    @Override
    public void onFinish() {

        Log.d(TAG, "onFinish: ");
        // The listener is optional; with none set, the timer only logs and may restart.
        if (refreshTimerFinisListener != null) {

            refreshTimerFinisListener.onTimerRefresh();
        }
        // The flag is read after the listener runs, so a listener that calls setAutoRestart(false)
        // stops this restart.
        if (isAutoRestart) {
            cancel();
            start();
        }
    }

    public interface OnRefreshTimerFinisListener {

        void onTimerRefresh();
    }
}
