/*
 * Binds the fr_task_welfare_item layout. It exposes seven children found by id, including a
 * RoundedImageView from the makeramen library and a LinearLayout, plus the root ConstraintLayout.
 * Both inflate paths hand the new tree to bind. bind returns a full binding or throws a
 * NullPointerException that names the first missing id in its lookup order.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.voicebroadcast.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Layout tag link : fr_task_welfare_item.xml
 */
public final class FrTaskWelfareItemBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout clCustom;
    /**
     * The element with id iv_pic in this layout must be a RoundedImageView or a subclass of it, or
     * the assignment in bind throws a ClassCastException.
     */
    @NonNull
    public final RoundedImageView ivPic;
    @NonNull
    public final LinearLayout llTop;
    @NonNull
    public final TextView tvButton;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View vLine;
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Called only from bind, once all seven lookups have returned views.
     */
    private FrTaskWelfareItemBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull ConstraintLayout clCustom,
                                     @NonNull RoundedImageView ivPic, @NonNull LinearLayout llTop,
                                     @NonNull TextView tvButton, @NonNull TextView tvDesc,
                                     @NonNull TextView tvTitle, @NonNull View vLine) {
        this.rootView = rootView;
        this.clCustom = clCustom;
        this.ivPic = ivPic;
        this.llTop = llTop;
        this.tvButton = tvButton;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
        this.vLine = vLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FrTaskWelfareItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrTaskWelfareItemBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // The parent supplies layout params while false defers attaching, so bind gets the root
        // rather than the parent.
        View root = inflater.inflate(R.layout.fr_task_welfare_item, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrTaskWelfareItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each failed lookup breaks out of this block with id still naming the missing view. Only
        // full success reaches the return.
        missingId:
        {
            id = R.id.cl_custom;
            ConstraintLayout clCustom = ViewBindings.findChildViewById(rootView, id);
            if (clCustom == null) {
                break missingId;
            }

            id = R.id.iv_pic;
            RoundedImageView ivPic = ViewBindings.findChildViewById(rootView, id);
            if (ivPic == null) {
                break missingId;
            }

            // For example, if cl_custom and iv_pic exist but ll_top does not, the exception names
            // ll_top and tv_button onward are not searched.
            id = R.id.ll_top;
            LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
            if (llTop == null) {
                break missingId;
            }

            id = R.id.tv_button;
            TextView tvButton = ViewBindings.findChildViewById(rootView, id);
            if (tvButton == null) {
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

            id = R.id.v_line;
            // Typed as plain View, so v_line can fail only by being absent.
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            // The cast requires the root element to be a ConstraintLayout.
            return new FrTaskWelfareItemBinding((ConstraintLayout) rootView, clCustom, ivPic, llTop,
                    tvButton, tvDesc, tvTitle, vLine);
        }
        // Converts the failing id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
