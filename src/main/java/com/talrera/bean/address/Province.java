package com.talrera.bean.address;

import java.util.List;

/**
 * Province level of the region tree; getSubRegion and getCityList return the same city list, which
 * stays null until set.
 */
public class Province extends BaseRegion {

	/**
	 * 省
	 */
	private String provinceName;
	private List<City> cityList;

	public Province() {

	}

	public Province(String id, String provinceName) {
		this.provinceName = provinceName;
		setId(id);
	}

	public List<City> getCityList() {
		return cityList;
	}

	public String getProvinceName() {
		return provinceName;
	}

	@Override
	public String getRegionName() {
		return provinceName;
	}

	@Override
	public List<? extends BaseRegion> getSubRegion() {
		return cityList;
	}

	public void setCityList(List<City> cityList) {
		this.cityList = cityList;
	}

	public void setProvinceName(String provinceName) {
		this.provinceName = provinceName;
	}

}
