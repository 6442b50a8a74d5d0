/*
 * Holds the category tree reply: a ResultBean with one advert and a list of top categories. Each
 * top category holds second-level ChildrenBeanX groups, and each group holds ChildrenBean leaves.
 * Only the leaves carry a cat_id and an image, so anything that opens a category's goods has to
 * reach the third level; the upper two levels carry names only. The one writable value is
 * CatTreeBean.checked, which the screen sets to mark its selection.
 */
package com.cysarex.app.c2c.info;

import java.util.List;

/**
 * Reply of the category tree (app/cat_list.do): three levels of categories and one advert.
 */
public class CategoryDataInfo {

    private String message;
    private int status;
    private ResultBean result;

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        /**
         * It has the same three fields as the home page advert (image, link and link type), but it
         * is a separate class, so the two cannot be passed for each other.
         */
        private SingleAdvBean single_adv;
        private List<CatTreeBean> cat_tree;

        public SingleAdvBean getSingle_adv() {
            return single_adv;
        }

        public List<CatTreeBean> getCat_tree() {
            return cat_tree;
        }

        public static class SingleAdvBean {
            private String atturl;
            private String url;
            private int atype;

            public String getAtturl() {
                return atturl;
            }

            public String getUrl() {
                return url;
            }

            public int getAtype() {
                return atype;
            }
        }

        /** A top category; checked marks the one selected in the left list (not sent by the server). */
        public static class CatTreeBean {
            private String cat_name;
            /**
             * This starts false after parsing, so no top category is selected until setChecked is
             * called. setChecked changes only this entry, so keeping a single true entry is up to
             * the caller.
             */
            private boolean checked;
            private List<ChildrenBeanX> children;

            public String getCat_name() {
                return cat_name;
            }

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }

            public List<ChildrenBeanX> getChildren() {
                return children;
            }

            public static class ChildrenBeanX {
                private String cat_name;
                private List<ChildrenBean> children;

                public String getCat_name() {
                    return cat_name;
                }

                public List<ChildrenBean> getChildren() {
                    return children;
                }

                public static class ChildrenBean {
                    /**
                     * This is the only id in the tree, since the two upper levels have none.
                     */
                    private int cat_id;
                    private String cat_name;
                    private String image;

                    public int getCat_id() {
                        return cat_id;
                    }

                    public String getCat_name() {
                        return cat_name;
                    }

                    public String getImage() {
                        return image;
                    }
                }
            }
        }
    }
}
