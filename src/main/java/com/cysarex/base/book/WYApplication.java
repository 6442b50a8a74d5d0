/*
 * Exposes the app-wide Context and Resources through the context held by the OkGo singleton, so
 * both depend on OkGo having one.
 */
package com.cysarex.base.book;

import android.content.Context;
import android.content.res.Resources;

import com.lzy.okgo.OkGo;

public class WYApplication {

    public static Context getAppContext() {
        return OkGo.getInstance().getContext();
    }

    public static Resources getAppResources() {
        return getAppContext().getResources();
    }

}
