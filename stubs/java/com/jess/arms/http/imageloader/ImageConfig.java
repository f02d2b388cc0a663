// Stand-in for MVPArms (com.jess.arms): ImageConfig, the base of the app's image-loading requests (GlideImageConfig).
package com.jess.arms.http.imageloader;

import android.widget.ImageView;

/**
 * What to load and where; subclasses (e.g. the app's GlideImageConfig) add their own options.
 */
public class ImageConfig {
    protected String url;
    protected ImageView imageView;

    public String getUrl() {
        return url;
    }

    public ImageView getImageView() {
        return imageView;
    }
}
