/*
 * Binds the simple_layout resource, a ConstraintLayout root around a single FrameLayout, so the
 * frame is reached through one field instead of a lookup.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.voicebroadcast.R;

public final class SimpleLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final FrameLayout frame;

    private SimpleLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frame) {
        this.root = rootView;
        this.frame = frame;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static SimpleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SimpleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params for the root. With attachToParent true, addView
        // attaches the root and needs a non-null parent.
        View root = inflater.inflate(R.layout.simple_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SimpleLayoutBinding bind(@NonNull View rootView) {
        // With a single required child, the check is inline rather than in a labeled block: a null
        // frame throws at once, naming R.id.frame by its resource name.
        int id = R.id.frame;
        FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
        if (frame == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Reached only when the frame was found. The cast throws ClassCastException if the layout
        // root is a ViewGroup other than ConstraintLayout.
        return new SimpleLayoutBinding((ConstraintLayout) rootView, frame);
    }
}
