package com.app.lhcs.app.view.nineview;

import android.content.Context;
import android.widget.ImageView;

/**
 * Loads a picture url (or local file path) of a NineGridView cell into the cell's ImageView.
 */
public interface INineGridImageLoader {

    /** width/height are the cell size in px (0 when not known yet). */
    void displayNineGridImage(Context context, String url, ImageView imageView, int width, int height);
}
