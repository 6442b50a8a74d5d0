package com.cysarex.base.book.db.entity;

/**
 * A chapter entry of a stored book. The reader only keeps a list of them.
 */
public class BookChapterBean {
}
