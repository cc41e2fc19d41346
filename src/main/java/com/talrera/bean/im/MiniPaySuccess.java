package com.talrera.bean.im;

/**
 * EventBus event: a payment or reward finished outside the page (mini program, H5), so balances
 * are fetched again.
 */
public class MiniPaySuccess {
}
