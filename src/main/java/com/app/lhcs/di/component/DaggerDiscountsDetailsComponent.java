/*
 * Connects a DiscountsDetailsActivity to a DiscountsDetailsPresenter. The Builder gathers the
 * AppComponent and the view, and build() throws if either is absent. The constructor creates only
 * providers: a model lambda that constructs the model and sets its Gson and Application fields,
 * and a presenter lambda that combines that model with the view and four AppComponent services.
 * Both lambdas are cached, so the first inject does all the work and later injects return the same
 * presenter.
 */
package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.DiscountsDetailsContract;
import com.app.lhcs.mvp.model.DiscountsDetailsModel;
import com.app.lhcs.mvp.presenter.DiscountsDetailsPresenter;
import com.app.lhcs.mvp.ui.activity.DiscountsDetailsActivity;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * DiscountsDetailsComponent as Dagger 2.16 would generate it: the model and the presenter are
 * scoped (one each per component), the view comes from the builder, the rest from the AppComponent.
 * No DiscountsDetailsModel_Factory exists, so the model is built here: constructor, then its
 * injected fields, as the factory would. No DiscountsDetailsPresenter_Factory exists, so the
 * presenter is built here: constructor (model, view), then its injected fields, as the factory
 * would.
 */
public final class DaggerDiscountsDetailsComponent implements DiscountsDetailsComponent {
    /**
     * Text of the NullPointerException thrown when the AppComponent returns null for a service; it
     * appears on the first inject, not during build().
     */
    private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

    private final Provider<DiscountsDetailsPresenter> presenterProvider;

    /**
     * Only builder.appComponent and builder.view are read here; no getter of the AppComponent is
     * called until a provider is pulled.
     */
    private DaggerDiscountsDetailsComponent(Builder builder) {
        final AppComponent app = builder.appComponent;
        Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NOT_NULL);
        Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NOT_NULL);
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(app.application(), NOT_NULL);
        Provider<DiscountsDetailsContract.Model> modelFactory = () -> {
            // Built from the repository manager alone; mGson and mApplication are filled right
            // after construction, so the constructor itself cannot read them.
            DiscountsDetailsModel model = new DiscountsDetailsModel(repositoryManagerProvider.get());
            model.mGson = gsonProvider.get();
            model.mApplication = applicationProvider.get();
            return model;
        };
        // The first get() runs the lambda above and stores the model; the presenter lambda below
        // is its only caller.
        Provider<DiscountsDetailsContract.Model> modelProvider = DoubleCheck.provider(modelFactory);
        Provider<DiscountsDetailsContract.View> viewProvider = InstanceFactory.create(builder.view);
        // Example: inject is called twice on one component; the first call runs this lambda and
        // the model lambda once each, and the second call gets the stored presenter back without
        // touching the AppComponent.
        Provider<DiscountsDetailsPresenter> presenterFactory = () -> {
            DiscountsDetailsPresenter presenter = new DiscountsDetailsPresenter(modelProvider.get(), viewProvider.get());
            presenter.mErrorHandler = Preconditions.checkNotNull(app.rxErrorHandler(), NOT_NULL);
            // No caching on applicationProvider, so this is a second app.application() call after
            // the one the model made.
            presenter.mApplication = applicationProvider.get();
            presenter.mImageLoader = Preconditions.checkNotNull(app.imageLoader(), NOT_NULL);
            presenter.mAppManager = Preconditions.checkNotNull(app.appManager(), NOT_NULL);
            return presenter;
        };
        this.presenterProvider = DoubleCheck.provider(presenterFactory);
    }

    /**
     * A new Builder per call; a component built from it never shares its presenter with another
     * component.
     */
    public static DiscountsDetailsComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(DiscountsDetailsActivity activity) {
        // Only the presenter field is assigned, through the base-class injector.
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    private static final class Builder implements DiscountsDetailsComponent.Builder {
        private AppComponent appComponent;
        private DiscountsDetailsContract.View view;

        @Override
        public Builder view(DiscountsDetailsContract.View view) {
            // Rejects null with a NullPointerException at once; calling it again replaces the
            // stored view.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public DiscountsDetailsComponent build() {
            // With both values missing, this check runs first, so the message names AppComponent
            // and not the view.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(DiscountsDetailsContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerDiscountsDetailsComponent(this);
        }
    }
}
