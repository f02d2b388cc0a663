package com.app.lhcs.mvp.model.bean;

import java.util.List;

/**
 * Lovers' numbers tool result (app/tool/loversNumber): the numbers and zodiac worked out for a
 * couple's names on one day, or today's general code when no names were sent.
 */
public class LoveCodeBean {

    private String title;
    private List<String> numbers;   // two-digit numbers, e.g. "08"
    private String animal;  // zodiac of the first number
    private String content;

    public String getTitle() {
        return title;
    }

    public List<String> getNumbers() {
        return numbers;
    }

    public String getAnimal() {
        return animal;
    }

    public String getContent() {
        return content;
    }
}
