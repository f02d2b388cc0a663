/*
 * Fills the Gson and Application fields of a LiuheGalleryVoteRecordModel that already exists.
 * injectMembers takes one value from each provider and passes it to the static setters.
 * LiuheGalleryVoteRecordModel_Factory also calls those setters directly, right after it constructs
 * the model.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiuheGalleryVoteRecordModel_MembersInjector implements MembersInjector<LiuheGalleryVoteRecordModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LiuheGalleryVoteRecordModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LiuheGalleryVoteRecordModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LiuheGalleryVoteRecordModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LiuheGalleryVoteRecordModel instance) {
    // Gson is set before Application. Every call asks both providers again, so each instance gets
    // whatever the providers return at that moment.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The field is assigned directly, which needs package access to the model; a null argument is
   * stored as is.
   */
  public static void injectMGson(LiuheGalleryVoteRecordModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LiuheGalleryVoteRecordModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
