/*
 * Base presenter that links a view to a model of type T obtained through TUtil.getT, and hands the
 * model the Activity behind the view. Toast text is routed back to the view's onError. onDestory
 * releases the model, after which getModel throws and getView returns null, so no call should
 * follow it.
 */
package com.cysarex.libcommon.mvp;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.cysarex.libcommon.util.TUtil;

public class BasePresenter<T extends BaseModel, V extends BaseView> {

    /**
     * Field initializers run before either constructor body, so the model already exists when
     * setContext is called. If it is null, both constructors throw.
     */
    protected T mModel = TUtil.getT(this, 0);
    public V mWeakView;

    public BasePresenter(V view) {
        Activity activity = null;

        if (view instanceof Fragment) {
            activity = ((Fragment) view).getActivity();
        } else {
            // Any view that is not a support Fragment must be an Activity, otherwise this cast
            // throws ClassCastException.
            activity = (Activity) view;
        }

        mWeakView = view;
        mModel.setContext(activity);
    }

    public void showToast(String msg) {
        getView().onError(new Throwable(msg));
    }

    /***
     * 校验充值状态
     *
     * @param message
     * @return
     */
    public String checkChargeState(String message) {

        if (TextUtils.isEmpty(message) || !message.contains("status3")) {
            return "";
        }
        // replace removes every occurrence, so "status3ok" gives "ok". Messages without the marker
        // give an empty string.
        return message.replace("status3", "");
    }

    public String isEmptyText(String text) {

        if (TextUtils.isEmpty(text) || text.equals("null")) {
            return "";
        }
        return text;
    }

    protected boolean noContainsEmoji(String text) {

        int len = text.length();
        for (int i = 0; i < len; i++) {
            char hs = text.charAt(i);
            if (isEmojiCharacter(hs)) {
                return true;
            }
        }

        return false;
    }

    protected boolean isEmojiCharacter(char codePoint) {
        // Returns true for any char other than 0, tab, LF, CR, 0x20–0xD7FF and 0xE000–0xFFFD.
        // Surrogate halves fall outside these ranges, so any character stored as a surrogate pair
        // makes noContainsEmoji return true.
        return !((codePoint == 0x0) || (codePoint == 0x9) || (codePoint == 0xA) ||
                (codePoint == 0xD) || ((codePoint >= 0x20) && (codePoint <= 0xD7FF)) ||
                ((codePoint >= 0xE000) && (codePoint <= 0xFFFD)) || ((codePoint >= 0x10000)
                && (codePoint <= 0x10FFFF)));
    }

    public T getModel() {
        if (mModel == null)
            throw new IllegalStateException("model must be not null");
        return mModel;
    }

    public V getView() {
        if (mWeakView == null)
            return null;
        if (mWeakView == null)
            throw new IllegalStateException("view must be not null");
        return mWeakView;
    }

    public BaseResultInfo getBaseResultInfo(String content) {
        BaseResultInfo info = new BaseResultInfo();
        info.setMessage(content);
        return info;
    }

    protected void showToast(Throwable throwable) {
        showToast(throwable.getMessage());
    }

    public void onDestory() {
        mModel.onDestory();
        mModel = null;
        mWeakView = null;
    }

    /**
     * @param activity
     * @param view     View或者Fragment都可
     */
    public BasePresenter(V view, Activity activity) {
        mWeakView = view;
        mModel.setContext(activity);
    }
}
