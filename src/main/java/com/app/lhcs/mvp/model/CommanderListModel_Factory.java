/*
 * Builds CommanderListModel instances. get() passes the three providers to provideInstance, which
 * calls the constructor with a repository manager and then sets Gson and Application through
 * CommanderListModel_MembersInjector's static setters; the setters operate on a built object, so
 * construction comes first. create wraps the providers in a new factory.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommanderListModel_Factory implements Factory<CommanderListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CommanderListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CommanderListModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CommanderListModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Every call creates another model and queries each provider once; this factory holds no
    // instance, so scope-level reuse is handled outside it.
    CommanderListModel instance = new CommanderListModel(repositoryManagerProvider.get());
    CommanderListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CommanderListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CommanderListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CommanderListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Bypasses field injection; the result has null mGson and mApplication until they are assigned
   * elsewhere.
   */
  public static CommanderListModel newCommanderListModel(IRepositoryManager repositoryManager) {
    return new CommanderListModel(repositoryManager);
  }
}
