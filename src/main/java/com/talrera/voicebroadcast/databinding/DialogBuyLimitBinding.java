/*
 * Gives typed access to the dialog_buy_limit layout: a ConstraintLayout root and 27 required child
 * views, including image views, an ImageButton, five Space views, several ShapeText views, a
 * ComposeTextView and many TextViews. inflate builds the view tree from the layout and passes it
 * to bind. bind resolves the 27 ids one by one in a fixed order and stops at the first one that is
 * absent. Only when every lookup succeeds does it call the private constructor, which stores each
 * view in a final field for the binding's lifetime. A missing view surfaces as a
 * NullPointerException that names its id.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.view.ComposeTextView;
import com.talrera.view.ShapeText;
import com.talrera.voicebroadcast.R;

/**
 * Generated class from ViewBinding
 */
public final class DialogBuyLimitBinding implements ViewBinding {

    /**
     * bind casts the inflated root to ConstraintLayout, so the layout's outermost view must be
     * that type.
     */
    @NonNull
    private final ConstraintLayout root;

    /**
     * Declared as ImageView for this layout. Lookup type is fixed per binding, so the view under
     * base in dialog_buy_limit must be an ImageView or bind throws ClassCastException.
     */
    @NonNull
    public final ImageView base;

    @NonNull
    public final ComposeTextView ctCoin;

    /**
     * Typed as ImageButton, not ImageView. The view found under iv_close must be an ImageButton
     * for the cast in bind to succeed.
     */
    @NonNull
    public final ImageButton ivClose;

    @NonNull
    public final ImageView ivCoin;

    @NonNull
    public final ImageView ivJiao;

    @NonNull
    public final ImageView ivReduce;

    /**
     * All five Space fields use androidx.legacy.widget.Space. A Space from another package under
     * these ids would fail the cast in bind.
     */
    @NonNull
    public final Space space;

    @NonNull
    public final Space space2;

    @NonNull
    public final Space spaceAli;

    @NonNull
    public final Space spaceProduct;

    @NonNull
    public final Space spaceTime;

    /**
     * stTimeHour, stTimeMinute and stTimeSeconds are separate ShapeText views, each resolved and
     * checked on its own in bind.
     */
    @NonNull
    public final ShapeText stTimeHour;

    @NonNull
    public final ShapeText stTimeMinute;

    @NonNull
    public final ShapeText stTimeSeconds;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvCountDesc;

    /**
     * Typed as ShapeText despite its tv prefix. The view under tv_discount must be a ShapeText,
     * not just a TextView.
     */
    @NonNull
    public final ShapeText tvDiscount;

    @NonNull
    public final TextView tvEnd;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvQuote1;

    @NonNull
    public final TextView tvQuote2;

    @NonNull
    public final TextView tvRecomend;

    @NonNull
    public final ImageView vAlipay;

    @NonNull
    public final ImageView vAlipayBig;

    @NonNull
    public final TextView vMore;

    @NonNull
    public final ImageView vWxpay;

    /**
     * Parameter order matches the constructor call at the end of bind. Adding or removing a view
     * means changing the field, this parameter list, the assignment and that call together.
     */
    private DialogBuyLimitBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView base,
            @NonNull ComposeTextView ctCoin, @NonNull ImageButton ivClose,
            @NonNull ImageView ivCoin, @NonNull ImageView ivJiao, @NonNull ImageView ivReduce,
            @NonNull Space space, @NonNull Space space2, @NonNull Space spaceAli,
            @NonNull Space spaceProduct, @NonNull Space spaceTime, @NonNull ShapeText stTimeHour,
            @NonNull ShapeText stTimeMinute, @NonNull ShapeText stTimeSeconds,
            @NonNull TextView tvContent, @NonNull TextView tvCount, @NonNull TextView tvCountDesc,
            @NonNull ShapeText tvDiscount, @NonNull TextView tvEnd, @NonNull TextView tvPrice,
            @NonNull TextView tvQuote1, @NonNull TextView tvQuote2, @NonNull TextView tvRecomend,
            @NonNull ImageView vAlipay, @NonNull ImageView vAlipayBig, @NonNull TextView vMore,
            @NonNull ImageView vWxpay) {
        // Stores the 28 arguments as they are. The fields are final, so a binding always refers to
        // the views it was built with.
        this.root = rootView;
        this.base = base;
        this.ctCoin = ctCoin;
        this.ivClose = ivClose;
        this.ivCoin = ivCoin;
        this.ivJiao = ivJiao;
        this.ivReduce = ivReduce;
        this.space = space;
        this.space2 = space2;
        this.spaceAli = spaceAli;
        this.spaceProduct = spaceProduct;
        this.spaceTime = spaceTime;
        this.stTimeHour = stTimeHour;
        this.stTimeMinute = stTimeMinute;
        this.stTimeSeconds = stTimeSeconds;
        this.tvContent = tvContent;
        this.tvCount = tvCount;
        this.tvCountDesc = tvCountDesc;
        this.tvDiscount = tvDiscount;
        this.tvEnd = tvEnd;
        this.tvPrice = tvPrice;
        this.tvQuote1 = tvQuote1;
        this.tvQuote2 = tvQuote2;
        this.tvRecomend = tvRecomend;
        this.vAlipay = vAlipay;
        this.vAlipayBig = vAlipayBig;
        this.vMore = vMore;
        this.vWxpay = vWxpay;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogBuyLimitBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root has no container layout params and is not attached.
        // The caller must place getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBuyLimitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the inflater can create layout params for the root.
        // attachToRoot is false so that the returned view is the layout root, which bind needs.
        View root = inflater.inflate(R.layout.dialog_buy_limit, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, and then needs a non-null parent or addView
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBuyLimitBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.base;
            // findChildViewById searches rootView's descendants. The unchecked generic result is
            // cast to ImageView at this assignment.
            ImageView base = ViewBindings.findChildViewById(rootView, id);
            if (base == null) {
                break missingId;
            }

            id = R.id.ct_coin;
            ComposeTextView ctCoin = ViewBindings.findChildViewById(rootView, id);
            if (ctCoin == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageButton ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_coin;
            ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
            if (ivCoin == null) {
                break missingId;
            }

            id = R.id.iv_jiao;
            ImageView ivJiao = ViewBindings.findChildViewById(rootView, id);
            if (ivJiao == null) {
                break missingId;
            }

            id = R.id.iv_reduce;
            ImageView ivReduce = ViewBindings.findChildViewById(rootView, id);
            if (ivReduce == null) {
                break missingId;
            }

            id = R.id.space;
            // From here, each lookup follows the same pattern. id is set before the lookup so that
            // the break leaves it pointing at the failing id.
            Space space = ViewBindings.findChildViewById(rootView, id);
            if (space == null) {
                break missingId;
            }

            id = R.id.space2;
            Space space2 = ViewBindings.findChildViewById(rootView, id);
            if (space2 == null) {
                break missingId;
            }

            id = R.id.space_ali;
            Space spaceAli = ViewBindings.findChildViewById(rootView, id);
            if (spaceAli == null) {
                break missingId;
            }

            id = R.id.space_product;
            Space spaceProduct = ViewBindings.findChildViewById(rootView, id);
            if (spaceProduct == null) {
                break missingId;
            }

            id = R.id.space_time;
            Space spaceTime = ViewBindings.findChildViewById(rootView, id);
            if (spaceTime == null) {
                break missingId;
            }

            id = R.id.st_time_hour;
            // ShapeText lookups cast the same way. A plain TextView under st_time_hour would throw
            // ClassCastException, not break out of the block.
            ShapeText stTimeHour = ViewBindings.findChildViewById(rootView, id);
            if (stTimeHour == null) {
                break missingId;
            }

            id = R.id.st_time_minute;
            ShapeText stTimeMinute = ViewBindings.findChildViewById(rootView, id);
            if (stTimeMinute == null) {
                break missingId;
            }

            id = R.id.st_time_seconds;
            ShapeText stTimeSeconds = ViewBindings.findChildViewById(rootView, id);
            if (stTimeSeconds == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_count;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tv_count_desc;
            TextView tvCountDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvCountDesc == null) {
                break missingId;
            }

            id = R.id.tv_discount;
            ShapeText tvDiscount = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscount == null) {
                break missingId;
            }

            id = R.id.tv_end;
            TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
            if (tvEnd == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            // The id tv_quote_1 maps to the field tvQuote1, and tv_quote_2 to tvQuote2 below.
            id = R.id.tv_quote_1;
            TextView tvQuote1 = ViewBindings.findChildViewById(rootView, id);
            if (tvQuote1 == null) {
                break missingId;
            }

            id = R.id.tv_quote_2;
            TextView tvQuote2 = ViewBindings.findChildViewById(rootView, id);
            if (tvQuote2 == null) {
                break missingId;
            }

            id = R.id.tv_recomend;
            TextView tvRecomend = ViewBindings.findChildViewById(rootView, id);
            if (tvRecomend == null) {
                break missingId;
            }

            id = R.id.v_alipay;
            ImageView vAlipay = ViewBindings.findChildViewById(rootView, id);
            if (vAlipay == null) {
                break missingId;
            }

            id = R.id.v_alipay_big;
            ImageView vAlipayBig = ViewBindings.findChildViewById(rootView, id);
            if (vAlipayBig == null) {
                break missingId;
            }

            id = R.id.v_more;
            TextView vMore = ViewBindings.findChildViewById(rootView, id);
            if (vMore == null) {
                break missingId;
            }

            id = R.id.v_wxpay;
            ImageView vWxpay = ViewBindings.findChildViewById(rootView, id);
            if (vWxpay == null) {
                break missingId;
            }

            // All 27 lookups returned non-null, so every field the constructor receives is a real
            // view.
            return new DialogBuyLimitBinding((ConstraintLayout) rootView, base, ctCoin, ivClose,
                    ivCoin, ivJiao, ivReduce, space, space2, spaceAli, spaceProduct, spaceTime,
                    stTimeHour, stTimeMinute, stTimeSeconds, tvContent, tvCount, tvCountDesc,
                    tvDiscount, tvEnd, tvPrice, tvQuote1, tvQuote2, tvRecomend, vAlipay, vAlipayBig,
                    vMore, vWxpay);
        }
        // id names the first failing lookup in the order above. If both tv_end and v_wxpay are
        // absent, only tv_end is reported, and v_wxpay is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
