package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.LoginSubmoduleDialogContract;
import com.app.lhcs.mvp.model.LoginSubmoduleDialogModel;
import com.app.lhcs.mvp.model.LoginSubmoduleDialogModel_Factory;
import com.app.lhcs.mvp.presenter.LoginSubmoduleDialogPresenter;
import com.app.lhcs.mvp.ui.fragment.LoginSubmoduleDialogFragment;
import com.app.lhcs.mvp.ui.fragment.LoginSubmoduleDialogFragment_MembersInjector;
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
 * Written by hand in the shape Dagger 2.16 generates for LoginSubmoduleDialogComponent
 * (no annotation processor runs over the app): the @FragmentScope model and presenter live in
 * DoubleCheck providers, the view comes from the builder, the rest from the AppComponent.
 */
public final class DaggerLoginSubmoduleDialogComponent implements LoginSubmoduleDialogComponent {
  private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<LoginSubmoduleDialogModel> loginSubmoduleDialogModelProvider;

  private Provider<LoginSubmoduleDialogContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<LoginSubmoduleDialogPresenter> loginSubmoduleDialogPresenterProvider;

  private DaggerLoginSubmoduleDialogComponent(Builder builder) {
    initialize(builder);
  }

  public static LoginSubmoduleDialogComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    this.repositoryManagerProvider =
        () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NON_NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NON_NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NON_NULL);
    this.loginSubmoduleDialogModelProvider =
        DoubleCheck.provider(
            LoginSubmoduleDialogModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NON_NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), NON_NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NON_NULL);
    // LoginSubmoduleDialogPresenter has no generated factory: construct it, then set its @Inject fields in the
    // order the generated factory would.
    Provider<LoginSubmoduleDialogPresenter> loginSubmoduleDialogPresenterFactory =
        () -> {
          LoginSubmoduleDialogPresenter instance = new LoginSubmoduleDialogPresenter(loginSubmoduleDialogModelProvider.get(), viewProvider.get());
          instance.mErrorHandler = rxErrorHandlerProvider.get();
          instance.mApplication = applicationProvider.get();
          instance.mImageLoader = imageLoaderProvider.get();
          instance.mAppManager = appManagerProvider.get();
          return instance;
        };
    this.loginSubmoduleDialogPresenterProvider = DoubleCheck.provider(loginSubmoduleDialogPresenterFactory);
  }

  @Override
  public void inject(LoginSubmoduleDialogFragment fragment) {
    injectLoginSubmoduleDialogFragment(fragment);
  }

  private LoginSubmoduleDialogFragment injectLoginSubmoduleDialogFragment(LoginSubmoduleDialogFragment instance) {
    LoginSubmoduleDialogFragment_MembersInjector.create(loginSubmoduleDialogPresenterProvider).injectMembers(instance);
    return instance;
  }

  private static final class Builder implements LoginSubmoduleDialogComponent.Builder {
    private AppComponent appComponent;

    private LoginSubmoduleDialogContract.View view;

    @Override
    public LoginSubmoduleDialogComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(LoginSubmoduleDialogContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginSubmoduleDialogComponent(this);
    }

    @Override
    public Builder view(LoginSubmoduleDialogContract.View view) {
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
