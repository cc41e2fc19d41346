/*
 * Serializable page of orders: an afterSales string, a more flag and a list of Orderlist entries,
 * each holding its own list of OrderDolls items. Private fields go through getters and setters.
 * Public fields have no accessors and are read directly: controlled, controlledColor, orderTypeNew
 * and relatedOrderId on Orderlist, and exchangeButton, storageStatus and sendTime on OrderDolls.
 */
package com.talrera.bean;

import java.io.Serializable;
import java.util.List;

public class OrderListBean implements Serializable {
	private String afterSales;
	/**
	 * Exposed as isMore, following the bean convention for boolean getters; nothing in this class
	 * sets it except setMore.
	 */
	private boolean more;
	private List<Orderlist> orderlist;

	public String getAfterSales() {
		return afterSales;
	}

	public List<Orderlist> getOrderlist() {
		return orderlist;
	}

	public boolean isMore() {
		return more;
	}

	public void setAfterSales(String afterSales) {
		this.afterSales = afterSales;
	}

	public void setMore(boolean more) {
		this.more = more;
	}

	public void setOrderlist(List<Orderlist> orderlist) {
		this.orderlist = orderlist;
	}

	/**
	 * Order summary whose price is a String, where OrderDetailsInfo keeps a double plus priceStr,
	 * so moving between the two means parsing or formatting.
	 */
	public static class Orderlist implements Serializable {
		private int count;
		private int modifyAddress;
		private int orderType;
		private int payType;
		private String price;
		private String reSubmitId;
		private String sendCode;
		private String sendId;
		private String sendName;
		private int showLogistic;
		private int status;
		private String submitId;
		/**
		 * Typed with the OrderDolls nested below, not OrderDetailsInfo.OrderDolls, so the two
		 * lists are not interchangeable.
		 */
		private List<OrderDolls> orderDolls;
		public String controlled;
		public String controlledColor;
		public int orderTypeNew;
		public String relatedOrderId;

		public int getCount() {
			return count;
		}

		public int getModifyAddress() {
			return modifyAddress;
		}

		public List<OrderDolls> getOrderDolls() {
			return orderDolls;
		}

		public int getOrderType() {
			return orderType;
		}

		public int getPayType() {
			return payType;
		}

		public String getPrice() {
			return price;
		}

		/**
		 * The accessor pair is spelled with a lower-case i. Bean-style introspection therefore
		 * sees a property named reSubmitid, while field-based mapping uses reSubmitId.
		 */
		public String getReSubmitid() {
			return reSubmitId;
		}

		public String getSendCode() {
			return sendCode;
		}

		public String getSendId() {
			return sendId;
		}

		public String getSendName() {
			return sendName;
		}

		public int getShowLogistic() {
			return showLogistic;
		}

		public int getStatus() {
			return status;
		}

		public String getSubmitId() {
			return submitId;
		}

		public void setCount(int count) {
			this.count = count;
		}

		public void setModifyAddress(int modifyAddress) {
			this.modifyAddress = modifyAddress;
		}

		public void setOrderDolls(List<OrderDolls> orderDolls) {
			this.orderDolls = orderDolls;
		}

		public void setOrderType(int orderType) {
			this.orderType = orderType;
		}

		public void setPayType(int payType) {
			this.payType = payType;
		}

		public void setPrice(String price) {
			this.price = price;
		}

		public void setReSubmitid(String reSubmitid) {
			this.reSubmitId = reSubmitid;
		}

		public void setSendCode(String sendCode) {
			this.sendCode = sendCode;
		}

		public void setSendId(String sendId) {
			this.sendId = sendId;
		}

		public void setSendName(String sendName) {
			this.sendName = sendName;
		}

		public void setShowLogistic(int showLogistic) {
			this.showLogistic = showLogistic;
		}

		public void setStatus(int status) {
			this.status = status;
		}

		public void setSubmitId(String submitId) {
			this.submitId = submitId;
		}

		/**
		 * A separate type from OrderDetailsInfo.OrderDolls. It shares the first five fields plus
		 * exchangeButton, storageStatus and sendTime, but has no after-sales fields, no orderIds
		 * and no clone, so converting means copying field by field.
		 */
		public static class OrderDolls implements Serializable {
			private int count;
			private int dollId;
			private int goodsType;
			private String image;
			private String name;
			public int exchangeButton;//是否显示兑换按钮，1显示，0不显示
			public int storageStatus;//0默认，1 入库成功 2入库失败
			public long sendTime;

			public int getCount() {
				return count;
			}

			public int getDollId() {
				return dollId;
			}

			public int getGoodsType() {
				return goodsType;
			}

			public String getImage() {
				return image;
			}

			public String getName() {
				return name;
			}

			public void setCount(int count) {
				this.count = count;
			}

			public void setDollId(int dollId) {
				this.dollId = dollId;
			}

			public void setGoodsType(int goodsType) {
				this.goodsType = goodsType;
			}

			public void setImage(String image) {
				this.image = image;
			}

			public void setName(String name) {
				this.name = name;
			}
		}
	}
}
