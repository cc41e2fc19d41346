/*
 * Holds a user's account figures: coin and silver coin balances kept as strings, a coupon count,
 * daily recharge and turntable states, and per-status order counts in two nested classes of
 * identical shape. The private balances are reached only through accessors whose names differ from
 * the fields, for example getAmount for coin; everything else is a public field.
 */
package com.talrera.bean.other;

import java.io.Serializable;

/**
 * 用户信息实体类
 */
public class UserInfo implements Serializable {
	public String phone;
	private String coin;
	private String silverCoin;
	private int couponNum = 0;
	/**
	 * Both order-status objects stay null until assigned, so check them before reading counts.
	 */
	public DollOrderStatus dollOrderStatus = null;
	public ScoreOrderStatus scoreOrderStatus = null;
	public int noSubmitCatchCount = 0;

	/**
	 * 软币数
	 */
	public String getAmount() {
		return coin;
	}

	/**
	 * 优惠券数量
	 */
	public int getCoupon_num() {
		return couponNum;
	}

	/**
	 * 银币数
	 */
	public String getSilverAmount() {
		return silverCoin;
	}

	public void setAmount(String coin) {
		this.coin = coin;
	}

	public void setCoupon_num(int couponNum) {
		this.couponNum = couponNum;
	}

	public void setSilverAmount(String silverCoin) {
		this.silverCoin = silverCoin;
	}

	private static final long serialVersionUID = 2787012429348827777L;

	public int dayRecharge;//每日充值状态
	public int turntableEnd;//转盘状态
	public String tomorrowDesc;

	public static class DollOrderStatus implements Serializable{
		public int waitSend;
		public int sendIn;
		public int reSend;
		public int finish;
	}

	public static class ScoreOrderStatus implements Serializable{
		public int waitSend;
		public int sendIn;
		public int reSend;
		public int finish;
	}
}
