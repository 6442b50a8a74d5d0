/*
 * Holds the reason titles as plain strings; status and message have no getters here. Data is a
 * separate row type, and its isSelect starts out false.
 */
package com.cysarex.ixlarex.info;

import java.util.List;

/**
 * Complaint reasons (yz_reason_list.do): a plain list of reason titles.
 */
public class ComplainInfo {

    private int status;
    private String message;
    private List<String> result;

    public List<String> getResult() {
        return result;
    }

    /**
     * One reason row of the complaint screen, with its selection state.
     */
    public static class Data {
        public String title;
        public boolean isSelect;
    }
}
