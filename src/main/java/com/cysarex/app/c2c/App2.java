/*
 * Passes this Application to Utils.init once in onCreate, before any activity starts.
 */
package com.cysarex.app.c2c;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

public class App2 extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);

    }


}
