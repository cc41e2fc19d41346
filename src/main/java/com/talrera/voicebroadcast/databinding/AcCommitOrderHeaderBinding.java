/*
 * Binds the ac_commit_order_header layout to four typed fields. inflate creates the view tree and
 * passes its root to bind, and bind may also be called on an existing tree. bind resolves rv_list,
 * tv_left, tv_right and v_title in that order and builds the object only when all four are found.
 * Otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.voicebroadcast.R;

public final class AcCommitOrderHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TextView tvLeft;

    @NonNull
    public final TextView tvRight;

    @NonNull
    public final View vTitle;

    /**
     * Private; only bind constructs instances, after checking each argument for null.
     */
    private AcCommitOrderHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rvList, @NonNull TextView tvLeft, @NonNull TextView tvRight,
            @NonNull View vTitle) {
        this.rootView = rootView;
        this.rvList = rvList;
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
        this.vTitle = vTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AcCommitOrderHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcCommitOrderHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false during inflation so the parent only lends layout params and the call
        // returns the layout root. A true attachToParent then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.ac_commit_order_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AcCommitOrderHeaderBinding bind(@NonNull View rootView) {
        // Look up each required child view; the first one missing is reported by its ID.
        int id;
        // A break leaves id set to the ID whose lookup just failed. Example: if only tv_right is
        // missing, rv_list and tv_left pass and tv_right is reported.
        missingId: {
            id = R.id.rv_list;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.tv_left;
            TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvLeft == null) {
                break missingId;
            }

            id = R.id.tv_right;
            TextView tvRight = ViewBindings.findChildViewById(rootView, id);
            if (tvRight == null) {
                break missingId;
            }

            id = R.id.v_title;
            View vTitle = ViewBindings.findChildViewById(rootView, id);
            if (vTitle == null) {
                break missingId;
            }

            // Runs only after all four lookups succeed; the cast requires the root to be a
            // ConstraintLayout.
            return new AcCommitOrderHeaderBinding((ConstraintLayout) rootView, rvList, tvLeft,
                    tvRight, vTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
