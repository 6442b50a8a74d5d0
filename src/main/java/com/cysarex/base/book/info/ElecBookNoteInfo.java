/*
 * Holds one page of notes. ResultBean gives the notes on this page and totalPage, the number of
 * pages in all as reported by the reply.
 */
package com.cysarex.base.book.info;

import java.util.List;

/**
 * One page of the reader's notes on a book (app_ebook/yz_note_list.do).
 */
public class ElecBookNoteInfo {

    private int status;
    private String message;
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private int totalPage;
        private List<NoteListBean> note_list;

        public int getTotalPage() {
            return totalPage;
        }

        public List<NoteListBean> getNote_list() {
            return note_list;
        }

        public static class NoteListBean {
            private String content;
            /**
             * The creation time arrives as a string and is not parsed here.
             */
            private String creatime;

            public String getContent() {
                return content;
            }

            public String getCreatime() {
                return creatime;
            }
        }
    }
}
