/*
 * Holds one city in a region tree. Its name and id come from the two-argument constructor or the
 * setters, and its county list is the next level down: getSubRegion and getAreaDtoList both return
 * that same list.
 */
package com.talrera.bean.address;

import java.util.List;

public class City extends BaseRegion {

	/**
	 * 市
	 */
	private String					cityName;
	private List<County>	areaList;

	public City() {

	}

	public City(String id, String cityName) {
		this.cityName = cityName;
		setId(id);
	}


	public List<County> getAreaDtoList() {
		return areaList;
	}

	public String getCityName() {
		return cityName;
	}

	@Override
	public String getRegionName() {
		return cityName;
	}

	@Override
	public List<? extends BaseRegion> getSubRegion() {
		return areaList;
	}

	public void setAreaDtoList(List<County> areaDtoList) {
		this.areaList = areaDtoList;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

}
