/*
 * Binds the ac_convert_second_head layout, exposing its banner image and a Space as typed fields.
 * Either inflate it, which passes the new root to bind, or call bind on an existing tree. bind
 * checks iv_banner, then space, and throws a NullPointerException naming the first one absent.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.view.CusImageView;
import com.talrera.voicebroadcast.R;

public final class AcConvertSecondHeadBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CusImageView ivBanner;

    /**
     * Here the ID space is an androidx Space, while AcCommitOrderBinding reads its own space ID as
     * ShapeText, so each layout must declare the matching type.
     */
    @NonNull
    public final Space space;

    private AcConvertSecondHeadBinding(@NonNull ConstraintLayout rootView,
            @NonNull CusImageView ivBanner, @NonNull Space space) {
        this.rootView = rootView;
        this.ivBanner = ivBanner;
        this.space = space;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AcConvertSecondHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcConvertSecondHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A parent, if given, only lends layout params during inflation; addView then needs it to
        // be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.ac_convert_second_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AcConvertSecondHeadBinding bind(@NonNull View rootView) {
        // Look up each required child view; the first one missing is reported by its ID.
        int id;
        missingId: {
            id = R.id.iv_banner;
            CusImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
            if (ivBanner == null) {
                break missingId;
            }

            id = R.id.space;
            Space space = ViewBindings.findChildViewById(rootView, id);
            if (space == null) {
                break missingId;
            }

            // Reached once both lookups succeed; the cast requires a ConstraintLayout root.
            return new AcConvertSecondHeadBinding((ConstraintLayout) rootView, ivBanner, space);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
