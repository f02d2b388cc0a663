/*
 * Creates WithdrawMonryModel objects. Creation passes the repository manager to the constructor,
 * then sets Gson and Application through WithdrawMonryModel_MembersInjector's static setters.
 * get() and provideInstance read each provider once per model, and each call yields a fresh
 * instance. newWithdrawMonryModel stops after the constructor and leaves both injected fields
 * null.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WithdrawMonryModel_Factory implements Factory<WithdrawMonryModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WithdrawMonryModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WithdrawMonryModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static WithdrawMonryModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction must come first because the setters need an existing instance to write into.
    WithdrawMonryModel instance = new WithdrawMonryModel(repositoryManagerProvider.get());
    WithdrawMonryModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    WithdrawMonryModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the three providers without reading any of them.
   */
  public static WithdrawMonryModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WithdrawMonryModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static WithdrawMonryModel newWithdrawMonryModel(IRepositoryManager repositoryManager) {
    return new WithdrawMonryModel(repositoryManager);
  }
}
