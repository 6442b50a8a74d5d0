/*
 * Wraps the list of user levels. Every ResultBean field has a setter, so a caller can add an entry
 * by hand and toggle select as the user picks a level.
 */
package com.cysarex.ixlarex.info;

import java.util.List;

/**
 * The user levels; select marks the level chosen in the filter dialog.
 */
public class TeamLevelInfo {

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

    public static class ResultBean {

        private int level_id;
        private String level_name;
        /**
         * select defaults to false. Clearing the old entry's flag before setting the new one keeps
         * a single level marked.
         */
        private boolean select;

        public int getLevel_id() {
            return level_id;
        }

        public void setLevel_id(int level_id) {
            this.level_id = level_id;
        }

        public String getLevel_name() {
            return level_name;
        }

        public void setLevel_name(String level_name) {
            this.level_name = level_name;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
