// Stand-in for OkGo 3.x (not served here): real HTTP through okhttp, only the members this app calls.
package com.lzy.okgo.convert;

public interface Converter<T> {
    /** Runs on an okhttp thread; whatever it throws is reported to onError. */
    T convertResponse(okhttp3.Response response) throws Throwable;
}
