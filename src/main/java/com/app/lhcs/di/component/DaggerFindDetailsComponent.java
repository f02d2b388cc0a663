/*
 * Wires a FindDetailsActivity to its presenter. The builder holds the view and the AppComponent.
 * The constructor passes AppComponent-backed providers to FindDetailsModel_Factory, caches its
 * model, and then caches a presenter made from the model and the view. inject stores the presenter
 * on the activity. No AppComponent accessor is called before the first inject; later injects reuse
 * the same model and presenter.
 */
package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.FindDetailsContract;
import com.app.lhcs.mvp.model.FindDetailsModel_Factory;
import com.app.lhcs.mvp.presenter.FindDetailsPresenter;
import com.app.lhcs.mvp.ui.activity.FindDetailsActivity;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * FindDetailsComponent as Dagger 2.16 would generate it: the model and the presenter are scoped
 * (one each per component), the view comes from the builder, the rest from the AppComponent. No
 * FindDetailsPresenter_Factory exists, so the presenter is built here: constructor (model, view),
 * then its injected fields, as the factory would.
 */
public final class DaggerFindDetailsComponent implements FindDetailsComponent {
    /**
     * Message attached to the NullPointerException when an AppComponent accessor returns null.
     */
    private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

    /**
     * DoubleCheck keeps the first presenter, so the activity gets the same one however often
     * inject runs on this component.
     */
    private final Provider<FindDetailsPresenter> presenterProvider;

    /**
     * Suppresses the warnings raised by the raw Provider cast below.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private DaggerFindDetailsComponent(Builder builder) {
        // The lambdas capture this local; the AppComponent is queried only on each provider's get.
        final AppComponent app = builder.appComponent;
        Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NOT_NULL);
        // Used only by the model factory; the presenter takes no Gson.
        Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NOT_NULL);
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(app.application(), NOT_NULL);
        // The factory takes the providers in the order repository manager, Gson, Application. The
        // raw cast lets the cached provider be stored under FindDetailsContract.Model despite
        // invariant generics, leaving the type check to runtime.
        Provider<FindDetailsContract.Model> modelProvider = (Provider) DoubleCheck.provider(
                FindDetailsModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Returns the builder's view unchanged; build has already ruled out null.
        Provider<FindDetailsContract.View> viewProvider = InstanceFactory.create(builder.view);
        Provider<FindDetailsPresenter> presenterFactory = () -> {
            // Arguments are evaluated left to right, so the factory builds the model before the
            // view is read.
            FindDetailsPresenter presenter = new FindDetailsPresenter(modelProvider.get(), viewProvider.get());
            // Assigned after the constructor; any null accessor result fails the first get with
            // NOT_NULL.
            presenter.mErrorHandler = Preconditions.checkNotNull(app.rxErrorHandler(), NOT_NULL);
            presenter.mApplication = applicationProvider.get();
            presenter.mImageLoader = Preconditions.checkNotNull(app.imageLoader(), NOT_NULL);
            presenter.mAppManager = Preconditions.checkNotNull(app.appManager(), NOT_NULL);
            return presenter;
        };
        this.presenterProvider = DoubleCheck.provider(presenterFactory);
    }

    public static FindDetailsComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(FindDetailsActivity activity) {
        // The first call triggers model and presenter creation; later calls only set the field
        // again.
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    private static final class Builder implements FindDetailsComponent.Builder {
        private AppComponent appComponent;
        private FindDetailsContract.View view;

        @Override
        public Builder view(FindDetailsContract.View view) {
            // Null throws NullPointerException here, so build's check only catches a view that was
            // never set.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public FindDetailsComponent build() {
            // The AppComponent is checked before the view, which decides the message when both are
            // missing.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(FindDetailsContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerFindDetailsComponent(this);
        }
    }
}
