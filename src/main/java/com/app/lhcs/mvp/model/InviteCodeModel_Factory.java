/*
 * Builds InviteCodeModel instances: provideInstance constructs the model with a repository
 * manager, then sets its Gson and Application fields through InviteCodeModel_MembersInjector. Each
 * call to get asks every provider for a value and returns a new model, so any sharing across calls
 * depends on the providers passed in.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InviteCodeModel_Factory implements Factory<InviteCodeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InviteCodeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public InviteCodeModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static InviteCodeModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor runs first because the field setters need an existing instance; the fields
    // stay null until the next two lines.
    InviteCodeModel instance = new InviteCodeModel(repositoryManagerProvider.get());
    InviteCodeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    InviteCodeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static InviteCodeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new InviteCodeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only calls the constructor; the Gson and Application fields of the result remain unset.
   */
  public static InviteCodeModel newInviteCodeModel(IRepositoryManager repositoryManager) {
    return new InviteCodeModel(repositoryManager);
  }
}
