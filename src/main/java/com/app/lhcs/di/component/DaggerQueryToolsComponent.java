package com.app.lhcs.di.component;

import android.app.Application;

import com.app.lhcs.mvp.contract.QueryToolsContract;
import com.app.lhcs.mvp.model.QueryToolsModel;
import com.app.lhcs.mvp.presenter.QueryToolsPersent;
import com.app.lhcs.mvp.ui.activity.QueryToolsActivity;
import com.app.lhcs.mvp.ui.activity.QueryToolsActivity_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * QueryToolsComponent written by hand as Dagger 2.16 would generate it (no annotation
 * processor runs over the app). Model and presenter are activity-scoped: one of each per
 * component, made on first use. The model is built inline too (no committed _Factory); the presenter, which has no
 * committed _Factory, is built inline and gets its @Inject fields from AppComponent.
 */
public final class DaggerQueryToolsComponent implements QueryToolsComponent {
  private Provider<QueryToolsContract.Model> queryToolsModelProvider;

  private Provider<QueryToolsPersent> queryToolsPersentProvider;

  private DaggerQueryToolsComponent(Builder builder) {
    initialize(builder);
  }

  public static QueryToolsComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    final Provider<IRepositoryManager> repositoryManagerProvider = appComponent::repositoryManager;
    final Provider<Gson> gsonProvider = appComponent::gson;
    final Provider<Application> applicationProvider = appComponent::application;
    // QueryToolsModel has no committed _Factory: built as the factory would, constructor then fields.
    this.queryToolsModelProvider = (Provider) DoubleCheck.provider((Provider<QueryToolsModel>) () -> FieldInjector.injectMembers(
        new QueryToolsModel(repositoryManagerProvider.get()), gsonProvider.get(), applicationProvider.get()));
    final Provider<QueryToolsContract.View> viewProvider = InstanceFactory.create(builder.view);
    // QueryToolsPersent has no generated factory: construct it, then set its @Inject fields in the
    // order the generated factory would.
    this.queryToolsPersentProvider = DoubleCheck.provider((Provider<QueryToolsPersent>) () -> {
      QueryToolsPersent instance = new QueryToolsPersent(queryToolsModelProvider.get(), viewProvider.get());
      instance.mErrorHandler = appComponent.rxErrorHandler();
      instance.mApplication = appComponent.application();
      instance.mImageLoader = appComponent.imageLoader();
      instance.mAppManager = appComponent.appManager();
      return instance;
    });
  }

  @Override
  public void inject(QueryToolsActivity activity) {
    QueryToolsActivity_MembersInjector.create(queryToolsPersentProvider).injectMembers(activity);
  }

  private static final class Builder implements QueryToolsComponent.Builder {
    private QueryToolsContract.View view;

    private AppComponent appComponent;

    @Override
    public QueryToolsComponent build() {
      if (view == null) {
        throw new IllegalStateException(QueryToolsContract.View.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerQueryToolsComponent(this);
    }

    @Override
    public Builder view(QueryToolsContract.View view) {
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
