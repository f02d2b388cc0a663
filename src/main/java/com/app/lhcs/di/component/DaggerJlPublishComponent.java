package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.JlPublishContract;
import com.app.lhcs.mvp.model.JlPublishModel;
import com.app.lhcs.mvp.model.JlPublishModel_Factory;
import com.app.lhcs.mvp.presenter.JlPublishPresenter;
import com.app.lhcs.mvp.ui.activity.JlPublishActivity;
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
 * Written by hand in the shape Dagger 2.16 generates for JlPublishComponent (no annotation processor
 * runs): the model and the presenter are ActivityScoped, i.e. one of each per component.
 */
public final class DaggerJlPublishComponent implements JlPublishComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<JlPublishModel> jlPublishModelProvider;

  private Provider<JlPublishContract.Model> bindJlPublishModelProvider;

  private Provider<JlPublishContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<JlPublishPresenter> jlPublishPresenterProvider;

  private DaggerJlPublishComponent(Builder builder) {
    initialize(builder);
  }

  public static JlPublishComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    this.repositoryManagerProvider = appComponent::repositoryManager;
    this.gsonProvider = appComponent::gson;
    this.applicationProvider = appComponent::application;
    this.jlPublishModelProvider =
        DoubleCheck.provider(
            JlPublishModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.bindJlPublishModelProvider = (Provider) jlPublishModelProvider;
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = appComponent::rxErrorHandler;
    this.imageLoaderProvider = appComponent::imageLoader;
    this.appManagerProvider = appComponent::appManager;
    // No JlPublishPresenter_Factory is committed: this provider does what it would do (constructor,
    // then the @Inject fields).
    this.jlPublishPresenterProvider =
        DoubleCheck.provider(
            new Provider<JlPublishPresenter>() {
              @Override
              public JlPublishPresenter get() {
                JlPublishPresenter instance =
                    new JlPublishPresenter(bindJlPublishModelProvider.get(), viewProvider.get());
                instance.mErrorHandler = rxErrorHandlerProvider.get();
                instance.mApplication = applicationProvider.get();
                instance.mImageLoader = imageLoaderProvider.get();
                instance.mAppManager = appManagerProvider.get();
                return instance;
              }
            });
  }

  @Override
  public void inject(JlPublishActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, jlPublishPresenterProvider.get());
  }

  private static final class Builder implements JlPublishComponent.Builder {
    private AppComponent appComponent;

    private JlPublishContract.View view;

    @Override
    public JlPublishComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(JlPublishContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerJlPublishComponent(this);
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(JlPublishContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }
}
