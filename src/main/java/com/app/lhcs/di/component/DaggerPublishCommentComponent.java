package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.PublishCommentContract;
import com.app.lhcs.mvp.model.PublishCommentModel;
import com.app.lhcs.mvp.presenter.PublishCommentPresenter;
import com.app.lhcs.mvp.ui.activity.PublishCommentActivity;
import com.app.lhcs.mvp.ui.activity.PublishCommentActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written by hand in the shape Dagger 2.16 generates for PublishCommentComponent (no annotation processor
 * runs): the model and the presenter are ActivityScoped, i.e. one of each per component.
 */
public final class DaggerPublishCommentComponent implements PublishCommentComponent {
  private Provider<Application> applicationProvider;

  private Provider<PublishCommentModel> publishCommentModelProvider;

  private Provider<PublishCommentContract.Model> bindPublishCommentModelProvider;

  private Provider<PublishCommentContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<PublishCommentPresenter> publishCommentPresenterProvider;

  private DaggerPublishCommentComponent(Builder builder) {
    initialize(builder);
  }

  public static PublishCommentComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    this.applicationProvider = appComponent::application;
    // No PublishCommentModel_Factory is committed: the model is built here as the factory would build it.
    // Its Gson/Application fields are package-private and unused by the model, so they stay unset.
    this.publishCommentModelProvider =
        DoubleCheck.provider(
            new Provider<PublishCommentModel>() {
              @Override
              public PublishCommentModel get() {
                return new PublishCommentModel(
                    Preconditions.checkNotNull(
                        appComponent.repositoryManager(),
                        "Cannot return null from a non-@Nullable component method"));
              }
            });
    this.bindPublishCommentModelProvider = (Provider) publishCommentModelProvider;
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = appComponent::rxErrorHandler;
    this.imageLoaderProvider = appComponent::imageLoader;
    this.appManagerProvider = appComponent::appManager;
    // No PublishCommentPresenter_Factory is committed: this provider does what it would do (constructor,
    // then the @Inject fields).
    this.publishCommentPresenterProvider =
        DoubleCheck.provider(
            new Provider<PublishCommentPresenter>() {
              @Override
              public PublishCommentPresenter get() {
                PublishCommentPresenter instance =
                    new PublishCommentPresenter(bindPublishCommentModelProvider.get(), viewProvider.get());
                instance.mErrorHandler = rxErrorHandlerProvider.get();
                instance.mApplication = applicationProvider.get();
                instance.mImageLoader = imageLoaderProvider.get();
                instance.mAppManager = appManagerProvider.get();
                return instance;
              }
            });
  }

  @Override
  public void inject(PublishCommentActivity activity) {
    PublishCommentActivity_MembersInjector.create(publishCommentPresenterProvider).injectMembers(activity);
  }

  private static final class Builder implements PublishCommentComponent.Builder {
    private AppComponent appComponent;

    private PublishCommentContract.View view;

    @Override
    public PublishCommentComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(PublishCommentContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerPublishCommentComponent(this);
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(PublishCommentContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }
}
