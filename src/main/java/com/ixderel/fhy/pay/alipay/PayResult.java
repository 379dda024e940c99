/*
 * Unpacks the Alipay answer map into three strings; toString joins them for logging.
 */
package com.ixderel.fhy.pay.alipay;

import java.util.Map;

/**
 * The Alipay answer: resultStatus ("9000" paid), result (the alipay_trade_app_pay_response JSON)
 * and memo.
 */
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        // A null map leaves all three fields null, as does a missing key.
        if (rawResult == null) {
            return;
        }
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

    @Override
    public String toString() {
        // Each value sits in braces, and a null value prints as the word null.
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
