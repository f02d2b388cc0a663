package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.MainContract;
import com.app.lhcs.mvp.model.MainModel;
import com.app.lhcs.mvp.model.MainModel_Factory;
import com.app.lhcs.mvp.presenter.MainPresenter;
import com.app.lhcs.mvp.ui.activity.MainActivity;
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
 * Written by hand in the shape Dagger 2.16 generates for MainComponent (no annotation processor
 * runs): the model and the presenter are ActivityScoped, i.e. one of each per component.
 */
public final class DaggerMainComponent implements MainComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<MainModel> mainModelProvider;

  private Provider<MainContract.Model> bindMainModelProvider;

  private Provider<MainContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<MainPresenter> mainPresenterProvider;

  private DaggerMainComponent(Builder builder) {
    initialize(builder);
  }

  public static MainComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    this.repositoryManagerProvider = appComponent::repositoryManager;
    this.gsonProvider = appComponent::gson;
    this.applicationProvider = appComponent::application;
    this.mainModelProvider =
        DoubleCheck.provider(
            MainModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.bindMainModelProvider = (Provider) mainModelProvider;
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = appComponent::rxErrorHandler;
    this.imageLoaderProvider = appComponent::imageLoader;
    this.appManagerProvider = appComponent::appManager;
    // No MainPresenter_Factory is committed: this provider does what it would do (constructor,
    // then the @Inject fields).
    this.mainPresenterProvider =
        DoubleCheck.provider(
            new Provider<MainPresenter>() {
              @Override
              public MainPresenter get() {
                MainPresenter instance =
                    new MainPresenter(bindMainModelProvider.get(), viewProvider.get());
                instance.mErrorHandler = rxErrorHandlerProvider.get();
                instance.mApplication = applicationProvider.get();
                instance.mImageLoader = imageLoaderProvider.get();
                instance.mAppManager = appManagerProvider.get();
                return instance;
              }
            });
  }

  @Override
  public void inject(MainActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, mainPresenterProvider.get());
  }

  private static final class Builder implements MainComponent.Builder {
    private AppComponent appComponent;

    private MainContract.View view;

    @Override
    public MainComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(MainContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerMainComponent(this);
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(MainContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }
}
