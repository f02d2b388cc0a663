/*
 * Ties a BrokenLineFragment to its presenter. The Builder accepts the AppComponent and the view,
 * build() ensures both exist, and the constructor sets up providers without instantiating
 * anything. The first inject() builds the presenter, which builds the model, which fetches the
 * repository manager, Gson and Application from the AppComponent. Each build() gives its own model
 * and presenter.
 */
package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.BrokenLineContract;
import com.app.lhcs.mvp.model.BrokenLineModel_Factory;
import com.app.lhcs.mvp.presenter.BrokenLinePresenter;
import com.app.lhcs.mvp.ui.fragment.BrokenLineFragment;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * BrokenLineComponent as Dagger 2.16 would generate it: the model and the presenter are scoped (one
 * each per component), the view comes from the builder, the rest from the AppComponent.
 * No BrokenLinePresenter_Factory exists, so the presenter is built here: constructor (model, view),
 * then its injected fields, as the factory would.
 */
public final class DaggerBrokenLineComponent implements BrokenLineComponent {
    /**
     * NullPointerException message for an AppComponent getter that returns null; the check runs
     * whenever a provider is called.
     */
    private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

    private final Provider<BrokenLinePresenter> presenterProvider;

    @SuppressWarnings({"unchecked", "rawtypes"})
    private DaggerBrokenLineComponent(Builder builder) {
        // The Builder is consulted only here, so later changes to it do not reach this component;
        // the lambdas capture the final local.
        final AppComponent app = builder.appComponent;
        Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NOT_NULL);
        Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NOT_NULL);
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(app.application(), NOT_NULL);
        // The raw cast treats the concrete model as the contract model, hence the suppressed
        // warnings; DoubleCheck caches the model after the first successful get().
        Provider<BrokenLineContract.Model> modelProvider = (Provider) DoubleCheck.provider(
                BrokenLineModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        Provider<BrokenLineContract.View> viewProvider = InstanceFactory.create(builder.view);
        Provider<BrokenLinePresenter> presenterFactory = () -> {
            BrokenLinePresenter presenter = new BrokenLinePresenter(modelProvider.get(), viewProvider.get());
            // Assigned after the constructor, so the constructor cannot rely on these fields; a
            // null getter result throws before caching, and the next get() retries with the cached
            // model.
            presenter.mErrorHandler = Preconditions.checkNotNull(app.rxErrorHandler(), NOT_NULL);
            presenter.mApplication = applicationProvider.get();
            presenter.mImageLoader = Preconditions.checkNotNull(app.imageLoader(), NOT_NULL);
            presenter.mAppManager = Preconditions.checkNotNull(app.appManager(), NOT_NULL);
            return presenter;
        };
        this.presenterProvider = DoubleCheck.provider(presenterFactory);
    }

    public static BrokenLineComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(BrokenLineFragment fragment) {
        // The first call builds the presenter; later calls on this component reuse it.
        BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
    }

    private static final class Builder implements BrokenLineComponent.Builder {
        private AppComponent appComponent;
        private BrokenLineContract.View view;

        @Override
        public Builder view(BrokenLineContract.View view) {
            // A null view throws a NullPointerException here; calling again replaces it.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public BrokenLineComponent build() {
            // Only possible when a setter was not called, since the setters never accept null.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(BrokenLineContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerBrokenLineComponent(this);
        }
    }
}
