/*
 * Copies the resultStatus, result and memo entries of an Alipay payV2 result map into read-only
 * fields.
 */
package com.cysarex.lib.pay.data;

import java.util.Map;

/**
 * The map that Alipay's PayTask.payV2 answers: resultStatus (e.g. "9000" paid, "6001" cancelled),
 * result (the signed reply to verify) and memo.
 */
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        // A null map leaves all three fields null, and so does a key that is missing.
        if (rawResult == null) return;
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }
}
