package com.app.lhcs.mvp.model.bean;

/**
 * One cell of the comment picture picker: a local picture path, or the "add" cell.
 */
public class ImgSelectBean {

    private String img;
    private boolean add;

    public ImgSelectBean(String img) {
        this.img = img;
    }

    public ImgSelectBean(boolean add) {
        this.add = add;
    }

    public String getImg() {
        return img;
    }

    public boolean isAdd() {
        return add;
    }
}
