/*
 * Binds the fr_task layout, which needs only one child: a RecyclerView with id rv_list under a
 * ConstraintLayout root. Both inflate methods end in bind. bind either returns a complete binding
 * or throws a NullPointerException that names rv_list.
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

import com.talrera.voicebroadcast.R;

/**
 * Layout tag link : fr_task.xml
 */
public final class FrTaskBinding implements ViewBinding {

    @NonNull
    public final RecyclerView rvList;
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Called only from bind, after rv_list has been found.
     */
    private FrTaskBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvList) {
        this.rootView = rootView;
        this.rvList = rvList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FrTaskBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, and the caller attaches the root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrTaskBinding inflate(@NonNull LayoutInflater inflater,
                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent provides layout params without attaching, so bind gets the inflated root;
        // attaching follows only when it is requested.
        View root = inflater.inflate(R.layout.fr_task, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrTaskBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // With a single lookup, R.id.rv_list is the only id that can reach the exception code.
        missingId:
        {
            id = R.id.rv_list;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            // The root element must be a ConstraintLayout, or this cast throws a
            // ClassCastException.
            return new FrTaskBinding((ConstraintLayout) rootView, rvList);
        }
        // Builds the readable id name used in the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
