package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.ExpertGuessrecordContract;
import com.app.lhcs.mvp.model.ExpertGuessrecordModel;
import com.app.lhcs.mvp.presenter.ExpertGuessrecordPresenter;
import com.app.lhcs.mvp.ui.fragment.ExpertGuessrecordFragment;
import com.app.lhcs.mvp.ui.fragment.ExpertGuessrecordFragment_MembersInjector;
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
 * Written by hand in the shape Dagger 2.16 generates for ExpertGuessrecordComponent
 * (no annotation processor runs over the app): the @FragmentScope model and presenter live in
 * DoubleCheck providers, the view comes from the builder, the rest from the AppComponent.
 */
public final class DaggerExpertGuessrecordComponent implements ExpertGuessrecordComponent {
  private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ExpertGuessrecordModel> expertGuessrecordModelProvider;

  private Provider<ExpertGuessrecordContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ExpertGuessrecordPresenter> expertGuessrecordPresenterProvider;

  private DaggerExpertGuessrecordComponent(Builder builder) {
    initialize(builder);
  }

  public static ExpertGuessrecordComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    this.repositoryManagerProvider =
        () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NON_NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NON_NULL);
    // ExpertGuessrecordModel has no generated factory; its Gson and Application fields are
    // unused, so only
    // the constructor runs.
    this.expertGuessrecordModelProvider =
        DoubleCheck.provider(() -> new ExpertGuessrecordModel(repositoryManagerProvider.get()));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NON_NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), NON_NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NON_NULL);
    // ExpertGuessrecordPresenter has no generated factory: construct it, then set its
    // @Inject fields in the
    // order the generated factory would.
    Provider<ExpertGuessrecordPresenter> expertGuessrecordPresenterFactory =
        () -> {
          ExpertGuessrecordPresenter instance = new ExpertGuessrecordPresenter(expertGuessrecordModelProvider.get(), viewProvider.get());
          instance.mErrorHandler = rxErrorHandlerProvider.get();
          instance.mApplication = applicationProvider.get();
          instance.mImageLoader = imageLoaderProvider.get();
          instance.mAppManager = appManagerProvider.get();
          return instance;
        };
    this.expertGuessrecordPresenterProvider = DoubleCheck.provider(expertGuessrecordPresenterFactory);
  }

  @Override
  public void inject(ExpertGuessrecordFragment fragment) {
    injectExpertGuessrecordFragment(fragment);
  }

  private ExpertGuessrecordFragment injectExpertGuessrecordFragment(ExpertGuessrecordFragment instance) {
    ExpertGuessrecordFragment_MembersInjector.create(expertGuessrecordPresenterProvider).injectMembers(instance);
    return instance;
  }

  private static final class Builder implements ExpertGuessrecordComponent.Builder {
    private AppComponent appComponent;

    private ExpertGuessrecordContract.View view;

    @Override
    public ExpertGuessrecordComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(ExpertGuessrecordContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerExpertGuessrecordComponent(this);
    }

    @Override
    public Builder view(ExpertGuessrecordContract.View view) {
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
