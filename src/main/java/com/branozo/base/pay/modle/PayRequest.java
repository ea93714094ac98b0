package com.branozo.base.pay.modle;

/**
 * 描述:支付下单的结果：待支付的订单信息和订单号
 */
public class PayRequest {

    /**
     * 交给支付宝 SDK 的订单信息
     */
    public String orderInfo;

    /**
     * 订单号
     */
    public String orderNo;
}
