/*
 * Groups category entries into four lists, female, male, picture and press, each entry carrying a
 * name, an icon and book and monthly counts kept as strings. The outer class and its nested
 * ClassifyBean both implement Serializable, so a populated instance can go through Java
 * serialization as a whole.
 */
package com.cysarex.base.book.model;

import java.io.Serializable;
import java.util.List;

public class BookClassifyBean implements Serializable {

    private List<ClassifyBean> female;
    private List<ClassifyBean> male;
    private List<ClassifyBean> picture;
    private List<ClassifyBean> press;

    public List<ClassifyBean> getFemale() {
        return female;
    }

    public List<ClassifyBean> getMale() {
        return male;
    }

    public List<ClassifyBean> getPicture() {
        return picture;
    }

    public List<ClassifyBean> getPress() {
        return press;
    }

    public void setFemale(List<ClassifyBean> female) {
        this.female = female;
    }

    public void setMale(List<ClassifyBean> male) {
        this.male = male;
    }

    public void setPicture(List<ClassifyBean> picture) {
        this.picture = picture;
    }

    public void setPress(List<ClassifyBean> press) {
        this.press = press;
    }

    /**
     * Must stay Serializable: serializing the outer bean walks into these list elements, and one
     * non-serializable element would make it throw NotSerializableException.
     */
    public static class ClassifyBean implements Serializable {

        /**
         * Counts are held as strings, so no numeric parsing or range check happens here.
         */
        private String bookCount;
        private String icon;
        private String monthlyCount;
        private String name;

        public String getBookCount() {
            return bookCount;
        }

        public String getIcon() {
            return icon;
        }

        public String getMonthlyCount() {
            return monthlyCount;
        }

        public String getName() {
            return name;
        }

        public void setBookCount(String bookCount) {
            this.bookCount = bookCount;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setMonthlyCount(String monthlyCount) {
            this.monthlyCount = monthlyCount;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
