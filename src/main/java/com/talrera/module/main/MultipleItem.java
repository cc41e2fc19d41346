/*
 * Carries a fixed adapter item type; getItemType returns exactly the value given to the
 * constructor.
 */
package com.talrera.module.main;

import com.chad.library.adapter.base.entity.MultiItemEntity;

class MultipleItem implements MultiItemEntity {
    public static int TYPE_DEFAULT = 0;
    public static int TYPE_FIRST = 1;
    public static int TYPE_SECOND = 2;
    private final int itemType;

    public MultipleItem(int type) {
        this.itemType = type;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
