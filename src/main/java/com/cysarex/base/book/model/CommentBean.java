/*
 * Holds one comment's fields as plain accessors: content, a created string, floor and likeCount
 * ints, _id, an author and a replyTo. The author reuses ReplyToBean.ReplyAuthorBean, so a comment
 * and its replyTo share the same nickname-and-id author shape.
 */
package com.cysarex.base.book.model;

public class CommentBean {

    private ReplyToBean.ReplyAuthorBean author;
    private String     content;
    private String     created;
    private int        floor;
    private int        likeCount;
    /**
     * Null unless set and never checked here, so code calling getReplyTo().getAuthor() needs a
     * null check first.
     */
    private ReplyToBean      replyTo;
    private String     _id;

    public ReplyToBean.ReplyAuthorBean getAuthor() {
        return author;
    }

    public String getContent() {
        return content;
    }

    public String getCreated() {
        return created;
    }

    public int getFloor() {
        return floor;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public ReplyToBean getReplyTo() {
        return replyTo;
    }

    public String get_id() {
        return _id;
    }

    public void setAuthor(ReplyToBean.ReplyAuthorBean author) {
        this.author = author;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setFloor(int floor) {
        this.floor = floor;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void setReplyTo(ReplyToBean replyTo) {
        this.replyTo = replyTo;
    }

    public void set_id(String _id) {
        this._id = _id;
    }
}
