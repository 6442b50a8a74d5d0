package com.cysarex.app.c2c.base;

import com.cysarex.libcommon.mvp.BaseView;

import java.util.List;

/**
 * 分页数据列表
 */
public interface PagedView<T> extends BaseView {
    /**
     * 删除所有数据
     */
    void clearData();

    /**
     * 分页的list数据加载错误
     */
    void onLoadError(Throwable error, int currentPage);

    /**
     * 加载到分页的list数据
     */
    void onDataLoaded(List<T> data, int currentPage);

    /**
     * 加载完成
     */
    void onFinish();
}
