// Stand-in for the Umeng push SDK (a hosted service, not served here): callback of register, never called.
package com.umeng.message;

public interface IUmengRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String code, String message);
}
