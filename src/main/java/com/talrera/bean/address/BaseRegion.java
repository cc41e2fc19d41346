package com.talrera.bean.address;

import java.util.List;

/**
 * One level of the region tree (province, city, county, town). selected is the picker's state and
 * is not part of the data.
 */
public abstract class BaseRegion {

	private String id;
	private transient boolean selected;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public abstract String getRegionName();

	/**
	 * The regions one level down, or null at the bottom level.
	 */
	public abstract List<? extends BaseRegion> getSubRegion();
}
