/*
 * Creates YuEBaoFundingDetailsListModel objects in two phases. The constructor receives the
 * repository manager. Gson and Application are then set through the model's members injector.
 * get() delegates to provideInstance, which calls get() on all three providers and returns a new
 * model per invocation. Any sharing of one model across callers must come from the enclosing
 * scope. newYuEBaoFundingDetailsListModel performs only the constructor step, leaving both fields
 * null.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class YuEBaoFundingDetailsListModel_Factory
    implements Factory<YuEBaoFundingDetailsListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public YuEBaoFundingDetailsListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public YuEBaoFundingDetailsListModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static YuEBaoFundingDetailsListModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Constructing first matters because the injector setters below write into this instance.
    YuEBaoFundingDetailsListModel instance =
        new YuEBaoFundingDetailsListModel(repositoryManagerProvider.get());
    YuEBaoFundingDetailsListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    YuEBaoFundingDetailsListModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static YuEBaoFundingDetailsListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new YuEBaoFundingDetailsListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Bypasses field injection; callers that need mGson or mApplication must set them afterwards.
   */
  public static YuEBaoFundingDetailsListModel newYuEBaoFundingDetailsListModel(
      IRepositoryManager repositoryManager) {
    return new YuEBaoFundingDetailsListModel(repositoryManager);
  }
}
