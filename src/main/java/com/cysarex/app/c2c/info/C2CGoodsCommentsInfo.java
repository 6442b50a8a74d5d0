/*
 * Holds a page of goods comments: status, message and a ResultBean with paging counts and a
 * CommentBean list, all public fields.
 */
package com.cysarex.app.c2c.info;

import java.util.List;

public class C2CGoodsCommentsInfo {
    public int status;
    public String message;
    public ResultBean result;

    public class ResultBean {
        public int totalCount;
        public int currentPageNo;
        public int pageSize;
        public List<CommentBean> result;
    }
}
