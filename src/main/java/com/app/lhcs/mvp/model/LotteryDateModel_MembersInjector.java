package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Fills the injected fields of an existing LotteryDateModel; LotteryDateModel_Factory calls these after construction.
 */
public final class LotteryDateModel_MembersInjector {

  public static void injectMGson(LotteryDateModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LotteryDateModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
