package com.talrera.compose.bean

/**
 * Answer of the full-path create-order call (PayService.createOrder(payUrl, map)); no caller reads
 * a field of it.
 */
class AiInternalResp
