// Stand-in for the Polyv video SDK's PolyvDevMountInfo (not served here): the storage lookup
package com.easefun.polyvsdk;

import android.os.Environment;

public class PolyvDevMountInfo {
    private static final PolyvDevMountInfo INSTANCE = new PolyvDevMountInfo();

    public static PolyvDevMountInfo getInstance() {
        return INSTANCE;
    }

    public String getInternalSDCardPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }
}
