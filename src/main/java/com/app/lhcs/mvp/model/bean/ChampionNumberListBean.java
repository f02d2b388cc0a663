package com.app.lhcs.mvp.model.bean;

/** One selectable period of the historical champion list. */
public class ChampionNumberListBean {

    private int number;
    private String title;

    public int getNumber() {
        return number;
    }

    public String getTitle() {
        return title;
    }
}
