// Stand-in for the Umeng push SDK (a hosted service, not served here): callback of enable/disable.
package com.umeng.message;

public interface IUmengCallback {
    void onSuccess();

    void onFailure(String code, String message);
}
