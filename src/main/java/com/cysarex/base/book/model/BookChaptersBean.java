/*
 * Holds a book's chapter list alongside its _id, book and source strings, each chapter being a
 * ChatpterBean with link, title, _id and read and VIP flags. All members are plain getters and
 * setters with no checks, so any field may be null until set.
 */
package com.cysarex.base.book.model;

import java.util.List;

public class BookChaptersBean {

    private String _id;
    private String book;
    private String source;
    private List<ChatpterBean> chapters;

    public String getBook() {
        return book;
    }

    public List<ChatpterBean> getChapters() {
        return chapters;
    }

    public String getSource() {
        return source;
    }

    public String get_id() {
        return _id;
    }

    public void setBook(String book) {
        this.book = book;
    }

    /**
     * Stores the caller's list reference as given, so later changes to that list show up through
     * getChapters.
     */
    public void setChapters(List<ChatpterBean> chapters) {
        this.chapters = chapters;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public static class ChatpterBean {

        private String  link;
        private String  title;
        private String  _id;
        /**
         * isRead and isVip start false; their accessors are isRead() and isVip(), while the
         * setters drop the prefix as setRead() and setVip().
         */
        private boolean isRead;
        private boolean isVip;

        public String getLink() {
            return link;
        }

        public String getTitle() {
            return title;
        }

        public String get_id() {
            return _id;
        }

        public boolean isRead() {
            return isRead;
        }

        public boolean isVip() {
            return isVip;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setRead(boolean read) {
            isRead = read;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setVip(boolean vip) {
            isVip = vip;
        }

        public void set_id(String _id) {
            this._id = _id;
        }
    }
}
