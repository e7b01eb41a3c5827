/*
 * Wraps a Flowable so that API-level failures end the stream quietly, while each error is first
 * printed and, if a callback was given, turned into a message for the user. doOnError runs before
 * onErrorResumeNext, so the callback fires for every error, including the ApiException ones that
 * are then swallowed. All other errors are passed on downstream unchanged.
 */
package me.nereo.smartcommunity.utils.rx;

import android.text.TextUtils;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.UnknownHostException;

import me.nereo.smartcommunity.MyApplication;
import me.nereo.smartcommunity.R;
import me.nereo.smartcommunity.data.api.ApiException;

import org.reactivestreams.Publisher;

import retrofit2.HttpException;

public final class NeverApiErrorFlowableTransformer<T> implements FlowableTransformer<T, T> {
    /**
     * Optional receiver of the message; it is null with the no-argument constructor, and then
     * errors are only printed.
     */
    private final Consumer<String> errorAction;

    public NeverApiErrorFlowableTransformer() {
        this.errorAction = null;
    }

    public NeverApiErrorFlowableTransformer(Consumer <String> errorAction) {
        this.errorAction = errorAction;
    }

    @Override
    public Publisher<T> apply(Flowable<T> upstream) {
        return upstream
                .doOnError(e -> {
                    e.printStackTrace();
                    if(errorAction != null){
                        // Any IOException maps to the bad_network string, and so does a Retrofit
                        // HttpException; the socket, connect, interrupted and unknown-host types
                        // are all IOException subclasses. Everything else is treated as a
                        // server-side failure.
                        if(e instanceof HttpException
                                || e instanceof ConnectException
                                || e instanceof SocketException
                                || e instanceof InterruptedIOException
                                || e instanceof UnknownHostException
                                || e instanceof IOException){
                            // 网络异常
                            errorAction.accept(MyApplication.instance.getResources().getString(R.string.bad_network));
                        } else {
                            // 服务器异常
                            String msg = e.getMessage();
                            // Uses the exception's own message, falling back to the bad_server
                            // resource when the message is null or empty.
                            errorAction.accept(TextUtils.isEmpty(msg) ? MyApplication.instance.getResources().getString(R.string.bad_server) : msg);
                        }
                    }
                })
                .onErrorResumeNext(e -> {
                    // An ApiException becomes an empty Flowable, so subscribers see completion
                    // instead of onError. For example, an ApiException with the message "token
                    // expired" reaches errorAction as that text, and then the stream completes.
                    if (e instanceof ApiException) {
                        return Flowable.empty();
                    }
                    return Flowable.error(e);
                });
    }
}
