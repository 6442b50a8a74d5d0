/*
 * Describes a replyTo target by its floor number, _id and author, where the author is the nested
 * ReplyAuthorBean holding a nickname and _id. CommentBean also uses ReplyAuthorBean for its own
 * author.
 */
package com.cysarex.base.book.model;

public class ReplyToBean {

    private ReplyAuthorBean author;
    private int        floor;
    private String     _id;

    public ReplyAuthorBean getAuthor() {
        return author;
    }

    public int getFloor() {
        return floor;
    }

    public String get_id() {
        return _id;
    }

    public void setAuthor(ReplyAuthorBean author) {
        this.author = author;
    }

    public void setFloor(int floor) {
        this.floor = floor;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    /**
     * Static nested, so it can be created without a ReplyToBean instance, as CommentBean's author
     * field requires.
     */
    public static class ReplyAuthorBean {

        private String nickname;
        private String _id;

        public String getNickname() {
            return nickname;
        }

        public String get_id() {
            return _id;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void set_id(String _id) {
            this._id = _id;
        }
    }
}
