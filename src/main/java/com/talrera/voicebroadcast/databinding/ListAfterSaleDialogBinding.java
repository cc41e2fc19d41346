/*
 * Binds the list_after_sale_dialog resource to four typed views under a ConstraintLayout root.
 * inflate creates the view tree and passes its root to bind. bind finds each required id in turn
 * and builds an instance only when all four exist; otherwise it throws an exception naming the
 * first missing id.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.view.CusImageView;
import com.talrera.voicebroadcast.R;

public final class ListAfterSaleDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed CusImageView, so the view under iv_doll must be that class or a subclass, or bind's
     * assignment throws ClassCastException.
     */
    @NonNull
    public final CusImageView ivDoll;

    @NonNull
    public final TextView tvAfterSale;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvDoll;

    private ListAfterSaleDialogBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull CusImageView ivDoll, @NonNull TextView tvAfterSale,
                                       @NonNull TextView tvCount, @NonNull TextView tvDoll) {
        this.rootView = rootView;
        this.ivDoll = ivDoll;
        this.tvAfterSale = tvAfterSale;
        this.tvCount = tvCount;
        this.tvDoll = tvDoll;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListAfterSaleDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListAfterSaleDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // A given parent only shapes the root's layout params; adding it happens below and
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.list_after_sale_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListAfterSaleDialogBinding bind(@NonNull View rootView) {

        int id;
        missingId:
        {
            // Order matters for the error: if iv_doll and tv_count are both missing, only iv_doll
            // is named.
            id = R.id.iv_doll;
            CusImageView ivDoll = ViewBindings.findChildViewById(rootView, id);
            if (ivDoll == null) {
                break missingId;
            }

            id = R.id.tv_after_sale;
            TextView tvAfterSale = ViewBindings.findChildViewById(rootView, id);
            if (tvAfterSale == null) {
                break missingId;
            }

            id = R.id.tv_count;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tv_doll;
            TextView tvDoll = ViewBindings.findChildViewById(rootView, id);
            if (tvDoll == null) {
                break missingId;
            }

            // Three arguments are TextView, so swapping any two would compile and bind the wrong
            // view to a field.
            return new ListAfterSaleDialogBinding((ConstraintLayout) rootView, ivDoll, tvAfterSale,
                    tvCount, tvDoll);
        }
        // Reached only by a break, with id still holding the failed lookup. getResourceName turns
        // it into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
