/*
 * Response wrapper: a code plus data holding addressVersion and a province list.
 */
package com.talrera.bean.address;

import java.util.List;

public class RegionWrap {
	public int code;
	public Bean data;

	public static class Bean {
		public String addressVersion;
		public List<Province> address;

	}
}
