package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.MasterColumnContract;
import com.app.lhcs.mvp.model.MasterColumnModel;
import com.app.lhcs.mvp.model.MasterColumnModel_Factory;
import com.app.lhcs.mvp.presenter.MasterColumnPresenter;
import com.app.lhcs.mvp.ui.fragment.MasterColumnFragment;
import com.app.lhcs.mvp.ui.fragment.MasterColumnFragment_MembersInjector;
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
 * Written by hand in the shape Dagger 2.16 generates for MasterColumnComponent (no annotation processor
 * runs): the model and the presenter are FragmentScoped, i.e. one of each per component.
 */
public final class DaggerMasterColumnComponent implements MasterColumnComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<MasterColumnModel> masterColumnModelProvider;

  private Provider<MasterColumnContract.Model> bindMasterColumnModelProvider;

  private Provider<MasterColumnContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<MasterColumnPresenter> masterColumnPresenterProvider;

  private DaggerMasterColumnComponent(Builder builder) {
    initialize(builder);
  }

  public static MasterColumnComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    this.repositoryManagerProvider = appComponent::repositoryManager;
    this.gsonProvider = appComponent::gson;
    this.applicationProvider = appComponent::application;
    this.masterColumnModelProvider =
        DoubleCheck.provider(
            MasterColumnModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.bindMasterColumnModelProvider = (Provider) masterColumnModelProvider;
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = appComponent::rxErrorHandler;
    this.imageLoaderProvider = appComponent::imageLoader;
    this.appManagerProvider = appComponent::appManager;
    // No MasterColumnPresenter_Factory is committed: this provider does what it would do (constructor,
    // then the @Inject fields).
    this.masterColumnPresenterProvider =
        DoubleCheck.provider(
            new Provider<MasterColumnPresenter>() {
              @Override
              public MasterColumnPresenter get() {
                MasterColumnPresenter instance =
                    new MasterColumnPresenter(bindMasterColumnModelProvider.get(), viewProvider.get());
                instance.mErrorHandler = rxErrorHandlerProvider.get();
                instance.mApplication = applicationProvider.get();
                instance.mImageLoader = imageLoaderProvider.get();
                instance.mAppManager = appManagerProvider.get();
                return instance;
              }
            });
  }

  @Override
  public void inject(MasterColumnFragment fragment) {
    MasterColumnFragment_MembersInjector.create(masterColumnPresenterProvider).injectMembers(fragment);
  }

  private static final class Builder implements MasterColumnComponent.Builder {
    private AppComponent appComponent;

    private MasterColumnContract.View view;

    @Override
    public MasterColumnComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(MasterColumnContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerMasterColumnComponent(this);
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(MasterColumnContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }
}
