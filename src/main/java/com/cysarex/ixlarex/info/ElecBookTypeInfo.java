/*
 * Lists the e-book categories. getResult hands back the stored list itself, not a copy, so an
 * entry the caller inserts at its front stays in this object.
 */
package com.cysarex.ixlarex.info;

import java.util.List;

/**
 * E-book categories (app_ebook/book_cat.do). The list is mutable: the list screen puts "全部" in
 * front.
 */
public class ElecBookTypeInfo {

    private int status;
    private String message;
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String id;
        private String name;
        /** Highlighted in the type popup. */
        public boolean isSelect;

        public String getId() {
            return id;
        }

        /**
         * The setters on id and name let a caller build an entry by hand, such as the one put in
         * front of the list.
         */
        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
