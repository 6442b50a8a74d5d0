/*
 * Wraps one chapter's content with an ok flag; the nested ChapterBean carries title, body,
 * cpContent, id, created and updated strings, a currency int and a VIP flag. Everything is
 * accessor-only: ok starts false, currency at 0 and every string at null until set, so readers of
 * a chapter need to check for a null chapter or body.
 */
package com.cysarex.base.book.model;

public class ChapterContentBean {

    /**
     * Null until setChapter is called; ok and chapter are set independently, so isOk() can be true
     * while getChapter() still returns null.
     */
    private ChapterBean chapter;
    private boolean     ok;

    public ChapterBean getChapter() {
        return chapter;
    }

    public boolean isOk() {
        return ok;
    }

    public void setChapter(ChapterBean chapter) {
        this.chapter = chapter;
    }

    public void setOk(boolean ok) {
        this.ok = ok;
    }

    public static class ChapterBean {

        private String  body;
        private String  cpContent;
        private String  created;
        private int     currency;
        private String  id;
        private boolean isVip;
        private String  title;
        private String  updated;

        public String getBody() {
            return body;
        }

        public String getCpContent() {
            return cpContent;
        }

        public String getCreated() {
            return created;
        }

        public int getCurrency() {
            return currency;
        }

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getUpdated() {
            return updated;
        }

        /**
         * The VIP accessors are named isIsVip and setIsVip, keeping the full field name isVip
         * after the is and set prefixes.
         */
        public boolean isIsVip() {
            return isVip;
        }

        public void setBody(String body) {
            this.body = body;
        }

        public void setCpContent(String cpContent) {
            this.cpContent = cpContent;
        }

        public void setCreated(String created) {
            this.created = created;
        }

        public void setCurrency(int currency) {
            this.currency = currency;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsVip(boolean isVip) {
            this.isVip = isVip;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUpdated(String updated) {
            this.updated = updated;
        }
    }
}
