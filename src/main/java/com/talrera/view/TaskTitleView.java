/*
 * A pager tab title made of an icon and a label from one inflated layout. It marks both children
 * activated when the pager reports its own position as selected, and clears that when that
 * position is deselected. The position is fixed at construction, and setImageResource and setText
 * fill in the content afterwards.
 */
package com.talrera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.valvilix.dajiale.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class TaskTitleView extends FrameLayout implements IPagerTitleView {

    private Context context;
    private ImageView iconView;
    private TextView labelView;
    /**
     * Position this tab answers to; only the two-argument constructor sets it, so views built from
     * XML keep the default 0.
     */
    private int index;

    public TaskTitleView(Context context, int index) {
        super(context);
        this.context = context;
        this.index = index;
        initViews();
    }

    public TaskTitleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public TaskTitleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        // Attaching the layout straight to this FrameLayout lets the lookups below search this
        // view's own children.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.qf, this);
        iconView = view.findViewById(R.id.v9);
        labelView = view.findViewById(R.id.alm);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        // The callback carries the selected position, and tabs at other positions ignore it;
        // selecting 2 changes only the tab built with index 2.
        if (this.index == index) {
            iconView.setActivated(true);
            labelView.setActivated(true);
        }
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        if (this.index == index) {
            iconView.setActivated(false);
            labelView.setActivated(false);
        }
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

    }

    public void setImageResource(int resId) {
        iconView.setImageResource(resId);
    }

    public void setText(String title) {
        labelView.setText(title);
    }
}
