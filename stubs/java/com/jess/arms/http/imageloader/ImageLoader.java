// Stand-in for MVPArms (com.jess.arms): ImageLoader, hands image requests to the configured BaseImageLoaderStrategy.
package com.jess.arms.http.imageloader;

import android.content.Context;

import androidx.annotation.Nullable;

import com.jess.arms.utils.Preconditions;

/**
 * Facade over the strategy given to {@code GlobalConfigModule.Builder.imageLoaderStrategy(..)};
 * the strategy can be swapped at run time.
 */
public final class ImageLoader {
    @Nullable
    private BaseImageLoaderStrategy mStrategy;

    public ImageLoader(@Nullable BaseImageLoaderStrategy strategy) {
        this.mStrategy = strategy;
    }

    @SuppressWarnings("unchecked")
    public <T extends ImageConfig> void loadImage(Context context, T config) {
        strategy().loadImage(context, config);
    }

    @SuppressWarnings("unchecked")
    public <T extends ImageConfig> void clear(Context context, T config) {
        strategy().clear(context, config);
    }

    public void setLoadImgStrategy(BaseImageLoaderStrategy strategy) {
        this.mStrategy = Preconditions.checkNotNull(strategy, "strategy cannot be null");
    }

    @Nullable
    public BaseImageLoaderStrategy getLoadImgStrategy() {
        return mStrategy;
    }

    private BaseImageLoaderStrategy strategy() {
        return Preconditions.checkNotNull(mStrategy,
                "Please implement BaseImageLoaderStrategy and call GlobalConfigModule.Builder#imageLoaderStrategy(BaseImageLoaderStrategy) in the applyOptions method of ConfigModule");
    }
}
