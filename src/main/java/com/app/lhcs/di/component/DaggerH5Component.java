package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.H5Contract;
import com.app.lhcs.mvp.model.H5Model;
import com.app.lhcs.mvp.presenter.H5Presenter;
import com.app.lhcs.mvp.ui.activity.H5Activity;
import com.app.lhcs.mvp.ui.activity.H5Activity_MembersInjector;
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
 * Written by hand in the shape Dagger 2.16 generates for H5Component
 * (no annotation processor runs over the app): the @ActivityScope model and presenter live in
 * DoubleCheck providers, the view comes from the builder, the rest from the AppComponent.
 */
public final class DaggerH5Component implements H5Component {
  private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<H5Model> h5ModelProvider;

  private Provider<H5Contract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<H5Presenter> h5PresenterProvider;

  private DaggerH5Component(Builder builder) {
    initialize(builder);
  }

  public static H5Component.Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    this.repositoryManagerProvider =
        () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NON_NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NON_NULL);
    // H5Model has no generated factory; its Gson and Application fields are unused, so only
    // the constructor runs.
    this.h5ModelProvider =
        DoubleCheck.provider(() -> new H5Model(repositoryManagerProvider.get()));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NON_NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), NON_NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NON_NULL);
    // H5Presenter has no generated factory: construct it, then set its @Inject fields in the
    // order the generated factory would.
    Provider<H5Presenter> h5PresenterFactory =
        () -> {
          H5Presenter instance = new H5Presenter(h5ModelProvider.get(), viewProvider.get());
          instance.mErrorHandler = rxErrorHandlerProvider.get();
          instance.mApplication = applicationProvider.get();
          instance.mImageLoader = imageLoaderProvider.get();
          instance.mAppManager = appManagerProvider.get();
          return instance;
        };
    this.h5PresenterProvider = DoubleCheck.provider(h5PresenterFactory);
  }

  @Override
  public void inject(H5Activity activity) {
    injectH5Activity(activity);
  }

  private H5Activity injectH5Activity(H5Activity instance) {
    H5Activity_MembersInjector.create(h5PresenterProvider).injectMembers(instance);
    return instance;
  }

  private static final class Builder implements H5Component.Builder {
    private AppComponent appComponent;

    private H5Contract.View view;

    @Override
    public H5Component build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(H5Contract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerH5Component(this);
    }

    @Override
    public Builder view(H5Contract.View view) {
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
