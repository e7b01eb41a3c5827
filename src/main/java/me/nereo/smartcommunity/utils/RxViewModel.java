/*
 * Base ViewModel that owns a CompositeDisposable for its subclasses' subscriptions and disposes
 * them when the ViewModel is cleared. Static helpers build the transformers that subclasses apply
 * to their streams, in both Observable-style and Flowable variants.
 */
package me.nereo.smartcommunity.utils;

import android.arch.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

import me.nereo.smartcommunity.utils.rx.NeverApiErrorFlowableTransformer;
import me.nereo.smartcommunity.utils.rx.NeverApiErrorTransformer;
import me.nereo.smartcommunity.utils.rx.NeverErrorFlowableTransformer;
import me.nereo.smartcommunity.utils.rx.NeverErrorTransformer;

public class RxViewModel extends ViewModel {
    /**
     * Subclasses add each subscription here so that it ends with the ViewModel and does not
     * outlive the screen.
     */
    protected final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCleared() {
        // clear() disposes every subscription added so far but leaves the container usable, unlike
        // dispose(), after which later additions would be disposed at once.
        disposables.clear();
        super.onCleared();
    }

    /**
     * A transformer that pipes errors into the given Subject
     */
    public static <T> NeverApiErrorTransformer<T> pipeApiErrorsTo(final PublishSubject<String> subject) {
        // subject::onNext is passed as the callback, so each error message the transformer
        // produces is emitted as a String to the subject's observers.
        return new NeverApiErrorTransformer<>(subject::onNext);
    }

    /**
     * A transformer to catch normal RxJava onErrors
     */
    public static <T> NeverErrorTransformer<T> neverError() {
        return new NeverErrorTransformer<>();
    }

    /**
     * Flowable counterpart of pipeApiErrorsTo, sending each error message through the same
     * subject::onNext callback.
     */
    public static <T> NeverApiErrorFlowableTransformer<T> pipeApiErrorsFlowableTo(final PublishSubject<String> subject) {
        return new NeverApiErrorFlowableTransformer<>(subject::onNext);
    }

    /**
     * A transformer to catch normal RxJava onErrors
     */
    public static <T> NeverErrorFlowableTransformer<T> neverErrorFlowable() {
        return new NeverErrorFlowableTransformer<>();
    }
}
