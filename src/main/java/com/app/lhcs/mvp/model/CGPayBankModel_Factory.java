/*
 * Dagger factory for CGPayBankModel. get passes the three stored providers to provideInstance,
 * which constructs the model with the repository manager and then sets its Gson and Application
 * fields through CGPayBankModel_MembersInjector. No instance is kept here, so every get yields a
 * new model.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CGPayBankModel_Factory implements Factory<CGPayBankModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CGPayBankModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CGPayBankModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Static so that other code can build a fully injected model from providers without first
   * creating a factory. Each provider is asked once, in the order repository manager, Gson,
   * Application.
   */
  public static CGPayBankModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    CGPayBankModel instance = new CGPayBankModel(repositoryManagerProvider.get());
    CGPayBankModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CGPayBankModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CGPayBankModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CGPayBankModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor only; the two injected fields are left null.
   */
  public static CGPayBankModel newCGPayBankModel(IRepositoryManager repositoryManager) {
    return new CGPayBankModel(repositoryManager);
  }
}
