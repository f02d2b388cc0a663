/*
 * Builds the ThemeSelect presenter and hands it to ThemeSelectActivity. Callers chain builder(),
 * view(...), appComponent(...) and build(), then call inject(activity). build() only checks its
 * inputs and the constructor only links providers. So the model and presenter are first created
 * inside the first inject, then cached in presenterProvider, the one piece of state, for every
 * later inject on the same component.
 */
package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.ThemeSelectContract;
import com.app.lhcs.mvp.model.ThemeSelectModel_Factory;
import com.app.lhcs.mvp.presenter.ThemeSelectPresenter;
import com.app.lhcs.mvp.ui.activity.ThemeSelectActivity;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * ThemeSelectComponent as Dagger 2.16 would generate it: the model and the presenter are scoped
 * (one each per component), the view comes from the builder, the rest from the AppComponent.
 * No ThemeSelectPresenter_Factory exists, so the presenter is built here: constructor (model,
 * view), then its injected fields, as the factory would.
 */
public final class DaggerThemeSelectComponent implements ThemeSelectComponent {
    /**
     * Message of the NullPointerException thrown when an AppComponent accessor returns null; the
     * check runs when a provider is read, not at build().
     */
    private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

    private final Provider<ThemeSelectPresenter> presenterProvider;

    @SuppressWarnings({"unchecked", "rawtypes"})
    private DaggerThemeSelectComponent(Builder builder) {
        final AppComponent app = builder.appComponent;
        // Each lambda calls the AppComponent on every get, so a missing service surfaces only when
        // the model or presenter is first made.
        Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NOT_NULL);
        Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NOT_NULL);
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(app.application(), NOT_NULL);
        Provider<ThemeSelectContract.Model> modelProvider = (Provider) DoubleCheck.provider(
                ThemeSelectModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        Provider<ThemeSelectContract.View> viewProvider = InstanceFactory.create(builder.view);
        Provider<ThemeSelectPresenter> presenterFactory = () -> {
            // Model and view go into the constructor; the four fields below are set after it
            // returns, so they are still null while it runs.
            ThemeSelectPresenter presenter = new ThemeSelectPresenter(modelProvider.get(), viewProvider.get());
            presenter.mErrorHandler = Preconditions.checkNotNull(app.rxErrorHandler(), NOT_NULL);
            presenter.mApplication = applicationProvider.get();
            presenter.mImageLoader = Preconditions.checkNotNull(app.imageLoader(), NOT_NULL);
            presenter.mAppManager = Preconditions.checkNotNull(app.appManager(), NOT_NULL);
            return presenter;
        };
        // The lambda runs at most once: the first get builds the presenter and later gets return
        // it, with locking so concurrent first calls still make one.
        this.presenterProvider = DoubleCheck.provider(presenterFactory);
    }

    public static ThemeSelectComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(ThemeSelectActivity activity) {
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    private static final class Builder implements ThemeSelectComponent.Builder {
        private AppComponent appComponent;
        private ThemeSelectContract.View view;

        @Override
        public Builder view(ThemeSelectContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public ThemeSelectComponent build() {
            // appComponent is checked first, so if both inputs are missing the message names
            // AppComponent.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(ThemeSelectContract.View.class.getCanonicalName() + " must be set");
            }
            // The constructor copies both values out of the builder, so later setter calls here do
            // not change the built component.
            return new DaggerThemeSelectComponent(this);
        }
    }
}
