package com.app.lhcs.mvp.model.bean;

import java.io.Serializable;

/**
 * One picture of a comment; lists of them go to the picture viewer as an extra.
 */
public class PictureBean implements Serializable {

    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }
}
