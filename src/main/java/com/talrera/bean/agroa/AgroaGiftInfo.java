package com.talrera.bean.agroa;

import java.io.Serializable;

/**
 * A gift that can be sent to the anchor of a live room: id, name, picture and price in coins.
 * selected is the gift panel's pick state.
 */
public class AgroaGiftInfo implements Serializable {

	private static final long serialVersionUID = 5316087403385160273L;

	public String id;
	public String name;
	public String img;
	public int price;
	private boolean selected;

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}
}
