/*
 * Wires a ForgetActivity to its presenter. The builder takes the view and the AppComponent. The
 * constructor feeds AppComponent-backed providers into ForgetModel_Factory, caches the model, then
 * caches a presenter made from the model and the view. inject sets that presenter on the activity.
 * All creation waits for the first inject; afterwards the cached model and presenter are reused
 * for as long as this component lives.
 */
package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.ForgetContract;
import com.app.lhcs.mvp.model.ForgetModel_Factory;
import com.app.lhcs.mvp.presenter.ForgetPresenter;
import com.app.lhcs.mvp.ui.activity.ForgetActivity;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * ForgetComponent as Dagger 2.16 would generate it: the model and the presenter are scoped (one
 * each per component), the view comes from the builder, the rest from the AppComponent.
 * No ForgetPresenter_Factory exists, so the presenter is built here: constructor (model, view),
 * then its injected fields, as the factory would.
 */
public final class DaggerForgetComponent implements ForgetComponent {
    /**
     * Message carried by the NullPointerException when an AppComponent accessor returns null.
     */
    private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

    /**
     * Cached, so the activity gets one presenter per component regardless of how many inject calls
     * occur.
     */
    private final Provider<ForgetPresenter> presenterProvider;

    /**
     * Suppresses the unchecked and raw-type warnings from the model provider's raw cast.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private DaggerForgetComponent(Builder builder) {
        // Each provider captures this local; no AppComponent method is called until a get runs.
        final AppComponent app = builder.appComponent;
        Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NOT_NULL);
        Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NOT_NULL);
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(app.application(), NOT_NULL);
        // ForgetModel_Factory.create receives repository manager, Gson and Application providers
        // in that order. The raw cast stores the cached provider under ForgetContract.Model, with
        // the type checked only at runtime.
        Provider<ForgetContract.Model> modelProvider = (Provider) DoubleCheck.provider(
                ForgetModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Returns the builder's view on every get; build has ensured it is non-null.
        Provider<ForgetContract.View> viewProvider = InstanceFactory.create(builder.view);
        Provider<ForgetPresenter> presenterFactory = () -> {
            // The model comes first in evaluation order, so the factory runs before the view is
            // fetched.
            ForgetPresenter presenter = new ForgetPresenter(modelProvider.get(), viewProvider.get());
            // Injected after construction; a null accessor result fails the first get with
            // NOT_NULL instead of leaving a null field.
            presenter.mErrorHandler = Preconditions.checkNotNull(app.rxErrorHandler(), NOT_NULL);
            presenter.mApplication = applicationProvider.get();
            presenter.mImageLoader = Preconditions.checkNotNull(app.imageLoader(), NOT_NULL);
            presenter.mAppManager = Preconditions.checkNotNull(app.appManager(), NOT_NULL);
            return presenter;
        };
        this.presenterProvider = DoubleCheck.provider(presenterFactory);
    }

    public static ForgetComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(ForgetActivity activity) {
        // The first call triggers model and presenter creation; later calls reuse the presenter.
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    private static final class Builder implements ForgetComponent.Builder {
        private AppComponent appComponent;
        private ForgetContract.View view;

        @Override
        public Builder view(ForgetContract.View view) {
            // Null throws NullPointerException immediately, so build's check detects only a setter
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
        public ForgetComponent build() {
            // The AppComponent check runs first and decides the message when both inputs are
            // missing.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(ForgetContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerForgetComponent(this);
        }
    }
}
