/*
 * Makes a Flowable never end with an error: each error is posted to CrashReport as a caught
 * exception, then handed to the optional Throwable callback, then replaced by an empty Flowable.
 * Subscribers therefore only ever see completion.
 */
package me.nereo.smartcommunity.utils.rx;

import com.tencent.bugly.crashreport.CrashReport;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.functions.Consumer;

import org.reactivestreams.Publisher;

public class NeverErrorFlowableTransformer<T> implements FlowableTransformer<T, T> {

    private final Consumer<Throwable> errorAction;

    public NeverErrorFlowableTransformer() {
        this.errorAction = null;
    }

    public NeverErrorFlowableTransformer(Consumer<Throwable> errorAction) {
        this.errorAction = errorAction;
    }

    @Override
    public Publisher<T> apply(Flowable<T> upstream) {
        return upstream
                .doOnError(e -> {
                    // Reporting comes before the callback, so it happens even when errorAction is
                    // null.
                    CrashReport.postCatchedException(e);
                    if (errorAction != null)
                        errorAction.accept(e);
                })
                .onErrorResumeNext(Flowable.empty());
    }
}
