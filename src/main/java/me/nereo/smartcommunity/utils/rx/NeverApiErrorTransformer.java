/*
 * The Observable counterpart of the Flowable API-error wrapper: each error is printed and may be
 * turned into a message for the optional callback, and only ApiException is then replaced by an
 * empty completion. Because doOnError comes first, swallowed ApiExceptions still produce a
 * message. Any other error type still reaches the subscriber's onError.
 */
package me.nereo.smartcommunity.utils.rx;

import android.text.TextUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.UnknownHostException;

import me.nereo.smartcommunity.MyApplication;
import me.nereo.smartcommunity.R;
import me.nereo.smartcommunity.data.api.ApiException;

import retrofit2.HttpException;

public final class NeverApiErrorTransformer<T> implements ObservableTransformer<T, T> {
    /**
     * Message receiver; null disables the message step, but errors are still printed.
     */
    private final Consumer<String> errorAction;

    public NeverApiErrorTransformer() {
        this.errorAction = null;
    }

    public NeverApiErrorTransformer(Consumer <String> errorAction) {
        this.errorAction = errorAction;
    }

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        return upstream
                .doOnError(e -> {
                    e.printStackTrace();
                    if(errorAction != null){
                        // HttpException and every IOException subtype count as network failures,
                        // and they get the bad_network resource string.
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
                            // When the message is null or empty, this falls back to a fixed
                            // literal instead of a string resource.
                            errorAction.accept(TextUtils.isEmpty(msg) ? "服务器异常" : msg);
                        }
                    }
                })
                .onErrorResumeNext(e -> {
                    // Only ApiException is converted into a plain completion; for example, a
                    // timeout still arrives at onError after the network message has been sent.
                    if (e instanceof ApiException) {
                        return Observable.empty();
                    }
                    return Observable.error(e);
                });
    }
}
