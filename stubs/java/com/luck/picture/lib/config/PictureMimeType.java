// Stand-in for PictureSelector 2.x (com.luck.picture.lib): media type choices for openGallery /
// openCamera and the mapping between them and MIME types.
package com.luck.picture.lib.config;

public final class PictureMimeType {

    private PictureMimeType() {
    }

    public static int ofAll() {
        return PictureConfig.TYPE_ALL;
    }

    public static int ofImage() {
        return PictureConfig.TYPE_IMAGE;
    }

    /** The media type of a MIME type such as "image/jpeg" (TYPE_IMAGE when unknown). */
    public static int isPictureType(String pictureType) {
        if (pictureType == null) {
            return PictureConfig.TYPE_IMAGE;
        }
        if (pictureType.startsWith("video")) {
            return PictureConfig.TYPE_VIDEO;
        }
        if (pictureType.startsWith("audio")) {
            return PictureConfig.TYPE_AUDIO;
        }
        return PictureConfig.TYPE_IMAGE;
    }

    /** The MIME filter used to ask the system for a media type. */
    public static String filterOf(int mimeType) {
        switch (mimeType) {
            case PictureConfig.TYPE_IMAGE:
                return "image/*";
            default:
                return "*/*";
        }
    }
}
