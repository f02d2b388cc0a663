// Stand-in for PictureSelector 2.x (com.luck.picture.lib): one picked media item. getPath() is the
// original (a file path, or a content:// URI string when the system gives no file); a compressed
// copy, when made, is in getCompressPath().
package com.luck.picture.lib.entity;

import com.luck.picture.lib.config.PictureConfig;

import java.io.Serializable;

public class LocalMedia implements Serializable {

    private String path;
    private String compressPath;
    private boolean compressed;
    private int mimeType = PictureConfig.TYPE_IMAGE;
    private String pictureType = "";
    private int width;
    private int height;
    private long size;

    public LocalMedia() {
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    public boolean isCompressed() {
        return compressed;
    }

    public void setCompressed(boolean compressed) {
        this.compressed = compressed;
    }

    /** PictureConfig.TYPE_IMAGE / TYPE_VIDEO / TYPE_AUDIO. */
    public int getMimeType() {
        return mimeType;
    }

    public void setMimeType(int mimeType) {
        this.mimeType = mimeType;
    }

    /** The MIME type, e.g. "image/jpeg". */
    public String getPictureType() {
        return pictureType;
    }

    public void setPictureType(String pictureType) {
        this.pictureType = pictureType;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    /** Size in bytes, 0 when unknown. */
    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
