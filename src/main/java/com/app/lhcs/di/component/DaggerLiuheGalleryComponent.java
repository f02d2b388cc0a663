package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.LiuheGalleryContract;
import com.app.lhcs.mvp.model.LiuheGalleryModel;
import com.app.lhcs.mvp.model.LiuheGalleryModel_Factory;
import com.app.lhcs.mvp.presenter.LiuheGalleryPresenter;
import com.app.lhcs.mvp.ui.activity.LiuheGalleryActivity;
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
 * Written by hand in the shape Dagger 2.16 generates for LiuheGalleryComponent
 * (no annotation processor runs over the app): the @ActivityScope model and presenter live in
 * DoubleCheck providers, the view comes from the builder, the rest from the AppComponent.
 */
public final class DaggerLiuheGalleryComponent implements LiuheGalleryComponent {
  private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<LiuheGalleryModel> liuheGalleryModelProvider;

  private Provider<LiuheGalleryContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<LiuheGalleryPresenter> liuheGalleryPresenterProvider;

  private DaggerLiuheGalleryComponent(Builder builder) {
    initialize(builder);
  }

  public static LiuheGalleryComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    this.repositoryManagerProvider =
        () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NON_NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NON_NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NON_NULL);
    this.liuheGalleryModelProvider =
        DoubleCheck.provider(
            LiuheGalleryModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NON_NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), NON_NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NON_NULL);
    // No LiuheGalleryPresenter_Factory is committed: construct it, then set its @Inject fields in the
    // order the generated factory would.
    Provider<LiuheGalleryPresenter> liuheGalleryPresenterFactory =
        () -> {
          LiuheGalleryPresenter instance = new LiuheGalleryPresenter(liuheGalleryModelProvider.get(), viewProvider.get());
          instance.mErrorHandler = rxErrorHandlerProvider.get();
          instance.mApplication = applicationProvider.get();
          instance.mImageLoader = imageLoaderProvider.get();
          instance.mAppManager = appManagerProvider.get();
          return instance;
        };
    this.liuheGalleryPresenterProvider = DoubleCheck.provider(liuheGalleryPresenterFactory);
  }

  @Override
  public void inject(LiuheGalleryActivity activity) {
    injectLiuheGalleryActivity(activity);
  }

  private LiuheGalleryActivity injectLiuheGalleryActivity(LiuheGalleryActivity instance) {
    // No LiuheGalleryActivity_MembersInjector is committed: it would only set the base class's presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, liuheGalleryPresenterProvider.get());
    return instance;
  }

  private static final class Builder implements LiuheGalleryComponent.Builder {
    private AppComponent appComponent;

    private LiuheGalleryContract.View view;

    @Override
    public LiuheGalleryComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(LiuheGalleryContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerLiuheGalleryComponent(this);
    }

    @Override
    public Builder view(LiuheGalleryContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
