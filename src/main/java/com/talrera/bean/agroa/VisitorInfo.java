/*
 * Holds one visitor's nickName, avatar and username as public strings.
 */
package com.talrera.bean.agroa;

public class VisitorInfo {
	public String nickName, avatar, username;
}
