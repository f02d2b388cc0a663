/*
 * Wires a DbptFragment to a GPCPresenter through a chain of providers. The Builder collects the
 * AppComponent and the view, and build() rejects either one if it is missing. The constructor only
 * links providers, so no AppComponent getter runs yet. The first inject call pulls the chain: the
 * presenter asks for the model, the model asks the AppComponent for the repository manager, Gson
 * and Application, and the view provider returns the builder's view. Each later inject on the same
 * component reuses that presenter and model.
 */
package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.GPCContract;
import com.app.lhcs.mvp.model.GPCModel_Factory;
import com.app.lhcs.mvp.presenter.GPCPresenter;
import com.app.lhcs.mvp.ui.fragment.DbptFragment;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * DbptComponent as Dagger 2.16 would generate it: the model and the presenter are scoped (one each
 * per component), the view comes from the builder, the rest from the AppComponent.
 * No GPCPresenter_Factory exists, so the presenter is built here: constructor (model, view), then
 * its injected fields, as the factory would.
 */
public final class DaggerDbptComponent implements DbptComponent {
    /**
     * Message for the NullPointerException raised when an AppComponent getter returns null; the
     * check runs when a provider is pulled, not when the component is built.
     */
    private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

    private final Provider<GPCPresenter> presenterProvider;

    @SuppressWarnings({"unchecked", "rawtypes"})
    private DaggerDbptComponent(Builder builder) {
        final AppComponent app = builder.appComponent;
        Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NOT_NULL);
        Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NOT_NULL);
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(app.application(), NOT_NULL);
        // The raw cast types the factory's provider as a Provider of the contract Model, which
        // invariant generics would not allow; the unchecked warning it raises is what the
        // constructor's annotation suppresses.
        Provider<GPCContract.Model> modelProvider = (Provider) DoubleCheck.provider(
                GPCModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        Provider<GPCContract.View> viewProvider = InstanceFactory.create(builder.view);
        Provider<GPCPresenter> presenterFactory = () -> {
            // The model is fetched first, then the view, then the four injected fields; because
            // the presenter is cached below, this lambda and the model factory each run at most
            // once per component.
            GPCPresenter presenter = new GPCPresenter(modelProvider.get(), viewProvider.get());
            presenter.mErrorHandler = Preconditions.checkNotNull(app.rxErrorHandler(), NOT_NULL);
            // applicationProvider is unscoped, so this calls app.application() again rather than
            // reusing the result the model received.
            presenter.mApplication = applicationProvider.get();
            presenter.mImageLoader = Preconditions.checkNotNull(app.imageLoader(), NOT_NULL);
            presenter.mAppManager = Preconditions.checkNotNull(app.appManager(), NOT_NULL);
            return presenter;
        };
        this.presenterProvider = DoubleCheck.provider(presenterFactory);
    }

    public static DbptComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(DbptFragment fragment) {
        // Two inject calls on one component hand both fragments the same presenter; the first call
        // is also where a null from an AppComponent getter surfaces.
        BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
    }

    private static final class Builder implements DbptComponent.Builder {
        private AppComponent appComponent;
        private GPCContract.View view;

        @Override
        public Builder view(GPCContract.View view) {
            // A null view fails here at once with a NullPointerException; a repeat call replaces
            // the earlier view.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public DbptComponent build() {
            // appComponent is checked first, so if neither setter was called the message names
            // AppComponent.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(GPCContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerDbptComponent(this);
        }
    }
}
