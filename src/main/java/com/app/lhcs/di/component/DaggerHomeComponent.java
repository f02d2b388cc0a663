package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.HomeContract;
import com.app.lhcs.mvp.model.HomeModel;
import com.app.lhcs.mvp.presenter.HomePresenter;
import com.app.lhcs.mvp.presenter.HomePresenter_Factory;
import com.app.lhcs.mvp.ui.fragment.HomeFragment;
import com.app.lhcs.mvp.ui.fragment.HomeFragment_MembersInjector;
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
 * Written by hand in the shape Dagger 2.16 generates for HomeComponent
 * (no annotation processor runs over the app): the @FragmentScope model and presenter live in
 * DoubleCheck providers, the view comes from the builder, the rest from the AppComponent.
 */
public final class DaggerHomeComponent implements HomeComponent {
  private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<HomeModel> homeModelProvider;

  private Provider<HomeContract.Model> bindHomeModelProvider;

  private Provider<HomeContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<HomePresenter> homePresenterProvider;

  private DaggerHomeComponent(Builder builder) {
    initialize(builder);
  }

  public static HomeComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    this.repositoryManagerProvider =
        () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NON_NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NON_NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NON_NULL);
    // No HomeModel_Factory is committed: the model is built here as the factory would build it.
    // Its Gson/Application fields are package-private and unused by the model, so they stay unset.
    this.homeModelProvider = DoubleCheck.provider(() -> new HomeModel(repositoryManagerProvider.get()));
    this.bindHomeModelProvider = (Provider) homeModelProvider;
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NON_NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), NON_NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NON_NULL);
    this.homePresenterProvider =
        DoubleCheck.provider(
            HomePresenter_Factory.create(
                bindHomeModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(HomeFragment fragment) {
    injectHomeFragment(fragment);
  }

  private HomeFragment injectHomeFragment(HomeFragment instance) {
    HomeFragment_MembersInjector.create(homePresenterProvider).injectMembers(instance);
    return instance;
  }

  private static final class Builder implements HomeComponent.Builder {
    private AppComponent appComponent;

    private HomeContract.View view;

    @Override
    public HomeComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(HomeContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeComponent(this);
    }

    @Override
    public Builder view(HomeContract.View view) {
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
