/*
 * Fills the Gson and Application fields of an existing LiuheGalleryModel. injectMembers takes one
 * value from each stored provider per call. The static setters write the fields directly and are
 * also what LiuheGalleryModel_Factory calls after construction.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiuheGalleryModel_MembersInjector implements MembersInjector<LiuheGalleryModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LiuheGalleryModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LiuheGalleryModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new LiuheGalleryModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LiuheGalleryModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * No null check is made: whatever value is passed, null included, is stored as is.
   */
  public static void injectMGson(LiuheGalleryModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      LiuheGalleryModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
