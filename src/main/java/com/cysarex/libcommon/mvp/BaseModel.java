/*
 * Holds the screen-side state for network calls: an Activity set through setContext, a loading
 * dialog, and OkGo requests tagged with that Activity. setContext must run before any request so
 * the tag and the dialog context exist, and onDestory clears those references and dismisses a
 * visible dialog. getImgCode fetches a bitmap and stores the session part of its Set-Cookie header
 * in SPUtils under "session". getCode posts form parameters and leaves parsing and delivery to
 * DialogCallback.
 */
package com.cysarex.libcommon.mvp;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.BitmapCallback;
import com.lzy.okgo.model.Response;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.SPUtils;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.DialogCallback;
import com.cysarex.libcommon.view.LoadingDialog;

import java.lang.ref.WeakReference;
import java.util.Map;

public class BaseModel {

    public static final int BASE_TYPE_CHARGE = 1;

    private WeakReference<Activity> mWeakReference;
    public Activity mActivity;
    /**
     * Only one dialog is tracked, and dismiss nulls it so the next showDialog builds a fresh one.
     */
    private LoadingDialog dialog;

    /**
     * Without a context no new dialog is made, and any earlier dialog still held is shown instead.
     * A dialog that is still showing is kept rather than replaced, so dismiss() reaches it.
     */
    protected void showDialog() {
        if (getContext() != null && (dialog == null || !dialog.isShowing()))
            dialog = new LoadingDialog(getContext());
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    public Activity getContext() {
        return mActivity;
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
    }

    //初始化验证码图片
    public void getImgCode(final BaseCallback<Bitmap> callback) {

        // The request is tagged with mActivity, so OkGo can cancel it by that tag when the screen
        // closes.
        OkGo.<Bitmap>post("http://captcha-host.example/app/secCode.do")
                .tag(mActivity)
                .execute(new BitmapCallback() {
                    @Override
                    public void onError(Response<Bitmap> response) {
                        super.onError(response);
                        callback.onError(response.getException());
                    }

                    @Override
                    public void onSuccess(Response<Bitmap> response) {
                        String cookie = response.headers().get("Set-Cookie");
                        try {
                            if (!EmptyUtils.isEmpty(cookie)) {
                                // Keeps the text before the first ';', so "a=b; Path=/" stores
                                // "a=b". A cookie with no ';' makes substring throw; the empty
                                // catch swallows that and the image is still delivered.
                                String session = cookie.substring(0, cookie.indexOf(";"));
                                SPUtils.getInstance().put("session", session);
                            }
                        } catch (Exception e) {
                        }
                        callback.onSuccess(response.body());
                    }
                });
    }

    public void getCode(String url, Map<String, String> params, final BaseCallback<BaseResultInfo> callback) {
        OkGo.<BaseResultInfo>post(url).tag(mActivity).params(params, new boolean[0]).execute(new DialogCallback<BaseResultInfo>(mActivity, BaseResultInfo.class, callback) {
        });
    }

    public void onDestory() {
        // setContext must have run first, otherwise mWeakReference is null here and clear throws.
        mWeakReference.clear();
        mWeakReference = null;
        mActivity = null;
        dismiss();
    }

    public void setContext(Activity activity) {
        mWeakReference = new WeakReference<Activity>(activity);
        mActivity = mWeakReference.get();
    }

}
