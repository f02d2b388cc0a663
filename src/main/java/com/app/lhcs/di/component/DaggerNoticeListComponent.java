package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.NoticeListContract;
import com.app.lhcs.mvp.model.NoticeListModel;
import com.app.lhcs.mvp.model.NoticeListModel_Factory;
import com.app.lhcs.mvp.presenter.NoticeListPresenter;
import com.app.lhcs.mvp.ui.activity.NoticeListActivity;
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
 * Written by hand in the shape Dagger 2.16 generates for NoticeListComponent (no annotation processor
 * runs): the model and the presenter are ActivityScoped, i.e. one of each per component.
 */
public final class DaggerNoticeListComponent implements NoticeListComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<NoticeListModel> noticeListModelProvider;

  private Provider<NoticeListContract.Model> bindNoticeListModelProvider;

  private Provider<NoticeListContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<NoticeListPresenter> noticeListPresenterProvider;

  private DaggerNoticeListComponent(Builder builder) {
    initialize(builder);
  }

  public static NoticeListComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    this.repositoryManagerProvider = appComponent::repositoryManager;
    this.gsonProvider = appComponent::gson;
    this.applicationProvider = appComponent::application;
    this.noticeListModelProvider =
        DoubleCheck.provider(
            NoticeListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.bindNoticeListModelProvider = (Provider) noticeListModelProvider;
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = appComponent::rxErrorHandler;
    this.imageLoaderProvider = appComponent::imageLoader;
    this.appManagerProvider = appComponent::appManager;
    // No NoticeListPresenter_Factory is committed: this provider does what it would do (constructor,
    // then the @Inject fields).
    this.noticeListPresenterProvider =
        DoubleCheck.provider(
            new Provider<NoticeListPresenter>() {
              @Override
              public NoticeListPresenter get() {
                NoticeListPresenter instance =
                    new NoticeListPresenter(bindNoticeListModelProvider.get(), viewProvider.get());
                instance.mErrorHandler = rxErrorHandlerProvider.get();
                instance.mApplication = applicationProvider.get();
                instance.mImageLoader = imageLoaderProvider.get();
                instance.mAppManager = appManagerProvider.get();
                return instance;
              }
            });
  }

  @Override
  public void inject(NoticeListActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, noticeListPresenterProvider.get());
  }

  private static final class Builder implements NoticeListComponent.Builder {
    private AppComponent appComponent;

    private NoticeListContract.View view;

    @Override
    public NoticeListComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(NoticeListContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerNoticeListComponent(this);
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(NoticeListContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }
}
