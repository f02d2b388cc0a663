/*
 * Injects Gson and Application into an existing LiuheGallerySearchModel. Each injectMembers call
 * takes a value from both providers and passes them to the static setters.
 * LiuheGallerySearchModel_Factory also calls those setters right after it constructs the model.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiuheGallerySearchModel_MembersInjector implements MembersInjector<LiuheGallerySearchModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LiuheGallerySearchModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LiuheGallerySearchModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new LiuheGallerySearchModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LiuheGallerySearchModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, which works only because this class sits in the model's package.
   */
  public static void injectMGson(LiuheGallerySearchModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      LiuheGallerySearchModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
