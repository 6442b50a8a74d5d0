/*
 * Only result is kept, and sn is a public field read straight from it.
 */
package com.cysarex.ixlarex.info;

/**
 * Reply of an order-creating request: result.sn is the order number handed to PayUtils.
 */
public class CommonCreateOrderInfo {

    private ResultData result;

    public ResultData getResult() {
        return result;
    }

    public static class ResultData {
        public String sn;
    }
}
