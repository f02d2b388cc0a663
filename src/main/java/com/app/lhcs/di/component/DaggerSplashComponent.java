package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.SplashContract;
import com.app.lhcs.mvp.model.SplashModel;
import com.app.lhcs.mvp.model.SplashModel_Factory;
import com.app.lhcs.mvp.presenter.SplashPresenter;
import com.app.lhcs.mvp.ui.activity.SplashActivity;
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
 * Written by hand in the shape Dagger 2.16 generates for SplashComponent (no annotation processor
 * runs): the model and the presenter are ActivityScoped, i.e. one of each per component.
 */
public final class DaggerSplashComponent implements SplashComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<SplashModel> splashModelProvider;

  private Provider<SplashContract.Model> bindSplashModelProvider;

  private Provider<SplashContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<SplashPresenter> splashPresenterProvider;

  private DaggerSplashComponent(Builder builder) {
    initialize(builder);
  }

  public static SplashComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    this.repositoryManagerProvider = appComponent::repositoryManager;
    this.gsonProvider = appComponent::gson;
    this.applicationProvider = appComponent::application;
    this.splashModelProvider =
        DoubleCheck.provider(
            SplashModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.bindSplashModelProvider = (Provider) splashModelProvider;
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = appComponent::rxErrorHandler;
    this.imageLoaderProvider = appComponent::imageLoader;
    this.appManagerProvider = appComponent::appManager;
    // No SplashPresenter_Factory is committed: this provider does what it would do (constructor,
    // then the @Inject fields).
    this.splashPresenterProvider =
        DoubleCheck.provider(
            new Provider<SplashPresenter>() {
              @Override
              public SplashPresenter get() {
                SplashPresenter instance =
                    new SplashPresenter(bindSplashModelProvider.get(), viewProvider.get());
                instance.mErrorHandler = rxErrorHandlerProvider.get();
                instance.mApplication = applicationProvider.get();
                instance.mImageLoader = imageLoaderProvider.get();
                instance.mAppManager = appManagerProvider.get();
                return instance;
              }
            });
  }

  @Override
  public void inject(SplashActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, splashPresenterProvider.get());
  }

  private static final class Builder implements SplashComponent.Builder {
    private AppComponent appComponent;

    private SplashContract.View view;

    @Override
    public SplashComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(SplashContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerSplashComponent(this);
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(SplashContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }
}
