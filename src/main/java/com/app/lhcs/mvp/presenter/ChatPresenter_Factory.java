/*
 * Builds ChatPresenter instances for dependency injection. get() reads every provider again and
 * passes the providers to provideInstance. That method constructs the presenter from the model and
 * view, then assigns the four injected fields through ChatPresenter_MembersInjector, so those
 * fields are set only after the constructor returns. create only wraps the six providers; nothing
 * is read from them until get() runs. newChatPresenter constructs without field injection, which
 * leaves those four fields null.
 */
package com.app.lhcs.mvp.presenter;

import android.app.Application;

import com.app.lhcs.mvp.contract.ChatContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChatPresenter_Factory implements Factory<ChatPresenter> {
    private final Provider<ChatContract.Model> modelProvider;

    private final Provider<ChatContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public ChatPresenter_Factory(
            Provider<ChatContract.Model> modelProvider,
            Provider<ChatContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    /**
     * Each call builds a new presenter, since this class keeps no instance of its own.
     */
    @Override
    public ChatPresenter get() {
        return provideInstance(
                modelProvider,
                rootViewProvider,
                mErrorHandlerProvider,
                mApplicationProvider,
                mImageLoaderProvider,
                mAppManagerProvider);
    }

    public static ChatPresenter provideInstance(
            Provider<ChatContract.Model> modelProvider,
            Provider<ChatContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        ChatPresenter instance =
                new ChatPresenter(modelProvider.get(), rootViewProvider.get());
        // Each injector sets one independent field, so their order has no effect on the result.
        ChatPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        ChatPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        ChatPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        ChatPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    public static ChatPresenter_Factory create(
            Provider<ChatContract.Model> modelProvider,
            Provider<ChatContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        return new ChatPresenter_Factory(
                modelProvider,
                rootViewProvider,
                mErrorHandlerProvider,
                mApplicationProvider,
                mImageLoaderProvider,
                mAppManagerProvider);
    }

    /**
     * Only the constructor runs here, so the error handler, application, image loader and app
     * manager stay null unless injected later.
     */
    public static ChatPresenter newChatPresenter(ChatContract.Model model, ChatContract.View rootView) {
        return new ChatPresenter(model, rootView);
    }
}
