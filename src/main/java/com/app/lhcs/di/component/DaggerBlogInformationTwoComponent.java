package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.BlogInformationTwoContract;
import com.app.lhcs.mvp.model.BlogInformationTwoModel;
import com.app.lhcs.mvp.model.BlogInformationTwoModel_Factory;
import com.app.lhcs.mvp.presenter.BlogInformationTwoPresenter;
import com.app.lhcs.mvp.ui.fragment.BlogInformationTwoFragment;
import com.app.lhcs.mvp.ui.fragment.BlogInformationTwoFragment_MembersInjector;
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
 * Written by hand in the shape Dagger 2.16 generates for BlogInformationTwoComponent (no annotation processor
 * runs): the model and the presenter are FragmentScoped, i.e. one of each per component.
 */
public final class DaggerBlogInformationTwoComponent implements BlogInformationTwoComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<BlogInformationTwoModel> blogInformationTwoModelProvider;

  private Provider<BlogInformationTwoContract.Model> bindBlogInformationTwoModelProvider;

  private Provider<BlogInformationTwoContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<BlogInformationTwoPresenter> blogInformationTwoPresenterProvider;

  private DaggerBlogInformationTwoComponent(Builder builder) {
    initialize(builder);
  }

  public static BlogInformationTwoComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    this.repositoryManagerProvider = appComponent::repositoryManager;
    this.gsonProvider = appComponent::gson;
    this.applicationProvider = appComponent::application;
    this.blogInformationTwoModelProvider =
        DoubleCheck.provider(
            BlogInformationTwoModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.bindBlogInformationTwoModelProvider = (Provider) blogInformationTwoModelProvider;
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = appComponent::rxErrorHandler;
    this.imageLoaderProvider = appComponent::imageLoader;
    this.appManagerProvider = appComponent::appManager;
    // No BlogInformationTwoPresenter_Factory is committed: this provider does what it would do (constructor,
    // then the @Inject fields).
    this.blogInformationTwoPresenterProvider =
        DoubleCheck.provider(
            new Provider<BlogInformationTwoPresenter>() {
              @Override
              public BlogInformationTwoPresenter get() {
                BlogInformationTwoPresenter instance =
                    new BlogInformationTwoPresenter(bindBlogInformationTwoModelProvider.get(), viewProvider.get());
                instance.mErrorHandler = rxErrorHandlerProvider.get();
                instance.mApplication = applicationProvider.get();
                instance.mImageLoader = imageLoaderProvider.get();
                instance.mAppManager = appManagerProvider.get();
                return instance;
              }
            });
  }

  @Override
  public void inject(BlogInformationTwoFragment fragment) {
    BlogInformationTwoFragment_MembersInjector.create(blogInformationTwoPresenterProvider).injectMembers(fragment);
  }

  private static final class Builder implements BlogInformationTwoComponent.Builder {
    private AppComponent appComponent;

    private BlogInformationTwoContract.View view;

    @Override
    public BlogInformationTwoComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(BlogInformationTwoContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerBlogInformationTwoComponent(this);
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(BlogInformationTwoContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }
}
