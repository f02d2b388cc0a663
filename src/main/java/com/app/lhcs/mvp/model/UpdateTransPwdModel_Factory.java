package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class UpdateTransPwdModel_Factory implements Factory<UpdateTransPwdModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UpdateTransPwdModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public UpdateTransPwdModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The setters need an existing object, so construction happens first. Gson is then injected
   * before Application, with one request to each provider per call.
   */
  public static UpdateTransPwdModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    UpdateTransPwdModel instance = new UpdateTransPwdModel(repositoryManagerProvider.get());
    UpdateTransPwdModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    UpdateTransPwdModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Holds the providers only, and nothing is requested from them before get.
   */
  public static UpdateTransPwdModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UpdateTransPwdModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Does no field injection, so mGson and mApplication stay null unless they are set separately.
   */
  public static UpdateTransPwdModel newUpdateTransPwdModel(IRepositoryManager repositoryManager) {
    return new UpdateTransPwdModel(repositoryManager);
  }
}
