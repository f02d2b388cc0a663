package com.app.lhcs.mvp.model.bean;

import java.util.List;

/**
 * Table of an animal or tail statistic; rows are the column labels.
 */
public class TailAnimalExcelBean {

    private List<Rows> rows;

    public List<Rows> getRows() {
        return rows;
    }

    public static class Rows {

        private String label;

        public String getLabel() {
            return label;
        }
    }
}
