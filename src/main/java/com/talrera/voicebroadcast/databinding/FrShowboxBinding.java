/*
 * Wraps the view tree of the fr_showbox layout and gives typed references to sixteen of its child
 * views plus the root ConstraintLayout. Callers either inflate a new tree through one of the two
 * inflate methods or pass an existing tree to bind. Both inflate paths end in bind, which finds
 * every child by id in a fixed order and only then runs the private constructor. A tree that lacks
 * any of those ids never yields an instance, so every public field is set once and is never null
 * afterwards.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.view.ComposeTextView;
import com.talrera.view.ShapeText;
import com.talrera.view.ShapeView;
import com.talrera.voicebroadcast.R;

/**
 * Layout tag link : fr_showbox.xml
 */
public final class FrShowboxBinding implements ViewBinding {

    @NonNull
    public final ShapeView base;
    @NonNull
    public final ConstraintLayout clGold;
    @NonNull
    public final ImageView ivReduce;
    @NonNull
    public final ConstraintLayout rlAlipay;
    @NonNull
    public final ConstraintLayout rlWxpay;
    @NonNull
    public final RecyclerView rvBuy;
    @NonNull
    public final Space space2;
    /**
     * Declared as androidx.legacy.widget.Space, a different class from the android.widget.Space
     * used for space2. The element behind space_ali in the layout must be of this type, or the
     * assignment in bind fails with a ClassCastException.
     */
    @NonNull
    public final androidx.legacy.widget.Space spaceAli;
    @NonNull
    public final ShapeText stAlipay;
    @NonNull
    public final ShapeView svLine;
    @NonNull
    public final ComposeTextView tagSeconds;
    @NonNull
    public final ShapeText tvBalanceValue;
    @NonNull
    public final TextView tvRecomend;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ImageView vClose;
    @NonNull
    public final TextView vMore;
    /**
     * Holds the view that bind received, either the tree a caller passed in or the one inflate
     * produced; it is exposed only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Only bind calls this, and only after every lookup has returned non-null. It stores the
     * references without any further checks.
     */
    private FrShowboxBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeView base,
                             @NonNull ConstraintLayout clGold, @NonNull ImageView ivReduce,
                             @NonNull ConstraintLayout rlAlipay, @NonNull ConstraintLayout rlWxpay,
                             @NonNull RecyclerView rvBuy, @NonNull Space space2,
                             @NonNull androidx.legacy.widget.Space spaceAli,
                             @NonNull ShapeText stAlipay, @NonNull ShapeView svLine,
                             @NonNull ComposeTextView tagSeconds, @NonNull ShapeText tvBalanceValue,
                             @NonNull TextView tvRecomend, @NonNull TextView tvTitle,
                             @NonNull ImageView vClose, @NonNull TextView vMore) {
        this.rootView = rootView;
        this.base = base;
        this.clGold = clGold;
        this.ivReduce = ivReduce;
        this.rlAlipay = rlAlipay;
        this.rlWxpay = rlWxpay;
        this.rvBuy = rvBuy;
        this.space2 = space2;
        this.spaceAli = spaceAli;
        this.stAlipay = stAlipay;
        this.svLine = svLine;
        this.tagSeconds = tagSeconds;
        this.tvBalanceValue = tvBalanceValue;
        this.tvRecomend = tvRecomend;
        this.tvTitle = tvTitle;
        this.vClose = vClose;
        this.vMore = vMore;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // No lookup happens here, so repeated calls are cheap and always return the same object
        // that was set at construction.
        return rootView;
    }

    @NonNull
    public static FrShowboxBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching. XML layout params on the root element are
        // therefore not resolved against any container, and the caller must add getRoot() to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrShowboxBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build layout params for the root from it.
        // Passing false keeps the inflater from adding the root itself, so bind always receives
        // the inflated root and never the parent that an attaching inflate would return.
        View root = inflater.inflate(R.layout.fr_showbox, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a layout with a missing id still throws even though its
        // root has already been added to the parent.
        return bind(root);
    }

    @NonNull
    public static FrShowboxBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The labeled block lets each failed lookup jump straight to the exception code while id
        // still holds the id that was missing. Only full success reaches the return inside the
        // block.
        missingId:
        {
            // Lookups run in this fixed order, and the first one that comes back null decides
            // which id the error names. For example, if base and cl_gold exist but iv_reduce does
            // not, id holds R.id.iv_reduce when the block is left, and no later id is searched.
            id = R.id.base;
            ShapeView base = ViewBindings.findChildViewById(rootView, id);
            if (base == null) {
                break missingId;
            }

            id = R.id.cl_gold;
            ConstraintLayout clGold = ViewBindings.findChildViewById(rootView, id);
            if (clGold == null) {
                break missingId;
            }

            id = R.id.iv_reduce;
            ImageView ivReduce = ViewBindings.findChildViewById(rootView, id);
            if (ivReduce == null) {
                break missingId;
            }

            id = R.id.rl_alipay;
            ConstraintLayout rlAlipay = ViewBindings.findChildViewById(rootView, id);
            if (rlAlipay == null) {
                break missingId;
            }

            id = R.id.rl_wxpay;
            ConstraintLayout rlWxpay = ViewBindings.findChildViewById(rootView, id);
            if (rlWxpay == null) {
                break missingId;
            }

            id = R.id.rv_buy;
            RecyclerView rvBuy = ViewBindings.findChildViewById(rootView, id);
            if (rvBuy == null) {
                break missingId;
            }

            id = R.id.space2;
            Space space2 = ViewBindings.findChildViewById(rootView, id);
            if (space2 == null) {
                break missingId;
            }

            id = R.id.space_ali;
            androidx.legacy.widget.Space spaceAli = ViewBindings.findChildViewById(rootView, id);
            if (spaceAli == null) {
                break missingId;
            }

            id = R.id.st_alipay;
            ShapeText stAlipay = ViewBindings.findChildViewById(rootView, id);
            if (stAlipay == null) {
                break missingId;
            }

            id = R.id.sv_line;
            ShapeView svLine = ViewBindings.findChildViewById(rootView, id);
            if (svLine == null) {
                break missingId;
            }

            id = R.id.tag_seconds;
            ComposeTextView tagSeconds = ViewBindings.findChildViewById(rootView, id);
            if (tagSeconds == null) {
                break missingId;
            }

            id = R.id.tv_balance_value;
            ShapeText tvBalanceValue = ViewBindings.findChildViewById(rootView, id);
            if (tvBalanceValue == null) {
                break missingId;
            }

            id = R.id.tv_recomend;
            TextView tvRecomend = ViewBindings.findChildViewById(rootView, id);
            if (tvRecomend == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.v_close;
            ImageView vClose = ViewBindings.findChildViewById(rootView, id);
            if (vClose == null) {
                break missingId;
            }

            id = R.id.v_more;
            TextView vMore = ViewBindings.findChildViewById(rootView, id);
            if (vMore == null) {
                break missingId;
            }

            // The cast assumes the root element of the layout is a ConstraintLayout. A different
            // root type makes bind throw a ClassCastException here instead of the missing-id
            // exception.
            return new FrShowboxBinding((ConstraintLayout) rootView, base, clGold, ivReduce,
                    rlAlipay, rlWxpay, rvBuy, space2, spaceAli, stAlipay, svLine, tagSeconds,
                    tvBalanceValue, tvRecomend, tvTitle, vClose, vMore);
        }
        // This line is reached only by a break. getResourceName turns the numeric id into a
        // readable name of the form package:type/entry, so the message ends in id/iv_reduce in the
        // example above.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing required view always ends here, so a partial binding is never returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
