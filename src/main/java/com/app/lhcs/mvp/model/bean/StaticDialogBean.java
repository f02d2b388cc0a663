package com.app.lhcs.mvp.model.bean;

import java.util.List;

/**
 * Entries of the statistics dialog, read from the asset statistical_dialog.json.
 */
public class StaticDialogBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String detail_title;
        private String bg; // mipmap name of the entry's icon

        public String getDetail_title() {
            return detail_title;
        }

        public String getBg() {
            return bg;
        }
    }
}
