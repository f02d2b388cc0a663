/*
 * Wires a SpreadHistoryPresenter into MySpreadActivity. It uses services from the AppComponent, a
 * Gson and an Application, plus the view given to the Builder. After build() validates the inputs,
 * the constructor chains lazy providers. The first inject creates the model through
 * SpreadHistoryModel_Factory, then the presenter with its fields, and later injects on the same
 * component reuse both.
 */
package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.SpreadHistoryContract;
import com.app.lhcs.mvp.model.SpreadHistoryModel_Factory;
import com.app.lhcs.mvp.presenter.SpreadHistoryPresenter;
import com.app.lhcs.mvp.ui.activity.MySpreadActivity;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * MySpreadComponent as Dagger 2.16 would generate it: the model and the presenter are scoped (one
 * each per component), the view comes from the builder, the rest from the AppComponent.
 * No SpreadHistoryPresenter_Factory exists, so the presenter is built here: constructor (model,
 * view), then its injected fields, as the factory would.
 */
public final class DaggerMySpreadComponent implements MySpreadComponent {
    /**
     * Message of the NullPointerException thrown when an AppComponent accessor returns null;
     * because lookups are lazy, it appears at the first inject.
     */
    private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

    /**
     * After the first successful get(), this holds the presenter and, through it, the model.
     */
    private final Provider<SpreadHistoryPresenter> presenterProvider;

    /**
     * Needed for the raw cast below, which stores the wrapped model factory under
     * SpreadHistoryContract.Model.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private DaggerMySpreadComponent(Builder builder) {
        final AppComponent app = builder.appComponent;
        // These three lambdas ask the AppComponent again on each get() and cache nothing.
        Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NOT_NULL);
        Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NOT_NULL);
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(app.application(), NOT_NULL);
        // The factory gets the providers, not their values, so no AppComponent lookup happens
        // until the first get(); DoubleCheck then reuses that model on every later call.
        Provider<SpreadHistoryContract.Model> modelProvider = (Provider) DoubleCheck.provider(
                SpreadHistoryModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Hands back the builder's already null-checked view on every call.
        Provider<SpreadHistoryContract.View> viewProvider = InstanceFactory.create(builder.view);
        // Entered only while no presenter is cached. If, say, appManager() returns null, the
        // cached model survives and the next inject retries with a new presenter.
        Provider<SpreadHistoryPresenter> presenterFactory = () -> {
            // The four fields set below are still null while this constructor runs.
            SpreadHistoryPresenter presenter = new SpreadHistoryPresenter(modelProvider.get(), viewProvider.get());
            presenter.mErrorHandler = Preconditions.checkNotNull(app.rxErrorHandler(), NOT_NULL);
            // Fetched again through the same lambda the model factory received; the reference is
            // not passed along from the model.
            presenter.mApplication = applicationProvider.get();
            presenter.mImageLoader = Preconditions.checkNotNull(app.imageLoader(), NOT_NULL);
            presenter.mAppManager = Preconditions.checkNotNull(app.appManager(), NOT_NULL);
            return presenter;
        };
        this.presenterProvider = DoubleCheck.provider(presenterFactory);
    }

    public static MySpreadComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(MySpreadActivity activity) {
        // The first call triggers creation; every later call passes the same presenter instance.
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    /**
     * A repeated setter call keeps the newest value. Each build() gives an independent component
     * with its own model and presenter, all sharing this view.
     */
    private static final class Builder implements MySpreadComponent.Builder {
        private AppComponent appComponent;
        private SpreadHistoryContract.View view;

        @Override
        public Builder view(SpreadHistoryContract.View view) {
            // Null fails here with a NullPointerException, so build() only catches a setter that
            // was never called.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public MySpreadComponent build() {
            // With both inputs missing, this check reports AppComponent, because it runs first.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(SpreadHistoryContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerMySpreadComponent(this);
        }
    }
}
