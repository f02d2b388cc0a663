/*
 * Activity-scoped model that makes no requests. It holds the repository manager from its
 * constructor and the injected Gson and Application fields, and onDestroy clears both after the
 * base cleanup.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.mvp.contract.WebViewActivityContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class WebViewActivityModel extends BaseModel implements WebViewActivityContract.Model {
	@Inject
	Gson mGson;
	@Inject
	Application mApplication;

	@Inject
	public WebViewActivityModel(IRepositoryManager repositoryManager) {
		super(repositoryManager);
	}


	@Override
	public void onDestroy() {
		super.onDestroy();
		this.mGson = null;
		this.mApplication = null;
	}

}
