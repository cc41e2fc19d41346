/*
 * Binds the simple_refresh layout, whose root is a SwipeRefreshLayout around a RecyclerView with
 * ID recycle. bind finds the list by ID and exposes the root twice, through getRoot and through
 * the swipe field, so both refer to one object.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.voicebroadcast.R;

public final class SimpleRefreshBinding implements ViewBinding {
    @NonNull
    private final SwipeRefreshLayout root;

    @NonNull
    public final RecyclerView recycle;

    @NonNull
    public final SwipeRefreshLayout swipe;

    private SimpleRefreshBinding(@NonNull SwipeRefreshLayout rootView, @NonNull RecyclerView recycle,
            @NonNull SwipeRefreshLayout swipe) {
        this.root = rootView;
        this.recycle = recycle;
        this.swipe = swipe;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return root;
    }

    @NonNull
    public static SimpleRefreshBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SimpleRefreshBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params. When attachToParent is true, addView attaches
        // the root and needs a non-null parent.
        View root = inflater.inflate(R.layout.simple_refresh, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SimpleRefreshBinding bind(@NonNull View rootView) {
        // recycle is the only view searched. If it is missing, the message names R.id.recycle and
        // no binding is built.
        int id = R.id.recycle;
        RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
        if (recycle == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // swipe is the root cast again rather than a child lookup, so swipe == getRoot() holds,
        // and a refresh listener or refreshing state set through either reaches the same view.
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) rootView;
        return new SimpleRefreshBinding((SwipeRefreshLayout) rootView, recycle, swipe);
    }
}
