/*
 * Links WxBindActivity to its presenter: view and AppComponent go into the builder, build
 * validates them, the constructor wires providers, and inject fetches the presenter into the
 * activity. AppComponent accessors are only called once inject first asks for the presenter.
 * DoubleCheck keeps one model and one presenter per component.
 */
package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.WxBindContract;
import com.app.lhcs.mvp.model.WxBindModel_Factory;
import com.app.lhcs.mvp.presenter.WxBindPresenter;
import com.app.lhcs.mvp.ui.activity.WxBindActivity;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * WxBindComponent as Dagger 2.16 would generate it: the model and the presenter are scoped (one
 * each per component), the view comes from the builder, the rest from the AppComponent.
 * No WxBindPresenter_Factory exists, so the presenter is built here: constructor (model, view),
 * then its injected fields, as the factory would.
 */
public final class DaggerWxBindComponent implements WxBindComponent {
    /**
     * Reported by NullPointerException if an AppComponent accessor returns null.
     */
    private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

    /**
     * Single cached presenter for this component, fixed at construction.
     */
    private final Provider<WxBindPresenter> presenterProvider;

    @SuppressWarnings({"unchecked", "rawtypes"})
    private DaggerWxBindComponent(Builder builder) {
        // Final local captured by every lambda below; later builder changes cannot reach it.
        final AppComponent app = builder.appComponent;
        Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NOT_NULL);
        Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NOT_NULL);
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(app.application(), NOT_NULL);
        // Built once on first demand; the cast adapts the concrete model's provider to the
        // contract type.
        Provider<WxBindContract.Model> modelProvider = (Provider) DoubleCheck.provider(
                WxBindModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        Provider<WxBindContract.View> viewProvider = InstanceFactory.create(builder.view);
        Provider<WxBindPresenter> presenterFactory = () -> {
            // Construct first, then inject fields, in that order; mApplication goes through
            // applicationProvider, the others through checked AppComponent calls.
            WxBindPresenter presenter = new WxBindPresenter(modelProvider.get(), viewProvider.get());
            presenter.mErrorHandler = Preconditions.checkNotNull(app.rxErrorHandler(), NOT_NULL);
            presenter.mApplication = applicationProvider.get();
            presenter.mImageLoader = Preconditions.checkNotNull(app.imageLoader(), NOT_NULL);
            presenter.mAppManager = Preconditions.checkNotNull(app.appManager(), NOT_NULL);
            return presenter;
        };
        // Without this wrapper each inject would build a new presenter, though all of them would
        // still share the cached model.
        this.presenterProvider = DoubleCheck.provider(presenterFactory);
    }

    public static WxBindComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(WxBindActivity activity) {
        // Writes the presenter into the activity; repeated calls give the same object.
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    private static final class Builder implements WxBindComponent.Builder {
        private AppComponent appComponent;
        private WxBindContract.View view;

        @Override
        public Builder view(WxBindContract.View view) {
            // Null is rejected here with NullPointerException instead of at build.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public WxBindComponent build() {
            // appComponent is tested first, so an untouched builder fails naming AppComponent.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(WxBindContract.View.class.getCanonicalName() + " must be set");
            }
            // Every build returns a separate component with its own model and presenter.
            return new DaggerWxBindComponent(this);
        }
    }
}
