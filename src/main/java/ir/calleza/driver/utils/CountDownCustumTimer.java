package ir.calleza.driver.utils;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

/**
 * Schedule a countdown until a time in the future, with
 * regular notifications on intervals along the way.
 * <p>
 * The calls to {@link #onTick(long)} are synchronized to this object so that
 * one call to {@link #onTick(long)} won't ever occur before the previous
 * callback is complete.  This is only relevant when the implementation of
 * {@link #onTick(long)} takes an amount of time to execute that is significant
 * compared to the countdown interval.
 */
public abstract class CountDownCustumTimer {

    /**
     * Length of the countdown in millis.
     */
    private final long mMillisInFuture;

    /**
     * The interval in millis that the user receives callbacks
     */
    private final long mCountdownInterval;

    /**
     * Deadline on the elapsedRealtime clock, which keeps running in deep sleep and ignores
     * wall-clock changes.
     */
    private long mStopTimeInFuture;

    /**
     * boolean representing if the timer was cancelled
     */
    private boolean mCancelled = false;
    private static final int MSG = 1;
    private final Handler mTickHandler;


    /**
     * The handler is built with the no-argument Handler constructor, so it binds to the looper of
     * the thread constructing this object. That thread needs a looper.
     */
    public CountDownCustumTimer(long millisInFuture, long countDownInterval) {
        mMillisInFuture = millisInFuture;
        mCountdownInterval = countDownInterval;
        mTickHandler = mHandler;
    }

    /**
     * Cancel the countdown.
     */
    public synchronized final void cancel() {
        // cancel also drops the handler; start restores it, so this instance can be started again.
        mCancelled = true;
        if (mHandler != null)
            mHandler.removeMessages(MSG);
        stopTimer();

    }

    /**
     * Start the countdown.
     */
    public synchronized final CountDownCustumTimer start() {
        mCancelled = false;
        // A zero or negative duration calls onFinish at once, on the caller's thread, with no
        // ticks.
        if (mMillisInFuture <= 0) {
            onFinish();
            return this;
        }
        mStopTimeInFuture = SystemClock.elapsedRealtime() + mMillisInFuture;
        if (mHandler == null)
            mHandler = mTickHandler;
        mHandler.sendMessage(mHandler.obtainMessage(MSG));
        return this;
    }


    /**
     * Callback fired on regular interval.
     *
     * @param millisUntilFinished The amount of time until finished.
     */
    public abstract void onTick(long millisUntilFinished);

    /**
     * Callback fired when the time is up.
     */
    public abstract void onFinish();

    public void stopTimer() {
        mHandler = null;

    }

    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            synchronized (CountDownCustumTimer.this) {
                if (mCancelled) {
                    return;
                }

                // Example: a 10000 ms countdown with a 1000 ms interval gives about 10000 here on
                // the first message, so onTick runs straight away.
                final long millisLeft = mStopTimeInFuture - SystemClock.elapsedRealtime();

                if (millisLeft <= 0) {
                    onFinish();
                } else if (millisLeft < mCountdownInterval) {
                    // no tick, just delay until done
                    sendMessageDelayed(obtainMessage(MSG), millisLeft);
                } else {
                    long lastTickStart = SystemClock.elapsedRealtime();
                    onTick(millisLeft);
                    // take into account user's onTick taking time to execute
                    long delay = lastTickStart + mCountdownInterval - SystemClock.elapsedRealtime();
                    // special case: user's onTick took more than interval to
                    // complete, skip to next interval
                    while (delay < 0) delay += mCountdownInterval;
                    // Example: a 1000 ms interval and an onTick taking 2500 ms give a delay of
                    // -1500. The loop raises it to 500, so missed ticks are skipped, not fired
                    // late.
                    sendMessageDelayed(obtainMessage(MSG), delay);
                }
            }
        }
    };
}
