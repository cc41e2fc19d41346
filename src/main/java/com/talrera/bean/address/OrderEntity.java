/*
 * Serializable order record whose public fields, two ids, addrTime and totalLebei, are set
 * directly.
 */
package com.talrera.bean.address;

import java.io.Serializable;

public class OrderEntity implements Serializable {
	private static final long serialVersionUID = -1685151250080009615L;
	public String submitId, orderId;
	public long addrTime;
	public int totalLebei;
}
