/*
 * Receives a request's outcome: onSuccess gets the parsed value and onError gets the failure.
 */
package com.cysarex.libcommon.httpcallback;

/**
 * What a model hands the parsed reply, or the failure, to.
 */
public interface BaseCallback<T> {
    void onSuccess(T t);

    void onError(Throwable e);
}
