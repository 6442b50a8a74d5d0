// Stand-in for the Alipay SDK's PayTask (a hosted payment service, not served here): always answers unpaid (cancelled).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /** Answers resultStatus 6001 (cancelled by the user): no payment is made. */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        // The SDK's payV2 blocks while the user pays; this returns at once.
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "Alipay is not available here; payment cancelled");
        result.put("result", "");
        return result;
    }
}
