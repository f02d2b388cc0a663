package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.LiuheGalleryDetailContract;
import com.app.lhcs.mvp.model.LiuheGalleryDetailModel;
import com.app.lhcs.mvp.model.LiuheGalleryDetailModel_Factory;
import com.app.lhcs.mvp.presenter.LiuheGalleryDetailPresenter;
import com.app.lhcs.mvp.ui.activity.LiuheGalleryDetailActivity;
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
 * Written by hand in the shape Dagger 2.16 generates for LiuheGalleryDetailComponent
 * (no annotation processor runs over the app): the @ActivityScope model and presenter live in
 * DoubleCheck providers, the view comes from the builder, the rest from the AppComponent.
 */
public final class DaggerLiuheGalleryDetailComponent implements LiuheGalleryDetailComponent {
  private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<LiuheGalleryDetailModel> liuheGalleryDetailModelProvider;

  private Provider<LiuheGalleryDetailContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<LiuheGalleryDetailPresenter> liuheGalleryDetailPresenterProvider;

  private DaggerLiuheGalleryDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static LiuheGalleryDetailComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    this.repositoryManagerProvider =
        () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NON_NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NON_NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NON_NULL);
    this.liuheGalleryDetailModelProvider =
        DoubleCheck.provider(
            LiuheGalleryDetailModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NON_NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), NON_NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NON_NULL);
    // No LiuheGalleryDetailPresenter_Factory is committed: construct it, then set its @Inject fields in the
    // order the generated factory would.
    Provider<LiuheGalleryDetailPresenter> liuheGalleryDetailPresenterFactory =
        () -> {
          LiuheGalleryDetailPresenter instance = new LiuheGalleryDetailPresenter(liuheGalleryDetailModelProvider.get(), viewProvider.get());
          instance.mErrorHandler = rxErrorHandlerProvider.get();
          instance.mApplication = applicationProvider.get();
          instance.mImageLoader = imageLoaderProvider.get();
          instance.mAppManager = appManagerProvider.get();
          return instance;
        };
    this.liuheGalleryDetailPresenterProvider = DoubleCheck.provider(liuheGalleryDetailPresenterFactory);
  }

  @Override
  public void inject(LiuheGalleryDetailActivity activity) {
    injectLiuheGalleryDetailActivity(activity);
  }

  private LiuheGalleryDetailActivity injectLiuheGalleryDetailActivity(LiuheGalleryDetailActivity instance) {
    // No LiuheGalleryDetailActivity_MembersInjector is committed: it would only set the base class's presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, liuheGalleryDetailPresenterProvider.get());
    return instance;
  }

  private static final class Builder implements LiuheGalleryDetailComponent.Builder {
    private AppComponent appComponent;

    private LiuheGalleryDetailContract.View view;

    @Override
    public LiuheGalleryDetailComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(LiuheGalleryDetailContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerLiuheGalleryDetailComponent(this);
    }

    @Override
    public Builder view(LiuheGalleryDetailContract.View view) {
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
