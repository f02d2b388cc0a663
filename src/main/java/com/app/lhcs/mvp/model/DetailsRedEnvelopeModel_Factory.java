/*
 * Supplies DailyRedPacketModel's sibling, DetailsRedEnvelopeModel, to Dagger. A repository manager
 * from its provider goes to the constructor, and the Gson and Application providers then set
 * fields through DetailsRedEnvelopeModel_MembersInjector. get hands the stored providers to
 * provideInstance, create builds a factory from three providers, and newDetailsRedEnvelopeModel
 * only constructs.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailsRedEnvelopeModel_Factory implements Factory<DetailsRedEnvelopeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DetailsRedEnvelopeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DetailsRedEnvelopeModel get() {
    // Returns a newly built model on each call, since this factory holds no instance of its own.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static DetailsRedEnvelopeModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Field setters need an instance to write to, so construction happens first; mGson and
    // mApplication remain null until the next two lines.
    DetailsRedEnvelopeModel instance = new DetailsRedEnvelopeModel(repositoryManagerProvider.get());
    DetailsRedEnvelopeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DetailsRedEnvelopeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DetailsRedEnvelopeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DetailsRedEnvelopeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Does no field injection, so the returned model's Gson and Application are null until set
   * elsewhere.
   */
  public static DetailsRedEnvelopeModel newDetailsRedEnvelopeModel(
      IRepositoryManager repositoryManager) {
    return new DetailsRedEnvelopeModel(repositoryManager);
  }
}
