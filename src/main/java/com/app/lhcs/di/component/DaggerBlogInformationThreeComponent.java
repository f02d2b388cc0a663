package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.BlogInformationThreeContract;
import com.app.lhcs.mvp.model.BlogInformationThreeModel;
import com.app.lhcs.mvp.model.BlogInformationThreeModel_Factory;
import com.app.lhcs.mvp.presenter.BlogInformationThreePresenter;
import com.app.lhcs.mvp.ui.fragment.BlogInformationThreeFragment;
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
 * Written by hand in the shape Dagger 2.16 generates for BlogInformationThreeComponent (no annotation processor
 * runs): the model and the presenter are FragmentScoped, i.e. one of each per component.
 */
public final class DaggerBlogInformationThreeComponent implements BlogInformationThreeComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<BlogInformationThreeModel> blogInformationThreeModelProvider;

  private Provider<BlogInformationThreeContract.Model> bindBlogInformationThreeModelProvider;

  private Provider<BlogInformationThreeContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<BlogInformationThreePresenter> blogInformationThreePresenterProvider;

  private DaggerBlogInformationThreeComponent(Builder builder) {
    initialize(builder);
  }

  public static BlogInformationThreeComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    this.repositoryManagerProvider = appComponent::repositoryManager;
    this.gsonProvider = appComponent::gson;
    this.applicationProvider = appComponent::application;
    this.blogInformationThreeModelProvider =
        DoubleCheck.provider(
            BlogInformationThreeModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.bindBlogInformationThreeModelProvider = (Provider) blogInformationThreeModelProvider;
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = appComponent::rxErrorHandler;
    this.imageLoaderProvider = appComponent::imageLoader;
    this.appManagerProvider = appComponent::appManager;
    // No BlogInformationThreePresenter_Factory is committed: this provider does what it would do (constructor,
    // then the @Inject fields).
    this.blogInformationThreePresenterProvider =
        DoubleCheck.provider(
            new Provider<BlogInformationThreePresenter>() {
              @Override
              public BlogInformationThreePresenter get() {
                BlogInformationThreePresenter instance =
                    new BlogInformationThreePresenter(bindBlogInformationThreeModelProvider.get(), viewProvider.get());
                instance.mErrorHandler = rxErrorHandlerProvider.get();
                instance.mApplication = applicationProvider.get();
                instance.mImageLoader = imageLoaderProvider.get();
                instance.mAppManager = appManagerProvider.get();
                return instance;
              }
            });
  }

  @Override
  public void inject(BlogInformationThreeFragment fragment) {
    BaseFragment_MembersInjector.injectMPresenter(fragment, blogInformationThreePresenterProvider.get());
  }

  private static final class Builder implements BlogInformationThreeComponent.Builder {
    private AppComponent appComponent;

    private BlogInformationThreeContract.View view;

    @Override
    public BlogInformationThreeComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(BlogInformationThreeContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerBlogInformationThreeComponent(this);
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(BlogInformationThreeContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }
}
