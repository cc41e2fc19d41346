package com.talrera.bean.address;

import java.io.Serializable;
import java.util.List;

/**
 * The user's shipping addresses: code and msg wrap a DataBean holding them.
 */
public class AddressEntity implements Serializable {

	private static final long serialVersionUID = 3871146092467185562L;

	public int code;
	public String msg;
	public DataBean data;

	public int getCode() {
		return code;
	}

	public String getMsg() {
		return msg;
	}

	public DataBean getData() {
		return data;
	}

	public static class DataBean implements Serializable {

		private static final long serialVersionUID = -5006327451785903146L;

		private List<Address> addrs;

		public List<Address> getAddrs() {
			return addrs;
		}

		/**
		 * One shipping address. Passed between screens in intents and bundles, so it stays
		 * Serializable. selected is only the list's pick state.
		 */
		public static class Address implements Serializable {

			private static final long serialVersionUID = 1492795533671052254L;

			public String addressId;
			public String toName;
			public String phone;
			public String addr;
			public String province;
			public String provinceId;
			public String city;
			public String cityId;
			public String area;
			public String areaId;
			public String town;
			public String townId;
			/**
			 * A notice when the region is under delivery restrictions; empty otherwise.
			 */
			public String controlled;
			public boolean defaultSelection;
			private transient boolean selected;

			public String getAddressId() {
				return addressId;
			}

			public String getToname() {
				return toName;
			}

			public String getPhone() {
				return phone;
			}

			public String getAddr() {
				return addr;
			}

			public String getProvince() {
				return province;
			}

			public String getCity() {
				return city;
			}

			public String getArea() {
				return area;
			}

			public String getTown() {
				return town;
			}

			/**
			 * Province, city, county and town, without the street part.
			 */
			public String getCoarseAddress() {
				return province + city + area + (town == null ? "" : town);
			}

			public boolean isSelected() {
				return selected;
			}

			public void setSelected(boolean selected) {
				this.selected = selected;
			}
		}
	}
}
