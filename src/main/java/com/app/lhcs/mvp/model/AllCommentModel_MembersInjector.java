/*
 * Writes a Gson and an Application into an AllCommentModel's fields. injectMembers takes both
 * values from the stored providers, while the static helpers take values directly; provideInstance
 * in the factory also uses those helpers. The fields have no access modifier, so this class must
 * stay in the model's package.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllCommentModel_MembersInjector implements MembersInjector<AllCommentModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AllCommentModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AllCommentModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AllCommentModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AllCommentModel instance) {
    // Gson is set before Application, and each call asks the providers again instead of reusing
    // earlier values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(AllCommentModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AllCommentModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
