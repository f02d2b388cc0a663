package com.app.lhcs.mvp.model.bean;

/** One choice of points multiplier in the guess order page. */
public class ChoseJF {

    private String count;
    private boolean selected;

    public ChoseJF(String count, boolean selected) {
        this.count = count;
        this.selected = selected;
    }

    public String getCount() {
        return count;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
