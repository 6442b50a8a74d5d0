/*
 * Two status fields exist: the outer one of the reply and result.status of the carrier query. Both
 * must be checked before reading state or data.
 */
package com.cysarex.ixlarex.info;

import java.util.List;

/**
 * Tracking of one parcel (app/logistics.do). result.status is the carrier query's own code: 200
 * found, 400 query error, 500 no result; state indexes 在途, 揽件, 疑难, 签收, 退签, 派件, 退回.
 */
public class LogisteInfo {

    private String message;
    private int status;
    private ResultBean result;

    public String getMessage() { return message;}

    public int getStatus() { return status;}

    public ResultBean getResult() { return result;}

    public static class ResultBean {

        private int status;
        private String nu;
        private int state;
        /**
         * data holds the tracking steps, each a context text with an ftime string, kept in the
         * order sent.
         */
        private List<DataBean> data;

        public int getStatus() { return status;}

        public String getNu() { return nu;}

        public int getState() { return state;}

        public List<DataBean> getData() { return data;}

        public static class DataBean {

            private String context;
            private String ftime;

            public String getContext() { return context;}

            public String getFtime() { return ftime;}
        }
    }
}
