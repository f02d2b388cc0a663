/*
 * Holds two option lists that share the ListBean type. Each item's select int is the only value
 * that can change after loading.
 */
package com.app.lhcs.mvp.model.bean;

import java.util.List;

/** Options of an expert guess, read from an asset file. */
public class ExpertGuessChooseBean {

    private List<ListBean> animalList;
    private List<ListBean> numberList;

    public List<ListBean> getAnimalList() {
        return animalList;
    }

    public List<ListBean> getNumberList() {
        return numberList;
    }

    public static class ListBean {

        private String name;
        /**
         * This is an int rather than a boolean, so a toggle has to write 1 or 0 explicitly, and
         * any other value has no stated meaning.
         */
        private int select;  // 1 selected, 0 not

        public String getName() {
            return name;
        }

        public int getSelect() {
            return select;
        }

        public void setSelect(int select) {
            this.select = select;
        }
    }
}
