/*
 * Formats numbers for display: fixed-decimal amounts through DecimalFormat, bean counts and type
 * labels, order status text, colored spans and Chinese numerals. toChineseNumber writes each
 * nonzero digit followed by its place unit and collapses runs of zeros. toChineseDecimal splits a
 * double's string form at the dot, reads the integer part with toChineseNumber and the fraction
 * digit by digit with toChineseDigits.
 */
package com.cysarex.ixlarex.utils;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import java.text.DecimalFormat;

/**
 * 价格、数字等 格式处理工具类
 */

public class PriceFormatter {
    private static String UNIT_SUFFIX = "kW";
    /**
     * Indexed by place from the right: toChineseNumber reads entry size-1-i for the digit at
     * position i, so the leading digit of a three-digit number gets 百.
     */
    static String[] CHINESE_UNITS = {"", "十", "百", "千", "万", "十万", "百万", "千万", "亿",
            "十亿", "百亿", "千亿", "万亿"};

    static char[] CHINESE_DIGITS = {'零', '一', '二', '三', '四', '五', '六', '七', '八', '九'};

    /**
     * 格式化千瓦文字
     *
     * @param number
     * @param context
     * @return
     */
    public static SpannableString formatKilowatt(double number, Context context) {
        // DecimalFormat rounds half-even by default, so 3.25 gives 3.2kW rather than 3.3kW.
        String text = formatOneDecimal(number) + UNIT_SUFFIX;
        return new SpannableString(text);
    }

    /**
     * 小数点后面保留两位小数
     *
     * @param price
     * @return
     */
    public static String formatTwoDecimals(double price) {
        // -0.0 also equals 0; assigning the literal 0 replaces it with +0.0, so the result is 0.00
        // rather than -0.00.
        if (price == 0) {
            price = 0;
        }
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(price);
    }

    /**
     * 小数点后面保留一位小数
     *
     * @param price
     * @return
     */
    public static String formatOneDecimal(double price) {
        if (price == 0) {
            price = 0;
        }
        DecimalFormat df = new DecimalFormat("0.0");
        return df.format(price);
    }

    public static int getColor(Context context, int colorId) {
        return ContextCompat.getColor(context, colorId);
    }

    /**
     * 将数字转化成中文
     */
    public static String toChineseNumber(int digits) {
        char[] nums = String.valueOf(digits).toCharArray();

        int size = nums.length;

        StringBuilder chinese = new StringBuilder();
        for (int i = 0; i < size; i++) {
            // A negative number fails here: the minus sign is parsed as a digit and
            // Integer.valueOf throws NumberFormatException.
            int c = Integer.valueOf("" + nums[i]);

            boolean zero = (c == 0);
            String unit = CHINESE_UNITS[size - 1 - i];

            // A zero is written only for the input 0 itself, or when the previous digit is nonzero
            // and a nonzero digit follows, so 105 gives 一百零五, 1005 gives one 零, and 10 drops its
            // trailing zero. The size check also keeps nums[i-1] from being read at index -1.
            if (zero) {
                // 连续的零只输出一个
                if (size == 1 || ('0' != nums[i - 1]
                        && new String(nums, i, size - i).replace("0", "").length() > 0)) {
                    chinese.append(CHINESE_DIGITS[c]);
                }
            } else {
                chinese.append(CHINESE_DIGITS[c]);
                chinese.append(unit);
            }
        }

        return chinese.toString();

    }

    /***
     * 将字符串设置颜色
     * start 开始
     * */
    public static SpannableString colorSpan(String mContent, int mColor, int start) {
        SpannableString builder = new SpannableString(mContent);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(mColor);
        // The color runs from start to the end of the text; start must lie between 0 and the
        // length or setSpan throws.
        builder.setSpan(colorSpan, start, mContent.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * 转成中文小数
     */

    public static String toChineseDecimal(double root) {
        String number = String.valueOf(root);
        int dots = number.indexOf(".");
        // 3.05 splits into 3 and 05; rem becomes 5, the one lost leading zero is restored as 零,
        // giving 三.零五, and 2.0 gives 二.零. Values that String.valueOf prints in E notation, or
        // whose fraction is too long for int, make Integer.valueOf throw.
        int dec = Integer.valueOf(number.substring(0, dots));
        String fraction = number.substring(dots + 1);
        int rem = Integer.valueOf(fraction);
        String leadingZeros = fraction.substring(0, fraction.length() - String.valueOf(rem).length())
                .replace('0', CHINESE_DIGITS[0]);

        return toChineseNumber(dec) + "." + leadingZeros + toChineseDigits(rem);

    }

    /**
     * 将数字转换原样输出（不转换位数）
     */
    public static String toChineseDigits(int digits) {

        char[] nums = String.valueOf(digits).toCharArray();

        int size = nums.length;


        StringBuilder chinese = new StringBuilder();
        for (int i = 0; i < size; i++) {

            int c = Integer.valueOf("" + nums[i]);
            chinese.append(CHINESE_DIGITS[c]);

        }

        return chinese.toString();

    }

    public static String formatPrice(String amount){
        DecimalFormat format = new DecimalFormat("0.00");
        // An empty or null amount formats as 0.00; non-numeric text throws NumberFormatException
        // from parseDouble.
        return format.format(TextUtils.isEmpty(amount) ? 0.0 : Double.parseDouble(amount));
    }

    /**
     * 格式化贝豆数量为整数
     * @param bee 贝豆数量
     * @return 格式化后的字符串，例如 "0 贝豆" 或 "16295 贝豆"
     */
    public static String formatBeans(double bee) {
        double beenumber = bee;
        // Same -0.0 handling as formatTwoDecimals; with no decimals, 0.4 prints 0 贝豆.
        if (beenumber == 0) {
            beenumber = 0.0;
        }
        DecimalFormat df = new DecimalFormat("0");
        return df.format(beenumber) + " 贝豆";
    }

    /**
     * 格式化金额为两位小数
     * @param amount 金额
     * @return 格式化后的字符串，例如 "0.00" 或 "123.45"
     */
    public static String formatAmount(double amount) {
        double number = amount;
        if (number == 0) {
            number = 0.0;
        }
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(number);
    }


    public static String formatYuan(double amount){
        double number = amount;
        if (number == 0) {
            number = 0.0;
        }
        DecimalFormat df = new DecimalFormat("￥0.00");
        return df.format(number);
    }

    /**
     * 格式化贝豆数量，数量为 0 时显示为免费，有数量才显示为 x 贝豆
     * @param beans 贝豆数量
     * @return 格式化后的字符串，例如 "免费" 或 "16295 贝豆"
     */
    public static String formatBeansOrFree(double beans) {
        // Only an exact zero is free: 0.4 skips this branch and rounds to 0 贝豆.
        if (beans == 0) {
            return "免费";
        }
        DecimalFormat df = new DecimalFormat("0");
        return df.format(beans) + " 贝豆";
    }


    public static String formatBeansByType(double beans, int type) {
        /**
         * 展示规则：
         * 1、type = 1 时显示 VIP
         * 2、type = 3 时显示免费
         * 3、其他 type 显示 x 贝豆（x 为 beans 的值）
         */
        if (type == 1) {
            return "VIP";
        } else if (type == 3) {
            return "免费";
        } else {
            // type 为其他值时，返回 x 贝豆
            double number = beans;
            // Same -0.0 handling as formatTwoDecimals, so the value prints as 0 贝豆 rather than -0
            // 贝豆.
            if (number == 0) {
                number = 0.0;
            }
            DecimalFormat df = new DecimalFormat("0");
            return df.format(number) + " 贝豆";
        }
    }


    /**
     * 根据订单状态值返回对应的状态文字描述
     * @param status 订单状态值
     * @return 对应的状态文字，如果状态值无效则返回空字符串
     */
    public static String formatOrderStatus(int status) {
        switch (status) {
            case 0:
                return "待付款";
            case 1:
                return "待发货";
            case 2:
                return "待收货";
            case 3:
                return "待评价";
            case 4:
                return "已完成";
            default:
                return "";
        }
    }

}
