// Stand-in for the Polyv video SDK's PolyvDownloaderErrorReason (not served here): a download failure
package com.easefun.polyvsdk;

public class PolyvDownloaderErrorReason {
    public enum ErrorType {
        VIDEO_NOT_FOUND, NETWORK_DENIED, DOWNLOAD_DIR_IS_NUll
    }

    private final ErrorType type;

    public PolyvDownloaderErrorReason(ErrorType type) {
        this.type = type;
    }

    public ErrorType getType() {
        return type;
    }
}
