package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.SettingUpadtePhoneContract;
import com.app.lhcs.mvp.model.SettingUpadtePhoneModel;
import com.app.lhcs.mvp.presenter.SettingUpadtePhonePresenter;
import com.app.lhcs.mvp.ui.activity.SettingUpadtePhoneActivity;
import com.app.lhcs.mvp.ui.activity.SettingUpadtePhoneActivity_MembersInjector;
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
 * Written by hand in the shape Dagger 2.16 generates for SettingUpadtePhoneComponent
 * (no annotation processor runs over the app): the @ActivityScope model and presenter live in
 * DoubleCheck providers, the view comes from the builder, the rest from the AppComponent.
 */
public final class DaggerSettingUpadtePhoneComponent implements SettingUpadtePhoneComponent {
  private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<SettingUpadtePhoneModel> settingUpadtePhoneModelProvider;

  private Provider<SettingUpadtePhoneContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<SettingUpadtePhonePresenter> settingUpadtePhonePresenterProvider;

  private DaggerSettingUpadtePhoneComponent(Builder builder) {
    initialize(builder);
  }

  public static SettingUpadtePhoneComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    this.repositoryManagerProvider =
        () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NON_NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NON_NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NON_NULL);
    // SettingUpadtePhoneModel has no generated factory or injector and its @Inject fields (Gson, Application)
    // are package-private, out of reach from here; none of its requests reads them.
    Provider<SettingUpadtePhoneModel> settingUpadtePhoneModelFactory =
        () -> {
          SettingUpadtePhoneModel instance = new SettingUpadtePhoneModel(repositoryManagerProvider.get());
          return instance;
        };
    this.settingUpadtePhoneModelProvider = DoubleCheck.provider(settingUpadtePhoneModelFactory);
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NON_NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), NON_NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NON_NULL);
    // SettingUpadtePhonePresenter has no generated factory: construct it, then set its @Inject fields in the
    // order the generated factory would.
    Provider<SettingUpadtePhonePresenter> settingUpadtePhonePresenterFactory =
        () -> {
          SettingUpadtePhonePresenter instance = new SettingUpadtePhonePresenter(settingUpadtePhoneModelProvider.get(), viewProvider.get());
          instance.mErrorHandler = rxErrorHandlerProvider.get();
          instance.mApplication = applicationProvider.get();
          instance.mImageLoader = imageLoaderProvider.get();
          instance.mAppManager = appManagerProvider.get();
          return instance;
        };
    this.settingUpadtePhonePresenterProvider = DoubleCheck.provider(settingUpadtePhonePresenterFactory);
  }

  @Override
  public void inject(SettingUpadtePhoneActivity activity) {
    injectSettingUpadtePhoneActivity(activity);
  }

  private SettingUpadtePhoneActivity injectSettingUpadtePhoneActivity(SettingUpadtePhoneActivity instance) {
    SettingUpadtePhoneActivity_MembersInjector.create(settingUpadtePhonePresenterProvider).injectMembers(instance);
    return instance;
  }

  private static final class Builder implements SettingUpadtePhoneComponent.Builder {
    private AppComponent appComponent;

    private SettingUpadtePhoneContract.View view;

    @Override
    public SettingUpadtePhoneComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(SettingUpadtePhoneContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerSettingUpadtePhoneComponent(this);
    }

    @Override
    public Builder view(SettingUpadtePhoneContract.View view) {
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
