package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.ExpertGuessOptionContract;
import com.app.lhcs.mvp.model.ExpertGuessOptionModel;
import com.app.lhcs.mvp.presenter.ExpertGuessOptionPresenter;
import com.app.lhcs.mvp.ui.activity.ExpertGuessOptionActivity;
import com.app.lhcs.mvp.ui.activity.ExpertGuessOptionActivity_MembersInjector;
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
 * Written by hand in the shape Dagger 2.16 generates for ExpertGuessOptionComponent
 * (no annotation processor runs over the app): the @ActivityScope model and presenter live in
 * DoubleCheck providers, the view comes from the builder, the rest from the AppComponent.
 */
public final class DaggerExpertGuessOptionComponent implements ExpertGuessOptionComponent {
  private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ExpertGuessOptionModel> expertGuessOptionModelProvider;

  private Provider<ExpertGuessOptionContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ExpertGuessOptionPresenter> expertGuessOptionPresenterProvider;

  private DaggerExpertGuessOptionComponent(Builder builder) {
    initialize(builder);
  }

  public static ExpertGuessOptionComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    this.repositoryManagerProvider =
        () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NON_NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NON_NULL);
    // ExpertGuessOptionModel has no generated factory; its Gson and Application fields are
    // unused, so only
    // the constructor runs.
    this.expertGuessOptionModelProvider =
        DoubleCheck.provider(() -> new ExpertGuessOptionModel(repositoryManagerProvider.get()));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NON_NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), NON_NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NON_NULL);
    // ExpertGuessOptionPresenter has no generated factory: construct it, then set its
    // @Inject fields in the
    // order the generated factory would.
    Provider<ExpertGuessOptionPresenter> expertGuessOptionPresenterFactory =
        () -> {
          ExpertGuessOptionPresenter instance = new ExpertGuessOptionPresenter(expertGuessOptionModelProvider.get(), viewProvider.get());
          instance.mErrorHandler = rxErrorHandlerProvider.get();
          instance.mApplication = applicationProvider.get();
          instance.mImageLoader = imageLoaderProvider.get();
          instance.mAppManager = appManagerProvider.get();
          return instance;
        };
    this.expertGuessOptionPresenterProvider = DoubleCheck.provider(expertGuessOptionPresenterFactory);
  }

  @Override
  public void inject(ExpertGuessOptionActivity activity) {
    injectExpertGuessOptionActivity(activity);
  }

  private ExpertGuessOptionActivity injectExpertGuessOptionActivity(ExpertGuessOptionActivity instance) {
    ExpertGuessOptionActivity_MembersInjector.create(expertGuessOptionPresenterProvider).injectMembers(instance);
    return instance;
  }

  private static final class Builder implements ExpertGuessOptionComponent.Builder {
    private AppComponent appComponent;

    private ExpertGuessOptionContract.View view;

    @Override
    public ExpertGuessOptionComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(ExpertGuessOptionContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerExpertGuessOptionComponent(this);
    }

    @Override
    public Builder view(ExpertGuessOptionContract.View view) {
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
