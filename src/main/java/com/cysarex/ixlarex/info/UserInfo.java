/*
 * Holds the reply for a user profile: a message, an int status and a ResultBean of account,
 * parent-account and personal fields. Most members store or return one field, but getSex maps the
 * stored int sex code to a label, and getSexInt returns the raw code. Several fields, including
 * sex, have getters but no setters, so they can only be filled by means other than these methods.
 */
package com.cysarex.ixlarex.info;

public class UserInfo {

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

    public static class ResultBean {

        /**
         * bd, headImage, if_sell, is_checking, remark and sex have no setters here.
         */
        private int bd;
        private String birthday;
        private int first_pay;
        private int floors;
        private String headImage;
        private int if_sell;
        private int is_checking;
        private String last_login;
        private int member_id;
        private String name;
        private String number;
        private int parent_id;
        private String parent_name;
        private String parent_number;
        private String password;
        private String phone;
        private String register_time;
        private String relation;
        private String remark;
        /**
         * An unset sex is 0, so getSex returns the label for code 0 for a profile whose sex was
         * never filled.
         */
        private int sex;
        /**
         * A String here, while the outer UserInfo.status is an int.
         */
        private String status;
        private int user_id;
        private String username;

        public int getBd() {
            return bd;
        }

        public String getBirthday() {
            return birthday;
        }

        public int getFirst_pay() {
            return first_pay;
        }

        public int getFloors() {
            return floors;
        }

        public String getHeadImage() {
            return headImage;
        }

        public int getIf_sell() {
            return if_sell;
        }

        public int getIs_checking() {
            return is_checking;
        }

        public String getLast_login() {
            return last_login;
        }

        public int getMember_id() {
            return member_id;
        }

        public String getName() {
            return name;
        }

        public String getNumber() {
            return number;
        }

        public int getParent_id() {
            return parent_id;
        }

        public String getParent_name() {
            return parent_name;
        }

        public String getParent_number() {
            return parent_number;
        }

        public String getPassword() {
            return password;
        }

        public String getPhone() {
            return phone;
        }

        public String getRegister_time() {
            return register_time;
        }

        public String getRelation() {
            return relation;
        }

        public String getRemark() {
            return remark;
        }

        /**
         * Each case returns directly: 0 gives the female label, 1 the male label and 2 the
         * undisclosed label. Any other code, for example -1 or 3, leaves the switch and returns
         * the empty string.
         */
        public String getSex() {
            switch (sex) {
                case 0:
                    return "女";
                case 1:
                    return "男";
                case 2:
                    return "保密";
            }
            // Reached only for codes outside 0 to 2, so this result cannot tell apart different
            // unknown codes.
            return "";
        }
        /**
         * Raw code without mapping; the only way to see values such as 3 that getSex turns into
         * the empty string.
         */
        public int getSexInt() {
            return sex;
        }

        public String getStatus() {
            return status;
        }

        public int getUser_id() {
            return user_id;
        }

        public String getUsername() {
            return username;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setFirst_pay(int first_pay) {
            this.first_pay = first_pay;
        }

        public void setFloors(int floors) {
            this.floors = floors;
        }

        public void setLast_login(String last_login) {
            this.last_login = last_login;
        }

        public void setMember_id(int member_id) {
            this.member_id = member_id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public void setParent_id(int parent_id) {
            this.parent_id = parent_id;
        }

        public void setParent_name(String parent_name) {
            this.parent_name = parent_name;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setRegister_time(String register_time) {
            this.register_time = register_time;
        }

        public void setRelation(String relation) {
            this.relation = relation;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }
}
