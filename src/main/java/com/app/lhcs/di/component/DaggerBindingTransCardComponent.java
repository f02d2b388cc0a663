/*
 * Supplies a BindingTransCardActivity with its presenter, created from the builder's view and from
 * services taken from an AppComponent. The model comes from BindingTransCardModel_Factory, and the
 * presenter is constructed in a lambda. The constructor only connects these providers, so the
 * first inject is the point where the model and then the presenter are created, and any
 * AppComponent failure appears there. After that, both stay cached for the life of the component.
 */
package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.BindingTransCardContract;
import com.app.lhcs.mvp.model.BindingTransCardModel_Factory;
import com.app.lhcs.mvp.presenter.BindingTransCardPresenter;
import com.app.lhcs.mvp.ui.activity.BindingTransCardActivity;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * BindingTransCardComponent as Dagger 2.16 would generate it: the model and the presenter are scoped
 * (one each per component), the view comes from the builder, the rest from the AppComponent.
 * No BindingTransCardPresenter_Factory exists, so the presenter is built here: constructor (model,
 * view), then its injected fields, as the factory would.
 */
public final class DaggerBindingTransCardComponent implements BindingTransCardComponent {
    /**
     * Message for the NullPointerException thrown when an AppComponent method returns null during
     * a get().
     */
    private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

    /**
     * Only field; it gives access to the cached presenter and, through the presenter's lambda, to
     * the cached model.
     */
    private final Provider<BindingTransCardPresenter> presenterProvider;

    /**
     * Needed because the model provider below is stored through a raw cast.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private DaggerBindingTransCardComponent(Builder builder) {
        final AppComponent app = builder.appComponent;
        Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NOT_NULL);
        Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NOT_NULL);
        // Not cached: the model factory and the presenter lambda each cause their own
        // app.application() call.
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(app.application(), NOT_NULL);
        // Java generics are invariant, so the factory's provider is cast through the raw type to
        // become a provider of the contract interface; the wrapper then keeps the first model.
        Provider<BindingTransCardContract.Model> modelProvider = (Provider) DoubleCheck.provider(
                BindingTransCardModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        Provider<BindingTransCardContract.View> viewProvider = InstanceFactory.create(builder.view);
        Provider<BindingTransCardPresenter> presenterFactory = () -> {
            // The model is resolved before this constructor runs; the four fields are assigned
            // only after it returns, so the constructor cannot use them.
            BindingTransCardPresenter presenter = new BindingTransCardPresenter(modelProvider.get(), viewProvider.get());
            presenter.mErrorHandler = Preconditions.checkNotNull(app.rxErrorHandler(), NOT_NULL);
            presenter.mApplication = applicationProvider.get();
            presenter.mImageLoader = Preconditions.checkNotNull(app.imageLoader(), NOT_NULL);
            presenter.mAppManager = Preconditions.checkNotNull(app.appManager(), NOT_NULL);
            return presenter;
        };
        this.presenterProvider = DoubleCheck.provider(presenterFactory);
    }

    public static BindingTransCardComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(BindingTransCardActivity activity) {
        // The first call runs the creation chain; later calls return the presenter that was kept.
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    private static final class Builder implements BindingTransCardComponent.Builder {
        private AppComponent appComponent;
        private BindingTransCardContract.View view;

        @Override
        public Builder view(BindingTransCardContract.View view) {
            // A null view fails here with NullPointerException, so build() only sees null when
            // view() was never called.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public BindingTransCardComponent build() {
            // Missing inputs are reported with IllegalStateException at this point; every
            // successful build() creates a separate component with separate instances.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(BindingTransCardContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerBindingTransCardComponent(this);
        }
    }
}
