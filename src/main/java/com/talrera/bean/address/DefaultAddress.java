/*
 * Wraps one address that Gson reads from the JSON key "default". The annotation is needed because
 * default is a Java keyword and cannot name a field.
 */
package com.talrera.bean.address;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DefaultAddress implements Serializable {

	private static final long serialVersionUID = -1619303676783923524L;

	@SerializedName("default")
	private AddressEntity.DataBean.Address address;

	public AddressEntity.DataBean.Address getAddress() {
		return address;
	}

	public void setAddress(AddressEntity.DataBean.Address address) {
		this.address = address;
	}

}
