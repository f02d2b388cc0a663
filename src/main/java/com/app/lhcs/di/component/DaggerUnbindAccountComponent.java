/*
 * Creates the UnbindAccount presenter and places it in UnbindAccountActivity. Use is builder(),
 * view(...), appComponent(...), build(), then inject(activity); build() throws if either input is
 * missing. The model and presenter are made lazily during the first inject. They are then held by
 * presenterProvider, so each further inject on this component reuses them.
 */
package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.UnbindAccountContract;
import com.app.lhcs.mvp.model.UnbindAccountModel_Factory;
import com.app.lhcs.mvp.presenter.UnbindAccountPresenter;
import com.app.lhcs.mvp.ui.activity.UnbindAccountActivity;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * UnbindAccountComponent as Dagger 2.16 would generate it: the model and the presenter are scoped
 * (one each per component), the view comes from the builder, the rest from the AppComponent.
 * No UnbindAccountPresenter_Factory exists, so the presenter is built here: constructor (model,
 * view), then its injected fields, as the factory would.
 */
public final class DaggerUnbindAccountComponent implements UnbindAccountComponent {
    private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

    /**
     * Holds the memoized presenter source; this is the only state kept after construction.
     */
    private final Provider<UnbindAccountPresenter> presenterProvider;

    @SuppressWarnings({"unchecked", "rawtypes"})
    private DaggerUnbindAccountComponent(Builder builder) {
        final AppComponent app = builder.appComponent;
        // Each get asks the AppComponent again, so a null service fails with the NOT_NULL message
        // only when a provider is actually read.
        Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NOT_NULL);
        Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NOT_NULL);
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(app.application(), NOT_NULL);
        // Wrapped so only one model exists per component; the raw cast is why unchecked and
        // rawtypes are suppressed.
        Provider<UnbindAccountContract.Model> modelProvider = (Provider) DoubleCheck.provider(
                UnbindAccountModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        Provider<UnbindAccountContract.View> viewProvider = InstanceFactory.create(builder.view);
        Provider<UnbindAccountPresenter> presenterFactory = () -> {
            // Reading modelProvider here is what first creates the model, so model and presenter
            // are built together on the first inject.
            UnbindAccountPresenter presenter = new UnbindAccountPresenter(modelProvider.get(), viewProvider.get());
            presenter.mErrorHandler = Preconditions.checkNotNull(app.rxErrorHandler(), NOT_NULL);
            presenter.mApplication = applicationProvider.get();
            presenter.mImageLoader = Preconditions.checkNotNull(app.imageLoader(), NOT_NULL);
            presenter.mAppManager = Preconditions.checkNotNull(app.appManager(), NOT_NULL);
            return presenter;
        };
        // After this, the presenter lambda runs at most once; locking keeps concurrent first calls
        // from making two presenters.
        this.presenterProvider = DoubleCheck.provider(presenterFactory);
    }

    public static UnbindAccountComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(UnbindAccountActivity activity) {
        // Any failure from a null AppComponent service surfaces from this call, as a
        // NullPointerException with the NOT_NULL message.
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    private static final class Builder implements UnbindAccountComponent.Builder {
        private AppComponent appComponent;
        private UnbindAccountContract.View view;

        @Override
        public Builder view(UnbindAccountContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public UnbindAccountComponent build() {
            // When both inputs are missing, the AppComponent check wins and its type name is
            // reported.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(UnbindAccountContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerUnbindAccountComponent(this);
        }
    }
}
