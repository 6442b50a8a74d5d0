/*
 * Holds one review with its text, grade, timestamp, reviewer details and gallery images, which
 * getCommentImages flattens into a list of original image strings.
 */
package com.cysarex.app.c2c.info;

import java.util.ArrayList;
import java.util.List;

public class CommentBean {

    private String name;
    private float grade;
    private String headimage;
    private long dateline;
    private String content;
    private List<GalleryBean> galleryList;

    public String getContent() {
        return content;
    }

    public long getDateline() {
        return dateline;
    }

    public List<GalleryBean> getGalleryList() {
        return galleryList == null ? new ArrayList<>() : galleryList;
    }

    public float getGrade() {
        return grade;
    }

    public String getHeadimage() {
        return headimage;
    }

    public String getName() {
        return name;
    }

    /**
     * Builds a new list on each call from every gallery item's original value, in order. A null
     * gallery gives an empty list, and a null item throws NullPointerException.
     */
    public ArrayList<String> getCommentImages() {
        ArrayList<String> images = new ArrayList<>();
        if (galleryList != null) {
            for (GalleryBean item : galleryList) {
                images.add(item.original);
            }
        }
        return images;
    }

    public static class GalleryBean {
        public String original;
    }
}
