package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.SettingUpdaptePassContract;
import com.app.lhcs.mvp.model.SettingUpdaptePassModel;
import com.app.lhcs.mvp.presenter.SettingUpdaptePassPresenter;
import com.app.lhcs.mvp.ui.activity.SettingUpdaptePassActivity;
import com.app.lhcs.mvp.ui.activity.SettingUpdaptePassActivity_MembersInjector;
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
 * Written by hand in the shape Dagger 2.16 generates for SettingUpdaptePassComponent
 * (no annotation processor runs over the app): the @ActivityScope model and presenter live in
 * DoubleCheck providers, the view comes from the builder, the rest from the AppComponent.
 */
public final class DaggerSettingUpdaptePassComponent implements SettingUpdaptePassComponent {
  private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<SettingUpdaptePassModel> settingUpdaptePassModelProvider;

  private Provider<SettingUpdaptePassContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<SettingUpdaptePassPresenter> settingUpdaptePassPresenterProvider;

  private DaggerSettingUpdaptePassComponent(Builder builder) {
    initialize(builder);
  }

  public static SettingUpdaptePassComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    this.repositoryManagerProvider =
        () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NON_NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NON_NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NON_NULL);
    // SettingUpdaptePassModel has no generated factory or injector and its @Inject fields (Gson, Application)
    // are package-private, out of reach from here; none of its requests reads them.
    Provider<SettingUpdaptePassModel> settingUpdaptePassModelFactory =
        () -> {
          SettingUpdaptePassModel instance = new SettingUpdaptePassModel(repositoryManagerProvider.get());
          return instance;
        };
    this.settingUpdaptePassModelProvider = DoubleCheck.provider(settingUpdaptePassModelFactory);
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NON_NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), NON_NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NON_NULL);
    // SettingUpdaptePassPresenter has no generated factory: construct it, then set its @Inject fields in the
    // order the generated factory would.
    Provider<SettingUpdaptePassPresenter> settingUpdaptePassPresenterFactory =
        () -> {
          SettingUpdaptePassPresenter instance = new SettingUpdaptePassPresenter(settingUpdaptePassModelProvider.get(), viewProvider.get());
          instance.mErrorHandler = rxErrorHandlerProvider.get();
          instance.mApplication = applicationProvider.get();
          instance.mImageLoader = imageLoaderProvider.get();
          instance.mAppManager = appManagerProvider.get();
          return instance;
        };
    this.settingUpdaptePassPresenterProvider = DoubleCheck.provider(settingUpdaptePassPresenterFactory);
  }

  @Override
  public void inject(SettingUpdaptePassActivity activity) {
    injectSettingUpdaptePassActivity(activity);
  }

  private SettingUpdaptePassActivity injectSettingUpdaptePassActivity(SettingUpdaptePassActivity instance) {
    SettingUpdaptePassActivity_MembersInjector.create(settingUpdaptePassPresenterProvider).injectMembers(instance);
    return instance;
  }

  private static final class Builder implements SettingUpdaptePassComponent.Builder {
    private AppComponent appComponent;

    private SettingUpdaptePassContract.View view;

    @Override
    public SettingUpdaptePassComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(SettingUpdaptePassContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerSettingUpdaptePassComponent(this);
    }

    @Override
    public Builder view(SettingUpdaptePassContract.View view) {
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
