package com.app.lhcs.di.module;

import com.app.lhcs.mvp.contract.LiuheGalleryContract;
import com.app.lhcs.mvp.model.LiuheGalleryModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger module holding only the LiuheGallery Model binding.
 */
@Module
public abstract class LiuheGalleryModule {

    /**
     * The Model interface resolves to LiuheGalleryModel.
     */
    @Binds
    abstract LiuheGalleryContract.Model bindLiuheGalleryModel(LiuheGalleryModel model);
}
