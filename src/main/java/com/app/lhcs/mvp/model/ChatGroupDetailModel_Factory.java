/*
 * Creates ChatGroupDetailModel instances. get delegates to provideInstance, which builds the model
 * from the repository manager and then sets its Gson and Application fields through
 * ChatGroupDetailModel_MembersInjector. No instance is kept, so each get yields a separate model
 * and one value from each provider.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatGroupDetailModel_Factory implements Factory<ChatGroupDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChatGroupDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ChatGroupDetailModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The order is fixed by the code: constructor first, then Gson, then Application. The fields are
   * therefore null during construction, and the constructor only passes the manager to the base
   * class.
   */
  public static ChatGroupDetailModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    ChatGroupDetailModel instance = new ChatGroupDetailModel(repositoryManagerProvider.get());
    ChatGroupDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ChatGroupDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static factory equivalent to the constructor; the providers are stored and only called later
   * by get.
   */
  public static ChatGroupDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChatGroupDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model with only the repository manager set. mGson and mApplication remain null,
   * which the two request methods never notice because they do not read them.
   */
  public static ChatGroupDetailModel newChatGroupDetailModel(
      IRepositoryManager repositoryManager) {
    return new ChatGroupDetailModel(repositoryManager);
  }
}
