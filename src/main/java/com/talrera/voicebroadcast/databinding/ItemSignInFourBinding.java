/*
 * Wraps the item_sign_in_four layout as a typed holder for its root ConstraintLayout and seven
 * child views, so callers use fields instead of repeated ID lookups. Both inflate overloads funnel
 * into bind. bind resolves every child by ID once and then either returns a fully populated
 * instance or throws, so no instance is ever built with a null field. The fields are final, so
 * these references stay fixed for the life of the object.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.voicebroadcast.R;

public final class ItemSignInFourBinding implements ViewBinding {
    @NonNull 
    private final ConstraintLayout rootLayout;

    @NonNull 
    public final ImageView ivBottomBg1;
    @NonNull 
    public final TextView tvBigRedPackage1;
    @NonNull 
    public final TextView tvDay1;
    @NonNull 
    public final TextView tvReceived1;
    @NonNull 
    public final TextView tvReward1;
    @NonNull 
    public final TextView tvRewardInfo1;
    @NonNull 
    public final View viewHead1;

    /**
     * Private so that instances come only from bind, which has already checked that every argument
     * is non-null before calling it.
     */
    private ItemSignInFourBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBottomBg1,
            @NonNull TextView tvBigRedPackage1, @NonNull TextView tvDay1, @NonNull TextView tvReceived1,
            @NonNull TextView tvReward1, @NonNull TextView tvRewardInfo1, @NonNull View viewHead1) {
        this.rootLayout = rootView;
        this.ivBottomBg1 = ivBottomBg1;
        this.tvBigRedPackage1 = tvBigRedPackage1;
        this.tvDay1 = tvDay1;
        this.tvReceived1 = tvReceived1;
        this.tvReward1 = tvReward1;
        this.tvRewardInfo1 = tvRewardInfo1;
        this.viewHead1 = viewHead1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemSignInFourBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container, so a caller
        // that adds it to one later must supply its own.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSignInFourBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here because with true, inflate would return the parent
        // rather than the item root that bind needs. Passing parent still lets the root pick up
        // matching layout params. When attachToParent is true, parent must be non-null or addView
        // fails.
        View root = inflater.inflate(R.layout.item_sign_in_four, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSignInFourBinding bind(@NonNull View rootView) {

        // Declared outside the labeled block so that, after a break, it still holds the ID whose
        // lookup failed.
        int id;
        missingId: {
            // Lookups run in this fixed order and stop at the first miss. For example, if tv_day_1
            // is absent, the first two succeed, the break leaves id at R.id.tv_day_1, and the
            // error names that entry.
            id = R.id.iv_bottom_bg_1;
            ImageView ivBottomBg1 = ViewBindings.findChildViewById(rootView, id);
            if (ivBottomBg1 == null) {
                break missingId;
            }

            id = R.id.tv_big_red_package_1;
            TextView tvBigRedPackage1 = ViewBindings.findChildViewById(rootView, id);
            if (tvBigRedPackage1 == null) {
                break missingId;
            }

            id = R.id.tv_day_1;
            TextView tvDay1 = ViewBindings.findChildViewById(rootView, id);
            if (tvDay1 == null) {
                break missingId;
            }

            id = R.id.tv_received_1;
            TextView tvReceived1 = ViewBindings.findChildViewById(rootView, id);
            if (tvReceived1 == null) {
                break missingId;
            }

            id = R.id.tv_reward_1;
            TextView tvReward1 = ViewBindings.findChildViewById(rootView, id);
            if (tvReward1 == null) {
                break missingId;
            }

            id = R.id.tv_reward_info_1;
            TextView tvRewardInfo1 = ViewBindings.findChildViewById(rootView, id);
            if (tvRewardInfo1 == null) {
                break missingId;
            }

            id = R.id.view_head_1;
            View viewHead1 = ViewBindings.findChildViewById(rootView, id);
            if (viewHead1 == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a ConstraintLayout; any other root
            // type throws ClassCastException here.
            return new ItemSignInFourBinding((ConstraintLayout) rootView, ivBottomBg1, tvBigRedPackage1, tvDay1,
                    tvReceived1, tvReward1, tvRewardInfo1, viewHead1);
        }
        // getResourceName returns the package:type/entry form, so the message pinpoints the exact
        // missing ID rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
