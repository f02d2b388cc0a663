package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.ThemeSelectContract;
import com.app.lhcs.mvp.model.ThemeSelectModel;
import com.app.lhcs.mvp.model.ThemeSelectModel_Factory;
import com.app.lhcs.mvp.presenter.ThemeSelectPresenter;
import com.app.lhcs.mvp.ui.activity.ThemeSelectActivity;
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
 * Written by hand in the shape Dagger 2.16 generates for ThemeSelectComponent (no annotation processor
 * runs): the model and the presenter are ActivityScoped, i.e. one of each per component.
 */
public final class DaggerThemeSelectComponent implements ThemeSelectComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<ThemeSelectModel> themeSelectModelProvider;

  private Provider<ThemeSelectContract.Model> bindThemeSelectModelProvider;

  private Provider<ThemeSelectContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ThemeSelectPresenter> themeSelectPresenterProvider;

  private DaggerThemeSelectComponent(Builder builder) {
    initialize(builder);
  }

  public static ThemeSelectComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    this.repositoryManagerProvider = appComponent::repositoryManager;
    this.gsonProvider = appComponent::gson;
    this.applicationProvider = appComponent::application;
    this.themeSelectModelProvider =
        DoubleCheck.provider(
            ThemeSelectModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.bindThemeSelectModelProvider = (Provider) themeSelectModelProvider;
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = appComponent::rxErrorHandler;
    this.imageLoaderProvider = appComponent::imageLoader;
    this.appManagerProvider = appComponent::appManager;
    // No ThemeSelectPresenter_Factory is committed: this provider does what it would do (constructor,
    // then the @Inject fields).
    this.themeSelectPresenterProvider =
        DoubleCheck.provider(
            new Provider<ThemeSelectPresenter>() {
              @Override
              public ThemeSelectPresenter get() {
                ThemeSelectPresenter instance =
                    new ThemeSelectPresenter(bindThemeSelectModelProvider.get(), viewProvider.get());
                instance.mErrorHandler = rxErrorHandlerProvider.get();
                instance.mApplication = applicationProvider.get();
                instance.mImageLoader = imageLoaderProvider.get();
                instance.mAppManager = appManagerProvider.get();
                return instance;
              }
            });
  }

  @Override
  public void inject(ThemeSelectActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, themeSelectPresenterProvider.get());
  }

  private static final class Builder implements ThemeSelectComponent.Builder {
    private AppComponent appComponent;

    private ThemeSelectContract.View view;

    @Override
    public ThemeSelectComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(ThemeSelectContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerThemeSelectComponent(this);
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(ThemeSelectContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }
}
