/*
 * Binds the simple_empty layout, a PercentRelativeLayout root holding an image and a text, so
 * callers can set both without searching the tree. inflate builds the tree, and bind checks the
 * two IDs in turn, throwing with the name of the first one that is missing.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.voicebroadcast.R;

public final class SimpleEmptyBinding implements ViewBinding {
    @NonNull
    private final PercentRelativeLayout root;

    @NonNull
    public final ImageView emptyPhoto;

    @NonNull
    public final TextView emptyText;

    /**
     * Private and reached only from bind, once both views were found.
     */
    private SimpleEmptyBinding(@NonNull PercentRelativeLayout rootView, @NonNull ImageView emptyPhoto,
            @NonNull TextView emptyText) {
        this.root = rootView;
        this.emptyPhoto = emptyPhoto;
        this.emptyText = emptyText;
    }

    @Override
    @NonNull
    public PercentRelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static SimpleEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SimpleEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params, and the root is attached by addView only when
        // asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.simple_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SimpleEmptyBinding bind(@NonNull View rootView) {
        int id;
        // If empty_photo is absent, id stays R.id.empty_photo and empty_text is never searched. If
        // only empty_text is absent, id holds R.id.empty_text.
        missingId: {
            id = R.id.empty_photo;
            ImageView emptyPhoto = ViewBindings.findChildViewById(rootView, id);
            if (emptyPhoto == null) {
                break missingId;
            }

            id = R.id.empty_text;
            TextView emptyText = ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the root is a ViewGroup other than
            // PercentRelativeLayout.
            return new SimpleEmptyBinding((PercentRelativeLayout) rootView, emptyPhoto, emptyText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
