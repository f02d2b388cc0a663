/*
 * Keeps two lists of selectable lines, each line with a name, a url and a selected flag.
 */
package com.app.lhcs.mvp.model.bean;

import java.util.List;

/** Selectable API and chat-socket lines. */
public class ChoseLines {

    private List<Lines> apiLineList;
    private List<Lines> lotteryLineList;

    public List<Lines> getApiLineList() {
        return apiLineList;
    }

    public List<Lines> getLotteryLineList() {
        return lotteryLineList;
    }

    public static class Lines {

        private String name;
        private String url;
        /**
         * selected is the only mutable field, and nothing here keeps just one line selected per
         * list, so the caller must clear the others when it selects one.
         */
        private boolean selected;

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
