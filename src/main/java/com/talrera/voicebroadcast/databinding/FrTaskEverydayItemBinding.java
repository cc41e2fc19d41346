/*
 * Binds the fr_task_everyday_item layout. It exposes nine child views found by id: a nested
 * ConstraintLayout, an ImageView, a ProgressBar, a ShapeView, four TextViews and a plain View,
 * plus the root ConstraintLayout. Callers inflate a new tree or pass an existing one to bind, and
 * inflate always delegates to bind. bind checks the ids in a fixed order and throws a
 * NullPointerException for the first one that is absent, so a constructed binding has every field
 * set.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.view.ShapeView;
import com.talrera.voicebroadcast.R;

/**
 * Layout tag link : fr_task_everyday_item.xml
 */
public final class FrTaskEverydayItemBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout clCustom;
    @NonNull
    public final ImageView ivPic;
    @NonNull
    public final ProgressBar progressBar1;
    @NonNull
    public final ShapeView svProgress;
    @NonNull
    public final TextView tvButton;
    @NonNull
    public final TextView tvCatchScore;
    @NonNull
    public final TextView tvProgress;
    @NonNull
    public final TextView tvTitle;
    /**
     * Typed only as View, so a view of any class may carry id v_line. Each of the other fields
     * requires its declared type.
     */
    @NonNull
    public final View vLine;
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Private, with bind as its only caller; bind supplies views that have already been checked
     * for null.
     */
    private FrTaskEverydayItemBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull ConstraintLayout clCustom,
                                      @NonNull ImageView ivPic,
                                      @NonNull ProgressBar progressBar1,
                                      @NonNull ShapeView svProgress,
                                      @NonNull TextView tvButton,
                                      @NonNull TextView tvCatchScore,
                                      @NonNull TextView tvProgress,
                                      @NonNull TextView tvTitle,
                                      @NonNull View vLine) {
        this.rootView = rootView;
        this.clCustom = clCustom;
        this.ivPic = ivPic;
        this.progressBar1 = progressBar1;
        this.svProgress = svProgress;
        this.tvButton = tvButton;
        this.tvCatchScore = tvCatchScore;
        this.tvProgress = tvProgress;
        this.tvTitle = tvTitle;
        this.vLine = vLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FrTaskEverydayItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the caller must place getRoot() in a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrTaskEverydayItemBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // The parent lets the inflater derive the root's layout params, and false keeps it from
        // attaching. This way bind receives the root itself rather than the parent.
        View root = inflater.inflate(R.layout.fr_task_everyday_item, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, since addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrTaskEverydayItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // A break from any step below jumps past the return with id holding the id that failed.
        // Falling through every step constructs the binding.
        missingId:
        {
            id = R.id.cl_custom;
            ConstraintLayout clCustom = ViewBindings.findChildViewById(rootView, id);
            if (clCustom == null) {
                break missingId;
            }

            id = R.id.iv_pic;
            ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
            if (ivPic == null) {
                break missingId;
            }

            // For example, if cl_custom and iv_pic are found but progress_bar1 is not, the message
            // names progress_bar1 and the views after it are never searched.
            id = R.id.progress_bar1;
            ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
            if (progressBar1 == null) {
                break missingId;
            }

            id = R.id.sv_progress;
            ShapeView svProgress = ViewBindings.findChildViewById(rootView, id);
            if (svProgress == null) {
                break missingId;
            }

            id = R.id.tv_button;
            TextView tvButton = ViewBindings.findChildViewById(rootView, id);
            if (tvButton == null) {
                break missingId;
            }

            id = R.id.tv_catch_score;
            TextView tvCatchScore = ViewBindings.findChildViewById(rootView, id);
            if (tvCatchScore == null) {
                break missingId;
            }

            id = R.id.tv_progress;
            TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvProgress == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.v_line;
            // Any View type passes this step, so only the absence of v_line can make it fail.
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            // The root element must be a ConstraintLayout, or this cast throws a
            // ClassCastException rather than the missing-id exception.
            return new FrTaskEverydayItemBinding((ConstraintLayout) rootView, clCustom, ivPic,
                    progressBar1, svProgress, tvButton, tvCatchScore, tvProgress, tvTitle, vLine);
        }
        // Reached only after a break. The numeric id becomes a package:type/entry name in the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
