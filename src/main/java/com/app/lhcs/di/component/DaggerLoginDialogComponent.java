package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.LoginDialogContract;
import com.app.lhcs.mvp.model.LoginDialogModel;
import com.app.lhcs.mvp.model.LoginDialogModel_Factory;
import com.app.lhcs.mvp.presenter.LoginDialogPresenter;
import com.app.lhcs.mvp.ui.activity.LoginDialogActivity;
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
 * Written by hand in the shape Dagger 2.16 generates for LoginDialogComponent
 * (no annotation processor runs over the app): the @ActivityScope model and presenter live in
 * DoubleCheck providers, the view comes from the builder, the rest from the AppComponent.
 */
public final class DaggerLoginDialogComponent implements LoginDialogComponent {
  private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<LoginDialogModel> loginDialogModelProvider;

  private Provider<LoginDialogContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<LoginDialogPresenter> loginDialogPresenterProvider;

  private DaggerLoginDialogComponent(Builder builder) {
    initialize(builder);
  }

  public static LoginDialogComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    this.repositoryManagerProvider =
        () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NON_NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NON_NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NON_NULL);
    this.loginDialogModelProvider =
        DoubleCheck.provider(
            LoginDialogModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NON_NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), NON_NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NON_NULL);
    // LoginDialogPresenter has no generated factory: construct it, then set its @Inject fields in the
    // order the generated factory would.
    Provider<LoginDialogPresenter> loginDialogPresenterFactory =
        () -> {
          LoginDialogPresenter instance = new LoginDialogPresenter(loginDialogModelProvider.get(), viewProvider.get());
          instance.mErrorHandler = rxErrorHandlerProvider.get();
          instance.mApplication = applicationProvider.get();
          instance.mImageLoader = imageLoaderProvider.get();
          instance.mAppManager = appManagerProvider.get();
          return instance;
        };
    this.loginDialogPresenterProvider = DoubleCheck.provider(loginDialogPresenterFactory);
  }

  @Override
  public void inject(LoginDialogActivity activity) {
    injectLoginDialogActivity(activity);
  }

  private LoginDialogActivity injectLoginDialogActivity(LoginDialogActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, loginDialogPresenterProvider.get());
    return instance;
  }

  private static final class Builder implements LoginDialogComponent.Builder {
    private AppComponent appComponent;

    private LoginDialogContract.View view;

    @Override
    public LoginDialogComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(LoginDialogContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginDialogComponent(this);
    }

    @Override
    public Builder view(LoginDialogContract.View view) {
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
