package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.MessagesContract;
import com.app.lhcs.mvp.model.MessagesModel;
import com.app.lhcs.mvp.presenter.MessagesPresenter;
import com.app.lhcs.mvp.ui.fragment.MessagesFragment;
import com.app.lhcs.mvp.ui.fragment.MessagesFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written by hand in the shape Dagger 2.16 generates for MessagesComponent (no annotation processor
 * runs): the model and the presenter are FragmentScoped, i.e. one of each per component.
 */
public final class DaggerMessagesComponent implements MessagesComponent {
  private Provider<Application> applicationProvider;

  private Provider<MessagesModel> messagesModelProvider;

  private Provider<MessagesContract.Model> bindMessagesModelProvider;

  private Provider<MessagesContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<MessagesPresenter> messagesPresenterProvider;

  private DaggerMessagesComponent(Builder builder) {
    initialize(builder);
  }

  public static MessagesComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    this.applicationProvider = appComponent::application;
    // No MessagesModel_Factory is committed: the model is built here as the factory would build it.
    // Its Gson/Application fields are package-private and unused by the model, so they stay unset.
    this.messagesModelProvider =
        DoubleCheck.provider(
            new Provider<MessagesModel>() {
              @Override
              public MessagesModel get() {
                return new MessagesModel(
                    Preconditions.checkNotNull(
                        appComponent.repositoryManager(),
                        "Cannot return null from a non-@Nullable component method"));
              }
            });
    this.bindMessagesModelProvider = (Provider) messagesModelProvider;
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = appComponent::rxErrorHandler;
    this.imageLoaderProvider = appComponent::imageLoader;
    this.appManagerProvider = appComponent::appManager;
    // No MessagesPresenter_Factory is committed: this provider does what it would do (constructor,
    // then the @Inject fields).
    this.messagesPresenterProvider =
        DoubleCheck.provider(
            new Provider<MessagesPresenter>() {
              @Override
              public MessagesPresenter get() {
                MessagesPresenter instance =
                    new MessagesPresenter(bindMessagesModelProvider.get(), viewProvider.get());
                instance.mErrorHandler = rxErrorHandlerProvider.get();
                instance.mApplication = applicationProvider.get();
                instance.mImageLoader = imageLoaderProvider.get();
                instance.mAppManager = appManagerProvider.get();
                return instance;
              }
            });
  }

  @Override
  public void inject(MessagesFragment fragment) {
    MessagesFragment_MembersInjector.create(messagesPresenterProvider).injectMembers(fragment);
  }

  private static final class Builder implements MessagesComponent.Builder {
    private AppComponent appComponent;

    private MessagesContract.View view;

    @Override
    public MessagesComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(MessagesContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerMessagesComponent(this);
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(MessagesContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }
}
