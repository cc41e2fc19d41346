/*
 * Groups three lists of UserDollsEntity.Dolls with a count and a noSubmitCount, all as public
 * fields.
 */
package com.talrera.bean.dolls;

import com.talrera.bean.other.UserDollsEntity;

import java.io.Serializable;
import java.util.List;

public class DollWrap implements Serializable {
	public List<UserDollsEntity.Dolls> dollList,friendGiveDollList,chooseDollList;
	public int count;
	public int noSubmitCount;
}
