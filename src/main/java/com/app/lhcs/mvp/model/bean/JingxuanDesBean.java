package com.app.lhcs.mvp.model.bean;

/**
 * Description of an expert betting activity (app/expert/activity/betting/description), shown by
 * ExpertGuessDetailActivity.
 */
public class JingxuanDesBean {

    private String title;
    private String description;  // plain text, one rule per line

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
