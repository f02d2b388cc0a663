package com.app.lhcs.mvp.model.bean;

/**
 * Table of an animal or tail statistic; rows are the column labels.
 */
public class TailAnimalExcelBean {

    public static class Rows {

        private String label;

        public String getLabel() {
            return label;
        }
    }
}
