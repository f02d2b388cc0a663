/*
 * Supplies ChatGroupListModel objects. get calls provideInstance, which constructs the model from
 * the repository manager and then injects Gson and Application through
 * ChatGroupListModel_MembersInjector. Nothing is held between calls, so each get makes a new model
 * and draws one value from each provider.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatGroupListModel_Factory implements Factory<ChatGroupListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChatGroupListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ChatGroupListModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The model exists before its fields are set, so mGson and mApplication are null while the
   * constructor runs; the constructor only hands the manager to the base class.
   */
  public static ChatGroupListModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    ChatGroupListModel instance = new ChatGroupListModel(repositoryManagerProvider.get());
    ChatGroupListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ChatGroupListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static factory with the same effect as the constructor; no provider is called until get.
   */
  public static ChatGroupListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChatGroupListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection entirely, leaving mGson and mApplication null. requestChatRoomGroupList
   * still works because it only uses the repository manager.
   */
  public static ChatGroupListModel newChatGroupListModel(IRepositoryManager repositoryManager) {
    return new ChatGroupListModel(repositoryManager);
  }
}
