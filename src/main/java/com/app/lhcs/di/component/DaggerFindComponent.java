/*
 * Wires a FindFragment to its presenter. The builder gathers the view and the AppComponent. The
 * constructor links AppComponent-backed providers to FindModel_Factory, caches the resulting
 * model, and caches a presenter made from that model and the view. inject gives the presenter to
 * the fragment. Nothing runs against the AppComponent until the first inject, and the cached model
 * and presenter are reused afterwards.
 */
package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.FindContract;
import com.app.lhcs.mvp.model.FindModel_Factory;
import com.app.lhcs.mvp.presenter.FindPresenter;
import com.app.lhcs.mvp.ui.fragment.FindFragment;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * FindComponent as Dagger 2.16 would generate it: the model and the presenter are scoped (one each
 * per component), the view comes from the builder, the rest from the AppComponent. No
 * FindPresenter_Factory exists, so the presenter is built here: constructor (model, view), then
 * its injected fields, as the factory would.
 */
public final class DaggerFindComponent implements FindComponent {
    /**
     * Message for the NullPointerException thrown when the AppComponent hands back null.
     */
    private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

    /**
     * Cached, so every inject on this component receives one shared presenter.
     */
    private final Provider<FindPresenter> presenterProvider;

    /**
     * Suppresses the warnings from the raw Provider cast for the model.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private DaggerFindComponent(Builder builder) {
        // Captured by each lambda so the AppComponent is consulted only on get, not now.
        final AppComponent app = builder.appComponent;
        Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NOT_NULL);
        Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NOT_NULL);
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(app.application(), NOT_NULL);
        // FindModel_Factory.create receives repository manager, Gson and Application providers in
        // that order. Because generics are invariant, the raw cast is needed to store the cached
        // provider as one of FindContract.Model, and the type is checked only at runtime.
        Provider<FindContract.Model> modelProvider = (Provider) DoubleCheck.provider(
                FindModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Always returns the builder's view, which build ensured is set.
        Provider<FindContract.View> viewProvider = InstanceFactory.create(builder.view);
        Provider<FindPresenter> presenterFactory = () -> {
            // Left-to-right evaluation builds the model before the view is fetched.
            FindPresenter presenter = new FindPresenter(modelProvider.get(), viewProvider.get());
            // Filled after construction; a null from any accessor aborts the first get with
            // NOT_NULL rather than storing null.
            presenter.mErrorHandler = Preconditions.checkNotNull(app.rxErrorHandler(), NOT_NULL);
            presenter.mApplication = applicationProvider.get();
            presenter.mImageLoader = Preconditions.checkNotNull(app.imageLoader(), NOT_NULL);
            presenter.mAppManager = Preconditions.checkNotNull(app.appManager(), NOT_NULL);
            return presenter;
        };
        this.presenterProvider = DoubleCheck.provider(presenterFactory);
    }

    public static FindComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(FindFragment fragment) {
        // Triggers the model and presenter on the first call and reuses the presenter afterwards.
        BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
    }

    private static final class Builder implements FindComponent.Builder {
        private AppComponent appComponent;
        private FindContract.View view;

        @Override
        public Builder view(FindContract.View view) {
            // A null view is refused immediately with NullPointerException, so build's check
            // catches only an unset view.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public FindComponent build() {
            // The AppComponent is tested first, so its message wins when both inputs are missing.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(FindContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerFindComponent(this);
        }
    }
}
