/*
 * Supplies WebViewActivityModel instances. get forwards the three stored providers to
 * provideInstance. That method constructs the model with the repository manager, then assigns Gson
 * and Application through WebViewActivityModel_MembersInjector's static setters. create only
 * stores the providers, and newWebViewActivityModel returns a model with neither field set.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebViewActivityModel_Factory implements Factory<WebViewActivityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WebViewActivityModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WebViewActivityModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static WebViewActivityModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction precedes field injection, so the constructor sees null in both fields.
    WebViewActivityModel instance = new WebViewActivityModel(repositoryManagerProvider.get());
    WebViewActivityModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    // Application is set after Gson, so a failure while getting the Gson value leaves both fields
    // unset.
    WebViewActivityModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static WebViewActivityModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WebViewActivityModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static WebViewActivityModel newWebViewActivityModel(
      IRepositoryManager repositoryManager) {
    return new WebViewActivityModel(repositoryManager);
  }
}
