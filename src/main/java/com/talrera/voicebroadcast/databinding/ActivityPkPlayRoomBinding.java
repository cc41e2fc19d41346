/*
 * Binds the children of the activity_pk_play_room layout to typed final fields, so callers reach
 * each view without repeated lookups. Both inflate overloads turn the layout resource into a view
 * tree and pass its root to bind. bind looks up all 25 required child IDs in a fixed order and
 * throws on the first one it cannot find. Only bind calls the private constructor, so a binding
 * exists only when every child was found, and its fields never change afterwards. getRoot hands
 * back the root ConstraintLayout that bind was given.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.talrera.view.AutoToolbar;
import com.talrera.view.ComposeTextView;
import com.talrera.view.SeekBarSelectPeopleView;
import com.talrera.view.ShapeText;
import com.talrera.view.ShapeView;
import com.talrera.voicebroadcast.R;

/**
 * Implements ViewBinding, whose single member is getRoot; the public fields give access to the
 * layout's children.
 */
public final class ActivityPkPlayRoomBinding implements ViewBinding {
    /**
     * Private and typed as ConstraintLayout because bind casts the root to that class; callers
     * reach it through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout consRoomState;
    @NonNull
    public final ImageView ivPoster;
    @NonNull
    public final ShapeableImageView ivPrizeImage;
    @NonNull
    public final RelativeLayout rl;
    @NonNull
    public final RelativeLayout rlPrize;
    @NonNull
    public final RelativeLayout rlStatus;
    @NonNull
    public final SeekBarSelectPeopleView seekPkPeople;
    @NonNull
    public final Space space;
    /**
     * Typed as SwitchCompat, so the layout must use the appcompat switch class or a subclass, or
     * the typed lookup in bind fails.
     */
    @NonNull
    public final SwitchCompat swiRoomStatus;
    @NonNull
    public final TextView title;
    @NonNull
    public final ComposeTextView tvBasicReward;
    @NonNull
    public final TextView tvCreate;
    @NonNull
    public final TextView tvPeopleText;
    @NonNull
    public final ComposeTextView tvPrice;
    @NonNull
    public final TextView tvPrizeName;
    @NonNull
    public final TextView tvPrizeText;
    @NonNull
    public final ComposeTextView tvRegisteryFee;
    /**
     * ShapeText rather than TextView: bind's lookup assigns to this exact type, so the layout
     * element must be a ShapeText.
     */
    @NonNull
    public final ShapeText tvReplacingPrizes;
    @NonNull
    public final TextView tvRoomStatus;
    @NonNull
    public final TextView tvRoomStatusTip;
    @NonNull
    public final TextView tvRule;
    @NonNull
    public final ShapeView viewPrize;
    /**
     * Declared as an ImageView despite its name, and bind requires that class or a subclass.
     */
    @NonNull
    public final ImageView viewPrizeColor;
    @NonNull
    public final AutoToolbar viewToolbar;
    @NonNull
    public final ShapeView viewTopBg;

    /**
     * Private so that bind is the only way to build a binding; it stores references without
     * checking them and relies on bind having rejected nulls.
     */
    private ActivityPkPlayRoomBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout consRoomState, @NonNull ImageView ivPoster,
            @NonNull ShapeableImageView ivPrizeImage, @NonNull RelativeLayout rl,
            @NonNull RelativeLayout rlPrize, @NonNull RelativeLayout rlStatus,
            @NonNull SeekBarSelectPeopleView seekPkPeople, @NonNull Space space,
            @NonNull SwitchCompat swiRoomStatus, @NonNull TextView title,
            @NonNull ComposeTextView tvBasicReward, @NonNull TextView tvCreate,
            @NonNull TextView tvPeopleText, @NonNull ComposeTextView tvPrice,
            @NonNull TextView tvPrizeName, @NonNull TextView tvPrizeText,
            @NonNull ComposeTextView tvRegisteryFee, @NonNull ShapeText tvReplacingPrizes,
            @NonNull TextView tvRoomStatus, @NonNull TextView tvRoomStatusTip,
            @NonNull TextView tvRule, @NonNull ShapeView viewPrize,
            @NonNull ImageView viewPrizeColor, @NonNull AutoToolbar viewToolbar,
            @NonNull ShapeView viewTopBg) {
        this.rootLayout = rootView;
        this.consRoomState = consRoomState;
        this.ivPoster = ivPoster;
        this.ivPrizeImage = ivPrizeImage;
        this.rl = rl;
        this.rlPrize = rlPrize;
        this.rlStatus = rlStatus;
        this.seekPkPeople = seekPkPeople;
        this.space = space;
        this.swiRoomStatus = swiRoomStatus;
        this.title = title;
        this.tvBasicReward = tvBasicReward;
        this.tvCreate = tvCreate;
        this.tvPeopleText = tvPeopleText;
        this.tvPrice = tvPrice;
        this.tvPrizeName = tvPrizeName;
        this.tvPrizeText = tvPrizeText;
        this.tvRegisteryFee = tvRegisteryFee;
        this.tvReplacingPrizes = tvReplacingPrizes;
        this.tvRoomStatus = tvRoomStatus;
        this.tvRoomStatusTip = tvRoomStatusTip;
        this.tvRule = tvRule;
        this.viewPrize = viewPrize;
        this.viewPrizeColor = viewPrizeColor;
        this.viewToolbar = viewToolbar;
        this.viewTopBg = viewTopBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityPkPlayRoomBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root's layout_ attributes have no
        // container to build LayoutParams from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPkPlayRoomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater create LayoutParams suited to
        // the parent type without adding the view yet; attaching happens below only when asked.
        View root = inflater.inflate(R.layout.activity_pk_play_room, parent, false);
        // When attachToParent is true, parent is dereferenced, so a null parent may only be used
        // with false; addView then uses the LayoutParams built during inflation.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attachment, so if a child is missing the exception is thrown with
        // the root already added to parent.
        return bind(root);
    }

    @NonNull
    public static ActivityPkPlayRoomBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its ID.
        int id;
        // Each failed lookup breaks out of the labeled block straight to the error path; id always
        // holds the ID being tried, so after a break it names the missing view.
        missingId: {
            // The ID is assigned before each search, and this order decides what is reported: if
            // both tv_price and tv_rule are absent, tv_price is checked first and is the only one
            // named.
            id = R.id.cons_room_state;
            // findChildViewById is generic, so a view with this ID but a different class fails
            // here with a ClassCastException instead of reaching the null check.
            ConstraintLayout consRoomState = ViewBindings.findChildViewById(rootView, id);
            if (consRoomState == null) {
                break missingId;
            }

            id = R.id.iv_poster;
            ImageView ivPoster = ViewBindings.findChildViewById(rootView, id);
            if (ivPoster == null) {
                break missingId;
            }

            id = R.id.iv_prize_image;
            ShapeableImageView ivPrizeImage = ViewBindings.findChildViewById(rootView, id);
            if (ivPrizeImage == null) {
                break missingId;
            }

            id = R.id.rl;
            RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
            if (rl == null) {
                break missingId;
            }

            id = R.id.rl_prize;
            RelativeLayout rlPrize = ViewBindings.findChildViewById(rootView, id);
            if (rlPrize == null) {
                break missingId;
            }

            id = R.id.rl_status;
            RelativeLayout rlStatus = ViewBindings.findChildViewById(rootView, id);
            if (rlStatus == null) {
                break missingId;
            }

            id = R.id.seek_pk_people;
            SeekBarSelectPeopleView seekPkPeople = ViewBindings.findChildViewById(rootView, id);
            if (seekPkPeople == null) {
                break missingId;
            }

            id = R.id.space;
            Space space = ViewBindings.findChildViewById(rootView, id);
            if (space == null) {
                break missingId;
            }

            id = R.id.swi_room_status;
            SwitchCompat swiRoomStatus = ViewBindings.findChildViewById(rootView, id);
            if (swiRoomStatus == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv_basic_reward;
            ComposeTextView tvBasicReward = ViewBindings.findChildViewById(rootView, id);
            if (tvBasicReward == null) {
                break missingId;
            }

            id = R.id.tv_create;
            TextView tvCreate = ViewBindings.findChildViewById(rootView, id);
            if (tvCreate == null) {
                break missingId;
            }

            id = R.id.tv_people_text;
            TextView tvPeopleText = ViewBindings.findChildViewById(rootView, id);
            if (tvPeopleText == null) {
                break missingId;
            }

            id = R.id.tv_price;
            ComposeTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_prize_name;
            TextView tvPrizeName = ViewBindings.findChildViewById(rootView, id);
            if (tvPrizeName == null) {
                break missingId;
            }

            id = R.id.tv_prize_text;
            TextView tvPrizeText = ViewBindings.findChildViewById(rootView, id);
            if (tvPrizeText == null) {
                break missingId;
            }

            id = R.id.tv_registery_fee;
            ComposeTextView tvRegisteryFee = ViewBindings.findChildViewById(rootView, id);
            if (tvRegisteryFee == null) {
                break missingId;
            }

            id = R.id.tv_replacing_prizes;
            ShapeText tvReplacingPrizes = ViewBindings.findChildViewById(rootView, id);
            if (tvReplacingPrizes == null) {
                break missingId;
            }

            id = R.id.tv_room_status;
            TextView tvRoomStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvRoomStatus == null) {
                break missingId;
            }

            id = R.id.tv_room_status_tip;
            TextView tvRoomStatusTip = ViewBindings.findChildViewById(rootView, id);
            if (tvRoomStatusTip == null) {
                break missingId;
            }

            id = R.id.tv_rule;
            TextView tvRule = ViewBindings.findChildViewById(rootView, id);
            if (tvRule == null) {
                break missingId;
            }

            id = R.id.view_prize;
            ShapeView viewPrize = ViewBindings.findChildViewById(rootView, id);
            if (viewPrize == null) {
                break missingId;
            }

            id = R.id.view_prize_color;
            ImageView viewPrizeColor = ViewBindings.findChildViewById(rootView, id);
            if (viewPrizeColor == null) {
                break missingId;
            }

            id = R.id.view_toolbar;
            AutoToolbar viewToolbar = ViewBindings.findChildViewById(rootView, id);
            if (viewToolbar == null) {
                break missingId;
            }

            id = R.id.view_top_bg;
            ShapeView viewTopBg = ViewBindings.findChildViewById(rootView, id);
            if (viewTopBg == null) {
                break missingId;
            }

            // Reached only when all 25 lookups succeeded; the cast throws ClassCastException if
            // the root is not a ConstraintLayout, and the arguments must stay in constructor
            // order, since swapping two of the same type would compile but bind the wrong views.
            return new ActivityPkPlayRoomBinding((ConstraintLayout) rootView, consRoomState,
                    ivPoster, ivPrizeImage, rl, rlPrize, rlStatus, seekPkPeople, space,
                    swiRoomStatus, title, tvBasicReward, tvCreate, tvPeopleText, tvPrice,
                    tvPrizeName, tvPrizeText, tvRegisteryFee, tvReplacingPrizes, tvRoomStatus,
                    tvRoomStatusTip, tvRule, viewPrize, viewPrizeColor, viewToolbar, viewTopBg);
        }
        // Runs only after a break; getResourceName turns the numeric ID into its
        // package:type/entry name for a readable message, and throws Resources.NotFoundException
        // if the ID has no name.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as an unchecked NullPointerException, so callers are not forced
        // to catch it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
