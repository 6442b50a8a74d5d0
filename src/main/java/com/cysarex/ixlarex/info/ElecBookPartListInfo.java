/*
 * Carries one chapter row. The title and has_read have setters, so a screen can relabel a chapter
 * or mark it read in place without fetching the page again.
 */
package com.cysarex.ixlarex.info;

/**
 * One chapter row of a book: must_pay 1 marks a paid chapter, has_read 1 a chapter already read.
 */
public class ElecBookPartListInfo {

    private int chapter_id;
    private String chapter_title;
    /**
     * An absent value leaves this int at 0, which is not 1, so the row is not marked paid.
     */
    private int must_pay;
    private int has_read;

    public int getChapter_id() {
        return chapter_id;
    }

    public String getChapter_title() {
        return chapter_title;
    }

    public void setChapter_title(String chapter_title) {
        this.chapter_title = chapter_title;
    }

    public int getMust_pay() {
        return must_pay;
    }

    public int getHas_read() {
        return has_read;
    }

    public void setHas_read(int has_read) {
        this.has_read = has_read;
    }
}
