/*
 * Section entry for the adapter library's sectioned lists: either a header with its title text or
 * a wrapped item of type T.
 */
package com.talrera.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

public class BrowseRecordShowEntity<T> extends SectionEntity<T> {
    private static final long serialVersionUID = 2206645102688600377L;

    public BrowseRecordShowEntity(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public BrowseRecordShowEntity(T t) {
        super(t);
    }
}
