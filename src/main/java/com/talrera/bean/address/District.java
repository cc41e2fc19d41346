/*
 * Leaf of the region tree: getSubRegion always returns null, so code walking the tree must stop
 * here. getRegionName and getTownName both return the same name field.
 */
package com.talrera.bean.address;

import java.util.List;

public class District extends BaseRegion {

	private String	divisionName;

	public District() {

	}

	public District(String id, String region) {
		super();
		setId(id);
		this.divisionName = region;
	}

	@Override
	public String getRegionName() {
		return divisionName;
	}

	public String getTownName() {
		return divisionName;
	}

	@Override
	public List<? extends BaseRegion> getSubRegion() {
		return null;
	}

	public void setTownName(String townName) {
		this.divisionName = townName;
	}

}
