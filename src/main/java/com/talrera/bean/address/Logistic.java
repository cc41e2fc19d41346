/*
 * Holds a list of logistics entries, each pairing an acceptStation text with an acceptTime text.
 * Both classes fix their serialVersionUID values.
 */
package com.talrera.bean.address;

import java.io.Serializable;
import java.util.List;

public class Logistic implements Serializable {

	private static final long serialVersionUID = -1937986077742405806L;

	private List<Bean>			list;

	public List<Bean> getList() {
		return list;
	}

	public void setList(List<Bean> list) {
		this.list = list;
	}

	/**
	 * One logistics entry. Its time is kept as a raw string, so any ordering or date handling
	 * falls to the caller.
	 */
	public static class Bean implements Serializable {

		private static final long	serialVersionUID	= -7438759989507427981L;
		// 字段
		private String						acceptStation, acceptTime;

		public String getAcceptStation() {
			return acceptStation;
		}

		public String getAcceptTime() {
			return acceptTime;
		}

		public void setAcceptStation(String acceptStation) {
			this.acceptStation = acceptStation;
		}

		public void setAcceptTime(String acceptTime) {
			this.acceptTime = acceptTime;
		}
	}

}
