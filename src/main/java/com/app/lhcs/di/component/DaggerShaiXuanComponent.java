package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.ShaiXuanContract;
import com.app.lhcs.mvp.model.ShaiXuanModel;
import com.app.lhcs.mvp.presenter.ShaiXuanPresenter;
import com.app.lhcs.mvp.ui.activity.ShaiXuanActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written by hand in the shape Dagger 2.16 generates for ShaiXuanComponent (no annotation processor
 * runs): the model and the presenter are ActivityScoped, i.e. one of each per component.
 */
public final class DaggerShaiXuanComponent implements ShaiXuanComponent {
  private Provider<Application> applicationProvider;

  private Provider<ShaiXuanModel> shaiXuanModelProvider;

  private Provider<ShaiXuanContract.Model> bindShaiXuanModelProvider;

  private Provider<ShaiXuanContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ShaiXuanPresenter> shaiXuanPresenterProvider;

  private DaggerShaiXuanComponent(Builder builder) {
    initialize(builder);
  }

  public static ShaiXuanComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    this.applicationProvider = appComponent::application;
    // No ShaiXuanModel_Factory is committed: the model is built here as the factory would build it.
    // Its Gson/Application fields are package-private and unused by the model, so they stay unset.
    this.shaiXuanModelProvider =
        DoubleCheck.provider(
            new Provider<ShaiXuanModel>() {
              @Override
              public ShaiXuanModel get() {
                return new ShaiXuanModel(
                    Preconditions.checkNotNull(
                        appComponent.repositoryManager(),
                        "Cannot return null from a non-@Nullable component method"));
              }
            });
    this.bindShaiXuanModelProvider = (Provider) shaiXuanModelProvider;
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = appComponent::rxErrorHandler;
    this.imageLoaderProvider = appComponent::imageLoader;
    this.appManagerProvider = appComponent::appManager;
    // No ShaiXuanPresenter_Factory is committed: this provider does what it would do (constructor,
    // then the @Inject fields).
    this.shaiXuanPresenterProvider =
        DoubleCheck.provider(
            new Provider<ShaiXuanPresenter>() {
              @Override
              public ShaiXuanPresenter get() {
                ShaiXuanPresenter instance =
                    new ShaiXuanPresenter(bindShaiXuanModelProvider.get(), viewProvider.get());
                instance.mErrorHandler = rxErrorHandlerProvider.get();
                instance.mApplication = applicationProvider.get();
                instance.mImageLoader = imageLoaderProvider.get();
                instance.mAppManager = appManagerProvider.get();
                return instance;
              }
            });
  }

  @Override
  public void inject(ShaiXuanActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, shaiXuanPresenterProvider.get());
  }

  private static final class Builder implements ShaiXuanComponent.Builder {
    private AppComponent appComponent;

    private ShaiXuanContract.View view;

    @Override
    public ShaiXuanComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(ShaiXuanContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerShaiXuanComponent(this);
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(ShaiXuanContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }
}
