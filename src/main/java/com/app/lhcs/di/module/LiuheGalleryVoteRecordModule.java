package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.LiuheGalleryVoteRecordContract;
import com.app.lhcs.mvp.model.LiuheGalleryVoteRecordModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the LiuheGalleryVoteRecord Model binding.
 */
@Module
public abstract class LiuheGalleryVoteRecordModule {

    /**
     * The Model interface resolves to LiuheGalleryVoteRecordModel.
     */
    @Binds
    abstract LiuheGalleryVoteRecordContract.Model bindLiuheGalleryVoteRecordModel(LiuheGalleryVoteRecordModel model);
}
