/*
 * Connects RechargeRecordActivity to its presenter. Configuration flows through the Builder, where
 * build checks that the AppComponent and the view were given. Construction only links lazy
 * providers. When inject first asks for the presenter, the model is created, the presenter is
 * created around it, and the result is kept for every later inject.
 */
package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.RechargeRecordContract;
import com.app.lhcs.mvp.model.RechargeRecordModel;
import com.app.lhcs.mvp.presenter.RechargeRecordPresenter;
import com.app.lhcs.mvp.ui.activity.RechargeRecordActivity;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * RechargeRecordComponent as Dagger 2.16 would generate it: the model and the presenter are scoped
 * (one each per component), the view comes from the builder, the rest from the AppComponent.
 * No RechargeRecordModel_Factory exists, so the model is built here: constructor, then its injected
 * fields, as the factory would. No RechargeRecordPresenter_Factory exists, so the presenter is
 * built here: constructor (model, view), then its injected fields, as the factory would.
 */
public final class DaggerRechargeRecordComponent implements RechargeRecordComponent {
    /**
     * Message attached to the NullPointerException when an AppComponent method returns null; this
     * shows up at the first inject.
     */
    private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

    /**
     * The only field; memoized, so one presenter per component instance.
     */
    private final Provider<RechargeRecordPresenter> presenterProvider;

    private DaggerRechargeRecordComponent(Builder builder) {
        final AppComponent app = builder.appComponent;
        // Not cached: each get re-queries the AppComponent, so Application is fetched separately
        // for model and presenter.
        Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NOT_NULL);
        Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NOT_NULL);
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(app.application(), NOT_NULL);
        // The repository manager goes in through the constructor; Gson and Application are
        // assigned after construction.
        Provider<RechargeRecordContract.Model> modelFactory = () -> {
            RechargeRecordModel model = new RechargeRecordModel(repositoryManagerProvider.get());
            model.mGson = gsonProvider.get();
            model.mApplication = applicationProvider.get();
            return model;
        };
        // The wrapper runs the model factory at most once for this component.
        Provider<RechargeRecordContract.Model> modelProvider = DoubleCheck.provider(modelFactory);
        Provider<RechargeRecordContract.View> viewProvider = InstanceFactory.create(builder.view);
        // Must follow the providers it captures; locals referenced in a lambda need to be declared
        // before it.
        Provider<RechargeRecordPresenter> presenterFactory = () -> {
            RechargeRecordPresenter presenter = new RechargeRecordPresenter(modelProvider.get(), viewProvider.get());
            // Error handler, image loader and app manager come straight from the AppComponent and
            // are null-checked with NOT_NULL.
            presenter.mErrorHandler = Preconditions.checkNotNull(app.rxErrorHandler(), NOT_NULL);
            presenter.mApplication = applicationProvider.get();
            presenter.mImageLoader = Preconditions.checkNotNull(app.imageLoader(), NOT_NULL);
            presenter.mAppManager = Preconditions.checkNotNull(app.appManager(), NOT_NULL);
            return presenter;
        };
        this.presenterProvider = DoubleCheck.provider(presenterFactory);
    }

    /**
     * A fresh Builder each time, so no state leaks between callers.
     */
    public static RechargeRecordComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Sets the activity's presenter field via the base injector; later calls hand out the same
     * presenter instance.
     */
    @Override
    public void inject(RechargeRecordActivity activity) {
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    private static final class Builder implements RechargeRecordComponent.Builder {
        private AppComponent appComponent;
        private RechargeRecordContract.View view;

        @Override
        public Builder view(RechargeRecordContract.View view) {
            // A null view fails fast here with NullPointerException.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public RechargeRecordComponent build() {
            // With both inputs missing, this check fires first and names AppComponent.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(RechargeRecordContract.View.class.getCanonicalName() + " must be set");
            }
            // The builder's fields are copied into providers immediately, so later setter calls
            // have no effect on the component returned.
            return new DaggerRechargeRecordComponent(this);
        }
    }
}
