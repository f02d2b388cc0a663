package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.MasterColumnsContract;
import com.app.lhcs.mvp.model.MasterColumnsModel;
import com.app.lhcs.mvp.model.MasterColumnsModel_Factory;
import com.app.lhcs.mvp.presenter.MasterColumnsPresenter;
import com.app.lhcs.mvp.ui.activity.MasterColumnsActivity;
import com.app.lhcs.mvp.ui.activity.MasterColumnsActivity_MembersInjector;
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
 * Written by hand in the shape Dagger 2.16 generates for MasterColumnsComponent (no annotation processor
 * runs): the model and the presenter are ActivityScoped, i.e. one of each per component.
 */
public final class DaggerMasterColumnsComponent implements MasterColumnsComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<MasterColumnsModel> masterColumnsModelProvider;

  private Provider<MasterColumnsContract.Model> bindMasterColumnsModelProvider;

  private Provider<MasterColumnsContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<MasterColumnsPresenter> masterColumnsPresenterProvider;

  private DaggerMasterColumnsComponent(Builder builder) {
    initialize(builder);
  }

  public static MasterColumnsComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    this.repositoryManagerProvider = appComponent::repositoryManager;
    this.gsonProvider = appComponent::gson;
    this.applicationProvider = appComponent::application;
    this.masterColumnsModelProvider =
        DoubleCheck.provider(
            MasterColumnsModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.bindMasterColumnsModelProvider = (Provider) masterColumnsModelProvider;
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = appComponent::rxErrorHandler;
    this.imageLoaderProvider = appComponent::imageLoader;
    this.appManagerProvider = appComponent::appManager;
    // No MasterColumnsPresenter_Factory is committed: this provider does what it would do (constructor,
    // then the @Inject fields).
    this.masterColumnsPresenterProvider =
        DoubleCheck.provider(
            new Provider<MasterColumnsPresenter>() {
              @Override
              public MasterColumnsPresenter get() {
                MasterColumnsPresenter instance =
                    new MasterColumnsPresenter(bindMasterColumnsModelProvider.get(), viewProvider.get());
                instance.mErrorHandler = rxErrorHandlerProvider.get();
                instance.mApplication = applicationProvider.get();
                instance.mImageLoader = imageLoaderProvider.get();
                instance.mAppManager = appManagerProvider.get();
                return instance;
              }
            });
  }

  @Override
  public void inject(MasterColumnsActivity activity) {
    MasterColumnsActivity_MembersInjector.create(masterColumnsPresenterProvider).injectMembers(activity);
  }

  private static final class Builder implements MasterColumnsComponent.Builder {
    private AppComponent appComponent;

    private MasterColumnsContract.View view;

    @Override
    public MasterColumnsComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(MasterColumnsContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerMasterColumnsComponent(this);
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(MasterColumnsContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }
}
