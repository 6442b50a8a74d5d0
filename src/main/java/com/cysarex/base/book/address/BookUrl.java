/*
 * Holds the server base address and four ebook endpoint addresses: directory tree, chapter detail,
 * adding a note and listing notes.
 */
package com.cysarex.base.book.address;

/**
 * des:书URL
 */
public class BookUrl {
    /**
     * Every endpoint below is built by appending a path to this base.
     */
    public static final String URL = "http://www.books-service.example/srv";
    /**目录树*/
    public static final  String BOOK_TREE = URL + "/app_ebook/yz_chapter_list.do";
    /**书详情*/
    public static final  String BOOK_DETAIL = URL + "/app_ebook/yz_chapter_detail.do";
    /**添加备注*/
    public static final  String BOOK_NOTE_PUSH = URL + "/app_ebook/yz_add_note.do";
    /**备注列表*/
    public static final  String BOOK_NOTE_LIST = URL + "/app_ebook/yz_note_list.do";
}
