/*
 * Binds the share_live layout to typed references. inflate builds the view tree from the resource
 * and passes its root to bind, which finds five child views by ID and stores them with the root in
 * final fields. The binding only holds references, so setting texts and images is left to whoever
 * uses it. The root must be a ScrollView with every listed ID beneath it, or bind throws.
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

public final class ShareLiveBinding implements ViewBinding {
    @NonNull
    private final ScrollView root;

    @NonNull
    public final CircleImageView ivHead;

    @NonNull
    public final ImageView ivQrcode;

    @NonNull
    public final TextView tvInviteCode;

    @NonNull
    public final TextView tvUserTitle;

    @NonNull
    public final View vBase;

    private ShareLiveBinding(@NonNull ScrollView rootView, @NonNull CircleImageView ivHead, @NonNull ImageView ivQrcode,
            @NonNull TextView tvInviteCode, @NonNull TextView tvUserTitle, @NonNull View vBase) {
        this.root = rootView;
        this.ivHead = ivHead;
        this.ivQrcode = ivQrcode;
        this.tvInviteCode = tvInviteCode;
        this.tvUserTitle = tvUserTitle;
        this.vBase = vBase;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return root;
    }

    @NonNull
    public static ShareLiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShareLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating without attaching and calling addView afterwards means bind always receives
        // the layout root itself. With attachToParent true and a null parent, addView throws.
        View root = inflater.inflate(R.layout.share_live, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShareLiveBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order. The first one that returns null ends the block with id still
        // set to that ID, which the code after the block reports, and later IDs are not searched.
        missingId: {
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

            id = R.id.tv_invite_code;
            TextView tvInviteCode = ViewBindings.findChildViewById(rootView, id);
            if (tvInviteCode == null) {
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

            // The root's type is checked only by this cast, after every child was found, so a root
            // that is another ViewGroup passes all lookups and then throws ClassCastException.
            return new ShareLiveBinding((ScrollView) rootView, ivHead, ivQrcode, tvInviteCode, tvUserTitle, vBase);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
