package com.app.lhcs.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Fills the injected fields of an existing YuEBaoFundingDetailsListModel; YuEBaoFundingDetailsListModel_Factory calls these after construction.
 */
public final class YuEBaoFundingDetailsListModel_MembersInjector {

  public static void injectMGson(YuEBaoFundingDetailsListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(YuEBaoFundingDetailsListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
