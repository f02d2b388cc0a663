package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.RegistContract;
import com.app.lhcs.mvp.model.RegistModel;
import com.app.lhcs.mvp.presenter.RegistPresenter;
import com.app.lhcs.mvp.ui.activity.RegistActivity;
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
 * Written by hand in the shape Dagger 2.16 generates for RegistComponent
 * (no annotation processor runs over the app): the @ActivityScope model and presenter live in
 * DoubleCheck providers, the view comes from the builder, the rest from the AppComponent.
 */
public final class DaggerRegistComponent implements RegistComponent {
  private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<RegistModel> registModelProvider;

  private Provider<RegistContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<RegistPresenter> registPresenterProvider;

  private DaggerRegistComponent(Builder builder) {
    initialize(builder);
  }

  public static RegistComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    this.repositoryManagerProvider =
        () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NON_NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NON_NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NON_NULL);
    Provider<RegistModel> registModelFactory =
        () -> {
          RegistModel instance = new RegistModel(repositoryManagerProvider.get());
          instance.mGson = gsonProvider.get();
          instance.mApplication = applicationProvider.get();
          return instance;
        };
    this.registModelProvider = DoubleCheck.provider(registModelFactory);
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NON_NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), NON_NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NON_NULL);
    // RegistPresenter has no generated factory: construct it, then set its @Inject fields in the
    // order the generated factory would.
    Provider<RegistPresenter> registPresenterFactory =
        () -> {
          RegistPresenter instance = new RegistPresenter(registModelProvider.get(), viewProvider.get());
          instance.mErrorHandler = rxErrorHandlerProvider.get();
          instance.mApplication = applicationProvider.get();
          instance.mImageLoader = imageLoaderProvider.get();
          instance.mAppManager = appManagerProvider.get();
          return instance;
        };
    this.registPresenterProvider = DoubleCheck.provider(registPresenterFactory);
  }

  @Override
  public void inject(RegistActivity activity) {
    injectRegistActivity(activity);
  }

  private RegistActivity injectRegistActivity(RegistActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, registPresenterProvider.get());
    return instance;
  }

  private static final class Builder implements RegistComponent.Builder {
    private AppComponent appComponent;

    private RegistContract.View view;

    @Override
    public RegistComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(RegistContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerRegistComponent(this);
    }

    @Override
    public Builder view(RegistContract.View view) {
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
