package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.ArivleAllContract;
import com.app.lhcs.mvp.model.ArivleAllModel;
import com.app.lhcs.mvp.model.ArivleAllModel_Factory;
import com.app.lhcs.mvp.presenter.ArivleAllPresenter;
import com.app.lhcs.mvp.ui.fragment.ArivleAllFragment;
import com.app.lhcs.mvp.ui.fragment.ArivleAllFragment_MembersInjector;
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
 * Written by hand in the shape Dagger 2.16 generates for ArivleAllComponent (no annotation processor
 * runs): the model and the presenter are FragmentScoped, i.e. one of each per component.
 */
public final class DaggerArivleAllComponent implements ArivleAllComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<ArivleAllModel> arivleAllModelProvider;

  private Provider<ArivleAllContract.Model> bindArivleAllModelProvider;

  private Provider<ArivleAllContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ArivleAllPresenter> arivleAllPresenterProvider;

  private DaggerArivleAllComponent(Builder builder) {
    initialize(builder);
  }

  public static ArivleAllComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    this.repositoryManagerProvider = appComponent::repositoryManager;
    this.gsonProvider = appComponent::gson;
    this.applicationProvider = appComponent::application;
    this.arivleAllModelProvider =
        DoubleCheck.provider(
            ArivleAllModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.bindArivleAllModelProvider = (Provider) arivleAllModelProvider;
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = appComponent::rxErrorHandler;
    this.imageLoaderProvider = appComponent::imageLoader;
    this.appManagerProvider = appComponent::appManager;
    // No ArivleAllPresenter_Factory is committed: this provider does what it would do (constructor,
    // then the @Inject fields).
    this.arivleAllPresenterProvider =
        DoubleCheck.provider(
            new Provider<ArivleAllPresenter>() {
              @Override
              public ArivleAllPresenter get() {
                ArivleAllPresenter instance =
                    new ArivleAllPresenter(bindArivleAllModelProvider.get(), viewProvider.get());
                instance.mErrorHandler = rxErrorHandlerProvider.get();
                instance.mApplication = applicationProvider.get();
                instance.mImageLoader = imageLoaderProvider.get();
                instance.mAppManager = appManagerProvider.get();
                return instance;
              }
            });
  }

  @Override
  public void inject(ArivleAllFragment fragment) {
    ArivleAllFragment_MembersInjector.create(arivleAllPresenterProvider).injectMembers(fragment);
  }

  private static final class Builder implements ArivleAllComponent.Builder {
    private AppComponent appComponent;

    private ArivleAllContract.View view;

    @Override
    public ArivleAllComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(ArivleAllContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerArivleAllComponent(this);
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(ArivleAllContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }
}
