/*
 * Connects RechargeCentreActivity to its presenter. The Builder collects the AppComponent and the
 * view, build verifies both, and the constructor links providers without creating anything. The
 * first inject creates the model, then the presenter that holds it, and sets that presenter on the
 * activity; later injects reuse it.
 */
package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.RechargeCentreContract;
import com.app.lhcs.mvp.model.RechargeCentreModel;
import com.app.lhcs.mvp.presenter.RechargeCentrePresenter;
import com.app.lhcs.mvp.ui.activity.RechargeCentreActivity;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * RechargeCentreComponent as Dagger 2.16 would generate it: the model and the presenter are scoped
 * (one each per component), the view comes from the builder, the rest from the AppComponent.
 * No RechargeCentreModel_Factory exists, so the model is built here: constructor, then its injected
 * fields, as the factory would. No RechargeCentrePresenter_Factory exists, so the presenter is
 * built here: constructor (model, view), then its injected fields, as the factory would.
 */
public final class DaggerRechargeCentreComponent implements RechargeCentreComponent {
    /**
     * Used as the message when an AppComponent accessor returns null; the check runs when a
     * provider is called, not when the component is built.
     */
    private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

    /**
     * Memoizing provider; its first get triggers creation of both the model and the presenter.
     */
    private final Provider<RechargeCentrePresenter> presenterProvider;

    private DaggerRechargeCentreComponent(Builder builder) {
        final AppComponent app = builder.appComponent;
        // No caching here: every get reaches the AppComponent again and null-checks the result.
        Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NOT_NULL);
        Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NOT_NULL);
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(app.application(), NOT_NULL);
        // Constructor first, then the two field assignments, so the model cannot use Gson or
        // Application during construction.
        Provider<RechargeCentreContract.Model> modelFactory = () -> {
            RechargeCentreModel model = new RechargeCentreModel(repositoryManagerProvider.get());
            model.mGson = gsonProvider.get();
            model.mApplication = applicationProvider.get();
            return model;
        };
        // Wrapping makes the model one instance per component; the presenter factory reads it only
        // through this wrapper.
        Provider<RechargeCentreContract.Model> modelProvider = DoubleCheck.provider(modelFactory);
        Provider<RechargeCentreContract.View> viewProvider = InstanceFactory.create(builder.view);
        // Declared after the model and view providers because the lambda captures them as
        // effectively final locals.
        Provider<RechargeCentrePresenter> presenterFactory = () -> {
            RechargeCentrePresenter presenter = new RechargeCentrePresenter(modelProvider.get(), viewProvider.get());
            // A null from any of these accessors throws NullPointerException with NOT_NULL before
            // the presenter is returned, so nothing is cached.
            presenter.mErrorHandler = Preconditions.checkNotNull(app.rxErrorHandler(), NOT_NULL);
            presenter.mApplication = applicationProvider.get();
            presenter.mImageLoader = Preconditions.checkNotNull(app.imageLoader(), NOT_NULL);
            presenter.mAppManager = Preconditions.checkNotNull(app.appManager(), NOT_NULL);
            return presenter;
        };
        this.presenterProvider = DoubleCheck.provider(presenterFactory);
    }

    /**
     * Each call returns a fresh Builder, so separate builders share no inputs.
     */
    public static RechargeCentreComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Sets the activity's presenter through the base activity injector; a second activity injected
     * by this component gets the identical presenter.
     */
    @Override
    public void inject(RechargeCentreActivity activity) {
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    private static final class Builder implements RechargeCentreComponent.Builder {
        private AppComponent appComponent;
        private RechargeCentreContract.View view;

        @Override
        public Builder view(RechargeCentreContract.View view) {
            // Rejects null immediately with NullPointerException instead of deferring the failure
            // to build.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public RechargeCentreComponent build() {
            // Order matters only for the message: with both inputs missing, the AppComponent is
            // reported.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(RechargeCentreContract.View.class.getCanonicalName() + " must be set");
            }
            // The builder may be reused; each build yields a component with its own model and
            // presenter.
            return new DaggerRechargeCentreComponent(this);
        }
    }
}
