package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.BlogInformationContract;
import com.app.lhcs.mvp.model.BlogInformationModel;
import com.app.lhcs.mvp.model.BlogInformationModel_Factory;
import com.app.lhcs.mvp.presenter.BlogInformationPresenter;
import com.app.lhcs.mvp.ui.fragment.BlogInformationFragment;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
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
 * Written by hand in the shape Dagger 2.16 generates for BlogInformationComponent (no annotation processor
 * runs): the model and the presenter are FragmentScoped, i.e. one of each per component.
 */
public final class DaggerBlogInformationComponent implements BlogInformationComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<BlogInformationModel> blogInformationModelProvider;

  private Provider<BlogInformationContract.Model> bindBlogInformationModelProvider;

  private Provider<BlogInformationContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<BlogInformationPresenter> blogInformationPresenterProvider;

  private DaggerBlogInformationComponent(Builder builder) {
    initialize(builder);
  }

  public static BlogInformationComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    this.repositoryManagerProvider = appComponent::repositoryManager;
    this.gsonProvider = appComponent::gson;
    this.applicationProvider = appComponent::application;
    this.blogInformationModelProvider =
        DoubleCheck.provider(
            BlogInformationModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.bindBlogInformationModelProvider = (Provider) blogInformationModelProvider;
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = appComponent::rxErrorHandler;
    this.imageLoaderProvider = appComponent::imageLoader;
    this.appManagerProvider = appComponent::appManager;
    // No BlogInformationPresenter_Factory is committed: this provider does what it would do (constructor,
    // then the @Inject fields).
    this.blogInformationPresenterProvider =
        DoubleCheck.provider(
            new Provider<BlogInformationPresenter>() {
              @Override
              public BlogInformationPresenter get() {
                BlogInformationPresenter instance =
                    new BlogInformationPresenter(bindBlogInformationModelProvider.get(), viewProvider.get());
                instance.mErrorHandler = rxErrorHandlerProvider.get();
                instance.mApplication = applicationProvider.get();
                instance.mImageLoader = imageLoaderProvider.get();
                instance.mAppManager = appManagerProvider.get();
                return instance;
              }
            });
  }

  @Override
  public void inject(BlogInformationFragment fragment) {
    BaseFragment_MembersInjector.injectMPresenter(fragment, blogInformationPresenterProvider.get());
  }

  private static final class Builder implements BlogInformationComponent.Builder {
    private AppComponent appComponent;

    private BlogInformationContract.View view;

    @Override
    public BlogInformationComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(BlogInformationContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerBlogInformationComponent(this);
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(BlogInformationContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }
}
