/*
 * Wraps a response that carries a status envelope (code, msg, subCode, subMsg, success,
 * serverTime) around a data object. The data object groups numbers into eleven categories. Each
 * category is a list of NumberBaseBean entries, and each entry pairs a name with a list of number
 * strings. Both nested classes are inner (non-static), so their instances need an enclosing
 * NumberToolsBean. None of the envelope fields is derived from another, so success and code can
 * disagree if they are set that way.
 */
package com.app.lhcs.mvp.model.bean;

import java.util.List;

public class NumberToolsBean {

    /**
     * code and the secondary subCode and subMsg are stored side by side, with no rule linking
     * them.
     */
    private int code;
    private NumberToolsDataBean data;
    private String msg;
    /**
     * A long, which can hold millisecond-scale timestamps beyond the int range.
     */
    private long serverTime;
    private int subCode;
    private String subMsg;
    /**
     * Defaults to false, so an envelope whose success was never set reads as unsuccessful.
     */
    private boolean success;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public NumberToolsDataBean getData() {
        return data;
    }

    public void setData(NumberToolsDataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public long getServerTime() {
        return serverTime;
    }

    public void setServerTime(long serverTime) {
        this.serverTime = serverTime;
    }

    public int getSubCode() {
        return subCode;
    }

    public void setSubCode(int subCode) {
        this.subCode = subCode;
    }

    public String getSubMsg() {
        return subMsg;
    }

    public void setSubMsg(String subMsg) {
        this.subMsg = subMsg;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Each of the eleven lists can be null independently. A caller must null-check whichever
     * category it reads, because filling one list says nothing about the others.
     */
    public class NumberToolsDataBean {
        /**
         * Every category uses the same NumberBaseBean shape. The field a list is stored in is the
         * only thing that tells one category from another.
         */
        private List<NumberBaseBean> segment;
        private List<NumberBaseBean> animal;
        private List<NumberBaseBean> animalType;
        private List<NumberBaseBean> bigSmall;
        private List<NumberBaseBean> bigSmallEventOdd;
        private List<NumberBaseBean> color;
        private List<NumberBaseBean> eventOdd;
        private List<NumberBaseBean> eventOddColor;
        private List<NumberBaseBean> head;
        private List<NumberBaseBean> tail;
        private List<NumberBaseBean> wuxing;

        public List<NumberBaseBean> getSegment() {
            return segment;
        }

        public void setSegment(List<NumberBaseBean> segment) {
            this.segment = segment;
        }

        public List<NumberBaseBean> getAnimal() {
            return animal;
        }

        public void setAnimal(List<NumberBaseBean> animal) {
            this.animal = animal;
        }

        public List<NumberBaseBean> getAnimalType() {
            return animalType;
        }

        public void setAnimalType(List<NumberBaseBean> animalType) {
            this.animalType = animalType;
        }

        public List<NumberBaseBean> getBigSmall() {
            return bigSmall;
        }

        public void setBigSmall(List<NumberBaseBean> bigSmall) {
            this.bigSmall = bigSmall;
        }

        public List<NumberBaseBean> getBigSmallEventOdd() {
            return bigSmallEventOdd;
        }

        public void setBigSmallEventOdd(List<NumberBaseBean> bigSmallEventOdd) {
            this.bigSmallEventOdd = bigSmallEventOdd;
        }

        public List<NumberBaseBean> getColor() {
            return color;
        }

        public void setColor(List<NumberBaseBean> color) {
            this.color = color;
        }

        public List<NumberBaseBean> getEventOdd() {
            return eventOdd;
        }

        public void setEventOdd(List<NumberBaseBean> eventOdd) {
            this.eventOdd = eventOdd;
        }

        public List<NumberBaseBean> getEventOddColor() {
            return eventOddColor;
        }

        public void setEventOddColor(List<NumberBaseBean> eventOddColor) {
            this.eventOddColor = eventOddColor;
        }

        public List<NumberBaseBean> getHead() {
            return head;
        }

        public void setHead(List<NumberBaseBean> head) {
            this.head = head;
        }

        public List<NumberBaseBean> getTail() {
            return tail;
        }

        public void setTail(List<NumberBaseBean> tail) {
            this.tail = tail;
        }

        public List<NumberBaseBean> getWuxing() {
            return wuxing;
        }

        public void setWuxing(List<NumberBaseBean> wuxing) {
            this.wuxing = wuxing;
        }
    }

    /**
     * An inner class with no logic of its own: it holds a label and the numbers filed under it.
     */
    public class NumberBaseBean {
        private String name;
        /**
         * The numbers are Strings, so formatting is kept exactly; for example "01" stays "01"
         * instead of becoming the int 1.
         */
        private List<String> numberList;

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setNumberList(List<String> numberList) {
            this.numberList = numberList;
        }

        public List<String> getNumberList() {
            return numberList;
        }
    }


}
