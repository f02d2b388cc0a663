/*
 * Creates InviteFriendModel objects on request: provideInstance takes a repository manager from
 * its provider for the constructor, then hands Gson and Application values to
 * InviteFriendModel_MembersInjector to fill the injected fields. get simply delegates to
 * provideInstance with the three stored providers, so it returns a new model on each call.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InviteFriendModel_Factory implements Factory<InviteFriendModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InviteFriendModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public InviteFriendModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static InviteFriendModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction must come first since the injector setters write into an existing object;
    // between these steps both injected fields are null.
    InviteFriendModel instance = new InviteFriendModel(repositoryManagerProvider.get());
    InviteFriendModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    InviteFriendModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static InviteFriendModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new InviteFriendModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Bypasses field injection: the returned model has a null Gson and Application until someone
   * sets them.
   */
  public static InviteFriendModel newInviteFriendModel(IRepositoryManager repositoryManager) {
    return new InviteFriendModel(repositoryManager);
  }
}
