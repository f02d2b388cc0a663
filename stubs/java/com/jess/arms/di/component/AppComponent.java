// Stand-in for MVPArms (com.jess.arms): AppComponent, the app-wide objects the screens' Dagger components depend on.
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.cache.Cache;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.OkHttpClient;

/**
 * Plain provision interface (no annotation processor runs); implemented by
 * {@link AppComponentImpl}, which {@link com.jess.arms.base.delegate.AppDelegate} builds by hand.
 * The hand-written DaggerXComponent classes read their dependencies from these methods.
 */
public interface AppComponent {
    Application application();

    AppManager appManager();

    IRepositoryManager repositoryManager();

    RxErrorHandler rxErrorHandler();

    ImageLoader imageLoader();

    OkHttpClient okHttpClient();

    Gson gson();

    /** App-wide store for anything else; keys from IntelligentCache.getKeyOfKeep(..) are never evicted. */
    Cache<String, Object> extras();
}
