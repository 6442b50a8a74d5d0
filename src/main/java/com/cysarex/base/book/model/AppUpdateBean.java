/*
 * Holds a download URL and an integer version code with plain accessors and no checks; versioncode
 * starts at 0 and downloadurl at null.
 */
package com.cysarex.base.book.model;

public class AppUpdateBean {
    private String downloadurl;
    private int    versioncode;


    public String getDownloadurl() {
        return downloadurl;
    }

    public int getVersioncode() {
        return versioncode;
    }

    public void setDownloadurl(String downloadurl) {
        this.downloadurl = downloadurl;
    }

    public void setVersioncode(int versioncode) {
        this.versioncode = versioncode;
    }
}
