/*
 * Generic callback contract: one method receives a typed result, the other an error string.
 */
package com.cysarex.base.book.interfaces;

public interface NetCallBack<T> {

    void onSuccess(T response);

    void onFail(String error);
}
