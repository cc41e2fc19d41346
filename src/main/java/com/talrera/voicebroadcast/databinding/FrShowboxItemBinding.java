/*
 * Binds the fr_showbox_item layout, exposing seven child views that are found by id plus the root
 * ConstraintLayout. inflate builds a fresh tree and hands it to bind, while bind can also take a
 * tree that was inflated elsewhere. Any missing id stops construction with a NullPointerException
 * that names that id, so every instance holds all seven references.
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

import com.talrera.view.ComposeTextView;
import com.talrera.view.ShapeView;
import com.talrera.voicebroadcast.R;

/**
 * Layout tag link : fr_showbox_item.xml
 */
public final class FrShowboxItemBinding implements ViewBinding {

    @NonNull
    public final ShapeView base;
    @NonNull
    public final ShapeView base2;
    @NonNull
    public final TextView ctv;
    @NonNull
    public final ImageView ivCheck;
    @NonNull
    public final ImageView ivCoin;
    @NonNull
    public final TextView tvDesc;
    /**
     * Typed as the project's ComposeTextView rather than a plain TextView. The element with id
     * tv_price must be that class or a subclass of it, or the assignment in bind throws a
     * ClassCastException.
     */
    @NonNull
    public final ComposeTextView tvPrice;
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Called only from bind, after all seven lookups have succeeded.
     */
    private FrShowboxItemBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeView base,
                                 @NonNull ShapeView base2, @NonNull TextView ctv,
                                 @NonNull ImageView ivCheck, @NonNull ImageView ivCoin,
                                 @NonNull TextView tvDesc, @NonNull ComposeTextView tvPrice) {
        this.rootView = rootView;
        this.base = base;
        this.base2 = base2;
        this.ctv = ctv;
        this.ivCheck = ivCheck;
        this.ivCoin = ivCoin;
        this.tvDesc = tvDesc;
        this.tvPrice = tvPrice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FrShowboxItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so nothing is attached and the root gets no layout
        // params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrShowboxItemBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false gives the root layout params derived from the parent
        // without adding it. This means bind receives the root rather than the parent.
        View root = inflater.inflate(R.layout.fr_showbox_item, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrShowboxItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Leaving this block by break means a lookup failed, and id then names the view that
        // failed. For example, if base, base2 and ctv are found but iv_check is not, id holds
        // R.id.iv_check.
        missingId:
        {
            id = R.id.base;
            ShapeView base = ViewBindings.findChildViewById(rootView, id);
            if (base == null) {
                break missingId;
            }

            id = R.id.base2;
            ShapeView base2 = ViewBindings.findChildViewById(rootView, id);
            if (base2 == null) {
                break missingId;
            }

            id = R.id.ctv;
            TextView ctv = ViewBindings.findChildViewById(rootView, id);
            if (ctv == null) {
                break missingId;
            }

            id = R.id.iv_check;
            ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
            if (ivCheck == null) {
                break missingId;
            }

            id = R.id.iv_coin;
            ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
            if (ivCoin == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_price;
            ComposeTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            // The root element must be a ConstraintLayout, or this cast throws.
            return new FrShowboxItemBinding((ConstraintLayout) rootView, base, base2, ctv, ivCheck,
                    ivCoin, tvDesc, tvPrice);
        }
        // Turns the failing id into its resource name for the message. This is the only way out of
        // a failed bind.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
