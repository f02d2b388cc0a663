package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.ToolChestsContract;
import com.app.lhcs.mvp.model.ToolChestsModel;
import com.app.lhcs.mvp.model.ToolChestsModel_Factory;
import com.app.lhcs.mvp.presenter.ToolChestsPresenter;
import com.app.lhcs.mvp.ui.activity.NativeToolChestsActivity;
import com.app.lhcs.mvp.ui.activity.NativeToolChestsActivity_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * NativeToolChestComponent written by hand as Dagger 2.16 would generate it (no annotation
 * processor runs over the app). Model and presenter are activity-scoped: one of each per
 * component, made on first use. The committed ToolChestsModel_Factory builds the model; the presenter, which has no
 * committed _Factory, is built inline and gets its @Inject fields from AppComponent.
 */
public final class DaggerNativeToolChestComponent implements NativeToolChestComponent {
  private Provider<ToolChestsContract.Model> toolChestsModelProvider;

  private Provider<ToolChestsPresenter> toolChestsPresenterProvider;

  private DaggerNativeToolChestComponent(Builder builder) {
    initialize(builder);
  }

  public static NativeToolChestComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    final Provider<IRepositoryManager> repositoryManagerProvider = appComponent::repositoryManager;
    final Provider<Gson> gsonProvider = appComponent::gson;
    final Provider<Application> applicationProvider = appComponent::application;
    this.toolChestsModelProvider = (Provider) DoubleCheck.provider(
        ToolChestsModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    final Provider<ToolChestsContract.View> viewProvider = InstanceFactory.create(builder.view);
    // ToolChestsPresenter has no generated factory: construct it, then set its @Inject fields in the
    // order the generated factory would.
    this.toolChestsPresenterProvider = DoubleCheck.provider((Provider<ToolChestsPresenter>) () -> {
      ToolChestsPresenter instance = new ToolChestsPresenter(toolChestsModelProvider.get(), viewProvider.get());
      instance.mErrorHandler = appComponent.rxErrorHandler();
      instance.mApplication = appComponent.application();
      instance.mImageLoader = appComponent.imageLoader();
      instance.mAppManager = appComponent.appManager();
      return instance;
    });
  }

  @Override
  public void inject(NativeToolChestsActivity activity) {
    NativeToolChestsActivity_MembersInjector.create(toolChestsPresenterProvider).injectMembers(activity);
  }

  private static final class Builder implements NativeToolChestComponent.Builder {
    private ToolChestsContract.View view;

    private AppComponent appComponent;

    @Override
    public NativeToolChestComponent build() {
      if (view == null) {
        throw new IllegalStateException(ToolChestsContract.View.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNativeToolChestComponent(this);
    }

    @Override
    public Builder view(ToolChestsContract.View view) {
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
