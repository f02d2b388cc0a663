package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.NoticeContract;
import com.app.lhcs.mvp.model.NoticeModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the Notice Model binding.
 */
@Module
public abstract class NoticeModule {

    @Binds
    abstract NoticeContract.Model bindNoticeModel(NoticeModel model);
}
