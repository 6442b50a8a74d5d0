/*
 * Number and span formatting for prices and counts: DecimalFormat patterns turn doubles into fixed
 * or trimmed decimals, and Spannable helpers enlarge, strike through or color parts of a string.
 */
package com.cysarex.app.c2c.util;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;

import java.text.DecimalFormat;

public class TextFormatter {
    public static String formatDecimal(double num) {
        // Keeps at most two decimals and drops trailing zeros, e.g. 3.50 gives "3.5" and 2.0 gives
        // "2"; DecimalFormat rounds half-even.
        return new DecimalFormat("###.##").format(num);
    }

    public static String formatOneDecimal(double value) {
        DecimalFormat df = new DecimalFormat("0.0");
        // turns -0.0 into 0.0
        if (value == 0) {
            value = 0;
        }
        return df.format(value);
    }

    public static String formatTwoDecimals(double value) {
        DecimalFormat df = new DecimalFormat("0.00");
        // turns -0.0 into 0.0
        if (value == 0) {
            value = 0;
        }
        return df.format(value);
    }

    public static String formatPriceTwoDecimals(double value) {
        // Zero short-circuits to "0.0" with one decimal, while other values get two, e.g. 3.456
        // gives "3.46".
        if(value == 0) return "0.0";
        DecimalFormat df = new DecimalFormat("#0.00");
        return df.format(value);
    }

    public static String formatFourDecimals(double value) {
        // Same zero shortcut; other values get four decimals, e.g. 1.5 gives "1.5000".
        if(value == 0) return "0.0";
        DecimalFormat df = new DecimalFormat("#0.0000");
        return df.format(value);
    }

    public static String formatYuan(double value) {
        DecimalFormat df = new DecimalFormat("￥0.00");
        // turns -0.0 into 0.0
        if (value == 0) {
            value = 0;
        }
        return df.format(value);
    }

    public static SpannableStringBuilder emphasizeIntegerPart(String value) {
        SpannableStringBuilder spannableString = new SpannableStringBuilder(value);
        // A zero-length span at scale 1, which leaves the size unchanged.
        spannableString.setSpan(new RelativeSizeSpan(1f), 0, 0, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        // Enlarges from index 1 up to the dot, skipping the first character such as a currency
        // sign: "￥12.50" enlarges "12". Text without "." makes indexOf return -1 and setSpan
        // throw.
        spannableString.setSpan(new RelativeSizeSpan(1.3f), 1, value.indexOf("."), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return spannableString;
    }

    public static SpannableStringBuilder strikeThrough(String oldPrice) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(oldPrice);
        ssb.setSpan(new StrikethroughSpan(), 0, ssb.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return ssb;
    }

    public static SpannableString colorFromIndex(String str, int index) {
        return colorText(str, index, "#ff5500");
    }

    public static SpannableString colorText(String str, int index, String color) {
        SpannableString spanString = new SpannableString(str);
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor(color));
        // Colors from index to the end; an index beyond the length makes setSpan throw.
        spanString.setSpan(span, index, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanString;
    }

    public static SpannableString colorSpan(String text, int start, int end, int color) {
        SpannableString ss = new SpannableString(text);
        ForegroundColorSpan span = new ForegroundColorSpan(color);
        ss.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    public static String formatCount(int count) {
        double result;
        if (count >= 10000) {
            // Counts from 10000 are shown in units of 万: 12345 becomes 1.2345, formatted as
            // "1.23万"; smaller counts print as they are.
            result = count / 10000f;
            return formatDecimal(result) + "万";
        } else {
            return "" + count;
        }
    }
}
