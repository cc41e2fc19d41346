/*
 * Binds the ac_commit_order layout to typed fields so callers reach its views without repeated ID
 * lookups. A caller either inflates the layout, which passes the new root straight to bind, or
 * calls bind on a view tree it already holds. bind resolves 35 child IDs in a fixed order and
 * builds the object only when all of them are found. The first absent ID stops the lookup and
 * raises a NullPointerException naming it. Each found view then sits in a final public field, and
 * getRoot returns the ConstraintLayout root.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.view.AnnounceView;
import com.talrera.view.AutoToolbar;
import com.talrera.view.ShapeText;
import com.talrera.view.ShapeView;
import com.talrera.voicebroadcast.R;

/**
 * Implements ViewBinding so code written against that interface can reach the root through getRoot
 * without knowing the concrete fields.
 */
public final class AcCommitOrderBinding implements ViewBinding {
    /**
     * Private and reachable only through getRoot; it is the same view given to bind, cast to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout bnChooseExpress;

    @NonNull
    public final ConstraintLayout bnCoupon;

    /**
     * Held as a plain View because bind asks only for View at choose_base, so callers needing a
     * subclass have to cast.
     */
    @NonNull
    public final View chooseBase;

    @NonNull
    public final ConstraintLayout clAddress;

    @NonNull
    public final ConstraintLayout clHasAddress;

    @NonNull
    public final View cpBase;

    @NonNull
    public final ImageView ivCouponCheck;

    @NonNull
    public final ImageView ivSelectAll;

    /**
     * A CardView bound from rv_base, not a list; the RecyclerView in this layout is rvDoll.
     */
    @NonNull
    public final CardView rvBase;

    @NonNull
    public final RecyclerView rvDoll;

    @NonNull
    public final ShapeView spBuyPostage;

    /**
     * A ShapeText bound from ID space, while spaceAddress is the androidx Space.
     */
    @NonNull
    public final ShapeText space;

    @NonNull
    public final Space spaceAddress;

    @NonNull
    public final ShapeText stLogistics;

    /**
     * An ImageView bound from sv_base, whereas svTotal and spBuyPostage are ShapeView instances.
     */
    @NonNull
    public final ImageView svBase;

    @NonNull
    public final ShapeView svTotal;

    @NonNull
    public final TextView tokenMail;

    @NonNull
    public final TextView tokenTotal;

    @NonNull
    public final AutoToolbar toolbar;

    @NonNull
    public final TextView tvAll;

    @NonNull
    public final TextView tvCharge;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvExpressFee;

    @NonNull
    public final TextView tvFreeCount;

    @NonNull
    public final TextView tvFreeText;

    @NonNull
    public final TextView tvInputReceiveAddr;

    @NonNull
    public final TextView tvLeftCoupon;

    @NonNull
    public final ShapeText tvOrderCommit;

    @NonNull
    public final ShapeText tvOrderCommitPostage;

    @NonNull
    public final TextView tvPhoneNumber;

    @NonNull
    public final TextView tvRealName;

    @NonNull
    public final TextView tvReceiveAddr;

    @NonNull
    public final TextView tvUseCoupon;

    @NonNull
    public final AnnounceView vAnnounce;

    @NonNull
    public final ImageView vExpressIndy;

    /**
     * Private, so every instance comes from bind, which checks each argument for null before
     * passing it; every public field therefore refers to a view found in the tree.
     */
    private AcCommitOrderBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout bnChooseExpress, @NonNull ConstraintLayout bnCoupon,
            @NonNull View chooseBase, @NonNull ConstraintLayout clAddress,
            @NonNull ConstraintLayout clHasAddress, @NonNull View cpBase,
            @NonNull ImageView ivCouponCheck, @NonNull ImageView ivSelectAll,
            @NonNull CardView rvBase, @NonNull RecyclerView rvDoll, @NonNull ShapeView spBuyPostage,
            @NonNull ShapeText space, @NonNull Space spaceAddress, @NonNull ShapeText stLogistics,
            @NonNull ImageView svBase, @NonNull ShapeView svTotal, @NonNull TextView tokenMail,
            @NonNull TextView tokenTotal, @NonNull AutoToolbar toolbar, @NonNull TextView tvAll,
            @NonNull TextView tvCharge, @NonNull TextView tvCount, @NonNull TextView tvExpressFee,
            @NonNull TextView tvFreeCount, @NonNull TextView tvFreeText,
            @NonNull TextView tvInputReceiveAddr, @NonNull TextView tvLeftCoupon,
            @NonNull ShapeText tvOrderCommit, @NonNull ShapeText tvOrderCommitPostage,
            @NonNull TextView tvPhoneNumber, @NonNull TextView tvRealName,
            @NonNull TextView tvReceiveAddr, @NonNull TextView tvUseCoupon,
            @NonNull AnnounceView vAnnounce, @NonNull ImageView vExpressIndy) {
        // Fields are assigned in the same order bind passes arguments. Adding a view means adding
        // a parameter, a field, an assignment and a matching lookup in bind, all kept in step.
        this.rootView = rootView;
        this.bnChooseExpress = bnChooseExpress;
        this.bnCoupon = bnCoupon;
        this.chooseBase = chooseBase;
        this.clAddress = clAddress;
        this.clHasAddress = clHasAddress;
        this.cpBase = cpBase;
        this.ivCouponCheck = ivCouponCheck;
        this.ivSelectAll = ivSelectAll;
        this.rvBase = rvBase;
        this.rvDoll = rvDoll;
        this.spBuyPostage = spBuyPostage;
        this.space = space;
        this.spaceAddress = spaceAddress;
        this.stLogistics = stLogistics;
        this.svBase = svBase;
        this.svTotal = svTotal;
        this.tokenMail = tokenMail;
        this.tokenTotal = tokenTotal;
        this.toolbar = toolbar;
        this.tvAll = tvAll;
        this.tvCharge = tvCharge;
        this.tvCount = tvCount;
        this.tvExpressFee = tvExpressFee;
        this.tvFreeCount = tvFreeCount;
        this.tvFreeText = tvFreeText;
        this.tvInputReceiveAddr = tvInputReceiveAddr;
        this.tvLeftCoupon = tvLeftCoupon;
        this.tvOrderCommit = tvOrderCommit;
        this.tvOrderCommitPostage = tvOrderCommitPostage;
        this.tvPhoneNumber = tvPhoneNumber;
        this.tvRealName = tvRealName;
        this.tvReceiveAddr = tvReceiveAddr;
        this.tvUseCoupon = tvUseCoupon;
        this.vAnnounce = vAnnounce;
        this.vExpressIndy = vExpressIndy;
    }

    /**
     * Returns the stored root, so repeated calls yield the same instance that bind received.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so no container supplies layout params for the root and nothing is
     * attached; the result still goes through bind and can throw for a missing view.
     */
    @NonNull
    public static AcCommitOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcCommitOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag is always false here so that a non-null parent only supplies layout
        // params. Attaching inside inflate would make it return the parent instead of the layout
        // root that bind needs.
        View root = inflater.inflate(R.layout.ac_commit_order, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attachment, so if a required view is missing the exception is thrown
        // with root already added to parent.
        return bind(root);
    }

    /**
     * Also works on a tree inflated elsewhere, provided every ID below exists under rootView and
     * rootView itself is a ConstraintLayout.
     */
    @NonNull
    public static AcCommitOrderBinding bind(@NonNull View rootView) {
        // Look up each required child view; the first one missing is reported by its ID.
        int id;
        // Each step writes its ID into id before searching, so a break leaves id holding the ID
        // that failed; the return at the end of the block is the only other way out. Example: if
        // tv_all and tv_count are both absent, tv_all is checked first, its break fires, and
        // tv_all is the one reported.
        missingId: {
            id = R.id.bn_choose_express;
            // findChildViewById looks below rootView and yields null when no view has the ID. The
            // assignment casts the generic result, so a view of the wrong type under an existing
            // ID throws ClassCastException here instead of being reported as missing.
            ConstraintLayout bnChooseExpress = ViewBindings.findChildViewById(rootView, id);
            if (bnChooseExpress == null) {
                break missingId;
            }

            id = R.id.bn_coupon;
            ConstraintLayout bnCoupon = ViewBindings.findChildViewById(rootView, id);
            if (bnCoupon == null) {
                break missingId;
            }

            id = R.id.choose_base;
            View chooseBase = ViewBindings.findChildViewById(rootView, id);
            if (chooseBase == null) {
                break missingId;
            }

            id = R.id.cl_address;
            ConstraintLayout clAddress = ViewBindings.findChildViewById(rootView, id);
            if (clAddress == null) {
                break missingId;
            }

            id = R.id.cl_has_address;
            ConstraintLayout clHasAddress = ViewBindings.findChildViewById(rootView, id);
            if (clHasAddress == null) {
                break missingId;
            }

            id = R.id.cp_base;
            View cpBase = ViewBindings.findChildViewById(rootView, id);
            if (cpBase == null) {
                break missingId;
            }

            id = R.id.iv_coupon_check;
            ImageView ivCouponCheck = ViewBindings.findChildViewById(rootView, id);
            if (ivCouponCheck == null) {
                break missingId;
            }

            id = R.id.iv_select_all;
            ImageView ivSelectAll = ViewBindings.findChildViewById(rootView, id);
            if (ivSelectAll == null) {
                break missingId;
            }

            id = R.id.rv_base;
            CardView rvBase = ViewBindings.findChildViewById(rootView, id);
            if (rvBase == null) {
                break missingId;
            }

            id = R.id.rv_doll;
            RecyclerView rvDoll = ViewBindings.findChildViewById(rootView, id);
            if (rvDoll == null) {
                break missingId;
            }

            id = R.id.sp_buy_postage;
            ShapeView spBuyPostage = ViewBindings.findChildViewById(rootView, id);
            if (spBuyPostage == null) {
                break missingId;
            }

            id = R.id.space;
            // The lookup type must match the field: ID space is read as ShapeText here, and as
            // Space in AcConvertSecondHeadBinding.
            ShapeText space = ViewBindings.findChildViewById(rootView, id);
            if (space == null) {
                break missingId;
            }

            id = R.id.space_address;
            // Space here is androidx.legacy.widget.Space, per the import, so a framework
            // android.widget.Space at space_address would fail the cast.
            Space spaceAddress = ViewBindings.findChildViewById(rootView, id);
            if (spaceAddress == null) {
                break missingId;
            }

            id = R.id.st_logistics;
            ShapeText stLogistics = ViewBindings.findChildViewById(rootView, id);
            if (stLogistics == null) {
                break missingId;
            }

            id = R.id.sv_base;
            ImageView svBase = ViewBindings.findChildViewById(rootView, id);
            if (svBase == null) {
                break missingId;
            }

            id = R.id.sv_total;
            ShapeView svTotal = ViewBindings.findChildViewById(rootView, id);
            if (svTotal == null) {
                break missingId;
            }

            id = R.id.token_mail;
            TextView tokenMail = ViewBindings.findChildViewById(rootView, id);
            if (tokenMail == null) {
                break missingId;
            }

            id = R.id.token_total;
            TextView tokenTotal = ViewBindings.findChildViewById(rootView, id);
            if (tokenTotal == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // toolbar is read as AutoToolbar, as in AcConvertSecondBinding, so both layouts must
            // declare that type under this ID.
            AutoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_all;
            TextView tvAll = ViewBindings.findChildViewById(rootView, id);
            if (tvAll == null) {
                break missingId;
            }

            id = R.id.tv_charge;
            TextView tvCharge = ViewBindings.findChildViewById(rootView, id);
            if (tvCharge == null) {
                break missingId;
            }

            id = R.id.tv_count;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tv_express_fee;
            TextView tvExpressFee = ViewBindings.findChildViewById(rootView, id);
            if (tvExpressFee == null) {
                break missingId;
            }

            id = R.id.tv_free_count;
            TextView tvFreeCount = ViewBindings.findChildViewById(rootView, id);
            if (tvFreeCount == null) {
                break missingId;
            }

            id = R.id.tv_free_text;
            TextView tvFreeText = ViewBindings.findChildViewById(rootView, id);
            if (tvFreeText == null) {
                break missingId;
            }

            id = R.id.tv_input_receive_addr;
            TextView tvInputReceiveAddr = ViewBindings.findChildViewById(rootView, id);
            if (tvInputReceiveAddr == null) {
                break missingId;
            }

            id = R.id.tv_left_coupon;
            TextView tvLeftCoupon = ViewBindings.findChildViewById(rootView, id);
            if (tvLeftCoupon == null) {
                break missingId;
            }

            id = R.id.tv_order_commit;
            ShapeText tvOrderCommit = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderCommit == null) {
                break missingId;
            }

            id = R.id.tv_order_commit_postage;
            ShapeText tvOrderCommitPostage = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderCommitPostage == null) {
                break missingId;
            }

            id = R.id.tv_phone_number;
            TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneNumber == null) {
                break missingId;
            }

            id = R.id.tv_real_name;
            TextView tvRealName = ViewBindings.findChildViewById(rootView, id);
            if (tvRealName == null) {
                break missingId;
            }

            id = R.id.tv_receive_addr;
            TextView tvReceiveAddr = ViewBindings.findChildViewById(rootView, id);
            if (tvReceiveAddr == null) {
                break missingId;
            }

            id = R.id.tv_use_coupon;
            TextView tvUseCoupon = ViewBindings.findChildViewById(rootView, id);
            if (tvUseCoupon == null) {
                break missingId;
            }

            id = R.id.v_announce;
            AnnounceView vAnnounce = ViewBindings.findChildViewById(rootView, id);
            if (vAnnounce == null) {
                break missingId;
            }

            id = R.id.v_express_indy;
            ImageView vExpressIndy = ViewBindings.findChildViewById(rootView, id);
            if (vExpressIndy == null) {
                break missingId;
            }

            // Reached only after all 35 lookups succeed. The cast of rootView happens last, so a
            // root that is not a ConstraintLayout fails with ClassCastException only once every
            // child was found.
            return new AcCommitOrderBinding((ConstraintLayout) rootView, bnChooseExpress, bnCoupon,
                    chooseBase, clAddress, clHasAddress, cpBase, ivCouponCheck, ivSelectAll,
                    rvBase, rvDoll, spBuyPostage, space, spaceAddress, stLogistics, svBase,
                    svTotal, tokenMail, tokenTotal, toolbar, tvAll, tvCharge, tvCount,
                    tvExpressFee, tvFreeCount, tvFreeText, tvInputReceiveAddr, tvLeftCoupon,
                    tvOrderCommit, tvOrderCommitPostage, tvPhoneNumber, tvRealName, tvReceiveAddr,
                    tvUseCoupon, vAnnounce, vExpressIndy);
        }
        // Reached only by a break; getResourceName turns the integer ID into its
        // package:type/entry name so the message shows a readable ID rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Missing views surface as NullPointerException, so handlers for that type also catch this
        // case; the message is the fixed prefix followed by the resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
