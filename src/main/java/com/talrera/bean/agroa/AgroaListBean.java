/*
 * Wraps one public list of WaWaListInfo entries, read and written directly.
 */
package com.talrera.bean.agroa;

import com.talrera.bean.other.WaWaListInfo;

import java.util.List;

public class AgroaListBean {
	public  List<WaWaListInfo> list ;
}
