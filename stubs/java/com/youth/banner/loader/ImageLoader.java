// Stand-in for Banner 1.4 (com.youth.banner): the app's hook that fills each banner page's ImageView.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    /** Loads one banner entry (whatever was given to Banner.setImages) into the page's view. */
    public abstract void displayImage(Context context, Object path, ImageView imageView);

    /** The view of one page; a plain ImageView unless overridden. */
    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
