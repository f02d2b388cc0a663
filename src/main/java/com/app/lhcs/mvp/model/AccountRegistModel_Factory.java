/*
 * Builds AccountRegistModel instances for Dagger. get calls provideInstance, which constructs the
 * model from the repository manager provider and then injects Gson and Application through
 * AccountRegistModel_MembersInjector. create wraps the three providers into a new factory, and
 * newAccountRegistModel calls the constructor without any field injection.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountRegistModel_Factory implements Factory<AccountRegistModel> {
  /**
   * The factory keeps providers rather than resolved values, so each get call asks them again.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AccountRegistModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AccountRegistModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Field injection can only follow construction because it writes into the new instance. Between
   * the two steps, mGson and mApplication are null.
   */
  public static AccountRegistModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    AccountRegistModel instance = new AccountRegistModel(repositoryManagerProvider.get());
    AccountRegistModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AccountRegistModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AccountRegistModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AccountRegistModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the repository manager is supplied, so both injected fields remain null unless the caller
   * fills them.
   */
  public static AccountRegistModel newAccountRegistModel(IRepositoryManager repositoryManager) {
    return new AccountRegistModel(repositoryManager);
  }
}
