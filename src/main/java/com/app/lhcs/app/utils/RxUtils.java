package com.app.lhcs.app.utils;

import androidx.lifecycle.LifecycleOwner;

import com.jess.arms.mvp.IView;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Threading for the presenters' requests: work on io, results on the main thread, the stream
 * ends when the view (activity/fragment) is destroyed.
 */
public final class RxUtils {

    private RxUtils() {
    }

    /**
     * As {@link #applyNoLoadingSchedulers(IView)}, and the view shows its loading state from
     * subscription until the stream ends (success, error or disposal).
     */
    public static <T> ObservableTransformer<T, T> applySchedulers(final IView view) {
        return observable -> bindToLifecycle(observable
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> view.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(view::hideLoading), view);
    }

    /** Work on io, results on the main thread, bound to the view's lifecycle; no loading state. */
    public static <T> ObservableTransformer<T, T> applyNoLoadingSchedulers(final IView view) {
        return observable -> bindToLifecycle(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()), view);
    }

    private static <T> Observable<T> bindToLifecycle(Observable<T> observable, IView view) {
        if (view instanceof LifecycleOwner) {
            return observable.compose(RxLifecycleUtils.<T>bindToLifecycle(view));
        }
        return observable;
    }
}
