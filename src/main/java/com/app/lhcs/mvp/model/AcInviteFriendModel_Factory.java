/*
 * Creates AcInviteFriendModel instances for Dagger from providers of a repository manager, a Gson
 * and an Application. get forwards to provideInstance, which calls the constructor and then sets
 * the two fields through AcInviteFriendModel_MembersInjector. create builds a factory from
 * providers, and newAcInviteFriendModel calls only the constructor.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AcInviteFriendModel_Factory implements Factory<AcInviteFriendModel> {
  /**
   * The factory keeps providers, not values, and reads them on each get call.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AcInviteFriendModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AcInviteFriendModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The constructor runs first with the repository manager, then Gson and Application are
   * injected, in that order. The instance is returned only after both fields are set.
   */
  public static AcInviteFriendModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    AcInviteFriendModel instance = new AcInviteFriendModel(repositoryManagerProvider.get());
    AcInviteFriendModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AcInviteFriendModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AcInviteFriendModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AcInviteFriendModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * No field injection happens here, so the returned model has null mGson and mApplication until
   * something injects them.
   */
  public static AcInviteFriendModel newAcInviteFriendModel(
      IRepositoryManager repositoryManager) {
    return new AcInviteFriendModel(repositoryManager);
  }
}
