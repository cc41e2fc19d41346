// Stand-in for FlowLayout (com.zhy.view.flowlayout): supplies the tag views of a TagFlowLayout.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class TagAdapter<T> {
    private List<T> mTagDatas;
    private OnDataChangedListener mOnDataChangedListener;

    interface OnDataChangedListener {
        void onChanged();
    }

    public TagAdapter(List<T> datas) {
        mTagDatas = datas == null ? new ArrayList<T>() : datas;
    }

    public TagAdapter(T[] datas) {
        mTagDatas = new ArrayList<>(Arrays.asList(datas));
    }

    void setOnDataChangedListener(OnDataChangedListener listener) {
        mOnDataChangedListener = listener;
    }

    public int getCount() {
        return mTagDatas == null ? 0 : mTagDatas.size();
    }

    public T getItem(int position) {
        return mTagDatas.get(position);
    }

    public void notifyDataChanged() {
        if (mOnDataChangedListener != null) mOnDataChangedListener.onChanged();
    }

    public abstract View getView(FlowLayout parent, int position, T t);

}
