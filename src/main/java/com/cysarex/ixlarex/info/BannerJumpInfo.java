/*
 * Plain holder of a title, an int data_type, a String data_id and an h5_url string.
 */
package com.cysarex.ixlarex.info;

public class BannerJumpInfo {

    public String title;

    public int data_type;

    public String data_id;
    public String h5_url;
}
