/*
 * Connects ReceiveRedEnvelopeFragment to its presenter. A caller gets a Builder, sets the
 * AppComponent and the view, then calls build. The constructor only chains lazy providers, so no
 * AppComponent accessor runs until the first inject. That call builds the model, wraps it in the
 * presenter and stores the presenter in the fragment.
 */
package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.ReceiveRedEnvelopeContract;
import com.app.lhcs.mvp.model.ReceiveRedEnvelopeModel;
import com.app.lhcs.mvp.presenter.ReceiveRedEnvelopePresenter;
import com.app.lhcs.mvp.ui.fragment.ReceiveRedEnvelopeFragment;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * ReceiveRedEnvelopeComponent as Dagger 2.16 would generate it: the model and the presenter are
 * scoped (one each per component), the view comes from the builder, the rest from the AppComponent.
 * No ReceiveRedEnvelopeModel_Factory exists, so the model is built here: constructor, then its
 * injected fields, as the factory would. No ReceiveRedEnvelopePresenter_Factory exists, so the
 * presenter is built here: constructor (model, view), then its injected fields, as the factory
 * would.
 */
public final class DaggerReceiveRedEnvelopeComponent implements ReceiveRedEnvelopeComponent {
    /**
     * Message of the NullPointerException raised when an AppComponent accessor returns null; it
     * surfaces at the first inject, not at build.
     */
    private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

    /**
     * The only state this component keeps; it memoizes, so every inject on this instance receives
     * one presenter.
     */
    private final Provider<ReceiveRedEnvelopePresenter> presenterProvider;

    private DaggerReceiveRedEnvelopeComponent(Builder builder) {
        final AppComponent app = builder.appComponent;
        // These lambdas cache nothing: each get calls the AppComponent again, so the application
        // accessor runs once for the model and once more for the presenter.
        Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NOT_NULL);
        Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NOT_NULL);
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(app.application(), NOT_NULL);
        // The model receives the repository manager through its constructor and Gson and
        // Application only afterwards, so those two fields are still null while its constructor
        // runs.
        Provider<ReceiveRedEnvelopeContract.Model> modelFactory = () -> {
            ReceiveRedEnvelopeModel model = new ReceiveRedEnvelopeModel(repositoryManagerProvider.get());
            model.mGson = gsonProvider.get();
            model.mApplication = applicationProvider.get();
            return model;
        };
        Provider<ReceiveRedEnvelopeContract.Model> modelProvider = DoubleCheck.provider(modelFactory);
        // Always yields the view held by the builder, which build has already checked to be
        // non-null.
        Provider<ReceiveRedEnvelopeContract.View> viewProvider = InstanceFactory.create(builder.view);
        // Must come after modelProvider and viewProvider because the lambda captures both locals;
        // the presenter's injected fields are null inside its constructor.
        Provider<ReceiveRedEnvelopePresenter> presenterFactory = () -> {
            ReceiveRedEnvelopePresenter presenter = new ReceiveRedEnvelopePresenter(modelProvider.get(), viewProvider.get());
            // Error handler, image loader and app manager are read straight from the AppComponent;
            // any null aborts presenter creation with NOT_NULL.
            presenter.mErrorHandler = Preconditions.checkNotNull(app.rxErrorHandler(), NOT_NULL);
            presenter.mApplication = applicationProvider.get();
            presenter.mImageLoader = Preconditions.checkNotNull(app.imageLoader(), NOT_NULL);
            presenter.mAppManager = Preconditions.checkNotNull(app.appManager(), NOT_NULL);
            return presenter;
        };
        this.presenterProvider = DoubleCheck.provider(presenterFactory);
    }

    public static ReceiveRedEnvelopeComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Injecting two fragments with one component gives both the same presenter, still bound to the
     * view that was passed to the builder.
     */
    @Override
    public void inject(ReceiveRedEnvelopeFragment fragment) {
        BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
    }

    private static final class Builder implements ReceiveRedEnvelopeComponent.Builder {
        private AppComponent appComponent;
        private ReceiveRedEnvelopeContract.View view;

        @Override
        public Builder view(ReceiveRedEnvelopeContract.View view) {
            // A null argument fails here at once with NullPointerException; a second call replaces
            // the earlier value.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public ReceiveRedEnvelopeComponent build() {
            // The AppComponent is checked first, so when neither input was set the message names
            // AppComponent.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(ReceiveRedEnvelopeContract.View.class.getCanonicalName() + " must be set");
            }
            // The constructor reads both fields immediately, so later setter calls on this builder
            // do not affect the component returned here.
            return new DaggerReceiveRedEnvelopeComponent(this);
        }
    }
}
