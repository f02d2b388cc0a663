/*
 * Binds a BlogInformationTwoFragment to its presenter. A Builder holds the AppComponent and the
 * view until build() checks them and calls the constructor, which links providers but builds no
 * objects. When inject() first runs, the presenter is created, which creates the model, which
 * draws the repository manager, Gson and Application from the AppComponent. Every build() returns
 * a new component with its own presenter and model.
 */
package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.BlogInformationTwoContract;
import com.app.lhcs.mvp.model.BlogInformationTwoModel_Factory;
import com.app.lhcs.mvp.presenter.BlogInformationTwoPresenter;
import com.app.lhcs.mvp.ui.fragment.BlogInformationTwoFragment;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * BlogInformationTwoComponent as Dagger 2.16 would generate it: the model and the presenter are
 * scoped (one each per component), the view comes from the builder, the rest from the AppComponent.
 * No BlogInformationTwoPresenter_Factory exists, so the presenter is built here: constructor
 * (model, view), then its injected fields, as the factory would.
 */
public final class DaggerBlogInformationTwoComponent implements BlogInformationTwoComponent {
    /**
     * Message for the NullPointerException raised when an AppComponent getter returns null,
     * checked on every provider call.
     */
    private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

    private final Provider<BlogInformationTwoPresenter> presenterProvider;

    @SuppressWarnings({"unchecked", "rawtypes"})
    private DaggerBlogInformationTwoComponent(Builder builder) {
        // Builder fields are copied here once, so reusing or changing the Builder later has no
        // effect on this component; the final local is what the lambdas capture.
        final AppComponent app = builder.appComponent;
        Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NOT_NULL);
        Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NOT_NULL);
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(app.application(), NOT_NULL);
        // The raw cast lets the concrete model serve as the contract model, hence the suppressed
        // warnings; DoubleCheck builds it on the first successful get() and reuses it afterwards.
        Provider<BlogInformationTwoContract.Model> modelProvider = (Provider) DoubleCheck.provider(
                BlogInformationTwoModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        Provider<BlogInformationTwoContract.View> viewProvider = InstanceFactory.create(builder.view);
        Provider<BlogInformationTwoPresenter> presenterFactory = () -> {
            BlogInformationTwoPresenter presenter = new BlogInformationTwoPresenter(modelProvider.get(), viewProvider.get());
            // Set after construction, so these fields are still null inside the presenter's
            // constructor; a null getter result throws before caching, letting the next get()
            // retry while keeping the cached model.
            presenter.mErrorHandler = Preconditions.checkNotNull(app.rxErrorHandler(), NOT_NULL);
            presenter.mApplication = applicationProvider.get();
            presenter.mImageLoader = Preconditions.checkNotNull(app.imageLoader(), NOT_NULL);
            presenter.mAppManager = Preconditions.checkNotNull(app.appManager(), NOT_NULL);
            return presenter;
        };
        this.presenterProvider = DoubleCheck.provider(presenterFactory);
    }

    public static BlogInformationTwoComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(BlogInformationTwoFragment fragment) {
        // Only the first call creates the presenter; each later call on this component supplies
        // that same object.
        BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
    }

    private static final class Builder implements BlogInformationTwoComponent.Builder {
        private AppComponent appComponent;
        private BlogInformationTwoContract.View view;

        @Override
        public Builder view(BlogInformationTwoContract.View view) {
            // A null view throws a NullPointerException here; a repeated call replaces the stored
            // view.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public BlogInformationTwoComponent build() {
            // Can only trigger if the setter was never called, since the setters refuse null.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(BlogInformationTwoContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerBlogInformationTwoComponent(this);
        }
    }
}
