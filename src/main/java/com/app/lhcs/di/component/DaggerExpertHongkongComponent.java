/*
 * Wires an ExpertHongkongFragment to its presenter. The builder collects the view and the
 * AppComponent. The constructor chains lazy providers: AppComponent values, then a cached model,
 * then a cached presenter. inject pulls the presenter and stores it on the fragment. Nothing is
 * built and no AppComponent method runs until the first inject; after that this component hands
 * out the same model and presenter, and build throws IllegalStateException unless both builder
 * inputs were set.
 */
package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.ExpertHongkongContract;
import com.app.lhcs.mvp.model.ExpertHongkongModel;
import com.app.lhcs.mvp.presenter.ExpertHongkongPresenter;
import com.app.lhcs.mvp.ui.fragment.ExpertHongkongFragment;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * ExpertHongkongComponent as Dagger 2.16 would generate it: the model and the presenter are scoped
 * (one each per component), the view comes from the builder, the rest from the AppComponent.
 * No ExpertHongkongModel_Factory exists, so the model is built here from its constructor; its
 * package-private injected fields stay unset, as nothing reads them. No
 * ExpertHongkongPresenter_Factory exists, so the presenter is built here: constructor (model,
 * view), then its injected fields, as the factory would.
 */
public final class DaggerExpertHongkongComponent implements ExpertHongkongComponent {
    /**
     * Message carried by the NullPointerException that Preconditions.checkNotNull throws when an
     * AppComponent accessor returns null; the builder's own null checks do not use it.
     */
    private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

    /**
     * DoubleCheck caches the first presenter, so every inject on this component receives the same
     * instance; a second component built from a new builder makes a separate presenter.
     */
    private final Provider<ExpertHongkongPresenter> presenterProvider;

    private DaggerExpertHongkongComponent(Builder builder) {
        // The lambdas capture this local, so every AppComponent accessor below runs only when a
        // provider's get is called, never during construction.
        final AppComponent app = builder.appComponent;
        // Not cached: each get asks the AppComponent again, but the model is built once, so in
        // practice this runs once per component.
        Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NOT_NULL);
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(app.application(), NOT_NULL);
        Provider<ExpertHongkongContract.Model> modelFactory = () -> new ExpertHongkongModel(repositoryManagerProvider.get());
        // DoubleCheck runs modelFactory at most once and returns the cached model afterwards.
        Provider<ExpertHongkongContract.Model> modelProvider = DoubleCheck.provider(modelFactory);
        Provider<ExpertHongkongContract.View> viewProvider = InstanceFactory.create(builder.view);
        Provider<ExpertHongkongPresenter> presenterFactory = () -> {
            // Java evaluates arguments left to right, so the model, and the repository manager
            // inside it, is obtained before the view is read.
            ExpertHongkongPresenter presenter = new ExpertHongkongPresenter(modelProvider.get(), viewProvider.get());
            // The four fields are set after the constructor returns, so the constructor cannot use
            // them; a null from any accessor fails the first presenter get with NOT_NULL instead
            // of leaving the field null.
            presenter.mErrorHandler = Preconditions.checkNotNull(app.rxErrorHandler(), NOT_NULL);
            presenter.mApplication = applicationProvider.get();
            presenter.mImageLoader = Preconditions.checkNotNull(app.imageLoader(), NOT_NULL);
            presenter.mAppManager = Preconditions.checkNotNull(app.appManager(), NOT_NULL);
            return presenter;
        };
        this.presenterProvider = DoubleCheck.provider(presenterFactory);
    }

    public static ExpertHongkongComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(ExpertHongkongFragment fragment) {
        // The first call builds the model and then the presenter; later calls reuse the cached
        // presenter and only set the fragment's field again.
        BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
    }

    private static final class Builder implements ExpertHongkongComponent.Builder {
        private AppComponent appComponent;
        private ExpertHongkongContract.View view;

        @Override
        public Builder view(ExpertHongkongContract.View view) {
            // Null is rejected at once with NullPointerException, so build's null checks only
            // catch a setter that was never called; a second call replaces the earlier view.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public ExpertHongkongComponent build() {
            // The AppComponent is checked before the view, so if both are missing the message
            // names AppComponent.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(ExpertHongkongContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerExpertHongkongComponent(this);
        }
    }
}
