/*
 * Fills the Gson and Application fields of an existing ShareRankingModel. injectMembers uses the
 * stored providers, while the static setters take values the caller already has.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareRankingModel_MembersInjector implements MembersInjector<ShareRankingModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public ShareRankingModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ShareRankingModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ShareRankingModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ShareRankingModel instance) {
    // Each call asks the providers again, so whether the same Gson or Application instance comes
    // back depends on how those providers are scoped.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-private field directly, which relies on this class sharing the model's
   * package.
   */
  public static void injectMGson(ShareRankingModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ShareRankingModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
