package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.InfoStatisticsContract;
import com.app.lhcs.mvp.model.InfoStatisticsModel;
import com.app.lhcs.mvp.presenter.InfoStatisticsPresent;
import com.app.lhcs.mvp.ui.activity.NativeStatisticalInformationActivity;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * InfoStatisticsComponent written by hand as Dagger 2.16 would generate it (no annotation
 * processor runs over the app). Model and presenter are activity-scoped: one of each per
 * component, made on first use. The model is built inline too (no committed _Factory); the presenter, which has no
 * committed _Factory, is built inline and gets its @Inject fields from AppComponent.
 */
public final class DaggerInfoStatisticsComponent implements InfoStatisticsComponent {
  private Provider<InfoStatisticsContract.Model> infoStatisticsModelProvider;

  private Provider<InfoStatisticsPresent> infoStatisticsPresentProvider;

  private DaggerInfoStatisticsComponent(Builder builder) {
    initialize(builder);
  }

  public static InfoStatisticsComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    final Provider<IRepositoryManager> repositoryManagerProvider = appComponent::repositoryManager;
    final Provider<Gson> gsonProvider = appComponent::gson;
    final Provider<Application> applicationProvider = appComponent::application;
    // InfoStatisticsModel has no committed _Factory: built as the factory would, constructor then fields.
    this.infoStatisticsModelProvider = (Provider) DoubleCheck.provider((Provider<InfoStatisticsModel>) () -> FieldInjector.injectMembers(
        new InfoStatisticsModel(repositoryManagerProvider.get()), gsonProvider.get(), applicationProvider.get()));
    final Provider<InfoStatisticsContract.View> viewProvider = InstanceFactory.create(builder.view);
    // InfoStatisticsPresent has no committed _Factory and its @Inject fields are package-private: built here, then
    // its fields are set as its _MembersInjector would.
    this.infoStatisticsPresentProvider = DoubleCheck.provider((Provider<InfoStatisticsPresent>) () -> FieldInjector.injectMembers(
        new InfoStatisticsPresent(infoStatisticsModelProvider.get(), viewProvider.get()),
        appComponent.rxErrorHandler(), appComponent.application(), appComponent.imageLoader(),
        appComponent.appManager()));
  }

  @Override
  public void inject(NativeStatisticalInformationActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, infoStatisticsPresentProvider.get());
  }

  private static final class Builder implements InfoStatisticsComponent.Builder {
    private InfoStatisticsContract.View view;

    private AppComponent appComponent;

    @Override
    public InfoStatisticsComponent build() {
      if (view == null) {
        throw new IllegalStateException(InfoStatisticsContract.View.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerInfoStatisticsComponent(this);
    }

    @Override
    public Builder view(InfoStatisticsContract.View view) {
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
