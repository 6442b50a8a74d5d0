// Stand-in for the Umeng share SDK (a hosted service, not served here): share() reaches no platform and reports onError.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA platform;
    private UMWeb media;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb media) {
        this.media = media;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Reports onStart and then onError, and sends nothing, whereas Umeng's share() opens the
     * chosen platform.
     */
    public void share() {
        if (listener == null) return;
        final UMShareListener l = listener;
        activity.runOnUiThread(() -> {
            l.onStart(platform);
            l.onError(platform, new UnsupportedOperationException("share service not available"));
        });
    }
}
