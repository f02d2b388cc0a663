/*
 * Provides WithDrawCenterActivity with its presenter: the builder gathers the view and the
 * AppComponent, the private constructor links them into providers, and inject assigns the result
 * to the activity. The providers defer all AppComponent calls until the first inject. DoubleCheck
 * keeps a single model and a single presenter for the life of each component.
 */
package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.WithDrawCenterContract;
import com.app.lhcs.mvp.model.WithDrawCenterModel_Factory;
import com.app.lhcs.mvp.presenter.WithDrawCenterPresenter;
import com.app.lhcs.mvp.ui.activity.WithDrawCenterActivity;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * WithDrawCenterComponent as Dagger 2.16 would generate it: the model and the presenter are scoped
 * (one each per component), the view comes from the builder, the rest from the AppComponent.
 * No WithDrawCenterPresenter_Factory exists, so the presenter is built here: constructor (model,
 * view), then its injected fields, as the factory would.
 */
public final class DaggerWithDrawCenterComponent implements WithDrawCenterComponent {
    /**
     * Error text for a null returned by any AppComponent accessor, thrown as NullPointerException.
     */
    private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

    private final Provider<WithDrawCenterPresenter> presenterProvider;

    /**
     * Silences the unchecked and raw-type warnings from the cast on the model provider below.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private DaggerWithDrawCenterComponent(Builder builder) {
        final AppComponent app = builder.appComponent;
        Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NOT_NULL);
        // gson() is read only through the model factory, never by the presenter.
        Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NOT_NULL);
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(app.application(), NOT_NULL);
        // The cast lets a provider of the concrete model serve as a Provider of
        // WithDrawCenterContract.Model; DoubleCheck then makes it build once.
        Provider<WithDrawCenterContract.Model> modelProvider = (Provider) DoubleCheck.provider(
                WithDrawCenterModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        Provider<WithDrawCenterContract.View> viewProvider = InstanceFactory.create(builder.view);
        // Builds with the model and view, then fills mErrorHandler, mApplication, mImageLoader and
        // mAppManager; the model is created here on first use at the latest.
        Provider<WithDrawCenterPresenter> presenterFactory = () -> {
            WithDrawCenterPresenter presenter = new WithDrawCenterPresenter(modelProvider.get(), viewProvider.get());
            presenter.mErrorHandler = Preconditions.checkNotNull(app.rxErrorHandler(), NOT_NULL);
            presenter.mApplication = applicationProvider.get();
            presenter.mImageLoader = Preconditions.checkNotNull(app.imageLoader(), NOT_NULL);
            presenter.mAppManager = Preconditions.checkNotNull(app.appManager(), NOT_NULL);
            return presenter;
        };
        // Caches the presenter so each inject on this component returns the same one.
        this.presenterProvider = DoubleCheck.provider(presenterFactory);
    }

    public static WithDrawCenterComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(WithDrawCenterActivity activity) {
        // Triggers the provider chain on the first call and stores the presenter in the activity.
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    private static final class Builder implements WithDrawCenterComponent.Builder {
        private AppComponent appComponent;
        private WithDrawCenterContract.View view;

        @Override
        public Builder view(WithDrawCenterContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            // NullPointerException for a null AppComponent, raised here rather than at build.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public WithDrawCenterComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(WithDrawCenterContract.View.class.getCanonicalName() + " must be set");
            }
            // Each build creates an independent component with its own model and presenter.
            return new DaggerWithDrawCenterComponent(this);
        }
    }
}
