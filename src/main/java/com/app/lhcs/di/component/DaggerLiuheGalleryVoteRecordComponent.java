package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.LiuheGalleryVoteRecordContract;
import com.app.lhcs.mvp.model.LiuheGalleryVoteRecordModel;
import com.app.lhcs.mvp.model.LiuheGalleryVoteRecordModel_Factory;
import com.app.lhcs.mvp.presenter.LiuheGalleryVoteRecordPresenter;
import com.app.lhcs.mvp.ui.activity.LiuheGalleryVoteRecordActivity;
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
 * Written by hand in the shape Dagger 2.16 generates for LiuheGalleryVoteRecordComponent
 * (no annotation processor runs over the app): the @ActivityScope model and presenter live in
 * DoubleCheck providers, the view comes from the builder, the rest from the AppComponent.
 */
public final class DaggerLiuheGalleryVoteRecordComponent implements LiuheGalleryVoteRecordComponent {
  private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<LiuheGalleryVoteRecordModel> liuheGalleryVoteRecordModelProvider;

  private Provider<LiuheGalleryVoteRecordContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<LiuheGalleryVoteRecordPresenter> liuheGalleryVoteRecordPresenterProvider;

  private DaggerLiuheGalleryVoteRecordComponent(Builder builder) {
    initialize(builder);
  }

  public static LiuheGalleryVoteRecordComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    this.repositoryManagerProvider =
        () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NON_NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NON_NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NON_NULL);
    this.liuheGalleryVoteRecordModelProvider =
        DoubleCheck.provider(
            LiuheGalleryVoteRecordModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NON_NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), NON_NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NON_NULL);
    // No LiuheGalleryVoteRecordPresenter_Factory is committed: construct it, then set its @Inject fields in the
    // order the generated factory would.
    Provider<LiuheGalleryVoteRecordPresenter> liuheGalleryVoteRecordPresenterFactory =
        () -> {
          LiuheGalleryVoteRecordPresenter instance = new LiuheGalleryVoteRecordPresenter(liuheGalleryVoteRecordModelProvider.get(), viewProvider.get());
          instance.mErrorHandler = rxErrorHandlerProvider.get();
          instance.mApplication = applicationProvider.get();
          instance.mImageLoader = imageLoaderProvider.get();
          instance.mAppManager = appManagerProvider.get();
          return instance;
        };
    this.liuheGalleryVoteRecordPresenterProvider = DoubleCheck.provider(liuheGalleryVoteRecordPresenterFactory);
  }

  @Override
  public void inject(LiuheGalleryVoteRecordActivity activity) {
    injectLiuheGalleryVoteRecordActivity(activity);
  }

  private LiuheGalleryVoteRecordActivity injectLiuheGalleryVoteRecordActivity(LiuheGalleryVoteRecordActivity instance) {
    // No LiuheGalleryVoteRecordActivity_MembersInjector is committed: it would only set the base class's presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, liuheGalleryVoteRecordPresenterProvider.get());
    return instance;
  }

  private static final class Builder implements LiuheGalleryVoteRecordComponent.Builder {
    private AppComponent appComponent;

    private LiuheGalleryVoteRecordContract.View view;

    @Override
    public LiuheGalleryVoteRecordComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(LiuheGalleryVoteRecordContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerLiuheGalleryVoteRecordComponent(this);
    }

    @Override
    public Builder view(LiuheGalleryVoteRecordContract.View view) {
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
