/*
 * Plain data holder for one chapter read response: a status code and message plus a nested
 * ResultBean with book-level fields and a ChapterBean holding the chapter text and the ids of its
 * neighbours. Each getter returns its field as stored and each setter overwrites it with no
 * validation, so unset strings and nested beans stay null and ints stay 0. Callers that reach
 * getResult().getChapter().getContent() must allow for either nested object being null.
 */
package com.cysarex.base.book.info;

public class ReadBookDetailInfo {

    private String message;
    private ResultBean result;
    private int status;

    public String getMessage() {
        return message;
    }

    public ResultBean getResult() {
        return result;
    }

    public int getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Book-level part of the response; chapter is null until setChapter is called.
     */
    public static class ResultBean {

        private String book_name;
        private String send_bd;
        /**
         * Kept as raw ints with no range check; any value a caller sets is returned unchanged.
         */
        private int has_send;
        private int bd;
        private ChapterBean chapter;
        private int chapter_status;

        public int getBd() {
            return bd;
        }

        public String getBook_name() {
            return book_name;
        }

        public ChapterBean getChapter() {
            return chapter;
        }

        public int getChapter_status() {
            return chapter_status;
        }

        public int getHas_send() {
            return has_send;
        }

        public String getSend_bd() {
            return send_bd;
        }

        public void setBd(int bd) {
            this.bd = bd;
        }

        public void setBook_name(String book_name) {
            this.book_name = book_name;
        }

        public void setChapter(ChapterBean chapter) {
            this.chapter = chapter;
        }

        public void setChapter_status(int chapter_status) {
            this.chapter_status = chapter_status;
        }

        public void setHas_send(int has_send) {
            this.has_send = has_send;
        }

        public void setSend_bd(String send_bd) {
            this.send_bd = send_bd;
        }

        /**
         * One chapter's data, including its full text and the ids of the chapters before and after
         * it.
         */
        public static class ChapterBean {

            private int chapter_id;
            private int book_id;
            private int chapter_num;
            /**
             * An int with no unit checked or converted here; the getter returns exactly what was
             * set.
             */
            private int create_time;
            private String chapter_title;
            /**
             * Holds the whole chapter text as one string; null until setContent is called.
             */
            private String content;
            /**
             * The neighbour ids are only stored; nothing here checks that they refer to existing
             * chapters, so 0 is indistinguishable from unset.
             */
            private int next_chapter;
            private int front_chapter;
            /**
             * Stored as given; it is not computed from content, so it can disagree with the text's
             * actual length.
             */
            private int word_num;
            private int must_pay;

            public int getBook_id() {
                return book_id;
            }

            public int getChapter_id() {
                return chapter_id;
            }

            public int getChapter_num() {
                return chapter_num;
            }

            public int getCreate_time() {
                return create_time;
            }

            public String getChapter_title() {
                return chapter_title;
            }

            public String getContent() {
                return content;
            }

            public int getFront_chapter() {
                return front_chapter;
            }

            public int getMust_pay() {
                return must_pay;
            }

            public int getNext_chapter() {
                return next_chapter;
            }

            public int getWord_num() {
                return word_num;
            }

            public void setBook_id(int book_id) {
                this.book_id = book_id;
            }

            public void setChapter_id(int chapter_id) {
                this.chapter_id = chapter_id;
            }

            public void setChapter_num(int chapter_num) {
                this.chapter_num = chapter_num;
            }

            public void setChapter_title(String chapter_title) {
                this.chapter_title = chapter_title;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setCreate_time(int create_time) {
                this.create_time = create_time;
            }

            public void setFront_chapter(int front_chapter) {
                this.front_chapter = front_chapter;
            }

            public void setMust_pay(int must_pay) {
                this.must_pay = must_pay;
            }

            public void setNext_chapter(int next_chapter) {
                this.next_chapter = next_chapter;
            }

            public void setWord_num(int word_num) {
                this.word_num = word_num;
            }
        }
    }
}
