package com.talrera.compose.bean;

/**
 * EventBus event: the Alipay H5 or scheme payment page came back; the result is learned by
 * querying the order.
 */
public class AliPayH5Resp {
}
