package com.app.lhcs.app.utils.glide;

import android.content.Context;
import android.widget.ImageView;

import com.app.lhcs.R;
import com.app.lhcs.app.view.nineview.INineGridImageLoader;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads the pictures of a NineGridView cell (url or local path) with Glide, centre-cropped, with
 * the app's placeholder and error pictures.
 */
public class GlideImageLoader implements INineGridImageLoader {

    @Override
    public void displayNineGridImage(Context context, String url, ImageView imageView, int width, int height) {
        RequestOptions options = new RequestOptions()
                .transform(new CenterCrop())
                .placeholder(R.mipmap.ic_placeholder)
                .error(R.mipmap.ic_error);
        if (width > 0 && height > 0) {
            options = options.override(width, height);
        }
        Glide.with(context).load(url).apply(options).into(imageView);
    }
}
