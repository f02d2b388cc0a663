/*
 * Holds two addresses of one post picture, imageUrl and pictureUrl, as text; getters only.
 */
package com.app.lhcs.mvp.model.bean;

/**
 * One picture of a post.
 */
public class MasterPostPictureListBean {

    private String imageUrl;
    private String pictureUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }
}
