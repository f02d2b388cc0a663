/*
 * Wires SettingBindPhoneActivity to its presenter. The builder requires a view and an
 * AppComponent. The constructor only links providers: the presenter provider pulls the model
 * provider, and both pull services from the AppComponent. The first inject call builds the model,
 * then the presenter. Both are memoized per component, so later inject calls reuse the same
 * presenter.
 */
package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.SettingBindPhoneContract;
import com.app.lhcs.mvp.model.SettingBindPhoneModel;
import com.app.lhcs.mvp.presenter.SettingBindPhonePresenter;
import com.app.lhcs.mvp.ui.activity.SettingBindPhoneActivity;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * SettingBindPhoneComponent as Dagger 2.16 would generate it: the model and the presenter are
 * scoped (one each per component), the view comes from the builder, the rest from the AppComponent.
 * No SettingBindPhoneModel_Factory exists, so the model is built here: constructor, then its
 * injected fields, as the factory would. No SettingBindPhonePresenter_Factory exists, so the
 * presenter is built here: constructor (model, view), then its injected fields, as the factory
 * would.
 */
public final class DaggerSettingBindPhoneComponent implements SettingBindPhoneComponent {
    /**
     * Message for the NullPointerException raised when an AppComponent getter returns null.
     */
    private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

    /**
     * Memoized presenter provider; inject is its only reader.
     */
    private final Provider<SettingBindPhonePresenter> presenterProvider;

    private DaggerSettingBindPhoneComponent(Builder builder) {
        // The AppComponent is captured in a local, so every lambda below reads the instance held
        // at construction even if the builder is reused later.
        final AppComponent app = builder.appComponent;
        // Nothing is fetched yet; each lambda calls its getter only when get() runs, and checks
        // the result for null.
        Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NOT_NULL);
        Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NOT_NULL);
        // This is read by both the model and presenter factories, so application() runs twice on
        // the first inject.
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(app.application(), NOT_NULL);
        Provider<SettingBindPhoneContract.Model> modelFactory = () -> {
            // The repository manager is requested only now, when the model is first needed.
            SettingBindPhoneModel model = new SettingBindPhoneModel(repositoryManagerProvider.get());
            // These are set after the constructor, so the model's constructor sees mGson and
            // mApplication as null.
            model.mGson = gsonProvider.get();
            model.mApplication = applicationProvider.get();
            return model;
        };
        // DoubleCheck keeps the first model made, so at most one exists per component.
        Provider<SettingBindPhoneContract.Model> modelProvider = DoubleCheck.provider(modelFactory);
        // This wraps the builder's non-null view; every get() returns that same object.
        Provider<SettingBindPhoneContract.View> viewProvider = InstanceFactory.create(builder.view);
        Provider<SettingBindPhonePresenter> presenterFactory = () -> {
            // Argument order makes modelProvider.get() run before the view is read and before any
            // field below is assigned.
            SettingBindPhonePresenter presenter = new SettingBindPhonePresenter(modelProvider.get(), viewProvider.get());
            // These are taken straight from the AppComponent and checked with NOT_NULL; a null
            // here aborts presenter creation with NullPointerException.
            presenter.mErrorHandler = Preconditions.checkNotNull(app.rxErrorHandler(), NOT_NULL);
            presenter.mApplication = applicationProvider.get();
            presenter.mImageLoader = Preconditions.checkNotNull(app.imageLoader(), NOT_NULL);
            presenter.mAppManager = Preconditions.checkNotNull(app.appManager(), NOT_NULL);
            return presenter;
        };
        // Example: inject called three times on one component runs this factory once and supplies
        // the same presenter all three times.
        this.presenterProvider = DoubleCheck.provider(presenterFactory);
    }

    /**
     * Entry point for building; the constructor is private.
     */
    public static SettingBindPhoneComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(SettingBindPhoneActivity activity) {
        // The presenter is resolved through the memoizing provider and handed to the base
        // activity's members injector.
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    /**
     * Collects the two required inputs; a builder can call build() more than once.
     */
    private static final class Builder implements SettingBindPhoneComponent.Builder {
        private AppComponent appComponent;
        private SettingBindPhoneContract.View view;

        @Override
        public Builder view(SettingBindPhoneContract.View view) {
            // Rejects null immediately with NullPointerException.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            // Rejects null immediately; a later call overwrites the earlier value.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public SettingBindPhoneComponent build() {
            // When both inputs are missing, the AppComponent check runs first and its message is
            // the one reported.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            // The view must have been set too, or this throws IllegalStateException naming the
            // view type.
            if (view == null) {
                throw new IllegalStateException(SettingBindPhoneContract.View.class.getCanonicalName() + " must be set");
            }
            // Each call yields a fresh component with its own model and presenter.
            return new DaggerSettingBindPhoneComponent(this);
        }
    }
}
