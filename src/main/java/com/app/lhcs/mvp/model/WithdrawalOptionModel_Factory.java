/*
 * Assembles WithdrawalOptionModel instances. It first calls the constructor with the repository
 * manager. It then sets the Gson and Application fields through the members injector's static
 * methods. Each get() goes through provideInstance and reads all three providers, producing a new
 * model every time. newWithdrawalOptionModel offers construction alone, leaving the two fields
 * unset.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WithdrawalOptionModel_Factory implements Factory<WithdrawalOptionModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WithdrawalOptionModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WithdrawalOptionModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static WithdrawalOptionModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Only the repository manager is needed to construct; Gson and Application are written into
    // the finished object next.
    WithdrawalOptionModel instance = new WithdrawalOptionModel(repositoryManagerProvider.get());
    WithdrawalOptionModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    WithdrawalOptionModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static WithdrawalOptionModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WithdrawalOptionModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * A model from this path has null mGson and mApplication until something injects them.
   */
  public static WithdrawalOptionModel newWithdrawalOptionModel(IRepositoryManager repositoryManager) {
    return new WithdrawalOptionModel(repositoryManager);
  }
}
