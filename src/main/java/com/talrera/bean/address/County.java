/*
 * Holds one county in a region tree. getRegionName and getAreaName return the same name field, and
 * getSubRegion and getTownDtoList return the same district list, so a setter change shows through
 * both getters.
 */
package com.talrera.bean.address;

import java.util.List;

public class County extends BaseRegion {

	/**
	 * 区
	 */
	private String				areaName;
	private List<District>	list;

	public County() {

	}

	public County(String id, String areaName) {
		this.areaName = areaName;
		setId(id);
	}

	public String getAreaName() {
		return areaName;
	}

	@Override
	public String getRegionName() {
		return areaName;
	}

	@Override
	public List<? extends BaseRegion> getSubRegion() {
		return list;
	}

	public List<District> getTownDtoList() {
		return list;
	}

	public void setAreaName(String areaName) {
		this.areaName = areaName;
	}

	public void setTownDtoList(List<District> townDtoList) {
		this.list = townDtoList;
	}

}
