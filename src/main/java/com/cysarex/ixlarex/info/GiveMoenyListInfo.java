/*
 * Wraps the list of amounts that can be given, held in dh. Both the reply and ResultBean implement
 * Serializable, since serializing the outer object also serializes its non-transient result field.
 */
package com.cysarex.ixlarex.info;

import java.io.Serializable;
import java.util.List;

/**
 * The amounts (in beans) a lesson can be given; passed to GiveMoneyActivity as an extra.
 */
public class GiveMoenyListInfo implements Serializable {
    private String message;
    private int status;
    private ResultBean result;

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean implements Serializable {
        private List<Integer> dh;

        public List<Integer> getDh() {
            return dh;
        }

        /** One cell of the amount grid. */
        public static class ResultMoney {
            public long money;
            public boolean select;
        }
    }
}
