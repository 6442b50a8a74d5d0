/*
 * A plain holder that CollBookHelper stores as one JSON record built from its private fields.
 * Every field is written and read back, including lastRead, lastChapter and isLocal, which have
 * setters but no getters. _id is also the storage key, so two beans with the same _id share one
 * record.
 */
package com.cysarex.base.book.db.entity;

/**
 * A chapter saved for offline reading; _id is the path of its text file. The reader keeps the next
 * chapter id in author, the previous one in cover, the reward-pending flag in hasCp and the reward
 * amount in shortIntro.
 */
public class CollBookBean {
    private String _id;
    private String title;
    private String author;
    private String shortIntro;
    private String cover;
    /**
     * Because this is a primitive boolean, a record stored without it reads back as false.
     */
    private boolean hasCp;
    private String lastRead;
    private String lastChapter;
    private boolean isLocal;

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getShortIntro() {
        return shortIntro;
    }

    public void setShortIntro(String shortIntro) {
        this.shortIntro = shortIntro;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    /**
     * Only callers see the getter name; the stored JSON uses the field name hasCp.
     */
    public boolean getHasCp() {
        return hasCp;
    }

    public void setHasCp(boolean hasCp) {
        this.hasCp = hasCp;
    }

    public void setLastRead(String lastRead) {
        this.lastRead = lastRead;
    }

    public void setLastChapter(String lastChapter) {
        this.lastChapter = lastChapter;
    }

    public void setLocal(boolean local) {
        isLocal = local;
    }
}
