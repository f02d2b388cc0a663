package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.LiuheGalleryDetailContract;
import com.app.lhcs.mvp.model.LiuheGalleryDetailModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the LiuheGalleryDetail Model binding.
 */
@Module
public abstract class LiuheGalleryDetailModule {

    /**
     * The Model interface resolves to LiuheGalleryDetailModel.
     */
    @Binds
    abstract LiuheGalleryDetailContract.Model bindLiuheGalleryDetailModel(LiuheGalleryDetailModel model);
}
