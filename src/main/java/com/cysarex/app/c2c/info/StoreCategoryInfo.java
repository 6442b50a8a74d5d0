/*
 * Models a store's goods categories: message and status wrap a ResultBean whose cat_list holds one
 * CatListBean per category. Each category has its own id, a parent id in store_cat_pid, a sort
 * value, a disable flag and an untyped cat_path. Nothing here builds a tree or orders entries by
 * sort, so callers must do that from the flat list.
 */
package com.cysarex.app.c2c.info;

import java.util.List;

public class StoreCategoryInfo {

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

        private List<CatListBean> cat_list;

        public List<CatListBean> getCat_list() {
            return cat_list;
        }

        public void setCat_list(List<CatListBean> cat_list) {
            this.cat_list = cat_list;
        }


        public static class CatListBean {

            /**
             * Declared Object, so its runtime type depends on what was stored. getCat_path returns
             * it unconverted, and callers need a cast.
             */
            private Object cat_path;
            /**
             * disable and sort are plain ints with no range check.
             */
            private int disable;
            private int sort;
            private int store_cat_id;
            private String store_cat_name;
            /**
             * Parent id of the category. In the flat list, a child is linked to its parent only
             * when this value matches another entry's store_cat_id.
             */
            private int store_cat_pid;
            private int store_id;

            public Object getCat_path() {
                return cat_path;
            }

            public int getDisable() {
                return disable;
            }

            public int getSort() {
                return sort;
            }

            public int getStore_cat_id() {
                return store_cat_id;
            }

            public String getStore_cat_name() {
                return store_cat_name;
            }

            public int getStore_cat_pid() {
                return store_cat_pid;
            }

            public int getStore_id() {
                return store_id;
            }

            public void setCat_path(Object cat_path) {
                this.cat_path = cat_path;
            }

            public void setDisable(int disable) {
                this.disable = disable;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public void setStore_cat_id(int store_cat_id) {
                this.store_cat_id = store_cat_id;
            }

            public void setStore_cat_name(String store_cat_name) {
                this.store_cat_name = store_cat_name;
            }

            public void setStore_cat_pid(int store_cat_pid) {
                this.store_cat_pid = store_cat_pid;
            }

            public void setStore_id(int store_id) {
                this.store_id = store_id;
            }
        }
    }

}
