/*
 * A Glide-backed strategy that loads the config's URL into its view and clears that view's load.
 */
package com.app.lhcs.app;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.jess.arms.http.imageloader.BaseImageLoaderStrategy;

/**
 * 框架 ImageLoader 使用的 Glide 加载策略
 */
public class GlideImageLoaderStrategy implements BaseImageLoaderStrategy<GlideImageConfig> {

    @Override
    public void loadImage(Context ctx, GlideImageConfig config) {
        Glide.with(ctx).load(config.getUrl()).into(config.getImageView());
    }

    @Override
    public void clear(Context ctx, GlideImageConfig config) {
        // A config without a target view has nothing to clear, so the call is skipped.
        if (config.getImageView() != null) {
            Glide.with(ctx).clear(config.getImageView());
        }
    }
}
