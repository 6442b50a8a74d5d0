/*
 * Backs the search screen with two data sources: a comma-separated keyword history per search type
 * kept in SPUtils, and two paged HTTP searches sent with OkGo. The history methods run
 * synchronously and call their callback before returning. The search methods return at once and
 * deliver parsed results later through SearchListCallback or BookListCallback. getHistoryKey
 * decides which stored entry each type uses, so recording, reading and clearing must be given the
 * same type to touch the same history.
 */
package com.cysarex.ixlarex.search.model;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.lzy.okgo.OkGo;
import com.cysarex.ixlarex.info.BookListInfo;
import com.cysarex.ixlarex.info.SearchListInfo;
import com.cysarex.ixlarex.search.contract.SearchContract;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class SearchModel extends BaseModel implements SearchContract.Model {

    /**
     * Clears the type's history by storing an empty string, then reports success at once with an
     * empty string; nothing is requested over the network.
     */
    @Override
    public void fetchKeywords(int type, BaseCallback<String> callback) {
        SPUtils.getInstance().put(getHistoryKey(type), "");
        callback.onSuccess(new String());
    }

    /**
     * Adds keyword to the front of the type's history unless it is already stored. Example: stored
     * "a,b" with keyword "c" becomes "c,a,b"; keyword "a" leaves it unchanged; an empty entry
     * becomes just the keyword.
     */
    @Override
    public void deleteHistory(int type, String keyword) {
        String key = getHistoryKey(type);
        String historySearch = SPUtils.getInstance().getString(key);
        if (!TextUtils.isEmpty(historySearch)) {
            String[] obj = historySearch.split(",");
            // Counts exact matches; only whether the count is zero matters.
            int equalsSearch = 0;
            for (String anObj : obj) {
                if (anObj.equals(keyword)) {
                    equalsSearch++;
                }
            }
            if (equalsSearch == 0) {
                historySearch = keyword + "," + historySearch;
                SPUtils.getInstance().put(key, historySearch);
            }
        } else {
            SPUtils.getInstance().put(key, keyword);
        }
    }

    /**
     * Requests one page of up to 10 video results; type 0 is sent as video_type 1, and other types
     * are sent unchanged. The request is tagged with mActivity, which OkGo uses to group requests
     * by tag.
     */
    @Override
    public void fetchSearchResults(int type, int page, String keyword, BaseCallback<SearchListInfo> callback) {
        OkGo.<SearchListInfo>get("http://www.shop.example/api/appvideo/search_video.do").tag(mActivity)
                .params("keyword", keyword)
                .params("video_type", type == 0 ? 1 : type)
                .params("ShowCount", 10)
                .params("pageno", page)
                .execute(new SearchListCallback(this, SearchListInfo.class, callback));
    }

    /**
     * Book search uses its own endpoint, which takes no type and no page size.
     */
    @Override
    public void fetchBookResults(int page, String keyword, BaseCallback<BookListInfo> callback) {
        OkGo.<BookListInfo>get("http://www.shop.example/api/appgift/book_list.do")
                .tag(mActivity)
                .params("pageno", page)
                .params("keyword", keyword)
                .execute(new BookListCallback(this, BookListInfo.class, callback));
    }

    /**
     * Splits the stored history on commas into a list in stored order, most recently added first;
     * an empty entry gives an empty list.
     */
    @Override
    public void fetchTags(int type, BaseCallback<List<String>> callback) {
        // Any exception while reading also yields an empty list through onSuccess, so this method
        // never calls onError.
        try {
            String historySearch = SPUtils.getInstance().getString(getHistoryKey(type));
            List<String> tags = new ArrayList<>();
            if (!TextUtils.isEmpty(historySearch)) {
                String[] historys = historySearch.split(",");
                for (int i = 0; i < historys.length; i++) {
                    tags.add(historys[i]);
                }
            }
            callback.onSuccess(tags);
        } catch (Exception e) {
            callback.onSuccess(new ArrayList<>());
        }
    }

    /**
     * Maps a search type to its storage key: 3, 1, 2 and 5 each have their own key. Any other type
     * returns an empty key, so all such types share one entry.
     */
    private String getHistoryKey(int type) {
        String key = "";
        if (type == 3) {
            key = "search_elec_book";
        } else if (type == 1) {
            key = "search_video";
        } else if (type == 2) {
            key = "search_music";
        } else if (type == 5) {
            key = "search_book";
        }
        return key;
    }
}
