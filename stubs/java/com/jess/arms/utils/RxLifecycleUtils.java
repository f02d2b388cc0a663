// Stand-in for MVPArms (com.jess.arms): RxLifecycleUtils, ends an Rx stream when the view's activity/fragment is destroyed.
package com.jess.arms.utils;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.jess.arms.mvp.IView;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class RxLifecycleUtils {
    private RxLifecycleUtils() {
    }

    /**
     * Completes the stream (Observable/Flowable/Maybe; Single and Completable end with a
     * CancellationException) when the view's Lifecycle reaches ON_DESTROY. The view must be a
     * LifecycleOwner (any AppCompatActivity or androidx Fragment is).
     */
    public static <T> LifecycleTransformer<T> bindToLifecycle(@NonNull IView view) {
        Preconditions.checkNotNull(view, "view cannot be null");
        Preconditions.checkState(view instanceof LifecycleOwner, "%s is not a LifecycleOwner", view.getClass().getName());
        return RxLifecycle.bind(destroyEvents(((LifecycleOwner) view).getLifecycle()));
    }

    /** Emits once when {@code lifecycle} is (or becomes) destroyed. */
    private static Observable<Lifecycle.Event> destroyEvents(Lifecycle lifecycle) {
        return Observable.<Lifecycle.Event>create(emitter -> {
            if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                emitter.onNext(Lifecycle.Event.ON_DESTROY);
                return;
            }
            LifecycleEventObserver observer = (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    emitter.onNext(event);
                }
            };
            lifecycle.addObserver(observer);
            emitter.setCancellable(() -> AndroidSchedulers.mainThread().scheduleDirect(() -> lifecycle.removeObserver(observer)));
        }).subscribeOn(AndroidSchedulers.mainThread());
    }
}
