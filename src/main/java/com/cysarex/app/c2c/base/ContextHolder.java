/*
 * Holds a Context that PresenterHolder injects through setContext right after it obtains the
 * presenter.
 */
package com.cysarex.app.c2c.base;

import android.content.Context;

/**
 * desc：要有一个contextHolder
 */
public class ContextHolder {
    protected Context context;

    public void setContext(Context context) {
        this.context = context;
    }
}
