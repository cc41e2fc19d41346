/*
 * Binds the item_special_topic layout to a holder exposing its root ConstraintLayout and seven
 * children: a RoundedImageView, an ImageView, two LinearLayouts and three TextViews. Either
 * inflate overload inflates the layout and passes its root to bind. bind resolves each ID in a
 * fixed sequence, stopping at the first one not found and throwing with that ID's resource name.
 * Only when all seven are present does it build the instance, so every public field is non-null
 * for the object's lifetime.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.voicebroadcast.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemSpecialTopicBinding implements ViewBinding {
    @NonNull 
    private final ConstraintLayout rootLayout;

    @NonNull 
    public final RoundedImageView ivDoll;
    @NonNull 
    public final ImageView ivStatusDot;
    @NonNull 
    public final LinearLayout llCoin;
    @NonNull 
    public final LinearLayout llStatus;
    @NonNull 
    public final TextView tvCoin;
    @NonNull 
    public final TextView tvCoinBi;
    @NonNull 
    public final TextView tvDollName;

    /**
     * Private; bind is the only caller and has already rejected null for each view.
     */
    private ItemSpecialTopicBinding(@NonNull ConstraintLayout rootView, @NonNull RoundedImageView ivDoll,
            @NonNull ImageView ivStatusDot, @NonNull LinearLayout llCoin, @NonNull LinearLayout llStatus,
            @NonNull TextView tvCoin, @NonNull TextView tvCoinBi, @NonNull TextView tvDollName) {
        this.rootLayout = rootView;
        this.ivDoll = ivDoll;
        this.ivStatusDot = ivStatusDot;
        this.llCoin = llCoin;
        this.llStatus = llStatus;
        this.tvCoin = tvCoin;
        this.tvCoinBi = tvCoinBi;
        this.tvDollName = tvDollName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemSpecialTopicBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form for a view that is not attached to any container at inflate time.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSpecialTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root parent-appropriate layout params
        // while still returning the item root for bind. addView then attaches it only when asked,
        // and requires a non-null parent in that case.
        View root = inflater.inflate(R.layout.item_special_topic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSpecialTopicBinding bind(@NonNull View rootView) {

        // After a break out of the block below, this holds the ID of the lookup that returned
        // null.
        int id;
        missingId: {
            // The lookup type must match the view's class in the layout. For example, if iv_doll
            // were a plain ImageView, assigning it to RoundedImageView would throw
            // ClassCastException here rather than return null.
            id = R.id.iv_doll;
            RoundedImageView ivDoll = ViewBindings.findChildViewById(rootView, id);
            if (ivDoll == null) {
                break missingId;
            }

            id = R.id.iv_status_dot;
            ImageView ivStatusDot = ViewBindings.findChildViewById(rootView, id);
            if (ivStatusDot == null) {
                break missingId;
            }

            id = R.id.ll_coin;
            LinearLayout llCoin = ViewBindings.findChildViewById(rootView, id);
            if (llCoin == null) {
                break missingId;
            }

            id = R.id.ll_status;
            LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
            if (llStatus == null) {
                break missingId;
            }

            id = R.id.tv_coin;
            TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
            if (tvCoin == null) {
                break missingId;
            }

            id = R.id.tv_coin_bi;
            TextView tvCoinBi = ViewBindings.findChildViewById(rootView, id);
            if (tvCoinBi == null) {
                break missingId;
            }

            id = R.id.tv_doll_name;
            TextView tvDollName = ViewBindings.findChildViewById(rootView, id);
            if (tvDollName == null) {
                break missingId;
            }

            // All seven views were found. The root itself must be a ConstraintLayout for this cast
            // to succeed.
            return new ItemSpecialTopicBinding((ConstraintLayout) rootView, ivDoll, ivStatusDot, llCoin, llStatus,
                    tvCoin, tvCoinBi, tvDollName);
        }
        // If ll_status alone were absent, the first three lookups pass and this resolves
        // R.id.ll_status into package:id/ll_status for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
