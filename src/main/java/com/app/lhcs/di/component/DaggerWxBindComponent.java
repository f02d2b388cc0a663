package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.WxBindContract;
import com.app.lhcs.mvp.model.WxBindModel;
import com.app.lhcs.mvp.model.WxBindModel_Factory;
import com.app.lhcs.mvp.presenter.WxBindPresenter;
import com.app.lhcs.mvp.ui.activity.WxBindActivity;
import com.app.lhcs.mvp.ui.activity.WxBindActivity_MembersInjector;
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
 * Written by hand in the shape Dagger 2.16 generates for WxBindComponent
 * (no annotation processor runs over the app): the @ActivityScope model and presenter live in
 * DoubleCheck providers, the view comes from the builder, the rest from the AppComponent.
 */
public final class DaggerWxBindComponent implements WxBindComponent {
  private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<WxBindModel> wxBindModelProvider;

  private Provider<WxBindContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<WxBindPresenter> wxBindPresenterProvider;

  private DaggerWxBindComponent(Builder builder) {
    initialize(builder);
  }

  public static WxBindComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    this.repositoryManagerProvider =
        () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NON_NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NON_NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NON_NULL);
    this.wxBindModelProvider =
        DoubleCheck.provider(
            WxBindModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NON_NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), NON_NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NON_NULL);
    // WxBindPresenter has no generated factory: construct it, then set its @Inject fields in the
    // order the generated factory would.
    Provider<WxBindPresenter> wxBindPresenterFactory =
        () -> {
          WxBindPresenter instance = new WxBindPresenter(wxBindModelProvider.get(), viewProvider.get());
          instance.mErrorHandler = rxErrorHandlerProvider.get();
          instance.mApplication = applicationProvider.get();
          instance.mImageLoader = imageLoaderProvider.get();
          instance.mAppManager = appManagerProvider.get();
          return instance;
        };
    this.wxBindPresenterProvider = DoubleCheck.provider(wxBindPresenterFactory);
  }

  @Override
  public void inject(WxBindActivity activity) {
    injectWxBindActivity(activity);
  }

  private WxBindActivity injectWxBindActivity(WxBindActivity instance) {
    WxBindActivity_MembersInjector.create(wxBindPresenterProvider).injectMembers(instance);
    return instance;
  }

  private static final class Builder implements WxBindComponent.Builder {
    private AppComponent appComponent;

    private WxBindContract.View view;

    @Override
    public WxBindComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(WxBindContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerWxBindComponent(this);
    }

    @Override
    public Builder view(WxBindContract.View view) {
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
