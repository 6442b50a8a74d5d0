package com.cysarex.app.c2c.base;

/**
 * desc：当fragment或activity需要处理error时需要实现的接口
 */
public interface ErrorCallback {
    /**
     * 分页的list数据加载错误
     */
    void onLoadError(Throwable error, int currentPage);

}
