/*
 * Subclasses must handle an error message and typed success data; the start and finish hooks do
 * nothing by default.
 */
package com.example.addresspicker.Base;

public abstract class AddressBaseCallBack<T> {

    public void onBefore() {
    }

    public abstract void onError(String message);

    public abstract void onSucceed(T data);

    public void onFinish() {
    }
}
