package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.LotteryDateContract;
import com.app.lhcs.mvp.model.LotteryDateModel;
import com.app.lhcs.mvp.model.LotteryDateModel_Factory;
import com.app.lhcs.mvp.presenter.LotteryDatePresenter;
import com.app.lhcs.mvp.ui.activity.LotteryDateActivity;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * LotteryDateActivityComponent written by hand as Dagger 2.16 would generate it (no annotation
 * processor runs over the app). Model and presenter are activity-scoped: one of each per
 * component, made on first use. The committed LotteryDateModel_Factory builds the model; the presenter, which has no
 * committed _Factory, is built inline and gets its @Inject fields from AppComponent.
 */
public final class DaggerLotteryDateActivityComponent implements LotteryDateActivityComponent {
  private Provider<LotteryDateContract.Model> lotteryDateModelProvider;

  private Provider<LotteryDatePresenter> lotteryDatePresenterProvider;

  private DaggerLotteryDateActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static LotteryDateActivityComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    final Provider<IRepositoryManager> repositoryManagerProvider = appComponent::repositoryManager;
    final Provider<Gson> gsonProvider = appComponent::gson;
    final Provider<Application> applicationProvider = appComponent::application;
    this.lotteryDateModelProvider = (Provider) DoubleCheck.provider(
        LotteryDateModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    final Provider<LotteryDateContract.View> viewProvider = InstanceFactory.create(builder.view);
    // LotteryDatePresenter has no generated factory: construct it, then set its @Inject fields in the
    // order the generated factory would.
    this.lotteryDatePresenterProvider = DoubleCheck.provider((Provider<LotteryDatePresenter>) () -> {
      LotteryDatePresenter instance = new LotteryDatePresenter(lotteryDateModelProvider.get(), viewProvider.get());
      instance.mErrorHandler = appComponent.rxErrorHandler();
      instance.mApplication = appComponent.application();
      instance.mImageLoader = appComponent.imageLoader();
      instance.mAppManager = appComponent.appManager();
      return instance;
    });
  }

  @Override
  public void inject(LotteryDateActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, lotteryDatePresenterProvider.get());
  }

  private static final class Builder implements LotteryDateActivityComponent.Builder {
    private LotteryDateContract.View view;

    private AppComponent appComponent;

    @Override
    public LotteryDateActivityComponent build() {
      if (view == null) {
        throw new IllegalStateException(LotteryDateContract.View.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLotteryDateActivityComponent(this);
    }

    @Override
    public Builder view(LotteryDateContract.View view) {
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
