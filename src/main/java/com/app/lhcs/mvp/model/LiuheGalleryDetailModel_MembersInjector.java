/*
 * Sets the Gson and Application fields of an existing LiuheGalleryDetailModel. injectMembers draws
 * a fresh value from each stored provider and passes it to the static setters. The detail model's
 * factory calls those setters directly right after construction.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiuheGalleryDetailModel_MembersInjector implements MembersInjector<LiuheGalleryDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LiuheGalleryDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LiuheGalleryDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new LiuheGalleryDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LiuheGalleryDetailModel instance) {
    // Gson is injected before Application; neither setter reads the other field, so the order does
    // not change the result.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(LiuheGalleryDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      LiuheGalleryDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
