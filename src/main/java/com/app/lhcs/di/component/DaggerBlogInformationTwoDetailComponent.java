package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.BlogInformationTwoDetailContract;
import com.app.lhcs.mvp.model.BlogInformationTwoDetailModel;
import com.app.lhcs.mvp.model.BlogInformationTwoDetailModel_Factory;
import com.app.lhcs.mvp.presenter.BlogInformationTwoDetailPresenter;
import com.app.lhcs.mvp.ui.activity.BlogInformationTwoDetailActivity;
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
 * Written by hand in the shape Dagger 2.16 generates for BlogInformationTwoDetailComponent (no annotation processor
 * runs): the model and the presenter are ActivityScoped, i.e. one of each per component.
 */
public final class DaggerBlogInformationTwoDetailComponent implements BlogInformationTwoDetailComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<BlogInformationTwoDetailModel> blogInformationTwoDetailModelProvider;

  private Provider<BlogInformationTwoDetailContract.Model> bindBlogInformationTwoDetailModelProvider;

  private Provider<BlogInformationTwoDetailContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<BlogInformationTwoDetailPresenter> blogInformationTwoDetailPresenterProvider;

  private DaggerBlogInformationTwoDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static BlogInformationTwoDetailComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    this.repositoryManagerProvider = appComponent::repositoryManager;
    this.gsonProvider = appComponent::gson;
    this.applicationProvider = appComponent::application;
    this.blogInformationTwoDetailModelProvider =
        DoubleCheck.provider(
            BlogInformationTwoDetailModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.bindBlogInformationTwoDetailModelProvider = (Provider) blogInformationTwoDetailModelProvider;
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = appComponent::rxErrorHandler;
    this.imageLoaderProvider = appComponent::imageLoader;
    this.appManagerProvider = appComponent::appManager;
    // No BlogInformationTwoDetailPresenter_Factory is committed: this provider does what it would do (constructor,
    // then the @Inject fields).
    this.blogInformationTwoDetailPresenterProvider =
        DoubleCheck.provider(
            new Provider<BlogInformationTwoDetailPresenter>() {
              @Override
              public BlogInformationTwoDetailPresenter get() {
                BlogInformationTwoDetailPresenter instance =
                    new BlogInformationTwoDetailPresenter(bindBlogInformationTwoDetailModelProvider.get(), viewProvider.get());
                instance.mErrorHandler = rxErrorHandlerProvider.get();
                instance.mApplication = applicationProvider.get();
                instance.mImageLoader = imageLoaderProvider.get();
                instance.mAppManager = appManagerProvider.get();
                return instance;
              }
            });
  }

  @Override
  public void inject(BlogInformationTwoDetailActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, blogInformationTwoDetailPresenterProvider.get());
  }

  private static final class Builder implements BlogInformationTwoDetailComponent.Builder {
    private AppComponent appComponent;

    private BlogInformationTwoDetailContract.View view;

    @Override
    public BlogInformationTwoDetailComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(BlogInformationTwoDetailContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerBlogInformationTwoDetailComponent(this);
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(BlogInformationTwoDetailContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }
}
