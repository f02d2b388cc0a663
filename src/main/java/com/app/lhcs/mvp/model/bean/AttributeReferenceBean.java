/*
 * Holds four named reference tables that tie lottery numbers to attributes. The colour, zodiac and
 * five-element tables each hold named groups of BaseList entries, a number with its colour code,
 * while the animal-type table holds named groups of plain strings. Every field is reached only
 * through a getter and has no initializer, so a list that was never filled stays null rather than
 * empty.
 */
package com.app.lhcs.mvp.model.bean;

import java.util.List;

/** Reference tables of number attributes: colours, zodiacs, five elements, animal types. */
public class AttributeReferenceBean {

    private List<ColorList> colorList;
    private List<ShengxiaoList> shengxiaoList;
    private List<WuxingList> wuxingList;
    private List<AnimalTypeList> animalTypeList;

    public List<ColorList> getColorList() {
        return colorList;
    }

    public List<ShengxiaoList> getShengxiaoList() {
        return shengxiaoList;
    }

    public List<WuxingList> getWuxingList() {
        return wuxingList;
    }

    public List<AnimalTypeList> getAnimalTypeList() {
        return animalTypeList;
    }

    public static class ColorList {

        private String name;
        private List<BaseList> list;

        public String getName() {
            return name;
        }

        public List<BaseList> getList() {
            return list;
        }
    }

    public static class ShengxiaoList {

        private String name;
        private List<BaseList> list;

        public String getName() {
            return name;
        }

        public List<BaseList> getList() {
            return list;
        }
    }

    public static class WuxingList {

        private String name;
        private List<BaseList> list;

        public String getName() {
            return name;
        }

        public List<BaseList> getList() {
            return list;
        }
    }

    public static class AnimalTypeList {

        private String name;
        /**
         * Unlike the other three tables, entries here are bare strings with no colour code, so
         * code that handles the tables through BaseList cannot treat this one the same way.
         */
        private List<String> list;

        public String getName() {
            return name;
        }

        public List<String> getList() {
            return list;
        }
    }

    /** One number with its ball colour. */
    public static class BaseList {

        /**
         * The number is held as text, so comparing or sorting numbers needs parsing first.
         */
        private String number;
        private int color;  // 1 red, 2 blue, 3 green

        public String getNumber() {
            return number;
        }

        public int getColor() {
            return color;
        }
    }
}
