package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.OfResourcesListContract;
import com.app.lhcs.mvp.model.OfResourcesListModel;
import com.app.lhcs.mvp.presenter.OfResourcesListPresenter;
import com.app.lhcs.mvp.ui.activity.OfResourcesListActivity;
import com.app.lhcs.mvp.ui.activity.OfResourcesListActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written by hand in the shape Dagger 2.16 generates for OfResourcesListComponent (no annotation processor
 * runs): the model and the presenter are ActivityScoped, i.e. one of each per component.
 */
public final class DaggerOfResourcesListComponent implements OfResourcesListComponent {
  private Provider<Application> applicationProvider;

  private Provider<OfResourcesListModel> ofResourcesListModelProvider;

  private Provider<OfResourcesListContract.Model> bindOfResourcesListModelProvider;

  private Provider<OfResourcesListContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<OfResourcesListPresenter> ofResourcesListPresenterProvider;

  private DaggerOfResourcesListComponent(Builder builder) {
    initialize(builder);
  }

  public static OfResourcesListComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    this.applicationProvider = appComponent::application;
    // No OfResourcesListModel_Factory is committed: the model is built here as the factory would build it.
    // Its Gson/Application fields are package-private and unused by the model, so they stay unset.
    this.ofResourcesListModelProvider =
        DoubleCheck.provider(
            new Provider<OfResourcesListModel>() {
              @Override
              public OfResourcesListModel get() {
                return new OfResourcesListModel(
                    Preconditions.checkNotNull(
                        appComponent.repositoryManager(),
                        "Cannot return null from a non-@Nullable component method"));
              }
            });
    this.bindOfResourcesListModelProvider = (Provider) ofResourcesListModelProvider;
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = appComponent::rxErrorHandler;
    this.imageLoaderProvider = appComponent::imageLoader;
    this.appManagerProvider = appComponent::appManager;
    // No OfResourcesListPresenter_Factory is committed: this provider does what it would do (constructor,
    // then the @Inject fields).
    this.ofResourcesListPresenterProvider =
        DoubleCheck.provider(
            new Provider<OfResourcesListPresenter>() {
              @Override
              public OfResourcesListPresenter get() {
                OfResourcesListPresenter instance =
                    new OfResourcesListPresenter(bindOfResourcesListModelProvider.get(), viewProvider.get());
                instance.mErrorHandler = rxErrorHandlerProvider.get();
                instance.mApplication = applicationProvider.get();
                instance.mImageLoader = imageLoaderProvider.get();
                instance.mAppManager = appManagerProvider.get();
                return instance;
              }
            });
  }

  @Override
  public void inject(OfResourcesListActivity activity) {
    OfResourcesListActivity_MembersInjector.create(ofResourcesListPresenterProvider).injectMembers(activity);
  }

  private static final class Builder implements OfResourcesListComponent.Builder {
    private AppComponent appComponent;

    private OfResourcesListContract.View view;

    @Override
    public OfResourcesListComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(OfResourcesListContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerOfResourcesListComponent(this);
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(OfResourcesListContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }
}
