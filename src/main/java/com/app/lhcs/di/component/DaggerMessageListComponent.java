package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.MessageListContract;
import com.app.lhcs.mvp.model.MessageListModel;
import com.app.lhcs.mvp.presenter.MessageListPresenter;
import com.app.lhcs.mvp.ui.activity.MessageListActivity;
import com.app.lhcs.mvp.ui.activity.MessageListActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written by hand in the shape Dagger 2.16 generates for MessageListComponent (no annotation processor
 * runs): the model and the presenter are ActivityScoped, i.e. one of each per component.
 */
public final class DaggerMessageListComponent implements MessageListComponent {
  private Provider<Application> applicationProvider;

  private Provider<MessageListModel> messageListModelProvider;

  private Provider<MessageListContract.Model> bindMessageListModelProvider;

  private Provider<MessageListContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<MessageListPresenter> messageListPresenterProvider;

  private DaggerMessageListComponent(Builder builder) {
    initialize(builder);
  }

  public static MessageListComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    this.applicationProvider = appComponent::application;
    // No MessageListModel_Factory is committed: the model is built here as the factory would build it.
    // Its Gson/Application fields are package-private and unused by the model, so they stay unset.
    this.messageListModelProvider =
        DoubleCheck.provider(
            new Provider<MessageListModel>() {
              @Override
              public MessageListModel get() {
                return new MessageListModel(
                    Preconditions.checkNotNull(
                        appComponent.repositoryManager(),
                        "Cannot return null from a non-@Nullable component method"));
              }
            });
    this.bindMessageListModelProvider = (Provider) messageListModelProvider;
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = appComponent::rxErrorHandler;
    this.imageLoaderProvider = appComponent::imageLoader;
    this.appManagerProvider = appComponent::appManager;
    // No MessageListPresenter_Factory is committed: this provider does what it would do (constructor,
    // then the @Inject fields).
    this.messageListPresenterProvider =
        DoubleCheck.provider(
            new Provider<MessageListPresenter>() {
              @Override
              public MessageListPresenter get() {
                MessageListPresenter instance =
                    new MessageListPresenter(bindMessageListModelProvider.get(), viewProvider.get());
                instance.mErrorHandler = rxErrorHandlerProvider.get();
                instance.mApplication = applicationProvider.get();
                instance.mImageLoader = imageLoaderProvider.get();
                instance.mAppManager = appManagerProvider.get();
                return instance;
              }
            });
  }

  @Override
  public void inject(MessageListActivity activity) {
    MessageListActivity_MembersInjector.create(messageListPresenterProvider).injectMembers(activity);
  }

  private static final class Builder implements MessageListComponent.Builder {
    private AppComponent appComponent;

    private MessageListContract.View view;

    @Override
    public MessageListComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(MessageListContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerMessageListComponent(this);
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(MessageListContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }
}
