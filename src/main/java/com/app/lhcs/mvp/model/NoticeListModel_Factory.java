/*
 * Builds NoticeListModel for Dagger. The repository manager is passed to the constructor, then
 * NoticeListModel_MembersInjector's static helpers set Gson and Application. get() delegates to
 * provideInstance, which asks each of the three providers for a value on every call, so each call
 * returns a new model. The static create and newNoticeListModel give a factory and a
 * constructor-only model respectively.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoticeListModel_Factory implements Factory<NoticeListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NoticeListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NoticeListModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static NoticeListModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Constructing first gives the base class its repository manager before the two field writes
    // run on the new instance.
    NoticeListModel instance = new NoticeListModel(repositoryManagerProvider.get());
    NoticeListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NoticeListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NoticeListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NoticeListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Performs no field injection, so mGson and mApplication stay null.
   */
  public static NoticeListModel newNoticeListModel(IRepositoryManager repositoryManager) {
    return new NoticeListModel(repositoryManager);
  }
}
