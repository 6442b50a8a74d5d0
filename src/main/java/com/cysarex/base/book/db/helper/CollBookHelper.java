/*
 * Keeps one Gson instance in a singleton that is created on first use. Each call opens the
 * coll_book preferences file through the application context. Records are keyed by the bean's _id,
 * so saving a bean whose _id is already stored replaces the earlier record.
 */
package com.cysarex.base.book.db.helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.cysarex.base.book.WYApplication;
import com.cysarex.base.book.db.entity.CollBookBean;
import com.google.gson.Gson;

/**
 * Stores the saved chapters, one JSON record per id (the chapter file's path), in the app's
 * private preferences.
 */
public class CollBookHelper {
    /**
     * volatile makes the double-checked creation in getsInstance hand other threads a fully built
     * object.
     */
    private static volatile CollBookHelper sInstance;
    private final Gson gson = new Gson();

    public static CollBookHelper getsInstance() {
        if (sInstance == null) {
            synchronized (CollBookHelper.class) {
                if (sInstance == null) {
                    sInstance = new CollBookHelper();
                }
            }
        }
        return sInstance;
    }

    private SharedPreferences store() {
        return WYApplication.getAppContext().getSharedPreferences("coll_book", Context.MODE_PRIVATE);
    }

    public void saveBook(CollBookBean bean) {
        // commit writes synchronously and blocks the calling thread until the file is written.
        store().edit().putString(bean.get_id(), gson.toJson(bean)).commit();
    }

    /**
     * Returns null when no record has this id.
     */
    public CollBookBean findBookById(String id) {
        String json = store().getString(id, null);
        return json == null ? null : gson.fromJson(json, CollBookBean.class);
    }
}
