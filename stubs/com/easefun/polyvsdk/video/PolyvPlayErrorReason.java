// Stand-in for the Polyv video SDK's PolyvPlayErrorReason (not served here): the play error codes
package com.easefun.polyvsdk.video;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Only two of the SDK's play error codes.
 */
public class PolyvPlayErrorReason {
    public static final int NETWORK_DENIED = 20001;
    public static final int VIDEO_NULL = 20017;

    @IntDef({NETWORK_DENIED, VIDEO_NULL})
    @Retention(RetentionPolicy.SOURCE)
    public @interface PlayErrorReason {
    }
}
