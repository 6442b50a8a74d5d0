/*
 * Holds the reply of an update check: a version code and name, download URLs, a file size, a
 * forced-update flag, change notes and a signature. Both the outer class and ResultBean implement
 * Serializable, so the whole object can be written to a Java object stream. No serialVersionUID is
 * declared, so the JVM derives one from each class's shape, and adding or removing a field changes
 * it.
 */
package com.cysarex.ixlarex.info;

import java.io.Serializable;

public class UpdateInfo implements Serializable {

    private String message;
    private ResultBean result;
    private int status;

    public String getMessage() {
        return message;
    }

    public ResultBean getResult() {
        return result;
    }

    public int getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Must stay Serializable together with the outer class, since serializing UpdateInfo also
     * writes this object; adding a field of a non-serializable type would make that throw
     * NotSerializableException.
     */
    public static class ResultBean implements Serializable {

        /**
         * _url, filesize and sign have getters but no setters, so they keep null or zero unless
         * filled by field-level means such as Java deserialization.
         */
        private String _url;
        private long filesize;
        /**
         * is_compel is an int flag with no named values defined here.
         */
        private int is_compel;
        private int phone_type;
        private String revise_content;
        private String sign;
        private int status;
        private String update_time;
        private String url;
        //版本号
        private int version_code;
        private String version_id;
        //版本名称
        private String version_name;
        private int vid;

        /**
         * Returns _url; a getter name that differs from the field means a caller asking for getUrl
         * gets the separate url field instead.
         */
        public String getAllpath_url() {
            return _url;
        }

        public long getFilesize() {
            return filesize;
        }

        public int getIs_compel() {
            return is_compel;
        }

        public int getPhone_type() {
            return phone_type;
        }

        public String getRevise_content() {
            return revise_content;
        }

        public String getSign() {
            return sign;
        }

        public int getStatus() {
            return status;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public String getUrl() {
            return url;
        }

        public int getVersion_code() {
            return version_code;
        }

        public String getVersion_id() {
            return version_id;
        }

        public String getVersion_name() {
            return version_name;
        }

        public int getVid() {
            return vid;
        }

        public void setIs_compel(int is_compel) {
            this.is_compel = is_compel;
        }

        public void setPhone_type(int phone_type) {
            this.phone_type = phone_type;
        }

        public void setRevise_content(String revise_content) {
            this.revise_content = revise_content;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setVersion_code(int version_code) {
            this.version_code = version_code;
        }

        public void setVersion_id(String version_id) {
            this.version_id = version_id;
        }

        public void setVersion_name(String version_name) {
            this.version_name = version_name;
        }

        public void setVid(int vid) {
            this.vid = vid;
        }
    }
}
