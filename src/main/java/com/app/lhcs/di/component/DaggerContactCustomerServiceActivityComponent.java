package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.ContactCustomerServiceActivityContract;
import com.app.lhcs.mvp.model.ContactCustomerServiceActivityModel;
import com.app.lhcs.mvp.model.ContactCustomerServiceActivityModel_MembersInjector;
import com.app.lhcs.mvp.presenter.ContactCustomerServiceActivityPresenter;
import com.app.lhcs.mvp.ui.activity.ContactCustomerServiceActivity;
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
 * Written by hand in the shape Dagger 2.16 generates for ContactCustomerServiceActivityComponent
 * (no annotation processor runs over the app): the @ActivityScope model and presenter live in
 * DoubleCheck providers, the view comes from the builder, the rest from the AppComponent.
 */
public final class DaggerContactCustomerServiceActivityComponent implements ContactCustomerServiceActivityComponent {
  private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<ContactCustomerServiceActivityModel> contactCustomerServiceActivityModelProvider;

  private Provider<ContactCustomerServiceActivityContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ContactCustomerServiceActivityPresenter> contactCustomerServiceActivityPresenterProvider;

  private DaggerContactCustomerServiceActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static ContactCustomerServiceActivityComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    this.repositoryManagerProvider =
        () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NON_NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NON_NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NON_NULL);
    Provider<ContactCustomerServiceActivityModel> contactCustomerServiceActivityModelFactory =
        () -> {
          ContactCustomerServiceActivityModel instance = new ContactCustomerServiceActivityModel(repositoryManagerProvider.get());
          ContactCustomerServiceActivityModel_MembersInjector.injectMGson(instance, gsonProvider.get());
          ContactCustomerServiceActivityModel_MembersInjector.injectMApplication(instance, applicationProvider.get());
          return instance;
        };
    this.contactCustomerServiceActivityModelProvider = DoubleCheck.provider(contactCustomerServiceActivityModelFactory);
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NON_NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), NON_NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NON_NULL);
    // ContactCustomerServiceActivityPresenter has no generated factory: construct it, then set its @Inject fields in the
    // order the generated factory would.
    Provider<ContactCustomerServiceActivityPresenter> contactCustomerServiceActivityPresenterFactory =
        () -> {
          ContactCustomerServiceActivityPresenter instance = new ContactCustomerServiceActivityPresenter(contactCustomerServiceActivityModelProvider.get(), viewProvider.get());
          instance.mErrorHandler = rxErrorHandlerProvider.get();
          instance.mApplication = applicationProvider.get();
          instance.mImageLoader = imageLoaderProvider.get();
          instance.mAppManager = appManagerProvider.get();
          return instance;
        };
    this.contactCustomerServiceActivityPresenterProvider = DoubleCheck.provider(contactCustomerServiceActivityPresenterFactory);
  }

  @Override
  public void inject(ContactCustomerServiceActivity activity) {
    injectContactCustomerServiceActivity(activity);
  }

  private ContactCustomerServiceActivity injectContactCustomerServiceActivity(ContactCustomerServiceActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, contactCustomerServiceActivityPresenterProvider.get());
    return instance;
  }

  private static final class Builder implements ContactCustomerServiceActivityComponent.Builder {
    private AppComponent appComponent;

    private ContactCustomerServiceActivityContract.View view;

    @Override
    public ContactCustomerServiceActivityComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(ContactCustomerServiceActivityContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerContactCustomerServiceActivityComponent(this);
    }

    @Override
    public Builder view(ContactCustomerServiceActivityContract.View view) {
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
