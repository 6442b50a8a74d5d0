package com.cysarex.base.book;

import android.content.Context;
import android.content.res.Resources;

import c.e.a.c_2;

public class WYApplication {

    /**
     * getAppResources reads through this, so both share one context source.
     */
    public static Context getAppContext() {
        return c_2.i().f();
    }

    public static Resources getAppResources() {
        return getAppContext().getResources();
    }

}
