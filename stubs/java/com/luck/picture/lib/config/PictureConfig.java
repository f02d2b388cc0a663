// Stand-in for PictureSelector 2.x (com.luck.picture.lib): selection modes, media types and the
// usual request code.
package com.luck.picture.lib.config;

public final class PictureConfig {

    /** One item at most. */
    public static final int SINGLE = 1;
    /** Several items, up to maxSelectNum. */
    public static final int MULTIPLE = 2;

    public static final int TYPE_ALL = 0;
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;
    public static final int TYPE_AUDIO = 3;

    /** A request code callers commonly pass to forResult. */
    public static final int CHOOSE_REQUEST = 188;

    private PictureConfig() {
    }
}
