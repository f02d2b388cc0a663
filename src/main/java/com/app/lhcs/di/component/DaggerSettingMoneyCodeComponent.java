/*
 * Wires SettingMoneyCodeActivity to its presenter. A builder takes the view and the AppComponent,
 * and the constructor links lazy providers without creating anything. On the first inject, the
 * presenter factory asks for the model, whose factory fetches the repository manager, Gson and
 * Application. Both objects are memoized per component, so every later inject on it receives the
 * same presenter.
 */
package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.SettingMoneyCodeContract;
import com.app.lhcs.mvp.model.SettingMoneyCodeModel;
import com.app.lhcs.mvp.presenter.SettingMoneyCodePresenter;
import com.app.lhcs.mvp.ui.activity.SettingMoneyCodeActivity;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * SettingMoneyCodeComponent as Dagger 2.16 would generate it: the model and the presenter are
 * scoped (one each per component), the view comes from the builder, the rest from the AppComponent.
 * No SettingMoneyCodeModel_Factory exists, so the model is built here: constructor, then its
 * injected fields, as the factory would. No SettingMoneyCodePresenter_Factory exists, so the
 * presenter is built here: constructor (model, view), then its injected fields, as the factory
 * would.
 */
public final class DaggerSettingMoneyCodeComponent implements SettingMoneyCodeComponent {
    /**
     * Message used when any AppComponent getter returns null.
     */
    private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

    /**
     * Holds the memoizing presenter provider; it is the only state kept after construction.
     */
    private final Provider<SettingMoneyCodePresenter> presenterProvider;

    private DaggerSettingMoneyCodeComponent(Builder builder) {
        // Copied to a local, so the lambdas keep the AppComponent from construction time
        // regardless of later builder changes.
        final AppComponent app = builder.appComponent;
        // Each get() calls the AppComponent getter again and checks for null; caching happens only
        // in the DoubleCheck wrappers below.
        Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NOT_NULL);
        Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NOT_NULL);
        // The model and presenter factories share this provider, so application() is called twice
        // on the first build of the graph.
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(app.application(), NOT_NULL);
        Provider<SettingMoneyCodeContract.Model> modelFactory = () -> {
            // The repository manager is fetched at this point, on first demand for the model.
            SettingMoneyCodeModel model = new SettingMoneyCodeModel(repositoryManagerProvider.get());
            // Assigned after the constructor, so SettingMoneyCodeModel's constructor cannot use
            // these fields.
            model.mGson = gsonProvider.get();
            model.mApplication = applicationProvider.get();
            return model;
        };
        // The first model built is kept and returned on every later get().
        Provider<SettingMoneyCodeContract.Model> modelProvider = DoubleCheck.provider(modelFactory);
        // Returns the builder's view, already checked for null, on every get().
        Provider<SettingMoneyCodeContract.View> viewProvider = InstanceFactory.create(builder.view);
        Provider<SettingMoneyCodePresenter> presenterFactory = () -> {
            // Arguments are evaluated left to right, so the model exists before the view is
            // fetched and before the fields below are set.
            SettingMoneyCodePresenter presenter = new SettingMoneyCodePresenter(modelProvider.get(), viewProvider.get());
            // These fields are filled after construction, so the presenter constructor sees them
            // as null.
            presenter.mErrorHandler = Preconditions.checkNotNull(app.rxErrorHandler(), NOT_NULL);
            presenter.mApplication = applicationProvider.get();
            presenter.mImageLoader = Preconditions.checkNotNull(app.imageLoader(), NOT_NULL);
            presenter.mAppManager = Preconditions.checkNotNull(app.appManager(), NOT_NULL);
            return presenter;
        };
        // Example: two inject calls on one component run this factory once and share one
        // presenter; a separate build() produces a separate one.
        this.presenterProvider = DoubleCheck.provider(presenterFactory);
    }

    /**
     * The constructor is private, so components come only from this builder.
     */
    public static SettingMoneyCodeComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(SettingMoneyCodeActivity activity) {
        // Each inject goes through the memoizing provider, then passes the presenter to the base
        // activity's members injector.
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    /**
     * Holds inputs until build(); setters may be called in any order.
     */
    private static final class Builder implements SettingMoneyCodeComponent.Builder {
        private AppComponent appComponent;
        private SettingMoneyCodeContract.View view;

        @Override
        public Builder view(SettingMoneyCodeContract.View view) {
            // A null view is rejected here with NullPointerException.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            // A null AppComponent is rejected here; calling the setter again overwrites the stored
            // value.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public SettingMoneyCodeComponent build() {
            // If both inputs are missing, this AppComponent check fires first.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            // The view is also required; without it build() throws IllegalStateException.
            if (view == null) {
                throw new IllegalStateException(SettingMoneyCodeContract.View.class.getCanonicalName() + " must be set");
            }
            // Each build() returns a new component with its own model and presenter.
            return new DaggerSettingMoneyCodeComponent(this);
        }
    }
}
