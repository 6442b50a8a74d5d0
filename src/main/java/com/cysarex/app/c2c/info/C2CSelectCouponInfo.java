/*
 * Holds a list of coupons offered for selection, each a ResultBean with its amount, minimum goods
 * amount, type and bonus ids, plus an isCheck flag recording whether that coupon is currently
 * selected. getResult never returns null, so callers can iterate without a check.
 */
package com.cysarex.app.c2c.info;

import java.util.ArrayList;
import java.util.List;

public class C2CSelectCouponInfo {

    private String message;
    private int status;
    private List<ResultBean> result;

    public String getMessage() {
        return message;
    }

    public List<ResultBean> getResult() {
        // A null list yields a new empty ArrayList on each call, so items added to that returned
        // list are not kept in this object; call setResult to store a list.
        return result == null ? new ArrayList<>() : result;
    }

    public int getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public static class ResultBean {

        private int type_money;
        private int min_goods_amount;
        private int type_id;
        private int bonus_id;
        private String type_name;
        private boolean isCheck;
        public int bonus_type_id;

        public int getBonus_id() {
            return bonus_id;
        }

        public int getMin_goods_amount() {
            return min_goods_amount;
        }

        public int getType_id() {
            return type_id;
        }

        public int getType_money() {
            return type_money;
        }

        public String getType_name() {
            return type_name;
        }

        public boolean isCheck() {
            return isCheck;
        }

        public void setBonus_id(int bonus_id) {
            this.bonus_id = bonus_id;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        public void setType_money(int type_money) {
            this.type_money = type_money;
        }
    }
}
