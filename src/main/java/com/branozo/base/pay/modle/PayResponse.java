package com.branozo.base.pay.modle;

/**
 * 描述:支付结果，responseCode 为支付宝返回的 resultStatus（9000 为支付成功）
 */
public class PayResponse {

    public int responseCode;
}
