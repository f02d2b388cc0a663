/*
 * Builds a ProvideHelpPresenter from AppComponent services and a view and stores it in a
 * ProvideHelpActivity. The builder needs the view and the AppComponent before build, and inject
 * follows build. Nothing is fetched from the AppComponent until the first inject, because each
 * dependency is a lazy provider. The model here also gets Gson and the Application after
 * construction, and both model and presenter are created at most once per component.
 */
package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.ProvideHelpContract;
import com.app.lhcs.mvp.model.ProvideHelpModel;
import com.app.lhcs.mvp.presenter.ProvideHelpPresenter;
import com.app.lhcs.mvp.ui.activity.ProvideHelpActivity;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * ProvideHelpComponent as Dagger 2.16 would generate it: the model and the presenter are scoped
 * (one each per component), the view comes from the builder, the rest from the AppComponent.
 * No ProvideHelpModel_Factory exists, so the model is built here: constructor, then its injected
 * fields, as the factory would. No ProvideHelpPresenter_Factory exists, so the presenter is built
 * here: constructor (model, view), then its injected fields, as the factory would.
 */
public final class DaggerProvideHelpComponent implements ProvideHelpComponent {
    /**
     * Used as the NullPointerException message when the AppComponent returns null.
     */
    private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

    /**
     * Stores the presenter after the first successful get; a failed build is not stored, so the
     * next get retries.
     */
    private final Provider<ProvideHelpPresenter> presenterProvider;

    private DaggerProvideHelpComponent(Builder builder) {
        // Builder fields are read only during construction, so later builder calls do not change
        // this component.
        final AppComponent app = builder.appComponent;
        Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NOT_NULL);
        // Uncached, but only the cached model factory uses it, so app.gson() runs once per
        // component.
        Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NOT_NULL);
        // Shared by the model and presenter factories and not cached, so app.application() is
        // called twice on the first inject.
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(app.application(), NOT_NULL);
        Provider<ProvideHelpContract.Model> modelFactory = () -> {
            // The model constructor runs before mGson and mApplication are set, so it sees them
            // unset.
            ProvideHelpModel model = new ProvideHelpModel(repositoryManagerProvider.get());
            model.mGson = gsonProvider.get();
            model.mApplication = applicationProvider.get();
            return model;
        };
        // Keeps a single model per component even if the presenter factory runs again after a
        // failure.
        Provider<ProvideHelpContract.Model> modelProvider = DoubleCheck.provider(modelFactory);
        // Returns the same builder view on every get; build has already ensured it is non-null.
        Provider<ProvideHelpContract.View> viewProvider = InstanceFactory.create(builder.view);
        Provider<ProvideHelpPresenter> presenterFactory = () -> {
            // Fields are assigned after the constructor returns, so the constructor cannot use
            // them.
            ProvideHelpPresenter presenter = new ProvideHelpPresenter(modelProvider.get(), viewProvider.get());
            // If any AppComponent lookup here returns null the build throws, but the model is
            // already cached.
            presenter.mErrorHandler = Preconditions.checkNotNull(app.rxErrorHandler(), NOT_NULL);
            presenter.mApplication = applicationProvider.get();
            presenter.mImageLoader = Preconditions.checkNotNull(app.imageLoader(), NOT_NULL);
            presenter.mAppManager = Preconditions.checkNotNull(app.appManager(), NOT_NULL);
            return presenter;
        };
        this.presenterProvider = DoubleCheck.provider(presenterFactory);
    }

    public static ProvideHelpComponent.Builder builder() {
        // A new empty builder on every call.
        return new Builder();
    }

    @Override
    public void inject(ProvideHelpActivity activity) {
        // The first call makes seven AppComponent calls (repositoryManager, gson, application,
        // rxErrorHandler, application again, imageLoader, appManager); later calls make none.
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    private static final class Builder implements ProvideHelpComponent.Builder {
        private AppComponent appComponent;
        private ProvideHelpContract.View view;

        @Override
        public Builder view(ProvideHelpContract.View view) {
            // Null fails immediately with NullPointerException; calling again replaces the value.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public ProvideHelpComponent build() {
            // AppComponent is checked before the view, so the error names it when both are
            // missing.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(ProvideHelpContract.View.class.getCanonicalName() + " must be set");
            }
            // Each build gives its own component, with its own model and presenter.
            return new DaggerProvideHelpComponent(this);
        }
    }
}
