/*
 * Supplies CustomerServiceActivity with a presenter through lazily linked providers. The builder
 * demands the AppComponent and the view; inject then creates, on its first call, a model from
 * CustomerServiceModel_Factory and a presenter from that model and the view, and later calls reuse
 * both. App-level objects are read from the AppComponent anew each time they are needed.
 */
package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.CustomerServiceContract;
import com.app.lhcs.mvp.model.CustomerServiceModel_Factory;
import com.app.lhcs.mvp.presenter.CustomerServicePresenter;
import com.app.lhcs.mvp.ui.activity.CustomerServiceActivity;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * CustomerServiceComponent as Dagger 2.16 would generate it: the model and the presenter are scoped
 * (one each per component), the view comes from the builder, the rest from the AppComponent.
 * No CustomerServicePresenter_Factory exists, so the presenter is built here: constructor (model,
 * view), then its injected fields, as the factory would.
 */
public final class DaggerCustomerServiceComponent implements CustomerServiceComponent {
    /**
     * Text for the NullPointerException checkNotNull throws on a null AppComponent result.
     */
    private static final String NOT_NULL = "Cannot return null from a non-@Nullable component method";

    private final Provider<CustomerServicePresenter> presenterProvider;

    /**
     * Wiring only; the suppression is for the raw Provider cast on the model provider.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private DaggerCustomerServiceComponent(Builder builder) {
        final AppComponent app = builder.appComponent;
        // Each get() calls the AppComponent again; a null throws then, during inject.
        Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NOT_NULL);
        Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NOT_NULL);
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(app.application(), NOT_NULL);
        // The factory draws its three arguments from these providers when building; DoubleCheck
        // keeps its first model, and the raw cast widens the concrete type to the contract Model.
        Provider<CustomerServiceContract.Model> modelProvider = (Provider) DoubleCheck.provider(
                CustomerServiceModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Always yields the view given to the builder.
        Provider<CustomerServiceContract.View> viewProvider = InstanceFactory.create(builder.view);
        Provider<CustomerServicePresenter> presenterFactory = () -> {
            // Getting the model first builds it if needed, before the presenter exists.
            CustomerServicePresenter presenter = new CustomerServicePresenter(modelProvider.get(), viewProvider.get());
            // These fields are set after the constructor, which therefore sees them null.
            presenter.mErrorHandler = Preconditions.checkNotNull(app.rxErrorHandler(), NOT_NULL);
            presenter.mApplication = applicationProvider.get();
            presenter.mImageLoader = Preconditions.checkNotNull(app.imageLoader(), NOT_NULL);
            presenter.mAppManager = Preconditions.checkNotNull(app.appManager(), NOT_NULL);
            return presenter;
        };
        // Example: inject(x), then inject(y) on the same component, share one presenter.
        this.presenterProvider = DoubleCheck.provider(presenterFactory);
    }

    public static CustomerServiceComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(CustomerServiceActivity activity) {
        // The first call does all creation, so AppComponent nulls surface here.
        BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    private static final class Builder implements CustomerServiceComponent.Builder {
        private AppComponent appComponent;
        private CustomerServiceContract.View view;

        @Override
        public Builder view(CustomerServiceContract.View view) {
            // Null throws NullPointerException straight away; repeat calls overwrite.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public CustomerServiceComponent build() {
            // Unset inputs throw IllegalStateException naming the type, appComponent before view.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(CustomerServiceContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerCustomerServiceComponent(this);
        }
    }
}
