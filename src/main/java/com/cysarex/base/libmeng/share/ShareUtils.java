/*
 * share stores the activity and the info, then shows the platform list; a tap runs shareTo, which
 * either stops at the install check or builds a web share with this object as its callback. The
 * Umeng result callbacks then toast and forward the outcome through notifyListener. The listener
 * may be set after share, because callbacks come only after the user acts. An instance holds one
 * activity and one info at a time, so a second share call replaces them.
 */
package com.cysarex.base.libmeng.share;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.cysarex.base.libmeng.UmengConfig;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * Shows a platform dialog (WeChat, Moments, QQ, Qzone) and shares a ShareInfo as a web link
 * through Umeng. The listener hears ACTION_SUCCEED, ACTION_CANCEL or ACTION_FAILED with the
 * platform name as code. A missing client app shows CHECK_INSTALL_TEXT and, with JUMP_INSTALL,
 * opens its download page.
 */
public class ShareUtils implements UMShareListener {
    public static final int ACTION_SUCCEED = 1;
    public static final int ACTION_CANCEL = 2;
    public static final int ACTION_FAILED = 3;

    /**
     * NAMES and PLATFORMS are parallel: the tapped row's index picks the platform, so both arrays
     * need the same order and length.
     */
    private static final String[] NAMES = {"微信", "朋友圈", "QQ", "QQ空间"};
    private static final SHARE_MEDIA[] PLATFORMS = {SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE};

    private Activity activity;
    private ShareInfo info;
    private OnShareStateListener listener;

    public interface OnShareStateListener {
        void onShareAction(int action, String code);
    }

    public ShareUtils share(Activity activity, ShareInfo info) {
        this.activity = activity;
        this.info = info;
        new AlertDialog.Builder(activity)
                .setTitle("分享到")
                .setItems(NAMES, (dialog, which) -> shareTo(PLATFORMS[which]))
                .setNegativeButton("取消", null)
                .show();
        // Returning this lets setOnShareDialogListener be chained after share.
        return this;
    }

    public ShareUtils setOnShareDialogListener(OnShareStateListener listener) {
        this.listener = listener;
        return this;
    }

    private void shareTo(SHARE_MEDIA platform) {
        // Without the client app nothing is shared and no listener callback fires; only the toast,
        // and possibly the install page, follow.
        if (!UMShareAPI.get(activity).isInstall(activity, platform)) {
            toast(UmengConfig.UMengShare.CHECK_INSTALL_TEXT);
            if (UmengConfig.UMengShare.JUMP_INSTALL) {
                // QQ and Qzone both lead to the QQ install page; the two WeChat targets lead to
                // the WeChat one.
                boolean qq = platform == SHARE_MEDIA.QQ || platform == SHARE_MEDIA.QZONE;
                openUrl(qq ? UmengConfig.UMengShare.QQ_INSTALL_URL : UmengConfig.UMengShare.WX_INSTALL_URL);
            }
            return;
        }
        UMWeb web = new UMWeb(info.url);
        web.setTitle(info.title);
        web.setDescription(info.text);
        if (!TextUtils.isEmpty(info.img)) web.setThumb(new UMImage(activity, info.img));
        // Passing this as the callback routes the outcome to onResult, onError or onCancel below.
        new ShareAction(activity).setPlatform(platform).withMedia(web).setCallback(this).share();
    }

    private void openUrl(String url) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException ignored) {
            // no browser: the toast is all the user gets
        }
    }

    private void toast(String text) {
        Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
    }

    private void notifyListener(int action, SHARE_MEDIA platform) {
        // code is the enum constant name, for example WEIXIN for a WeChat share, or an empty
        // string when the platform is null.
        if (listener != null) listener.onShareAction(action, platform == null ? "" : platform.name());
    }

    /**
     * Nothing is done when sharing starts; only final outcomes reach the listener.
     */
    @Override
    public void onStart(SHARE_MEDIA platform) {
    }

    @Override
    public void onResult(SHARE_MEDIA platform) {
        toast(UmengConfig.UMengShare.SHARE_MESSAGE_SUCCEED);
        notifyListener(ACTION_SUCCEED, platform);
    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {
        // The throwable's message is appended after a colon only when both the throwable and its
        // message are non-null.
        toast("分享失败" + (t == null || t.getMessage() == null ? "" : ": " + t.getMessage()));
        notifyListener(ACTION_FAILED, platform);
    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {
        toast(UmengConfig.UMengShare.SHARE_MESSAGE_CANCEL);
        notifyListener(ACTION_CANCEL, platform);
    }
}
