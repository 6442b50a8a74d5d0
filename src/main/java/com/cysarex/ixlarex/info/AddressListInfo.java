/*
 * Holds the address-list reply: the message, the status and the list of ResultBean entries.
 * EnterOrderActivity picks the entry whose is_default is 1, or else the first. It sends that
 * entry's address_id with the order and joins province, city, region and address into one line.
 * Every ResultBean field is an int or a String, so default serialization covers it when an address
 * comes back from the address screen.
 */
package com.cysarex.ixlarex.info;

import java.io.Serializable;
import java.util.List;

/**
 * The user's addresses; an address is passed on as an extra, so it is Serializable.
 */
public class AddressListInfo {

    private String message;
    private List<ResultBean> result;
    private int status;

    public String getMessage() {
        return message;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public int getStatus() {
        return status;
    }

    public static class ResultBean implements Serializable {

        private int address_id;
        private int is_default;
        private String contacts;
        private String phone;
        private String province;
        private String city;
        private String region;
        private String address;

        public int getAddress_id() {
            return address_id;
        }

        public int getIs_default() {
            return is_default;
        }

        public String getContacts() {
            return contacts;
        }

        public String getPhone() {
            return phone;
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

        public String getAddress() {
            return address;
        }
    }
}
