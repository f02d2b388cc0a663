package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.LoginSubmoduleContract;
import com.app.lhcs.mvp.model.LoginSubmoduleModel;
import com.app.lhcs.mvp.model.LoginSubmoduleModel_Factory;
import com.app.lhcs.mvp.presenter.LoginSubmodulePresenter;
import com.app.lhcs.mvp.ui.fragment.LoginSubmoduleFragment;
import com.app.lhcs.mvp.ui.fragment.LoginSubmoduleFragment_MembersInjector;
import com.google.gson.Gson;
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
 * Written by hand in the shape Dagger 2.16 generates for LoginSubmoduleComponent
 * (no annotation processor runs over the app): the @FragmentScope model and presenter live in
 * DoubleCheck providers, the view comes from the builder, the rest from the AppComponent.
 */
public final class DaggerLoginSubmoduleComponent implements LoginSubmoduleComponent {
  private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<LoginSubmoduleModel> loginSubmoduleModelProvider;

  private Provider<LoginSubmoduleContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<LoginSubmodulePresenter> loginSubmodulePresenterProvider;

  private DaggerLoginSubmoduleComponent(Builder builder) {
    initialize(builder);
  }

  public static LoginSubmoduleComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    this.repositoryManagerProvider =
        () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NON_NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NON_NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NON_NULL);
    this.loginSubmoduleModelProvider =
        DoubleCheck.provider(
            LoginSubmoduleModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NON_NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), NON_NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NON_NULL);
    // LoginSubmodulePresenter has no generated factory: construct it, then set its @Inject fields in the
    // order the generated factory would.
    Provider<LoginSubmodulePresenter> loginSubmodulePresenterFactory =
        () -> {
          LoginSubmodulePresenter instance = new LoginSubmodulePresenter(loginSubmoduleModelProvider.get(), viewProvider.get());
          instance.mErrorHandler = rxErrorHandlerProvider.get();
          instance.mApplication = applicationProvider.get();
          instance.mImageLoader = imageLoaderProvider.get();
          instance.mAppManager = appManagerProvider.get();
          return instance;
        };
    this.loginSubmodulePresenterProvider = DoubleCheck.provider(loginSubmodulePresenterFactory);
  }

  @Override
  public void inject(LoginSubmoduleFragment fragment) {
    injectLoginSubmoduleFragment(fragment);
  }

  private LoginSubmoduleFragment injectLoginSubmoduleFragment(LoginSubmoduleFragment instance) {
    LoginSubmoduleFragment_MembersInjector.create(loginSubmodulePresenterProvider).injectMembers(instance);
    return instance;
  }

  private static final class Builder implements LoginSubmoduleComponent.Builder {
    private AppComponent appComponent;

    private LoginSubmoduleContract.View view;

    @Override
    public LoginSubmoduleComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(LoginSubmoduleContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginSubmoduleComponent(this);
    }

    @Override
    public Builder view(LoginSubmoduleContract.View view) {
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
