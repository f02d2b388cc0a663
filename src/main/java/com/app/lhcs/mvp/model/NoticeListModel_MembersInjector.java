/*
 * Injects Gson and Application into an existing NoticeListModel. injectMembers reads one value
 * from each stored provider and passes it to the static writers. NoticeListModel_Factory calls the
 * same writers after building the model, so both routes fill the fields identically.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoticeListModel_MembersInjector implements MembersInjector<NoticeListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NoticeListModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NoticeListModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NoticeListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NoticeListModel instance) {
    // Both providers are asked again on each call, with Gson assigned first.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NoticeListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Plain field write; a null argument is stored as is.
   */
  public static void injectMApplication(NoticeListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
