/*
 * Serializable wrapper around one list of WaWaListInfo entries, reached only through its getter
 * and setter.
 */
package com.talrera.bean;

import com.talrera.bean.other.WaWaListInfo;

import java.io.Serializable;
import java.util.List;

public class LiveBroadcastListBean implements Serializable {
	/**
	 * A fixed serialVersionUID keeps serialized forms compatible across recompiles.
	 */
	private static final long serialVersionUID = 9085346076433429415L;
	private List<WaWaListInfo> list;

	public List<WaWaListInfo> getList() {
		return list;
	}

	public void setList(List<WaWaListInfo> list) {
		this.list = list;
	}

}
