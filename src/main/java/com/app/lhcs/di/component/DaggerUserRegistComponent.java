package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.UserRegistContract;
import com.app.lhcs.mvp.model.UserRegistModel;
import com.app.lhcs.mvp.model.UserRegistModel_Factory;
import com.app.lhcs.mvp.presenter.UserRegistPresenter;
import com.app.lhcs.mvp.ui.activity.UserRegistActivity;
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
 * Written by hand in the shape Dagger 2.16 generates for UserRegistComponent
 * (no annotation processor runs over the app): the @ActivityScope model and presenter live in
 * DoubleCheck providers, the view comes from the builder, the rest from the AppComponent.
 */
public final class DaggerUserRegistComponent implements UserRegistComponent {
  private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<UserRegistModel> userRegistModelProvider;

  private Provider<UserRegistContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<UserRegistPresenter> userRegistPresenterProvider;

  private DaggerUserRegistComponent(Builder builder) {
    initialize(builder);
  }

  public static UserRegistComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    this.repositoryManagerProvider =
        () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NON_NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NON_NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NON_NULL);
    this.userRegistModelProvider =
        DoubleCheck.provider(
            UserRegistModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NON_NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), NON_NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NON_NULL);
    // UserRegistPresenter has no generated factory: construct it, then set its @Inject fields in the
    // order the generated factory would.
    Provider<UserRegistPresenter> userRegistPresenterFactory =
        () -> {
          UserRegistPresenter instance = new UserRegistPresenter(userRegistModelProvider.get(), viewProvider.get());
          instance.mErrorHandler = rxErrorHandlerProvider.get();
          instance.mApplication = applicationProvider.get();
          instance.mImageLoader = imageLoaderProvider.get();
          instance.mAppManager = appManagerProvider.get();
          return instance;
        };
    this.userRegistPresenterProvider = DoubleCheck.provider(userRegistPresenterFactory);
  }

  @Override
  public void inject(UserRegistActivity activity) {
    injectUserRegistActivity(activity);
  }

  private UserRegistActivity injectUserRegistActivity(UserRegistActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, userRegistPresenterProvider.get());
    return instance;
  }

  private static final class Builder implements UserRegistComponent.Builder {
    private AppComponent appComponent;

    private UserRegistContract.View view;

    @Override
    public UserRegistComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(UserRegistContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerUserRegistComponent(this);
    }

    @Override
    public Builder view(UserRegistContract.View view) {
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
