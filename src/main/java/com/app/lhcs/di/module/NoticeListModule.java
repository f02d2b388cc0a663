package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.NoticeListContract;
import com.app.lhcs.mvp.model.NoticeListModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the NoticeList Model binding.
 */
@Module
public abstract class NoticeListModule {

    @Binds
    abstract NoticeListContract.Model bindNoticeListModel(NoticeListModel model);
}
