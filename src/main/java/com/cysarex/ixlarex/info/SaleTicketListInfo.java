/*
 * Holds a page of ticket records through public fields only: a status, a message, a page count,
 * and a list of entries, each with a name, two long time fields and a buy count.
 */
package com.cysarex.ixlarex.info;

import java.util.List;

public class SaleTicketListInfo {
    public int status;
    public String message;
    public ResultBean result;

    public static class ResultBean {
        public int totalPage;
        public List<Record_list> record_list;

        public static class Record_list {
            public String name;
            public long pay_time;
            public long napay_timeme;
            public int buy_count;
        }
    }

}
