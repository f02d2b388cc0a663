package com.app.lhcs.mvp.model.bean;

/**
 * Statistics summary of one year's draws (app/stat/summary): how many draws, the latest one, and
 * how the special numbers (特码) of the year fell.
 */
public class InfoStatisticsBean {

    private int year;
    private int total;              // draws of the year so far
    private String lastPeriod;      // "058"
    private String lastDate;        // "2025-06-03"
    private String hotNumber;       // special number drawn most often, "08"
    private int hotCount;
    private String coldNumber;      // number (1-49) not drawn as special for the longest
    private int coldMissing;        // draws since it last was the special number
    private String hotAnimal;       // zodiac of the special number, most often
    private int hotAnimalCount;
    private int odd;
    private int even;
    private int big;                // 25 and above
    private int small;
    private int red;
    private int blue;
    private int green;

    public int getYear() {
        return year;
    }

    public int getTotal() {
        return total;
    }

    public String getLastPeriod() {
        return lastPeriod;
    }

    public String getLastDate() {
        return lastDate;
    }

    public String getHotNumber() {
        return hotNumber;
    }

    public int getHotCount() {
        return hotCount;
    }

    public String getColdNumber() {
        return coldNumber;
    }

    public int getColdMissing() {
        return coldMissing;
    }

    public String getHotAnimal() {
        return hotAnimal;
    }

    public int getHotAnimalCount() {
        return hotAnimalCount;
    }

    public int getOdd() {
        return odd;
    }

    public int getEven() {
        return even;
    }

    public int getBig() {
        return big;
    }

    public int getSmall() {
        return small;
    }

    public int getRed() {
        return red;
    }

    public int getBlue() {
        return blue;
    }

    public int getGreen() {
        return green;
    }
}
