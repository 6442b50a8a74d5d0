// Stand-in for the Polyv video SDK's PolyvSDKClient (not served here): the SDK's settings holder
package com.easefun.polyvsdk;

import java.io.File;

public class PolyvSDKClient {
    private static final PolyvSDKClient INSTANCE = new PolyvSDKClient();
    private File downloadDir;

    public static PolyvSDKClient getInstance() {
        return INSTANCE;
    }

    public void setDownloadDir(File dir) {
        downloadDir = dir;
    }

    public File getDownloadDir() {
        return downloadDir;
    }
}
