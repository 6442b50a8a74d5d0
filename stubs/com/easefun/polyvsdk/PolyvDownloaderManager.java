// Stand-in for the Polyv video SDK's PolyvDownloaderManager (not served here): the downloader registry
package com.easefun.polyvsdk;

import java.util.HashMap;
import java.util.Map;

public class PolyvDownloaderManager {
    private static final Map<String, PolyvDownloader> DOWNLOADERS = new HashMap<>();
    private static int queueCount = 1;

    public static synchronized PolyvDownloader getPolyvDownloader(String vid, int bitRate) {
        String key = vid + "_" + bitRate;
        PolyvDownloader downloader = DOWNLOADERS.get(key);
        if (downloader == null) {
            downloader = new PolyvDownloader(vid, bitRate);
            DOWNLOADERS.put(key, downloader);
        }
        return downloader;
    }

    /**
     * Only stored; nothing here limits concurrent downloads as the SDK does.
     */
    public static void setDownloadQueueCount(int count) {
        queueCount = count;
    }
}
