package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.MineContract;
import com.app.lhcs.mvp.model.MineModel;
import com.app.lhcs.mvp.presenter.MinePresenter;
import com.app.lhcs.mvp.ui.fragment.MineFragment;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written by hand in the shape Dagger 2.16 generates for MineComponent (no annotation processor
 * runs): the model and the presenter are FragmentScoped, i.e. one of each per component.
 */
public final class DaggerMineComponent implements MineComponent {
  private Provider<Application> applicationProvider;

  private Provider<MineModel> mineModelProvider;

  private Provider<MineContract.Model> bindMineModelProvider;

  private Provider<MineContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<MinePresenter> minePresenterProvider;

  private DaggerMineComponent(Builder builder) {
    initialize(builder);
  }

  public static MineComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    this.applicationProvider = appComponent::application;
    // No MineModel_Factory is committed: the model is built here as the factory would build it.
    // Its Gson/Application fields are package-private and unused by the model, so they stay unset.
    this.mineModelProvider =
        DoubleCheck.provider(
            new Provider<MineModel>() {
              @Override
              public MineModel get() {
                return new MineModel(
                    Preconditions.checkNotNull(
                        appComponent.repositoryManager(),
                        "Cannot return null from a non-@Nullable component method"));
              }
            });
    this.bindMineModelProvider = (Provider) mineModelProvider;
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = appComponent::rxErrorHandler;
    this.imageLoaderProvider = appComponent::imageLoader;
    this.appManagerProvider = appComponent::appManager;
    // No MinePresenter_Factory is committed: this provider does what it would do (constructor,
    // then the @Inject fields).
    this.minePresenterProvider =
        DoubleCheck.provider(
            new Provider<MinePresenter>() {
              @Override
              public MinePresenter get() {
                MinePresenter instance =
                    new MinePresenter(bindMineModelProvider.get(), viewProvider.get());
                instance.mErrorHandler = rxErrorHandlerProvider.get();
                instance.mApplication = applicationProvider.get();
                instance.mImageLoader = imageLoaderProvider.get();
                instance.mAppManager = appManagerProvider.get();
                return instance;
              }
            });
  }

  @Override
  public void inject(MineFragment fragment) {
    BaseFragment_MembersInjector.injectMPresenter(fragment, minePresenterProvider.get());
  }

  private static final class Builder implements MineComponent.Builder {
    private AppComponent appComponent;

    private MineContract.View view;

    @Override
    public MineComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(MineContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerMineComponent(this);
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(MineContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }
}
