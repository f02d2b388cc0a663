/*
 * Produces JlPublishModel instances in two steps: provideInstance constructs the model from the
 * repository manager provider, then writes the Gson and Application provider values into its
 * fields via JlPublishModel_MembersInjector. get forwards the stored providers to provideInstance,
 * so every get yields a separate model whose field values come from whatever the providers return
 * at that moment.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JlPublishModel_Factory implements Factory<JlPublishModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public JlPublishModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public JlPublishModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static JlPublishModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Field setters run only after construction, so the constructor cannot rely on mGson or
    // mApplication being set.
    JlPublishModel instance = new JlPublishModel(repositoryManagerProvider.get());
    JlPublishModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    JlPublishModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static JlPublishModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new JlPublishModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor only; no field values are injected into the returned model.
   */
  public static JlPublishModel newJlPublishModel(IRepositoryManager repositoryManager) {
    return new JlPublishModel(repositoryManager);
  }
}
