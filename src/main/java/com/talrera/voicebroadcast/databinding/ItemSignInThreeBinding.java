/*
 * Binds the item_sign_in_three layout to a holder exposing its root ConstraintLayout and seven
 * required child views, using the same field set and ID order as the sign-in-four binding but a
 * different layout resource. Callers inflate through either overload, and both end in bind. bind
 * looks up each ID once and returns an instance only when every view was found; otherwise it
 * throws naming the first absent ID. Because the fields are final and checked up front, code
 * holding an instance can use them without null checks.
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

public final class ItemSignInThreeBinding implements ViewBinding {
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
     * Reachable only through bind, so every argument arrives already checked against null.
     */
    private ItemSignInThreeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBottomBg1,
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
    public static ItemSignInThreeBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached item; layout attributes that depend on a parent are not applied
        // until the caller attaches it somewhere with its own params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSignInThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as the item root for bind.
        // Attaching is done afterwards with addView, which throws if attachToParent is true while
        // parent is null.
        View root = inflater.inflate(R.layout.item_sign_in_three, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSignInThreeBinding bind(@NonNull View rootView) {

        // Kept outside the block so the failure path below can report which lookup broke out.
        int id;
        missingId: {
            // The first null result breaks out of the block and skips the remaining lookups. If
            // only view_head_1 were absent, six lookups succeed and id ends at R.id.view_head_1.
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

            // Reached only after all seven lookups succeeded. A root that is not a
            // ConstraintLayout fails the cast with ClassCastException.
            return new ItemSignInThreeBinding((ConstraintLayout) rootView, ivBottomBg1, tvBigRedPackage1, tvDay1,
                    tvReceived1, tvReward1, tvRewardInfo1, viewHead1);
        }
        // The resource name, in package:type/entry form, makes the exception message readable
        // where the numeric ID alone would not be.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
