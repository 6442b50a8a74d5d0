/*
 * Callbacks through which a presenter reports failures to its screen.
 */
package com.cysarex.libcommon.mvp;

public interface BaseView {
    void onErrorLoadingList(Throwable e);

    void onError(Throwable e);
}
