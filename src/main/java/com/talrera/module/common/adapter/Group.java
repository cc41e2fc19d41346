/*
 * Holds one section of a grouped list: an optional header value (kind), its child items and a
 * collapsed flag. Within a group, position 0 is the header when kind is set and the children
 * follow; getItem, isGroupItem and the count methods all rely on this layout.
 */
package com.talrera.module.common.adapter;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class Group<K, T> {

    @Nullable
    private K kind;
    private List<T> list = new ArrayList<>();
    private boolean collapsed;

    /**
     * Visible rows are the header (if any) plus the children, capped at collaspeCount while
     * collapsed; a header with 5 children, collapsed with a count of 2, gives 3.
     */
    public int getCount(int collaspeCount) {
        return (kind == null ? 0 : 1) + (isCollapsed() ? Math.min(list.size(), collaspeCount) : list.size());
    }

    public void addItem(T item) {
        list.add(item);
    }

    /**
     * index is a group position, so the header slot is subtracted: with a header, index 1 maps to
     * list item 0.
     */
    public T getItem(int index) {
        return list.get(index - (hasGroupItem() ? 1 : 0));
    }

    public K getKind() {
        return kind;
    }

    public List<T> getList() {
        return list;
    }

    /**
     * Counts every row whatever the collapsed state.
     */
    public int getTotalCount() {
        return list.size() + (hasGroupItem() ? 1 : 0);
    }

    public boolean hasGroupItem() {
        return kind != null;
    }

    public boolean isCollapsed() {
        return collapsed;
    }

    public boolean isGroupItem(int pos) {
        return pos == 0 && hasGroupItem();
    }

    public void setCollapsed(boolean collapsed) {
        this.collapsed = collapsed;
    }

    public void setKind(K kind) {
        this.kind = kind;
    }

    /**
     * Keeps a reference to the given list itself, so later changes to that list show up here.
     */
    public void setList(List<T> list) {
        this.list = list;
    }
}
