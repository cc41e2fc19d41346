/*
 * Binds the dialog_cancel_game_share layout to typed fields for its ConstraintLayout root and nine
 * required children. Those children include a nested ConstraintLayout, image views, two ShapeText
 * views and two TextViews. The inflate overloads inflate the layout and delegate to bind. bind
 * resolves each child id in a fixed order and constructs the binding only when none is missing.
 * The first missing id is reported by name in a NullPointerException.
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

import com.talrera.view.ShapeText;
import com.talrera.voicebroadcast.R;

/**
 * Generated class from ViewBinding
 */
public final class DialogCancelGameShareBinding implements ViewBinding {

    /**
     * The outermost view, cast in bind. The layout's top element must be a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout root;

    /**
     * A second ConstraintLayout found by the id cl_1 among the root's descendants, separate from
     * root.
     */
    @NonNull
    public final ConstraintLayout cl1;

    @NonNull
    public final ImageView close;

    @NonNull
    public final ImageView ivGuang;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView ivInviteBg;

    @NonNull
    public final ShapeText negative;

    @NonNull
    public final ShapeText positive;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvTitle;

    private DialogCancelGameShareBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cl1,
            @NonNull ImageView close, @NonNull ImageView ivGuang, @NonNull ImageView ivIcon,
            @NonNull ImageView ivInviteBg, @NonNull ShapeText negative,
            @NonNull ShapeText positive, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
        this.root = rootView;
        this.cl1 = cl1;
        this.close = close;
        this.ivGuang = ivGuang;
        this.ivIcon = ivIcon;
        this.ivInviteBg = ivInviteBg;
        this.negative = negative;
        this.positive = positive;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogCancelGameShareBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with no parent. The root gets no container layout params and must be
        // attached by the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCancelGameShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent supplies layout params only. Attaching is done explicitly below so that bind
        // always receives the inflated root.
        View root = inflater.inflate(R.layout.dialog_cancel_game_share, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCancelGameShareBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.cl_1;
            // The found view is cast to ConstraintLayout at this assignment. A different view type
            // under cl_1 throws ClassCastException.
            ConstraintLayout cl1 = ViewBindings.findChildViewById(rootView, id);
            if (cl1 == null) {
                break missingId;
            }

            id = R.id.close;
            ImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.iv_guang;
            ImageView ivGuang = ViewBindings.findChildViewById(rootView, id);
            if (ivGuang == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.iv_invite_bg;
            ImageView ivInviteBg = ViewBindings.findChildViewById(rootView, id);
            if (ivInviteBg == null) {
                break missingId;
            }

            id = R.id.negative;
            ShapeText negative = ViewBindings.findChildViewById(rootView, id);
            if (negative == null) {
                break missingId;
            }

            id = R.id.positive;
            ShapeText positive = ViewBindings.findChildViewById(rootView, id);
            if (positive == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeeded, so no field of the binding is null.
            return new DialogCancelGameShareBinding((ConstraintLayout) rootView, cl1, close, ivGuang,
                    ivIcon, ivInviteBg, negative, positive, tvDesc, tvTitle);
        }
        // id holds the id of the first failed lookup. With both iv_icon and tv_title missing, the
        // message names iv_icon, and later ids are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
