/*
 * Binds the fr_sort layout, exposing a ShapeView and a RecyclerView found by id. The root
 * ConstraintLayout is exposed twice, as the public root field and through getRoot. bind finds the
 * two children in order, and if one is missing it throws a NullPointerException that names it.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.view.ShapeView;
import com.talrera.voicebroadcast.R;

/**
 * Layout tag link : fr_sort.xml
 */
public final class FrSortBinding implements ViewBinding {

    @NonNull
    public final ShapeView base;
    /**
     * Refers to the same object as rootView, so root and getRoot() can be used interchangeably.
     */
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    private final ConstraintLayout rootView;

    private FrSortBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeView base,
                          @NonNull ConstraintLayout root, @NonNull RecyclerView rvList) {
        this.rootView = rootView;
        this.base = base;
        this.root = root;
        this.rvList = rvList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FrSortBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrSortBinding inflate(@NonNull LayoutInflater inflater,
                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params. Attaching is done by hand below so that bind
        // gets the root and not the parent.
        View root = inflater.inflate(R.layout.fr_sort, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrSortBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId:
        {
            id = R.id.base;
            ShapeView base = ViewBindings.findChildViewById(rootView, id);
            if (base == null) {
                break missingId;
            }

            // Taken by casting rootView itself rather than by a child lookup, so it can never be
            // missing. A root that is not a ConstraintLayout throws a ClassCastException here,
            // before rv_list is searched.
            ConstraintLayout root = (ConstraintLayout) rootView;

            // If base exists but rv_list does not, id holds R.id.rv_list at the break, and the
            // message names it.
            id = R.id.rv_list;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            return new FrSortBinding((ConstraintLayout) rootView, base, root, rvList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
