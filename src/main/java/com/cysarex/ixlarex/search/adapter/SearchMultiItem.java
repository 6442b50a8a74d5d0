/*
 * One row of the outer search list. It holds either a SearchListInfo page or a BookListInfo page
 * and reports its view type. The type picks which nested adapter SearchMulitemListAdapter builds
 * for the row.
 */
package com.cysarex.ixlarex.search.adapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.cysarex.ixlarex.info.BookListInfo;
import com.cysarex.ixlarex.info.SearchListInfo;

import java.util.List;

public class SearchMultiItem implements MultiItemEntity {

    /**
     * SearchListFragment passes nonzero tab ids straight through as types, so tab 1 is TYPE_MUSIC,
     * tab 2 TYPE_VIDEO and tab 3 TYPE_EBOOK.
     */
    public static final int TYPE_VIDEO = 2;
    public static final int TYPE_MUSIC = 1;
    public static final int TYPE_BOOK = 5;
    public static final int TYPE_HISTORY = 4;
    public static final int TYPE_EBOOK = 3;

    /**
     * Public and mutable; the adapter reads it through getItemType.
     */
    public int itemType;

    private List<SearchListInfo.ResultBean.DataBean> dataList;
    private List<BookListInfo.ResultBean.DataBean> bookList;


    /**
     * bookList stays null with this constructor, so only getDataList returns data.
     */
    public SearchMultiItem(int itemType, List<SearchListInfo.ResultBean.DataBean> dataList) {
        this.itemType = itemType;
        this.dataList = dataList;
    }

    public List<BookListInfo.ResultBean.DataBean> getBookList() {
        return bookList;
    }

    public List<SearchListInfo.ResultBean.DataBean> getDataList() {
        return dataList;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * Fixes the type to TYPE_BOOK and leaves dataList null.
     */
    public SearchMultiItem(List<BookListInfo.ResultBean.DataBean> list) {
        itemType = TYPE_BOOK;
        bookList = list;
    }
}
