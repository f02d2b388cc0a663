package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.ExpertGuessContract;
import com.app.lhcs.mvp.model.ExpertGuessModel;
import com.app.lhcs.mvp.presenter.ExpertGuessPresenter;
import com.app.lhcs.mvp.ui.activity.ExpertGuessActivity;
import com.app.lhcs.mvp.ui.activity.ExpertGuessActivity_MembersInjector;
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
 * Written by hand in the shape Dagger 2.16 generates for ExpertGuessComponent
 * (no annotation processor runs over the app): the @ActivityScope model and presenter live in
 * DoubleCheck providers, the view comes from the builder, the rest from the AppComponent.
 */
public final class DaggerExpertGuessComponent implements ExpertGuessComponent {
  private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ExpertGuessModel> expertGuessModelProvider;

  private Provider<ExpertGuessContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ExpertGuessPresenter> expertGuessPresenterProvider;

  private DaggerExpertGuessComponent(Builder builder) {
    initialize(builder);
  }

  public static ExpertGuessComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    this.repositoryManagerProvider =
        () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NON_NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NON_NULL);
    // ExpertGuessModel has no generated factory; its Gson and Application fields are unused,
    // so only
    // the constructor runs.
    this.expertGuessModelProvider =
        DoubleCheck.provider(() -> new ExpertGuessModel(repositoryManagerProvider.get()));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NON_NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), NON_NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NON_NULL);
    // ExpertGuessPresenter has no generated factory: construct it, then set its @Inject
    // fields in the
    // order the generated factory would.
    Provider<ExpertGuessPresenter> expertGuessPresenterFactory =
        () -> {
          ExpertGuessPresenter instance = new ExpertGuessPresenter(expertGuessModelProvider.get(), viewProvider.get());
          instance.mErrorHandler = rxErrorHandlerProvider.get();
          instance.mApplication = applicationProvider.get();
          instance.mImageLoader = imageLoaderProvider.get();
          instance.mAppManager = appManagerProvider.get();
          return instance;
        };
    this.expertGuessPresenterProvider = DoubleCheck.provider(expertGuessPresenterFactory);
  }

  @Override
  public void inject(ExpertGuessActivity activity) {
    injectExpertGuessActivity(activity);
  }

  private ExpertGuessActivity injectExpertGuessActivity(ExpertGuessActivity instance) {
    ExpertGuessActivity_MembersInjector.create(expertGuessPresenterProvider).injectMembers(instance);
    return instance;
  }

  private static final class Builder implements ExpertGuessComponent.Builder {
    private AppComponent appComponent;

    private ExpertGuessContract.View view;

    @Override
    public ExpertGuessComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(ExpertGuessContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerExpertGuessComponent(this);
    }

    @Override
    public Builder view(ExpertGuessContract.View view) {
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
