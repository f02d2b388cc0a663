/*
 * Helpers classify a lottery number string by looking it up in the shared maps table or by testing
 * its size and parity, pick random subsets of numbers and build the list of ball labels. The
 * numeric checks in checkInter guard the lookup and classification methods, which return an empty
 * string for non-numeric, zero or negative input instead of throwing. getSysYear works out which
 * year a draw number belongs to around the turn of the year.
 */
package com.app.lhcs.app.utils;

import android.content.Context;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Random;

//开奖辅助工具类
public class OpenLotterutils {

    /**
     * Row number-1 holds the entries for ball number; getShengXiao reads column 0 and getwuXing
     * column 1. It starts empty and is filled elsewhere, so until then both lookups return "".
     */
    public static List<List<String>> maps = new ArrayList<>();

    /**
     * True exactly when parseInt accepts the string; the instanceof test is always true once
     * parsing succeeds, so the result depends only on the exception.
     */
    public static boolean checkInter(String str) {
        boolean result = false;
        try {
            result = Integer.valueOf(Integer.parseInt(str)) instanceof Integer;
        } catch (NumberFormatException e) {
        }
        return result;
    }

    //根据number，返回wuxing
    public static String getwuXing(Context context,String number){
        if(!checkInter(number)){
            return "";
        }
        if(maps.isEmpty()){
            return "";
        }
        if(Integer.valueOf(number)<=0){
            return "";
        }
        // Numbers are 1-based, so "01" reads row 0.
        return maps.get(Integer.valueOf(number)-1).get(1);
    }

    //根据number，返回生肖
    public static String getShengXiao(Context context,String number){
        if(!checkInter(number)){
            return "";
        }
        if(maps.isEmpty()){
            return "";
        }
        if(Integer.valueOf(number)<=0){
            return "";
        }
        return maps.get(Integer.valueOf(number)-1).get(0);
    }

    //大小盘分类规则
    public static String getDaxiao(String number){
        if(!checkInter(number)){
            return "";
        }
        if(Integer.valueOf(number)<=0){
            return "";
        }
        // Splits at 25: "25" and above get the first label, "01" to "24" the second.
        if(Integer.valueOf(number)>=25){
            return "\u5927";
        }else{
            return "\u5c0f";
        }

    }

    //单双规则
    public static String getDanshuang(String number){
        if(!checkInter(number)){
            return "";
        }
        if(Integer.valueOf(number)<=0){
            return "";
        }
        // Even numbers get the first label, odd ones the second, e.g. "08" is even.
        if(istwotimes(Integer.valueOf(number))){
            return "\u96d9";
        }else{
            return "\u55ae";
        }
    }

    //获取系统时间，如 开奖期号01  1）如遇跨年时间，则 01期号规则为 第2年年份+01。2） 非跨年，则返回系统年份
    public static String getSysYear(String number){
        Calendar calendar = Calendar.getInstance();
        String year = String.valueOf(calendar.get(Calendar.YEAR));
        // Calendar.MONTH counts from 0, so "11" means December.
        String month = String.valueOf(calendar.get(Calendar.MONTH));
        if(month.equals("11")){
            // Only parsed in December; a non-numeric number throws NumberFormatException there but
            // not in other months.
            if(Integer.valueOf(number) == 1){
                return String.valueOf(Integer.parseInt(year) + 1);
            }else{
                return year;
            }
        }else{
            return year;
        }
    }

    public static String getNowYears(){
        Calendar calendar = Calendar.getInstance();
        String year = String.valueOf(calendar.get(Calendar.YEAR));
        return year;
    }

    public static boolean istwotimes(int number){
        return number%2 == 0;
    }

    /**
     * Draws num distinct positions without replacement by removing each pick from a working copy,
     * e.g. num 2 from {5,6,7} never picks the same slot twice. Returns null when num exceeds
     * arr.length and an empty array for 0; equal values in arr can still repeat.
     */
    public static Integer[] getRandomArray(int num, Integer[] arr) {
        List list = new ArrayList();
        for (int i = 0; i < arr.length; i++) {
            list.add(arr[i]);
        }
        int n = 0, index = 0;
        Random rand = new Random();
        // 获取一个长度为num的数组;
        if(num > list.size()){
            return null;
        }
        Integer[] result2 = new Integer[num];
        while (n < num) {
            index = rand.nextInt(list.size());
            result2[n] = (Integer) list.get(index);
            list.remove(index);
            n++;
        }

        return result2;
    }

    //获取01到49
    public static List<String> getAllNumberStringList(){
        List<String> all_number_list = new ArrayList<>();
        // Pads 1 to 9 with a leading zero, giving 49 labels "01" to "49".
        for(int i = 1;i<= 49; i++){
            if(i < 10){
                all_number_list.add("0" + i);
            }else{
                all_number_list.add(i + "");
            }
        }
        return all_number_list;
    }

    public static void setEmptyXXlView(ImageView xxl_one, ImageView xxl_two, ImageView xxl_three, ImageView xxl_four, ImageView xxl_five, ImageView xxl_six){
    }
}
