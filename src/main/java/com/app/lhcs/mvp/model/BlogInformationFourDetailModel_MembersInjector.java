/*
 * Assigns a BlogInformationFourDetailModel's injected Gson and Application from Dagger providers.
 * injectMembers takes one value from each provider per call and passes it to the static setters.
 * BlogInformationFourDetailModel_Factory uses those same setters after it constructs the model.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlogInformationFourDetailModel_MembersInjector implements MembersInjector<BlogInformationFourDetailModel> {
  /**
   * Queried every time injectMembers runs, so whether every model receives the same Gson depends
   * on the provider's scope.
   */
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BlogInformationFourDetailModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BlogInformationFourDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BlogInformationFourDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BlogInformationFourDetailModel instance) {
    // The assignments are independent; neither field is read during injection.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the package-visible field directly and replaces any earlier value.
   */
  public static void injectMGson(BlogInformationFourDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BlogInformationFourDetailModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
