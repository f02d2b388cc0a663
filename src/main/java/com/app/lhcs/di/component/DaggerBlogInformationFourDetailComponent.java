package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.BlogInformationFourDetailContract;
import com.app.lhcs.mvp.model.BlogInformationFourDetailModel;
import com.app.lhcs.mvp.model.BlogInformationFourDetailModel_Factory;
import com.app.lhcs.mvp.presenter.BlogInformationFourDetailPresenter;
import com.app.lhcs.mvp.ui.activity.BlogInformationFourDetailActivity;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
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
 * Written by hand in the shape Dagger 2.16 generates for BlogInformationFourDetailComponent (no annotation processor
 * runs): the model and the presenter are ActivityScoped, i.e. one of each per component.
 */
public final class DaggerBlogInformationFourDetailComponent implements BlogInformationFourDetailComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<BlogInformationFourDetailModel> blogInformationFourDetailModelProvider;

  private Provider<BlogInformationFourDetailContract.Model> bindBlogInformationFourDetailModelProvider;

  private Provider<BlogInformationFourDetailContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<BlogInformationFourDetailPresenter> blogInformationFourDetailPresenterProvider;

  private DaggerBlogInformationFourDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static BlogInformationFourDetailComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    this.repositoryManagerProvider = appComponent::repositoryManager;
    this.gsonProvider = appComponent::gson;
    this.applicationProvider = appComponent::application;
    this.blogInformationFourDetailModelProvider =
        DoubleCheck.provider(
            BlogInformationFourDetailModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.bindBlogInformationFourDetailModelProvider = (Provider) blogInformationFourDetailModelProvider;
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = appComponent::rxErrorHandler;
    this.imageLoaderProvider = appComponent::imageLoader;
    this.appManagerProvider = appComponent::appManager;
    // No BlogInformationFourDetailPresenter_Factory is committed: this provider does what it would do (constructor,
    // then the @Inject fields).
    this.blogInformationFourDetailPresenterProvider =
        DoubleCheck.provider(
            new Provider<BlogInformationFourDetailPresenter>() {
              @Override
              public BlogInformationFourDetailPresenter get() {
                BlogInformationFourDetailPresenter instance =
                    new BlogInformationFourDetailPresenter(bindBlogInformationFourDetailModelProvider.get(), viewProvider.get());
                instance.mErrorHandler = rxErrorHandlerProvider.get();
                instance.mApplication = applicationProvider.get();
                instance.mImageLoader = imageLoaderProvider.get();
                instance.mAppManager = appManagerProvider.get();
                return instance;
              }
            });
  }

  @Override
  public void inject(BlogInformationFourDetailActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, blogInformationFourDetailPresenterProvider.get());
  }

  private static final class Builder implements BlogInformationFourDetailComponent.Builder {
    private AppComponent appComponent;

    private BlogInformationFourDetailContract.View view;

    @Override
    public BlogInformationFourDetailComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(BlogInformationFourDetailContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerBlogInformationFourDetailComponent(this);
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(BlogInformationFourDetailContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }
}
