// Stand-in for MVPArms (com.jess.arms): ImageConfig, the base of the image-loading requests passed to ImageLoader.
package com.jess.arms.http.imageloader;

import android.widget.ImageView;

/**
 * What to load and where; subclasses (e.g. the app's GlideImageConfig) add their own options.
 */
public class ImageConfig {
    protected String url;
    protected ImageView imageView;
    /** Placeholder drawable resource, 0 for none. */
    protected int placeholder;
    /** Drawable resource shown on failure, 0 for none. */
    protected int errorPic;

    public String getUrl() {
        return url;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public int getPlaceholder() {
        return placeholder;
    }

    public int getErrorPic() {
        return errorPic;
    }
}
