/*
 * Binds the share_live_a_catch_hit layout to typed references. inflate turns the layout resource
 * into a view tree and hands its root to bind, which looks up nine child views by ID and passes
 * them with the root to the private constructor. Code holding the binding reads the public final
 * fields and getRoot rather than searching the tree itself. The fields are set once, so a binding
 * stays tied to the one view tree it was built from. bind needs a ScrollView root with every
 * listed ID beneath it, or it throws.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.voicebroadcast.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ShareLiveACatchHitBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
     * ScrollView so callers need no cast.
     */
    @NonNull
    private final ScrollView root;

    @NonNull
    public final ImageView ivDoll;

    @NonNull
    public final CircleImageView ivHead;

    @NonNull
    public final ImageView ivQrcode;

    @NonNull
    public final TextView tvDollName;

    @NonNull
    public final TextView tvInviteCode;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final TextView tvUserTitle;

    @NonNull
    public final View vBase;

    @NonNull
    public final View vHead;

    private ShareLiveACatchHitBinding(@NonNull ScrollView rootView, @NonNull ImageView ivDoll,
            @NonNull CircleImageView ivHead, @NonNull ImageView ivQrcode, @NonNull TextView tvDollName,
            @NonNull TextView tvInviteCode, @NonNull TextView tvTips, @NonNull TextView tvUserTitle,
            @NonNull View vBase, @NonNull View vHead) {
        this.root = rootView;
        this.ivDoll = ivDoll;
        this.ivHead = ivHead;
        this.ivQrcode = ivQrcode;
        this.tvDollName = tvDollName;
        this.tvInviteCode = tvInviteCode;
        this.tvTips = tvTips;
        this.tvUserTitle = tvUserTitle;
        this.vBase = vBase;
        this.vHead = vHead;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return root;
    }

    @NonNull
    public static ShareLiveACatchHitBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, LayoutInflater ignores the root element's layout_ attributes and the
        // view is returned detached, ready to be added elsewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShareLiveACatchHitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params from the root
        // element's attributes, and false keeps the returned view the layout root rather than the
        // parent. If attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.share_live_a_catch_hit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShareLiveACatchHitBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup writes its ID to id before searching, and a null result breaks out of this
        // block, so afterwards id holds the first missing ID in lookup order. For example, if
        // iv_doll is found but iv_head is absent, id is R.id.iv_head, the later IDs are not
        // searched, and the error names iv_head.
        missingId: {
            id = R.id.iv_doll;
            ImageView ivDoll = ViewBindings.findChildViewById(rootView, id);
            if (ivDoll == null) {
                break missingId;
            }

            id = R.id.iv_head;
            CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.iv_qrcode;
            ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
            if (ivQrcode == null) {
                break missingId;
            }

            id = R.id.tv_doll_name;
            TextView tvDollName = ViewBindings.findChildViewById(rootView, id);
            if (tvDollName == null) {
                break missingId;
            }

            id = R.id.tv_invite_code;
            TextView tvInviteCode = ViewBindings.findChildViewById(rootView, id);
            if (tvInviteCode == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            id = R.id.tv_user_title;
            TextView tvUserTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvUserTitle == null) {
                break missingId;
            }

            id = R.id.v_base;
            View vBase = ViewBindings.findChildViewById(rootView, id);
            if (vBase == null) {
                break missingId;
            }

            id = R.id.v_head;
            View vHead = ViewBindings.findChildViewById(rootView, id);
            if (vHead == null) {
                break missingId;
            }

            // Reached only when all nine lookups found a view; the cast throws ClassCastException
            // if the layout root is a ViewGroup of another type.
            return new ShareLiveACatchHitBinding((ScrollView) rootView, ivDoll, ivHead, ivQrcode, tvDollName,
                    tvInviteCode, tvTips, tvUserTitle, vBase, vHead);
        }
        // getResourceName turns the int ID into its package:type/entry form so the message names
        // the view instead of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
