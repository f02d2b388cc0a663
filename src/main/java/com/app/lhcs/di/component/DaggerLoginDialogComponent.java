/*
 * Hands a LoginDialogActivity its LoginDialogPresenter. Inputs pass from the Builder through
 * build, which checks them, into the constructor, where they become providers: lambdas over
 * AppComponent accessors, a cached model factory, a view wrapper and a cached presenter lambda.
 * Nothing is created before the first inject.
 */
package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.LoginDialogContract;
import com.app.lhcs.mvp.model.LoginDialogModel_Factory;
import com.app.lhcs.mvp.presenter.LoginDialogPresenter;
import com.app.lhcs.mvp.ui.activity.LoginDialogActivity;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * LoginDialogComponent as Dagger 2.16 would generate it: the model and the presenter are scoped
 * (one each per component), the view comes from the builder, the rest from the AppComponent.
 * No LoginDialogPresenter_Factory exists, so the presenter is built here: constructor (model,
 * view), then its injected fields, as the factory would.
 */
public final class DaggerLoginDialogComponent implements LoginDialogComponent {
    /**
     * Text of the NullPointerException thrown when an AppComponent accessor returns null while the
     * model or the presenter is being created.
     */
    private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

    private final Provider<LoginDialogPresenter> presenterProvider;

    @SuppressWarnings({"unchecked", "rawtypes"})
    private DaggerLoginDialogComponent(Builder builder) {
        // Held in an effectively final local so the lambdas can read it; the accessors run only
        // when those lambdas do.
        final AppComponent app = builder.appComponent;
        Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NOT_NULL);
        Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NOT_NULL);
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(app.application(), NOT_NULL);
        // DoubleCheck runs the factory once and reuses its model; the raw cast, covered by the
        // annotation, matches the contract-typed provider.
        Provider<LoginDialogContract.Model> modelProvider = (Provider) DoubleCheck.provider(
                LoginDialogModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        Provider<LoginDialogContract.View> viewProvider = InstanceFactory.create(builder.view);
        Provider<LoginDialogPresenter> presenterFactory = () -> {
            // The fields below are set only after the constructor returns, so they are still null
            // during construction.
            LoginDialogPresenter presenter = new LoginDialogPresenter(modelProvider.get(), viewProvider.get());
            presenter.mErrorHandler = Preconditions.checkNotNull(app.rxErrorHandler(), NOT_NULL);
            presenter.mApplication = applicationProvider.get();
            presenter.mImageLoader = Preconditions.checkNotNull(app.imageLoader(), NOT_NULL);
            presenter.mAppManager = Preconditions.checkNotNull(app.appManager(), NOT_NULL);
            return presenter;
        };
        // Repeated gets, and so repeated inject calls, return the presenter made on the first one.
        this.presenterProvider = DoubleCheck.provider(presenterFactory);
    }

    /**
     * Returns a new Builder each time, exposed only through the interface.
     */
    public static LoginDialogComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(LoginDialogActivity activity) {
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    private static final class Builder implements LoginDialogComponent.Builder {
        private AppComponent appComponent;
        private LoginDialogContract.View view;

        @Override
        public Builder view(LoginDialogContract.View view) {
            // Null throws a NullPointerException at once, so build sees null only for a setter
            // that was never called.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public LoginDialogComponent build() {
            // This test comes before the view test, so an empty Builder reports AppComponent as
            // missing.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(LoginDialogContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerLoginDialogComponent(this);
        }
    }
}
