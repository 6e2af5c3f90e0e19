/*
 * Counts down with RxJava: start builds a range interval whose values are delivered on the main
 * thread, turns each into the remaining count for onTick, and calls onFinish when the range
 * completes. cancel disposes the subscription so no further callbacks arrive.
 */
package ir.calleza.driver.utils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public abstract class CountDownTimer {

    private Disposable disposable;
    Long startValue;
    Long periodValue;
    TimeUnit timeUnit;

    public CountDownTimer(Long start, Long period, TimeUnit timeUnit) {
        startValue = start;
        periodValue = period;
        this.timeUnit = timeUnit;
    }

    public void start() {
        // intervalRange emits count values starting at startValue, the first after one time unit
        // and then one each period. With start 10 and period 1 the count is 11 / 1 = 11, so it
        // emits 10 to 20, and onTick receives 2 × 10 − value: 10, 9, down to 0, followed by
        // onFinish.
        disposable = Observable.intervalRange(startValue, (startValue + 1) > periodValue ? (startValue + 1) / periodValue : 1, 1, periodValue, timeUnit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Long>() {
                    @Override
                    public void onNext(Long aLong) {
                        onTick((int) (startValue - (aLong - startValue)));
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        onFinish();
                    }
                });
    }

    public void cancel() {
        if (disposable != null)
            disposable.dispose();

    }

    /**
     * Callback fired on regular interval.
     *
     * @param seconds The remaining count.
     */
    public abstract void onTick(int seconds);

    /**
     * Callback fired when the time is up.
     */
    public abstract void onFinish();
}
