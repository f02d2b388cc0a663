package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.BlogInformationFourContract;
import com.app.lhcs.mvp.model.BlogInformationFourModel;
import com.app.lhcs.mvp.model.BlogInformationFourModel_Factory;
import com.app.lhcs.mvp.presenter.BlogInformationFourPresenter;
import com.app.lhcs.mvp.ui.fragment.BlogInformationFourFragment;
import com.app.lhcs.mvp.ui.fragment.BlogInformationFourFragment_MembersInjector;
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
 * Written by hand in the shape Dagger 2.16 generates for BlogInformationFourComponent (no annotation processor
 * runs): the model and the presenter are FragmentScoped, i.e. one of each per component.
 */
public final class DaggerBlogInformationFourComponent implements BlogInformationFourComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<BlogInformationFourModel> blogInformationFourModelProvider;

  private Provider<BlogInformationFourContract.Model> bindBlogInformationFourModelProvider;

  private Provider<BlogInformationFourContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<BlogInformationFourPresenter> blogInformationFourPresenterProvider;

  private DaggerBlogInformationFourComponent(Builder builder) {
    initialize(builder);
  }

  public static BlogInformationFourComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    this.repositoryManagerProvider = appComponent::repositoryManager;
    this.gsonProvider = appComponent::gson;
    this.applicationProvider = appComponent::application;
    this.blogInformationFourModelProvider =
        DoubleCheck.provider(
            BlogInformationFourModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.bindBlogInformationFourModelProvider = (Provider) blogInformationFourModelProvider;
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = appComponent::rxErrorHandler;
    this.imageLoaderProvider = appComponent::imageLoader;
    this.appManagerProvider = appComponent::appManager;
    // No BlogInformationFourPresenter_Factory is committed: this provider does what it would do (constructor,
    // then the @Inject fields).
    this.blogInformationFourPresenterProvider =
        DoubleCheck.provider(
            new Provider<BlogInformationFourPresenter>() {
              @Override
              public BlogInformationFourPresenter get() {
                BlogInformationFourPresenter instance =
                    new BlogInformationFourPresenter(bindBlogInformationFourModelProvider.get(), viewProvider.get());
                instance.mErrorHandler = rxErrorHandlerProvider.get();
                instance.mApplication = applicationProvider.get();
                instance.mImageLoader = imageLoaderProvider.get();
                instance.mAppManager = appManagerProvider.get();
                return instance;
              }
            });
  }

  @Override
  public void inject(BlogInformationFourFragment fragment) {
    BlogInformationFourFragment_MembersInjector.create(blogInformationFourPresenterProvider).injectMembers(fragment);
  }

  private static final class Builder implements BlogInformationFourComponent.Builder {
    private AppComponent appComponent;

    private BlogInformationFourContract.View view;

    @Override
    public BlogInformationFourComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(BlogInformationFourContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerBlogInformationFourComponent(this);
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(BlogInformationFourContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }
}
