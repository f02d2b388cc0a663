package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.OfResourcesContract;
import com.app.lhcs.mvp.model.OfResourcesModel;
import com.app.lhcs.mvp.presenter.OfResourcesPresenter;
import com.app.lhcs.mvp.ui.activity.OfResourcesActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written by hand in the shape Dagger 2.16 generates for OfResourcesComponent (no annotation processor
 * runs): the model and the presenter are ActivityScoped, i.e. one of each per component.
 */
public final class DaggerOfResourcesComponent implements OfResourcesComponent {
  private Provider<Application> applicationProvider;

  private Provider<OfResourcesModel> ofResourcesModelProvider;

  private Provider<OfResourcesContract.Model> bindOfResourcesModelProvider;

  private Provider<OfResourcesContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<OfResourcesPresenter> ofResourcesPresenterProvider;

  private DaggerOfResourcesComponent(Builder builder) {
    initialize(builder);
  }

  public static OfResourcesComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    this.applicationProvider = appComponent::application;
    // No OfResourcesModel_Factory is committed: the model is built here as the factory would build it.
    // Its Gson/Application fields are package-private and unused by the model, so they stay unset.
    this.ofResourcesModelProvider =
        DoubleCheck.provider(
            new Provider<OfResourcesModel>() {
              @Override
              public OfResourcesModel get() {
                return new OfResourcesModel(
                    Preconditions.checkNotNull(
                        appComponent.repositoryManager(),
                        "Cannot return null from a non-@Nullable component method"));
              }
            });
    this.bindOfResourcesModelProvider = (Provider) ofResourcesModelProvider;
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = appComponent::rxErrorHandler;
    this.imageLoaderProvider = appComponent::imageLoader;
    this.appManagerProvider = appComponent::appManager;
    // No OfResourcesPresenter_Factory is committed: this provider does what it would do (constructor,
    // then the @Inject fields).
    this.ofResourcesPresenterProvider =
        DoubleCheck.provider(
            new Provider<OfResourcesPresenter>() {
              @Override
              public OfResourcesPresenter get() {
                OfResourcesPresenter instance =
                    new OfResourcesPresenter(bindOfResourcesModelProvider.get(), viewProvider.get());
                instance.mErrorHandler = rxErrorHandlerProvider.get();
                instance.mApplication = applicationProvider.get();
                instance.mImageLoader = imageLoaderProvider.get();
                instance.mAppManager = appManagerProvider.get();
                return instance;
              }
            });
  }

  @Override
  public void inject(OfResourcesActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, ofResourcesPresenterProvider.get());
  }

  private static final class Builder implements OfResourcesComponent.Builder {
    private AppComponent appComponent;

    private OfResourcesContract.View view;

    @Override
    public OfResourcesComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(OfResourcesContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerOfResourcesComponent(this);
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(OfResourcesContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }
}
