/*
 * Binds the item_t_welfare_1 layout to a holder exposing its root ConstraintLayout, one ImageView,
 * three TextViews and a plain View. Either inflate overload leads to bind, which resolves each
 * child by ID in a fixed order. bind returns only when all five are found and otherwise throws
 * with the first missing ID's resource name, so callers never see a null field.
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

public final class ItemTWelfare1Binding implements ViewBinding {
    @NonNull 
    private final ConstraintLayout rootLayout;

    @NonNull 
    public final ImageView ivStatus;
    @NonNull 
    public final TextView tvDesc;
    @NonNull 
    public final TextView tvTTip;
    @NonNull 
    public final TextView tvTitle;
    @NonNull 
    public final View viewBg;

    /**
     * Only bind constructs instances, after confirming each view is non-null.
     */
    private ItemTWelfare1Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivStatus,
            @NonNull TextView tvDesc, @NonNull TextView tvTTip, @NonNull TextView tvTitle, @NonNull View viewBg) {
        this.rootLayout = rootView;
        this.ivStatus = ivStatus;
        this.tvDesc = tvDesc;
        this.tvTTip = tvTTip;
        this.tvTitle = tvTitle;
        this.viewBg = viewBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemTWelfare1Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is unattached and lacks parent-derived layout
        // params until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTWelfare1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false keeps the returned view as the item root for bind. Attaching happens
        // afterwards via addView, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_t_welfare_1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTWelfare1Binding bind(@NonNull View rootView) {

        // Retains the last attempted ID so the failure path can name it.
        int id;
        missingId: {
            // The order of these checks decides which ID is reported. With both tv_t_tip and
            // view_bg absent, the loop breaks at tv_t_tip after two successful lookups, and the
            // message names tv_t_tip.
            id = R.id.iv_status;
            ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivStatus == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_t_tip;
            TextView tvTTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTTip == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_bg;
            View viewBg = ViewBindings.findChildViewById(rootView, id);
            if (viewBg == null) {
                break missingId;
            }

            // Reached only with all five views present. The root must be a ConstraintLayout or the
            // cast throws.
            return new ItemTWelfare1Binding((ConstraintLayout) rootView, ivStatus, tvDesc, tvTTip, tvTitle, viewBg);
        }
        // Converts the numeric ID to its package:type/entry name for a readable exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
