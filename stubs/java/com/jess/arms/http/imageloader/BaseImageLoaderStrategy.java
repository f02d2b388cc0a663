// Stand-in for MVPArms (com.jess.arms): BaseImageLoaderStrategy, the interface of the app's image-loading engine (GlideImageLoaderStrategy).
package com.jess.arms.http.imageloader;

import android.content.Context;

import androidx.annotation.Nullable;

public interface BaseImageLoaderStrategy<T extends ImageConfig> {
    void loadImage(@Nullable Context context, @Nullable T config);

    void clear(@Nullable Context context, @Nullable T config);
}
