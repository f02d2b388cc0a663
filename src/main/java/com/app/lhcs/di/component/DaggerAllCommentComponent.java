package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.AllCommentContract;
import com.app.lhcs.mvp.model.AllCommentModel;
import com.app.lhcs.mvp.model.AllCommentModel_Factory;
import com.app.lhcs.mvp.presenter.AllCommentPresenter;
import com.app.lhcs.mvp.ui.activity.AllCommentActivity;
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
 * Written by hand in the shape Dagger 2.16 generates for AllCommentComponent (no annotation processor
 * runs): the model and the presenter are ActivityScoped, i.e. one of each per component.
 */
public final class DaggerAllCommentComponent implements AllCommentComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<AllCommentModel> allCommentModelProvider;

  private Provider<AllCommentContract.Model> bindAllCommentModelProvider;

  private Provider<AllCommentContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<AllCommentPresenter> allCommentPresenterProvider;

  private DaggerAllCommentComponent(Builder builder) {
    initialize(builder);
  }

  public static AllCommentComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    this.repositoryManagerProvider = appComponent::repositoryManager;
    this.gsonProvider = appComponent::gson;
    this.applicationProvider = appComponent::application;
    this.allCommentModelProvider =
        DoubleCheck.provider(
            AllCommentModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.bindAllCommentModelProvider = (Provider) allCommentModelProvider;
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = appComponent::rxErrorHandler;
    this.imageLoaderProvider = appComponent::imageLoader;
    this.appManagerProvider = appComponent::appManager;
    // No AllCommentPresenter_Factory is committed: this provider does what it would do (constructor,
    // then the @Inject fields).
    this.allCommentPresenterProvider =
        DoubleCheck.provider(
            new Provider<AllCommentPresenter>() {
              @Override
              public AllCommentPresenter get() {
                AllCommentPresenter instance =
                    new AllCommentPresenter(bindAllCommentModelProvider.get(), viewProvider.get());
                instance.mErrorHandler = rxErrorHandlerProvider.get();
                instance.mApplication = applicationProvider.get();
                instance.mImageLoader = imageLoaderProvider.get();
                instance.mAppManager = appManagerProvider.get();
                return instance;
              }
            });
  }

  @Override
  public void inject(AllCommentActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, allCommentPresenterProvider.get());
  }

  private static final class Builder implements AllCommentComponent.Builder {
    private AppComponent appComponent;

    private AllCommentContract.View view;

    @Override
    public AllCommentComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(AllCommentContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerAllCommentComponent(this);
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(AllCommentContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }
}
