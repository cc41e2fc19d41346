/*
 * Binds the item_start_avatar layout to a holder exposing its root ConstraintLayout, a
 * ShapeableImageView and a ShapeText view. Both inflate overloads route through bind. bind finds
 * the two children by ID and either builds the instance or throws naming the first ID it could not
 * find.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.talrera.view.ShapeText;
import com.talrera.voicebroadcast.R;

public final class ItemStartAvatarBinding implements ViewBinding {
    @NonNull 
    private final ConstraintLayout rootLayout;

    @NonNull 
    public final ShapeableImageView ivAvatar;
    @NonNull 
    public final ShapeText tvRank;

    private ItemStartAvatarBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView ivAvatar,
            @NonNull ShapeText tvRank) {
        this.rootLayout = rootView;
        this.ivAvatar = ivAvatar;
        this.tvRank = tvRank;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemStartAvatarBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached item with no parent layout params applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStartAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the returned view is this item's root and not the parent. When
        // attachToParent is true, parent must be non-null or addView fails.
        View root = inflater.inflate(R.layout.item_start_avatar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStartAvatarBinding bind(@NonNull View rootView) {

        int id;
        missingId: {
            // iv_avatar is looked up before tv_rank, so when both are missing the error reports
            // iv_avatar.
            id = R.id.iv_avatar;
            ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.tv_rank;
            // The found view is assigned to the declared ShapeText type, so a view of another
            // class under this ID fails with ClassCastException instead of a null result.
            ShapeText tvRank = ViewBindings.findChildViewById(rootView, id);
            if (tvRank == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException.
            return new ItemStartAvatarBinding((ConstraintLayout) rootView, ivAvatar, tvRank);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
