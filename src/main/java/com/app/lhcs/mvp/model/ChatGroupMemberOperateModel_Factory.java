/*
 * Produces ChatGroupMemberOperateModel objects. get goes through provideInstance, which constructs
 * the model with the repository manager and then sets Gson and Application through
 * ChatGroupMemberOperateModel_MembersInjector. Since nothing is cached, every get builds a new
 * model and asks each provider once.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatGroupMemberOperateModel_Factory implements Factory<ChatGroupMemberOperateModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChatGroupMemberOperateModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ChatGroupMemberOperateModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The constructor runs before either field is set, so it sees mGson and mApplication as null; it
   * only forwards the manager to the base class, so this order is safe to keep.
   */
  public static ChatGroupMemberOperateModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    ChatGroupMemberOperateModel instance = new ChatGroupMemberOperateModel(repositoryManagerProvider.get());
    ChatGroupMemberOperateModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ChatGroupMemberOperateModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor; it only stores the providers.
   */
  public static ChatGroupMemberOperateModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChatGroupMemberOperateModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a model without field injection; mGson and mApplication stay null, and the three
   * request methods still work because they use only the repository manager.
   */
  public static ChatGroupMemberOperateModel newChatGroupMemberOperateModel(
      IRepositoryManager repositoryManager) {
    return new ChatGroupMemberOperateModel(repositoryManager);
  }
}
