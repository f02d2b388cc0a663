package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.SettingContract;
import com.app.lhcs.mvp.model.SettingModel;
import com.app.lhcs.mvp.presenter.SettingPresenter;
import com.app.lhcs.mvp.ui.activity.SettingActivity;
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
 * Written by hand in the shape Dagger 2.16 generates for SettingComponent
 * (no annotation processor runs over the app): the @ActivityScope model and presenter live in
 * DoubleCheck providers, the view comes from the builder, the rest from the AppComponent.
 */
public final class DaggerSettingComponent implements SettingComponent {
  private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<SettingModel> settingModelProvider;

  private Provider<SettingContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<SettingPresenter> settingPresenterProvider;

  private DaggerSettingComponent(Builder builder) {
    initialize(builder);
  }

  public static SettingComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    this.repositoryManagerProvider =
        () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NON_NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NON_NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NON_NULL);
    // SettingModel has no generated factory or injector and its @Inject fields (Gson, Application)
    // are package-private, out of reach from here; none of its requests reads them.
    Provider<SettingModel> settingModelFactory =
        () -> {
          SettingModel instance = new SettingModel(repositoryManagerProvider.get());
          return instance;
        };
    this.settingModelProvider = DoubleCheck.provider(settingModelFactory);
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NON_NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), NON_NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NON_NULL);
    // SettingPresenter has no generated factory: construct it, then set its @Inject fields in the
    // order the generated factory would.
    Provider<SettingPresenter> settingPresenterFactory =
        () -> {
          SettingPresenter instance = new SettingPresenter(settingModelProvider.get(), viewProvider.get());
          instance.mErrorHandler = rxErrorHandlerProvider.get();
          instance.mApplication = applicationProvider.get();
          instance.mImageLoader = imageLoaderProvider.get();
          instance.mAppManager = appManagerProvider.get();
          return instance;
        };
    this.settingPresenterProvider = DoubleCheck.provider(settingPresenterFactory);
  }

  @Override
  public void inject(SettingActivity activity) {
    injectSettingActivity(activity);
  }

  private SettingActivity injectSettingActivity(SettingActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, settingPresenterProvider.get());
    return instance;
  }

  private static final class Builder implements SettingComponent.Builder {
    private AppComponent appComponent;

    private SettingContract.View view;

    @Override
    public SettingComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(SettingContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerSettingComponent(this);
    }

    @Override
    public Builder view(SettingContract.View view) {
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
