package com.cysarex.ixlarex.utils;

import android.text.TextUtils;

import java.text.DecimalFormat;

public class PriceFormatter2 {

    /**
     * A null or empty amount prints "0.00", for example "3" gives "3.00". A non-numeric string
     * throws NumberFormatException.
     */
    public static String formatPrice(String amount){
        DecimalFormat format = new DecimalFormat("0.00");
        return format.format(TextUtils.isEmpty(amount) ? 0.0 : Double.parseDouble(amount));
    }

    /**
     * 格式化贝豆数量为整数
     * @param bee 贝豆数量
     * @return 格式化后的字符串，例如 "0 贝豆" 或 "16295 贝豆"
     */
    public static String formatBeans(double bee) {
        double beenumber = bee;
        // -0.0 == 0 is true, and assigning 0.0 replaces negative zero so DecimalFormat prints "0"
        // rather than "-0".
        if (beenumber == 0) {
            beenumber = 0.0;
        }
        // Pattern "0" rounds to a whole number half-even: 2.5 gives "2", 3.5 gives "4".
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
        // This turns negative zero into 0.0 so the result is "0.00", not "-0.00".
        if (number == 0) {
            number = 0.0;
        }
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(number);
    }


    public static String formatYuan(double amount){
        double number = amount;
        // This turns negative zero into 0.0 so the result is "￥0.00", not "-￥0.00".
        if (number == 0) {
            number = 0.0;
        }
        // The yuan sign is part of the pattern: 8 gives "￥8.00".
        DecimalFormat df = new DecimalFormat("￥0.00");
        return df.format(number);
    }

    /**
     * 格式化贝豆数量，数量为 0 时显示为免费，有数量才显示为 x 贝豆
     * @param beans 贝豆数量
     * @return 格式化后的字符串，例如 "免费" 或 "16295 贝豆"
     */
    public static String formatBeansOrFree(double beans) {
        double number = beans;
        // Negative zero also equals 0, so it shows "免费" as well.
        if (number == 0) {
            return "免费";
        }
        DecimalFormat df = new DecimalFormat("0");
        return df.format(number) + " 贝豆";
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
            // This turns negative zero into 0.0 so the result is "0 贝豆".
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
        // Only 0 to 4 have text, and any other status gives an empty string.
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
