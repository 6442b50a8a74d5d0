/*
 * Parses an Alipay authorisation map once, in the constructor, into three string fields. A field
 * stays null when the map, the result text or that entry is absent.
 */
package com.cysarex.lib.pay.data;

import android.text.TextUtils;

import java.util.Map;

/**
 * The map of an Alipay authorisation: resultStatus, and in result the "&"-joined fields
 * result_code ("200" when granted) and auth_code. removeBrackets strips the quotes and braces
 * that some replies put around each value.
 */
public class AuthResult {
    private String resultStatus;
    private String resultCode;
    private String authCode;

    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) return;
        resultStatus = rawResult.get("resultStatus");
        String result = rawResult.get("result");
        if (TextUtils.isEmpty(result)) return;
        // For "result_code=200&auth_code=ab" this sets resultCode to 200 and authCode to ab. A
        // field with no "=" is skipped, other keys are ignored, and a repeated key keeps its last
        // value.
        for (String field : result.split("&")) {
            int eq = field.indexOf('=');
            if (eq < 0) continue;
            String key = field.substring(0, eq);
            // Only the first "=" splits, so a value may itself contain "=".
            String value = field.substring(eq + 1);
            if (removeBrackets) value = value.replaceAll("^[\"{]+|[\"}]+$", "");
            if (key.equals("result_code")) {
                resultCode = value;
            } else if (key.equals("auth_code")) {
                authCode = value;
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }
}
