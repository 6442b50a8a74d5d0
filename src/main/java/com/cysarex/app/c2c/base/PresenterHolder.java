/*
 * Pairs a view callback with a presenter obtained from TUtil.getT(this, 0). The constructor hands
 * that presenter the given Context, and release() drops both references.
 */
package com.cysarex.app.c2c.base;

import android.content.Context;

import com.cysarex.libcommon.util.TUtil;

/**
 * desc：  activity 或者fragment只是持有
 * T extends ContextHolder, V extends ErrorCallback
 */
public class PresenterHolder<T extends ContextHolder, V extends ErrorCallback> {
    protected T presenter;
    public V view;

    public PresenterHolder(V v, Context context) {

        presenter = (T) TUtil.getT(this, 0);
        presenter.setContext(context);
        view = v;
    }

    protected void release() {
        presenter = null;
        view = null;
    }

}
