/*
 * Carries a logistics query reply. The top level has only a message, while the found/not-found
 * status sits inside ResultBean with the tracking number, the delivery state and the DataBean
 * track points.
 */
package com.cysarex.app.c2c.info;

import java.util.List;

/**
 * Reply of the logistics query of an order (app_order/logistics.do).
 */
public class C2CLogisticsInfo {

    private String message;
    private ResultBean result;

    public String getMessage() {
        return message;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        /** 200 found, 400/500 no data. */
        private int status;
        /** Tracking number. */
        private String nu;
        /** Delivery state 0-6. */
        private int state;
        /**
         * Each entry is one track point with a text and a time string, kept in the reply's order;
         * this class does not sort them.
         */
        private List<DataBean> data;

        public int getStatus() {
            return status;
        }

        public String getNu() {
            return nu;
        }

        public int getState() {
            return state;
        }

        public List<DataBean> getData() {
            return data;
        }

        /** One track point: text and time. */
        public static class DataBean {
            private String context;
            private String ftime;

            public String getContext() {
                return context;
            }

            public String getFtime() {
                return ftime;
            }
        }
    }
}
