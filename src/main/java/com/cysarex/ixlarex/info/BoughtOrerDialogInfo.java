/*
 * A public list of Data items, each with a title, an id and an isSelect flag.
 */
package com.cysarex.ixlarex.info;

import java.util.List;

public class BoughtOrerDialogInfo {

    public List<Data> mData;

    public static class Data{

        public String title;
        public boolean isSelect;

        public int id;

    }
}
