/*
 * Serializable holder of two lists of IconBean, each entry being an id and image string pair.
 */
package com.talrera.bean;

import java.io.Serializable;
import java.util.List;

public class MarketInfo implements Serializable {

	private static final long serialVersionUID = 7658798352425555110L;

	private List<IconBean> icon;
	/**
	 * exchangeIcon is a public field read directly, while icon is private and reached only through
	 * getIcon and setIcon.
	 */
	public List<IconBean> exchangeIcon;
	public List<IconBean> getIcon() {
		return icon;
	}

	public void setIcon(List<IconBean> icon) {
		this.icon = icon;
	}


	/**
	 * Keeps the snake_case names icon_id and icon_image, so accessors are spelled getIcon_id and
	 * getIcon_image.
	 */
	public static class IconBean implements Serializable {
		private static final long serialVersionUID = -7769293610661692492L;

		private String icon_id;
		private String icon_image;

		public String getIcon_id() {
			return icon_id;
		}

		public String getIcon_image() {
			return icon_image;
		}

		public void setIcon_id(String icon_id) {
			this.icon_id = icon_id;
		}

		public void setIcon_image(String icon_image) {
			this.icon_image = icon_image;
		}
	}
}
