package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.MasterCommunityPostContract;
import com.app.lhcs.mvp.model.MasterCommunityPostModel;
import com.app.lhcs.mvp.presenter.MasterCommunityPostPresenter;
import com.app.lhcs.mvp.ui.fragment.MasterCommunityPostFragment;
import com.app.lhcs.mvp.ui.fragment.MasterCommunityPostFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written by hand in the shape Dagger 2.16 generates for MasterCommunityPostComponent (no annotation processor
 * runs): the model and the presenter are FragmentScoped, i.e. one of each per component.
 */
public final class DaggerMasterCommunityPostComponent implements MasterCommunityPostComponent {
  private Provider<Application> applicationProvider;

  private Provider<MasterCommunityPostModel> masterCommunityPostModelProvider;

  private Provider<MasterCommunityPostContract.Model> bindMasterCommunityPostModelProvider;

  private Provider<MasterCommunityPostContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<MasterCommunityPostPresenter> masterCommunityPostPresenterProvider;

  private DaggerMasterCommunityPostComponent(Builder builder) {
    initialize(builder);
  }

  public static MasterCommunityPostComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    this.applicationProvider = appComponent::application;
    // No MasterCommunityPostModel_Factory is committed: the model is built here as the factory would build it.
    // Its Gson/Application fields are package-private and unused by the model, so they stay unset.
    this.masterCommunityPostModelProvider =
        DoubleCheck.provider(
            new Provider<MasterCommunityPostModel>() {
              @Override
              public MasterCommunityPostModel get() {
                return new MasterCommunityPostModel(
                    Preconditions.checkNotNull(
                        appComponent.repositoryManager(),
                        "Cannot return null from a non-@Nullable component method"));
              }
            });
    this.bindMasterCommunityPostModelProvider = (Provider) masterCommunityPostModelProvider;
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = appComponent::rxErrorHandler;
    this.imageLoaderProvider = appComponent::imageLoader;
    this.appManagerProvider = appComponent::appManager;
    // No MasterCommunityPostPresenter_Factory is committed: this provider does what it would do (constructor,
    // then the @Inject fields).
    this.masterCommunityPostPresenterProvider =
        DoubleCheck.provider(
            new Provider<MasterCommunityPostPresenter>() {
              @Override
              public MasterCommunityPostPresenter get() {
                MasterCommunityPostPresenter instance =
                    new MasterCommunityPostPresenter(bindMasterCommunityPostModelProvider.get(), viewProvider.get());
                instance.mErrorHandler = rxErrorHandlerProvider.get();
                instance.mApplication = applicationProvider.get();
                instance.mImageLoader = imageLoaderProvider.get();
                instance.mAppManager = appManagerProvider.get();
                return instance;
              }
            });
  }

  @Override
  public void inject(MasterCommunityPostFragment fragment) {
    MasterCommunityPostFragment_MembersInjector.create(masterCommunityPostPresenterProvider).injectMembers(fragment);
  }

  private static final class Builder implements MasterCommunityPostComponent.Builder {
    private AppComponent appComponent;

    private MasterCommunityPostContract.View view;

    @Override
    public MasterCommunityPostComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(MasterCommunityPostContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerMasterCommunityPostComponent(this);
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(MasterCommunityPostContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }
}
