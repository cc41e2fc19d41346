/*
 * Binds the sign_in_dialog layout, whose root is a ConstraintLayout, to twenty typed child
 * references. inflate builds the tree from the resource, and bind looks up each child by ID before
 * the private constructor stores them. The children are two nested ConstraintLayouts, two
 * RecyclerViews, six ImageViews, eight TextViews and two plain Views. The binding only holds them,
 * so adapters, texts and click listeners are set by the caller afterwards. Because any failed
 * lookup throws before construction, every field of an existing binding is non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.voicebroadcast.R;

public final class SignInDialogBinding implements ViewBinding {
    /**
     * Returned by getRoot typed as ConstraintLayout, so callers can apply constraint changes to
     * the root without a cast.
     */
    @NonNull
    private final ConstraintLayout root;

    /**
     * findChildViewById runs findViewById on each of the root's children, which searches their
     * whole subtrees, so a view nested inside one of these containers is still found from
     * rootView.
     */
    @NonNull
    public final ConstraintLayout consContent;

    @NonNull
    public final ConstraintLayout consResult;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivClose2;

    @NonNull
    public final ImageView ivCoupon;

    @NonNull
    public final ImageView ivSignIn;

    /**
     * This class sets no adapter on either RecyclerView, so the caller must attach one before
     * either list shows items.
     */
    @NonNull
    public final RecyclerView rvFour;

    @NonNull
    public final RecyclerView rvThree;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvJinbi;

    @NonNull
    public final TextView tvNowRecharge;

    @NonNull
    public final TextView tvRewardAmount;

    @NonNull
    public final TextView tvRewardDesc;

    @NonNull
    public final TextView tvRewardJinbi;

    @NonNull
    public final TextView tvSignTitle;

    @NonNull
    public final TextView tvText;

    @NonNull
    public final View v1;

    @NonNull
    public final View v2;

    @NonNull
    public final ImageView viewBg;

    @NonNull
    public final ImageView viewBg2;

    /**
     * Private, so bind is the only way to build a binding, and every argument has passed its null
     * check before it gets here.
     */
    private SignInDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout consContent,
            @NonNull ConstraintLayout consResult, @NonNull ImageView ivClose, @NonNull ImageView ivClose2,
            @NonNull ImageView ivCoupon, @NonNull ImageView ivSignIn, @NonNull RecyclerView rvFour,
            @NonNull RecyclerView rvThree, @NonNull TextView tvAmount, @NonNull TextView tvJinbi,
            @NonNull TextView tvNowRecharge, @NonNull TextView tvRewardAmount, @NonNull TextView tvRewardDesc,
            @NonNull TextView tvRewardJinbi, @NonNull TextView tvSignTitle, @NonNull TextView tvText, @NonNull View v1,
            @NonNull View v2, @NonNull ImageView viewBg, @NonNull ImageView viewBg2) {
        this.root = rootView;
        this.consContent = consContent;
        this.consResult = consResult;
        this.ivClose = ivClose;
        this.ivClose2 = ivClose2;
        this.ivCoupon = ivCoupon;
        this.ivSignIn = ivSignIn;
        this.rvFour = rvFour;
        this.rvThree = rvThree;
        this.tvAmount = tvAmount;
        this.tvJinbi = tvJinbi;
        this.tvNowRecharge = tvNowRecharge;
        this.tvRewardAmount = tvRewardAmount;
        this.tvRewardDesc = tvRewardDesc;
        this.tvRewardJinbi = tvRewardJinbi;
        this.tvSignTitle = tvSignTitle;
        this.tvText = tvText;
        this.v1 = v1;
        this.v2 = v2;
        this.viewBg = viewBg;
        this.viewBg2 = viewBg2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent and leaves the root detached, so a dialog or window can take it as
     * its content view afterwards.
     */
    @NonNull
    public static SignInDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SignInDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params for the root, and attaching is done by addView
        // when requested. A null parent with attachToParent true makes addView throw.
        View root = inflater.inflate(R.layout.sign_in_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SignInDialogBinding bind(@NonNull View rootView) {
        int id;
        // The twenty lookups run in field order and stop at the first miss. If both iv_close_2 and
        // tv_text are absent, the block stops at iv_close_2 and id keeps R.id.iv_close_2, so only
        // that name appears in the error and fixing it can reveal the next missing view.
        missingId: {
            id = R.id.cons_content;
            ConstraintLayout consContent = ViewBindings.findChildViewById(rootView, id);
            if (consContent == null) {
                break missingId;
            }

            id = R.id.cons_result;
            ConstraintLayout consResult = ViewBindings.findChildViewById(rootView, id);
            if (consResult == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            // The resource entry is iv_close_2 while the field is ivClose2, so callers use the
            // field name and the error message shows the entry name.
            id = R.id.iv_close_2;
            ImageView ivClose2 = ViewBindings.findChildViewById(rootView, id);
            if (ivClose2 == null) {
                break missingId;
            }

            id = R.id.iv_coupon;
            ImageView ivCoupon = ViewBindings.findChildViewById(rootView, id);
            if (ivCoupon == null) {
                break missingId;
            }

            id = R.id.iv_sign_in;
            ImageView ivSignIn = ViewBindings.findChildViewById(rootView, id);
            if (ivSignIn == null) {
                break missingId;
            }

            id = R.id.rv_four;
            RecyclerView rvFour = ViewBindings.findChildViewById(rootView, id);
            if (rvFour == null) {
                break missingId;
            }

            id = R.id.rv_three;
            RecyclerView rvThree = ViewBindings.findChildViewById(rootView, id);
            if (rvThree == null) {
                break missingId;
            }

            id = R.id.tv_amount;
            TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tv_jinbi;
            TextView tvJinbi = ViewBindings.findChildViewById(rootView, id);
            if (tvJinbi == null) {
                break missingId;
            }

            id = R.id.tv_now_recharge;
            TextView tvNowRecharge = ViewBindings.findChildViewById(rootView, id);
            if (tvNowRecharge == null) {
                break missingId;
            }

            id = R.id.tv_reward_amount;
            TextView tvRewardAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvRewardAmount == null) {
                break missingId;
            }

            id = R.id.tv_reward_desc;
            TextView tvRewardDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvRewardDesc == null) {
                break missingId;
            }

            id = R.id.tv_reward_jinbi;
            TextView tvRewardJinbi = ViewBindings.findChildViewById(rootView, id);
            if (tvRewardJinbi == null) {
                break missingId;
            }

            id = R.id.tv_sign_title;
            TextView tvSignTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSignTitle == null) {
                break missingId;
            }

            id = R.id.tv_text;
            TextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            id = R.id.v_1;
            View v1 = ViewBindings.findChildViewById(rootView, id);
            if (v1 == null) {
                break missingId;
            }

            id = R.id.v_2;
            View v2 = ViewBindings.findChildViewById(rootView, id);
            if (v2 == null) {
                break missingId;
            }

            id = R.id.view_bg;
            ImageView viewBg = ViewBindings.findChildViewById(rootView, id);
            if (viewBg == null) {
                break missingId;
            }

            id = R.id.view_bg_2;
            ImageView viewBg2 = ViewBindings.findChildViewById(rootView, id);
            if (viewBg2 == null) {
                break missingId;
            }

            // The ConstraintLayout cast throws ClassCastException if the layout root is a
            // ViewGroup of another type; a non-ViewGroup root fails the first lookup instead.
            return new SignInDialogBinding((ConstraintLayout) rootView, consContent, consResult, ivClose, ivClose2,
                    ivCoupon, ivSignIn, rvFour, rvThree, tvAmount, tvJinbi, tvNowRecharge, tvRewardAmount, tvRewardDesc,
                    tvRewardJinbi, tvSignTitle, tvText, v1, v2, viewBg, viewBg2);
        }
        // Builds the message from the entry name. For example, a missing tv_amount gives text such
        // as Missing required view with ID: <package>:id/tv_amount.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
