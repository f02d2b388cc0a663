/*
 * Supplies injected InviteFriendsModel objects: the three providers held here are read inside
 * provideInstance, one value each, with the repository manager going to the constructor and the
 * Gson and Application going into fields through InviteFriendsModel_MembersInjector. create and
 * the constructor only store the providers; no value is requested until get or provideInstance
 * runs.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InviteFriendsModel_Factory implements Factory<InviteFriendsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InviteFriendsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public InviteFriendsModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static InviteFriendsModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The repository manager is needed at construction because the model passes it to BaseModel
    // through super; the two field values can only be set afterwards.
    InviteFriendsModel instance = new InviteFriendsModel(repositoryManagerProvider.get());
    InviteFriendsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    InviteFriendsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static InviteFriendsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new InviteFriendsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model with only the repository manager set; Gson and Application are left null.
   */
  public static InviteFriendsModel newInviteFriendsModel(IRepositoryManager repositoryManager) {
    return new InviteFriendsModel(repositoryManager);
  }
}
