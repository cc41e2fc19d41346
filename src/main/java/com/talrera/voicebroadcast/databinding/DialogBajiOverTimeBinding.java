/*
 * Wraps the view tree of the dialog_baji_over_time layout so callers reach its nine child views
 * through typed final fields instead of repeated id lookups. Either inflate overload inflates the
 * layout and passes the new tree to bind. bind looks up each required child by id in a fixed order
 * and builds the binding only when all nine are found. Otherwise it throws a NullPointerException
 * naming the first id it could not find.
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
public final class DialogBajiOverTimeBinding implements ViewBinding {

    /**
     * Root of the inflated tree. bind casts the view it is given to ConstraintLayout, so the
     * layout's top element must be one, or the cast throws ClassCastException.
     */
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ShapeView base;

    @NonNull
    public final ImageView close;

    @NonNull
    public final ImageView ivDollBg;

    @NonNull
    public final ImageView ivHengtiao;

    @NonNull
    public final TextView message;

    @NonNull
    public final ShapeText negative;

    @NonNull
    public final ShapeText positive;

    @NonNull
    public final ShapeView svTop;

    @NonNull
    public final TextView title;

    private DialogBajiOverTimeBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeView base,
            @NonNull ImageView close,
            @NonNull ImageView ivDollBg,
            @NonNull ImageView ivHengtiao,
            @NonNull TextView message,
            @NonNull ShapeText negative,
            @NonNull ShapeText positive,
            @NonNull ShapeView svTop,
            @NonNull TextView title) {
        this.root = rootView;
        this.base = base;
        this.close = close;
        this.ivDollBg = ivDollBg;
        this.ivHengtiao = ivHengtiao;
        this.message = message;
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
    public static DialogBajiOverTimeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container to take layout params from, and the root
        // stays detached until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBajiOverTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from parent
        // but leaves attaching to the explicit addView below. The view returned is therefore the
        // layout's own root, not parent.
        View root = inflater.inflate(R.layout.dialog_baji_over_time, parent, false);
        if (attachToParent) {
            // Only runs when attachToParent is true, and parent must then be non-null or this call
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBajiOverTimeBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.base;
            // findChildViewById searches rootView's descendants. The result is cast to ShapeView
            // at this assignment, so a view of another type under this id throws
            // ClassCastException.
            ShapeView base = ViewBindings.findChildViewById(rootView, id);
            if (base == null) {
                break missingId;
            }

            id = R.id.close;
            ImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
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

            id = R.id.message;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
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

            // Reached only after all nine lookups returned non-null, so every @NonNull field holds
            // a real view.
            return new DialogBajiOverTimeBinding((ConstraintLayout) rootView, base, close, ivDollBg,
                    ivHengtiao, message, negative, positive, svTop, title);
        }
        // id still holds the id whose lookup failed. Because lookups run in the order above, if
        // both close and title are absent, the message names close. getResourceName turns the
        // numeric id into its package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
