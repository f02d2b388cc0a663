/*
 * Describes one recommended gallery picture by its id, name and picture url, all held as strings
 * and read-only after creation.
 */
package com.app.lhcs.mvp.model.bean;

/**
 * One recommended gallery picture.
 */
public class PictureRecommend {

    private String pictureId;
    private String name;
    private String pictureUrl;

    public String getPictureId() {
        return pictureId;
    }

    public String getName() {
        return name;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }
}
