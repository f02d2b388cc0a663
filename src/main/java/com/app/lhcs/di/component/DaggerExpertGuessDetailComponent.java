package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.ExpertGuessDetailContract;
import com.app.lhcs.mvp.model.ExpertGuessDetailModel;
import com.app.lhcs.mvp.presenter.ExpertGuessDetailPresenter;
import com.app.lhcs.mvp.ui.activity.ExpertGuessDetailActivity;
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
 * Written by hand in the shape Dagger 2.16 generates for ExpertGuessDetailComponent
 * (no annotation processor runs over the app): the @ActivityScope model and presenter live in
 * DoubleCheck providers, the view comes from the builder, the rest from the AppComponent.
 */
public final class DaggerExpertGuessDetailComponent implements ExpertGuessDetailComponent {
  private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ExpertGuessDetailModel> expertGuessDetailModelProvider;

  private Provider<ExpertGuessDetailContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ExpertGuessDetailPresenter> expertGuessDetailPresenterProvider;

  private DaggerExpertGuessDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static ExpertGuessDetailComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    this.repositoryManagerProvider =
        () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NON_NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NON_NULL);
    // ExpertGuessDetailModel has no generated factory; its Gson and Application fields are
    // unused, so only
    // the constructor runs.
    this.expertGuessDetailModelProvider =
        DoubleCheck.provider(() -> new ExpertGuessDetailModel(repositoryManagerProvider.get()));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NON_NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), NON_NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NON_NULL);
    // ExpertGuessDetailPresenter has no generated factory: construct it, then set its
    // @Inject fields in the
    // order the generated factory would.
    Provider<ExpertGuessDetailPresenter> expertGuessDetailPresenterFactory =
        () -> {
          ExpertGuessDetailPresenter instance = new ExpertGuessDetailPresenter(expertGuessDetailModelProvider.get(), viewProvider.get());
          instance.mErrorHandler = rxErrorHandlerProvider.get();
          instance.mApplication = applicationProvider.get();
          instance.mImageLoader = imageLoaderProvider.get();
          instance.mAppManager = appManagerProvider.get();
          return instance;
        };
    this.expertGuessDetailPresenterProvider = DoubleCheck.provider(expertGuessDetailPresenterFactory);
  }

  @Override
  public void inject(ExpertGuessDetailActivity activity) {
    injectExpertGuessDetailActivity(activity);
  }

  private ExpertGuessDetailActivity injectExpertGuessDetailActivity(ExpertGuessDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, expertGuessDetailPresenterProvider.get());
    return instance;
  }

  private static final class Builder implements ExpertGuessDetailComponent.Builder {
    private AppComponent appComponent;

    private ExpertGuessDetailContract.View view;

    @Override
    public ExpertGuessDetailComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(ExpertGuessDetailContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerExpertGuessDetailComponent(this);
    }

    @Override
    public Builder view(ExpertGuessDetailContract.View view) {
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
