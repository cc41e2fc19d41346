/*
 * Binds a view tree whose root is a ConstraintLayout to a holder that exposes that root and one
 * required TextView. inflate builds the tree from a layout resource and hands it to bind. bind
 * looks the TextView up by id and either returns the holder or throws a NullPointerException
 * naming the absent id.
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

import com.valvilix.dajiale.R;

public final class DilogGameReadyBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView tvContent;

    private DilogGameReadyBinding(@NonNull ConstraintLayout rootLayout,
                                  @NonNull ConstraintLayout root,
                                  @NonNull TextView tvContent) {
        this.rootLayout = rootLayout;
        this.root = root;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DilogGameReadyBinding bind(@NonNull View rootView) {
        // A rootView that is not a ConstraintLayout throws ClassCastException here, before any
        // lookup.
        ConstraintLayout rootLayout = (ConstraintLayout) rootView;
        int id;
        // A missing view breaks out to the error below.
        missingId:
        {
            id = R.id.ac_;
            TextView tvContent = (TextView) rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            // rootView is passed twice, so rootLayout and root hold the same object; both are
            // ConstraintLayout, so swapping them still compiles.
            return new DilogGameReadyBinding((ConstraintLayout) rootView, rootLayout,
                    tvContent);
        }
        // Reached only through the break, with id still set to the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DilogGameReadyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DilogGameReadyBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fo, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
