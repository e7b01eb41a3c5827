/*
 * The Observable version of the never-error wrapper: each error goes to CrashReport, then to the
 * optional callback, and the stream then completes empty instead of failing.
 */
package me.nereo.smartcommunity.utils.rx;

import com.tencent.bugly.crashreport.CrashReport;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Consumer;

public class NeverErrorTransformer<T> implements ObservableTransformer<T, T> {
    private final Consumer<Throwable> errorAction;

    public NeverErrorTransformer() {
        this.errorAction = null;
    }

    public NeverErrorTransformer(Consumer<Throwable> errorAction) {
        this.errorAction = errorAction;
    }

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        return upstream
                .doOnError(e -> {
                    // Every error type is swallowed here, not only ApiException, so errorAction is
                    // the only place a caller learns that a failure happened.
                    CrashReport.postCatchedException(e);
                    if (errorAction != null)
                        errorAction.accept(e);
                })
                .onErrorResumeNext(Observable.empty());
    }
}
