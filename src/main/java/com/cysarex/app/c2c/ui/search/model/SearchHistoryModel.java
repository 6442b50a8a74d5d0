/*
 * Keeps search keywords as one comma-joined string under a single SPUtils key, newest first.
 * loadHistory splits that string into a list, saveHistory prepends a keyword not yet present, and
 * clearHistory overwrites it with an empty string. Each method calls its callback directly before
 * returning.
 */
package com.cysarex.app.c2c.ui.search.model;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.cysarex.app.c2c.ui.search.contract.SearchContract;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SearchHistoryModel extends BaseModel implements SearchContract.SearchModel {

    private final String historyKey = "c2c_search";

    @Override
    public void loadHistory(BaseCallback<List<String>> callback) {
        try {
            String history = SPUtils.getInstance().getString(historyKey);
            List<String> historyList = new ArrayList<>();

            // Skipping the split for an empty value yields an empty list rather than a list
            // holding one empty string, which splitting "" would produce.
            if (!TextUtils.isEmpty(history))
                historyList.addAll(Arrays.asList(history.split(",")));

            callback.onSuccess(historyList);

        } catch (Exception e) {
            // Any failure while reading or splitting is reported as an empty history, never
            // through onError.
            callback.onSuccess(new ArrayList<>());
        }

    }

    @Override
    public void clearHistory(BaseCallback<String> callback) {
        SPUtils.getInstance().put(historyKey, "");
        callback.onSuccess("");
    }

    @Override
    public void saveHistory(String content, BaseCallback<String> callback) {
        String saveStr = SPUtils.getInstance().getString(historyKey);

        if (!TextUtils.isEmpty(saveStr)) {
            // Entries are compared exactly after splitting, so with "shoe,bag" stored, "bag" gives
            // count 1 and "Bag" gives 0.
            String[] strings = saveStr.split(",");
            int count = 0;
            for (String s : strings) {
                if (s.equals(content)) count++;
            }

            // Only new keywords are prepended to the stored history
            if (count == 0) {
                // For "shoe,bag" stored and content "hat", the stored value becomes
                // "hat,shoe,bag". A repeated keyword writes nothing and calls no callback, so the
                // view is not told.
                saveStr = content + "," + saveStr;
                SPUtils.getInstance().put(historyKey, saveStr);
                callback.onSuccess(content);
            }
        } else {
            SPUtils.getInstance().put(historyKey, content);
            callback.onSuccess(content);
        }

    }
}
