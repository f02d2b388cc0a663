/*
 * Holds a draw query result as two lists. Rows gives the column labels, reusing
 * TailAnimalExcelBean.Rows. Rols gives one entry per period: its year and term, six normal values
 * and a special value, each a NormalBean with a highlight flag. All fields are read-only.
 */
package com.app.lhcs.mvp.model.bean;

import java.util.List;

/**
 * Result of the draw query tool: the column labels and one row per period.
 */
public class QueryToolBean {

    /**
     * Nothing here checks that the number of labels matches the eight columns of a Rols entry.
     */
    private List<TailAnimalExcelBean.Rows> rows;
    private List<Rols> rols;

    public List<TailAnimalExcelBean.Rows> getRows() {
        return rows;
    }

    public List<Rols> getRols() {
        return rols;
    }

    public static class Rols {

        /**
         * A period is fixed at six normal values plus one special value; a period with a different
         * count has no place here.
         */
        private String yearAndTerm;
        private NormalBean normal1;
        private NormalBean normal2;
        private NormalBean normal3;
        private NormalBean normal4;
        private NormalBean normal5;
        private NormalBean normal6;
        private NormalBean special;

        public String getYearAndTerm() {
            return yearAndTerm;
        }

        public NormalBean getNormal1() {
            return normal1;
        }

        public NormalBean getNormal2() {
            return normal2;
        }

        public NormalBean getNormal3() {
            return normal3;
        }

        public NormalBean getNormal4() {
            return normal4;
        }

        public NormalBean getNormal5() {
            return normal5;
        }

        public NormalBean getNormal6() {
            return normal6;
        }

        public NormalBean getSpecial() {
            return special;
        }
    }

    public static class NormalBean {

        private String value;
        /**
         * Any other value, including the default 0, means not matched.
         */
        private int red; // 1 when the value matches the query

        public String getValue() {
            return value;
        }

        public int getRed() {
            return red;
        }
    }
}
