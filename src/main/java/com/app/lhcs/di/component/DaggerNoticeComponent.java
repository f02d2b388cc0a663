package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.NoticeContract;
import com.app.lhcs.mvp.model.NoticeModel;
import com.app.lhcs.mvp.presenter.NoticePresenter;
import com.app.lhcs.mvp.ui.fragment.NoticeFragment;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written by hand in the shape Dagger 2.16 generates for NoticeComponent (no annotation processor
 * runs): the model and the presenter are FragmentScoped, i.e. one of each per component.
 */
public final class DaggerNoticeComponent implements NoticeComponent {
  private Provider<Application> applicationProvider;

  private Provider<NoticeModel> noticeModelProvider;

  private Provider<NoticeContract.Model> bindNoticeModelProvider;

  private Provider<NoticeContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<NoticePresenter> noticePresenterProvider;

  private DaggerNoticeComponent(Builder builder) {
    initialize(builder);
  }

  public static NoticeComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    this.applicationProvider = appComponent::application;
    // No NoticeModel_Factory is committed: the model is built here as the factory would build it.
    this.noticeModelProvider =
        DoubleCheck.provider(
            new Provider<NoticeModel>() {
              @Override
              public NoticeModel get() {
                return new NoticeModel(
                    Preconditions.checkNotNull(
                        appComponent.repositoryManager(),
                        "Cannot return null from a non-@Nullable component method"));
              }
            });
    this.bindNoticeModelProvider = (Provider) noticeModelProvider;
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = appComponent::rxErrorHandler;
    this.imageLoaderProvider = appComponent::imageLoader;
    this.appManagerProvider = appComponent::appManager;
    // No NoticePresenter_Factory is committed: this provider does what it would do (constructor,
    // then the @Inject fields).
    this.noticePresenterProvider =
        DoubleCheck.provider(
            new Provider<NoticePresenter>() {
              @Override
              public NoticePresenter get() {
                NoticePresenter instance =
                    new NoticePresenter(bindNoticeModelProvider.get(), viewProvider.get());
                instance.mErrorHandler = rxErrorHandlerProvider.get();
                instance.mApplication = applicationProvider.get();
                instance.mImageLoader = imageLoaderProvider.get();
                instance.mAppManager = appManagerProvider.get();
                return instance;
              }
            });
  }

  @Override
  public void inject(NoticeFragment fragment) {
    BaseFragment_MembersInjector.injectMPresenter(fragment, noticePresenterProvider.get());
  }

  private static final class Builder implements NoticeComponent.Builder {
    private AppComponent appComponent;

    private NoticeContract.View view;

    @Override
    public NoticeComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(NoticeContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerNoticeComponent(this);
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(NoticeContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }
}
