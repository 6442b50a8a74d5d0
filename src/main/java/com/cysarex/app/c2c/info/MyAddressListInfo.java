/*
 * Holds the address list reply. Unlike the other replies, result here is the list of ResultBean
 * addresses directly, with no wrapper object in between. Each address carries its ids, the contact
 * name and mobile, the province, city and region names, and the street line.
 */
package com.cysarex.app.c2c.info;

import java.util.List;

/**
 * Reply of the address list (app_order/yz_address_list.do).
 */
public class MyAddressListInfo {

    private String message;
    private int status;
    private List<ResultBean> result;

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    /** One address; def_addr is 1 for the default one. */
    public static class ResultBean {
        private int addr_id;
        private int def_addr;
        private String name;
        private String mobile;
        private String province;
        private String city;
        private String region;
        private String addr;
        /**
         * The numeric region id sits beside the province, city and region names, so one region is
         * available both as display text and as a number.
         */
        private int region_id;

        public int getAddr_id() {
            return addr_id;
        }

        public int getDef_addr() {
            return def_addr;
        }

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getRegion() {
            return region;
        }

        public String getAddr() {
            return addr;
        }

        public int getRegion_id() {
            return region_id;
        }
    }
}
