package com.talrera.bean.address;

import java.util.List;

/**
 * The towns of one county; an empty list means the county has none.
 */
public class TownEntity {
	public List<District> list;
}
