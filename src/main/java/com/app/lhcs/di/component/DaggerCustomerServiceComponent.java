package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.CustomerServiceContract;
import com.app.lhcs.mvp.model.CustomerServiceModel;
import com.app.lhcs.mvp.model.CustomerServiceModel_Factory;
import com.app.lhcs.mvp.presenter.CustomerServicePresenter;
import com.app.lhcs.mvp.ui.activity.CustomerServiceActivity;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written by hand in the shape Dagger 2.16 generates for CustomerServiceComponent
 * (no annotation processor runs over the app): the @ActivityScope model and presenter live in
 * DoubleCheck providers, the view comes from the builder, the rest from the AppComponent.
 */
public final class DaggerCustomerServiceComponent implements CustomerServiceComponent {
  private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<CustomerServiceModel> customerServiceModelProvider;

  private Provider<CustomerServiceContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<CustomerServicePresenter> customerServicePresenterProvider;

  private DaggerCustomerServiceComponent(Builder builder) {
    initialize(builder);
  }

  public static CustomerServiceComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    this.repositoryManagerProvider =
        () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NON_NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NON_NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NON_NULL);
    this.customerServiceModelProvider =
        DoubleCheck.provider(
            CustomerServiceModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NON_NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), NON_NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NON_NULL);
    // CustomerServicePresenter has no generated factory: construct it, then set its @Inject fields in the
    // order the generated factory would.
    Provider<CustomerServicePresenter> customerServicePresenterFactory =
        () -> {
          CustomerServicePresenter instance = new CustomerServicePresenter(customerServiceModelProvider.get(), viewProvider.get());
          instance.mErrorHandler = rxErrorHandlerProvider.get();
          instance.mApplication = applicationProvider.get();
          instance.mImageLoader = imageLoaderProvider.get();
          instance.mAppManager = appManagerProvider.get();
          return instance;
        };
    this.customerServicePresenterProvider = DoubleCheck.provider(customerServicePresenterFactory);
  }

  @Override
  public void inject(CustomerServiceActivity activity) {
    injectCustomerServiceActivity(activity);
  }

  private CustomerServiceActivity injectCustomerServiceActivity(CustomerServiceActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, customerServicePresenterProvider.get());
    return instance;
  }

  private static final class Builder implements CustomerServiceComponent.Builder {
    private AppComponent appComponent;

    private CustomerServiceContract.View view;

    @Override
    public CustomerServiceComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(CustomerServiceContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerCustomerServiceComponent(this);
    }

    @Override
    public Builder view(CustomerServiceContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
