// Stand-in for the Umeng share SDK (a hosted service, not served here): an image to share, kept as its URL.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    private final String url;

    public UMImage(Context context, String url) {
        this.url = url;
    }
}
