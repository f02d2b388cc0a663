package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.SilkBagContract;
import com.app.lhcs.mvp.model.SilkBagMode;
import com.app.lhcs.mvp.model.SilkBagMode_Factory;
import com.app.lhcs.mvp.presenter.SilkBagPresenter;
import com.app.lhcs.mvp.ui.activity.SilkBagListActivity;
import com.app.lhcs.mvp.ui.activity.SilkBagListActivity_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * SilkBagListComponent written by hand as Dagger 2.16 would generate it (no annotation
 * processor runs over the app). Model and presenter are activity-scoped: one of each per
 * component, made on first use. The committed SilkBagMode_Factory builds the model; the presenter, which has no
 * committed _Factory, is built inline and gets its @Inject fields from AppComponent.
 */
public final class DaggerSilkBagListComponent implements SilkBagListComponent {
  private Provider<SilkBagContract.Model> silkBagModeProvider;

  private Provider<SilkBagPresenter> silkBagPresenterProvider;

  private DaggerSilkBagListComponent(Builder builder) {
    initialize(builder);
  }

  public static SilkBagListComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    final Provider<IRepositoryManager> repositoryManagerProvider = appComponent::repositoryManager;
    final Provider<Gson> gsonProvider = appComponent::gson;
    final Provider<Application> applicationProvider = appComponent::application;
    this.silkBagModeProvider = (Provider) DoubleCheck.provider(
        SilkBagMode_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    final Provider<SilkBagContract.View> viewProvider = InstanceFactory.create(builder.view);
    // SilkBagPresenter has no generated factory: construct it, then set its @Inject fields in the
    // order the generated factory would.
    this.silkBagPresenterProvider = DoubleCheck.provider((Provider<SilkBagPresenter>) () -> {
      SilkBagPresenter instance = new SilkBagPresenter(silkBagModeProvider.get(), viewProvider.get());
      instance.mErrorHandler = appComponent.rxErrorHandler();
      instance.mApplication = appComponent.application();
      instance.mImageLoader = appComponent.imageLoader();
      instance.mAppManager = appComponent.appManager();
      return instance;
    });
  }

  @Override
  public void inject(SilkBagListActivity activity) {
    SilkBagListActivity_MembersInjector.create(silkBagPresenterProvider).injectMembers(activity);
  }

  private static final class Builder implements SilkBagListComponent.Builder {
    private SilkBagContract.View view;

    private AppComponent appComponent;

    @Override
    public SilkBagListComponent build() {
      if (view == null) {
        throw new IllegalStateException(SilkBagContract.View.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSilkBagListComponent(this);
    }

    @Override
    public Builder view(SilkBagContract.View view) {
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
