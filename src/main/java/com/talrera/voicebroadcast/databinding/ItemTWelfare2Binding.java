/*
 * Binds the item_t_welfare_2 layout to a holder exposing its root ConstraintLayout, one ImageView,
 * two TextViews and a plain View. Both inflate overloads inflate the layout and hand its root to
 * bind. bind looks up the four children in order, builds the instance only if all exist, and
 * otherwise throws naming the first absent ID.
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

import com.talrera.voicebroadcast.R;

public final class ItemTWelfare2Binding implements ViewBinding {
    @NonNull 
    private final ConstraintLayout rootLayout;

    @NonNull 
    public final ImageView ivStatus;
    @NonNull 
    public final TextView tvDesc;
    @NonNull 
    public final TextView tvTitle;
    @NonNull 
    public final View viewBg;

    /**
     * Private, so an instance only comes from bind after each argument has been found non-null.
     */
    private ItemTWelfare2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivStatus,
            @NonNull TextView tvDesc, @NonNull TextView tvTitle, @NonNull View viewBg) {
        this.rootLayout = rootView;
        this.ivStatus = ivStatus;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
        this.viewBg = viewBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemTWelfare2Binding inflate(@NonNull LayoutInflater inflater) {
        // The item is inflated unattached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTWelfare2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false, inflate returns the item root that bind expects. A caller
        // passing attachToParent true must also pass a non-null parent, since addView is called on
        // it.
        View root = inflater.inflate(R.layout.item_t_welfare_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTWelfare2Binding bind(@NonNull View rootView) {

        // Holds the current lookup's ID so that, after a break, it identifies which view was
        // missing.
        int id;
        missingId: {
            // Checks stop at the first miss. If tv_title is absent, iv_status and tv_desc succeed,
            // id stays R.id.tv_title, and that name appears in the error.
            id = R.id.iv_status;
            ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivStatus == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_bg;
            View viewBg = ViewBindings.findChildViewById(rootView, id);
            if (viewBg == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast; a different root type throws
            // ClassCastException.
            return new ItemTWelfare2Binding((ConstraintLayout) rootView, ivStatus, tvDesc, tvTitle, viewBg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
