/*
 * Static, stateless helpers that validate amount strings and format numbers through DecimalFormat
 * and BigDecimal; most of them swallow failures and return an empty string or the input instead.
 */
package com.rennorel.rennorel.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MoneyUtil {
    /**
     * Accepts "12", "12.50", a lone "0", or one digit, a dot and one or two decimals such as
     * "0.05"; rejects "05", "1." and "1.234".
     */
    public static boolean setMoney(String money){
        String reg = "(^[1-9](\\d+)?(\\.\\d{1,2})?$)|(^(0){1}$)|(^\\d\\.\\d{1,2}?$)";
        Pattern pattern = Pattern.compile(reg);
        Matcher matcher =pattern.matcher(money);
        return matcher.matches();
    }

    public static String format(int value){
        String s;
        try {
            // Groups by threes with no decimals: 1234567 gives "1,234,567".
            DecimalFormat nf = new DecimalFormat(",###.##");
            s = nf.format(value);
        }catch (Exception e){
            e.printStackTrace();
            s = "";
        }

        return s;
    }

    public static String format(Double value){
        String s;
        try {
            // 0.456 gives "0.46" and 1234.5 gives "1,234.5"; a failure, such as a null value,
            // yields "".
            DecimalFormat nf = new DecimalFormat(",##0.##");
            s = nf.format(value);
        }catch (Exception e){
            e.printStackTrace();
            s = "";
        }

        return s;
    }

    public static String format(BigDecimal value){
        String s;
        try {
            DecimalFormat nf = new DecimalFormat(",##0.##");
            s = nf.format(value);
        }catch (Exception e){
            e.printStackTrace();
            s = "";
        }

        return s;
    }

    /**
     * Unparsable input is returned unchanged.
     */
    public static String format(String value){
        try {
            DecimalFormat nf = new DecimalFormat(",##0.##");
            value = nf.format(new BigDecimal(value));
        }catch (Exception e){

        }

        return value;
    }

    public static String formatPercent(String value){

        try {
            // Truncates toward zero to one decimal of percent: "0.12345" becomes about 123.45,
            // then 123, then 12.3.
            double percent = Double.parseDouble(value) * 1000;
            percent = (percent - (percent % 1)) / 10;
            DecimalFormat nf = new DecimalFormat("##0.#");
            value = nf.format(new BigDecimal(percent));
        }catch (Exception e){

        }
        // "0.5" formats to "50" and is returned as "50.0".
        if(!value.contains(".")){
            value += ".0";
        }
        return value;
    }

    public static String formatMoney(String value){

        try {
            // Truncates to cents in decimal: "12.345" → "12.34", "19.90" → "19.90", "12" → "12.00".
            value = new BigDecimal(value).setScale(2, BigDecimal.ROUND_DOWN).toPlainString();
        }catch (Exception e){

        }
        // setScale already adds ".00" to whole numbers, so this step only changes unparsable
        // input.
        if(!value.contains(".")){
            value += ".00";
        }
        return value;
    }

    /**
     * 5 gives "5.00".
     */
    public static String doubleToString(double num){
        //使用0.00不足位补0，#.##仅保留有效位
        return new DecimalFormat("0.00").format(num);
    }

    /**
     * 1234.5 gives "1,234.50".
     */
    public static String doubleToMoneyString(double num){
        //使用0.00不足位补0，#.##仅保留有效位
        return new DecimalFormat("#,##0.00").format(num);
    }
}
