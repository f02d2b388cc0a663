/*
 * Serves as a fragment-scoped model with no request methods of its own. It keeps the repository
 * manager through BaseModel, receives Gson and Application by field injection, and nulls those two
 * in onDestroy.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.mvp.contract.ArticleTuiContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

/**
 * Fragment scope, unlike the activity-scoped article models above, ties instance reuse to a
 * fragment-level component.
 */
@FragmentScope
public class ArticleTuiModel extends BaseModel implements ArticleTuiContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ArticleTuiModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
