/*
 * Holds one region-list response: a message, a status code and a list of regions, each a
 * ResultBean. Both classes are Serializable plain data holders with getters and setters.
 */
package com.example.addresspicker.addressdata;

import java.io.Serializable;
import java.util.List;

public class ProvinceInfo implements Serializable{

    private String message;
    private int status;
    /**
     * May be null or empty, and the picker ignores such responses; otherwise it shows the items in
     * list order and takes index 0 as the default selection.
     */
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

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * One region entry; of its fields, the picker reads only local_name and region_id, the rest
     * being carried as received.
     */
    public static class ResultBean implements Serializable {
        private String cod;
        /**
         * Text shown for this entry on the wheel.
         */
        private String local_name;
        private int p_region_id;
        private String pinyin;
        private int region_grade;
        /**
         * Sent as the pid parameter when the picker asks for this region's child list, and
         * reported to the listener when the entry is selected.
         */
        private int region_id;
        private String region_path;
        private String zipcode;

        public String getCod() {
            return cod;
        }

        public String getLocal_name() {
            return local_name;
        }

        public int getP_region_id() {
            return p_region_id;
        }

        public String getPinyin() {
            return pinyin;
        }

        public int getRegion_grade() {
            return region_grade;
        }

        public int getRegion_id() {
            return region_id;
        }

        public String getRegion_path() {
            return region_path;
        }

        public String getZipcode() {
            return zipcode;
        }

        public void setCod(String cod) {
            this.cod = cod;
        }

        public void setLocal_name(String local_name) {
            this.local_name = local_name;
        }

        public void setP_region_id(int p_region_id) {
            this.p_region_id = p_region_id;
        }

        public void setPinyin(String pinyin) {
            this.pinyin = pinyin;
        }

        public void setRegion_grade(int region_grade) {
            this.region_grade = region_grade;
        }

        public void setRegion_id(int region_id) {
            this.region_id = region_id;
        }

        public void setRegion_path(String region_path) {
            this.region_path = region_path;
        }

        public void setZipcode(String zipcode) {
            this.zipcode = zipcode;
        }
    }
}
