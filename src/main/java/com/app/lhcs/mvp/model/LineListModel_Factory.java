/*
 * Makes LineListModel instances from three providers: the repository manager is passed to the
 * constructor, and the Gson and Application values are then written into the model's fields
 * through LineListModel_MembersInjector. Both get and the static provideInstance follow this path,
 * each producing a new model per call; create only wraps the providers without reading them.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LineListModel_Factory implements Factory<LineListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LineListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LineListModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static LineListModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Ordering matters here: the model must exist before its fields can be assigned, so during
    // construction mGson and mApplication are still null.
    LineListModel instance = new LineListModel(repositoryManagerProvider.get());
    LineListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LineListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LineListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LineListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Leaves the injected fields unset; use provideInstance when Gson and Application are needed.
   */
  public static LineListModel newLineListModel(IRepositoryManager repositoryManager) {
    return new LineListModel(repositoryManager);
  }
}
