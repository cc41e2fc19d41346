/*
 * Binds the dialog_baji_success layout's tree to seven typed child-view fields plus its root. The
 * inflate overloads inflate the layout and delegate to bind. bind resolves every child by id in a
 * set order and either returns a complete binding or throws a NullPointerException carrying the
 * name of the first id that resolved to nothing.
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
import com.talrera.view.ShapeView;
import com.talrera.voicebroadcast.R;

/**
 * Generated class from ViewBinding
 */
public final class DialogBajiSuccessBinding implements ViewBinding {

    /**
     * bind casts the root view to ConstraintLayout, so the layout must have one at the top or
     * binding fails with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ShapeView base;

    @NonNull
    public final ImageView ivDollBg;

    @NonNull
    public final ImageView ivHengtiao;

    @NonNull
    public final ShapeText negative;

    @NonNull
    public final ShapeText positive;

    @NonNull
    public final ShapeView svTop;

    @NonNull
    public final TextView title;

    private DialogBajiSuccessBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeView base,
            @NonNull ImageView ivDollBg,
            @NonNull ImageView ivHengtiao,
            @NonNull ShapeText negative,
            @NonNull ShapeText positive,
            @NonNull ShapeView svTop,
            @NonNull TextView title) {
        this.root = rootView;
        this.base = base;
        this.ivDollBg = ivDollBg;
        this.ivHengtiao = ivHengtiao;
        this.negative = negative;
        this.positive = positive;
        this.svTop = svTop;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogBajiSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to supply layout params. The caller places getRoot()
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBajiSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. Attaching happens below so that the inflated
        // root, not parent, is what bind receives.
        View root = inflater.inflate(R.layout.dialog_baji_success, parent, false);
        // When this is true, parent may not be null, since addView is then called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBajiSuccessBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.base;
            // Each found view is cast to the declared type at assignment. A child of a different
            // class under this id fails with ClassCastException rather than being skipped.
            ShapeView base = ViewBindings.findChildViewById(rootView, id);
            if (base == null) {
                break missingId;
            }

            id = R.id.iv_doll_bg;
            ImageView ivDollBg = ViewBindings.findChildViewById(rootView, id);
            if (ivDollBg == null) {
                break missingId;
            }

            id = R.id.iv_hengtiao;
            ImageView ivHengtiao = ViewBindings.findChildViewById(rootView, id);
            if (ivHengtiao == null) {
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

            id = R.id.sv_top;
            ShapeView svTop = ViewBindings.findChildViewById(rootView, id);
            if (svTop == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // All seven children were found, so no field of the result is null.
            return new DialogBajiSuccessBinding((ConstraintLayout) rootView, base, ivDollBg,
                    ivHengtiao, negative, positive, svTop, title);
        }
        // id is the first failing id in lookup order. For example, if iv_hengtiao and title are
        // both missing, only iv_hengtiao is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
