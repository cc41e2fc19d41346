/*
 * Wraps a public list of VisitorInfo entries, read and written directly.
 */
package com.talrera.bean.agroa;

import java.util.List;

public class VisitorBean {
	public List<VisitorInfo> visitors;
}
