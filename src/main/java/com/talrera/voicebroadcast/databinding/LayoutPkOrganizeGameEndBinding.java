/*
 * Binds the layout_pk_organize_game_end resource to one object whose public fields expose twenty
 * views by type. Control runs from either inflate overload into bind, the only caller of the
 * private constructor. bind resolves each id in a fixed order and stops at the first one it cannot
 * find. The result is all or nothing: either every field refers to a found view, or an exception
 * naming the first missing id is thrown and no instance exists.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.talrera.view.ShapeText;
import com.talrera.view.ShapeView;
import com.talrera.voicebroadcast.R;

public final class LayoutPkOrganizeGameEndBinding implements ViewBinding {
    /**
     * Kept private and reached through getRoot. bind casts whatever root it is given to
     * ConstraintLayout, so a root of any other class fails with ClassCastException before any
     * field is set.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShapeText audienceNumber;

    @NonNull
    public final ConstraintLayout consButton;

    @NonNull
    public final ConstraintLayout consWhiteBg;

    @NonNull
    public final ImageView ivBanner;

    @NonNull
    public final ShapeableImageView ivWinAvatar;

    @NonNull
    public final ImageView ivWinAvatarBg;

    @NonNull
    public final ImageView ivWinAvatarForeground;

    @NonNull
    public final ShapeableImageView ivWinRewardImage;

    @NonNull
    public final RelativeLayout rl;

    @NonNull
    public final RecyclerView rvAvatar;

    @NonNull
    public final Space spaceBlack;

    @NonNull
    public final Space spaceWhite;

    @NonNull
    public final ShapeText tvCreateOrRegister;

    @NonNull
    public final TextView tvGameEndText;

    @NonNull
    public final TextView tvGameEndTip;

    @NonNull
    public final ShapeText tvModifyRewards;

    @NonNull
    public final ShapeText tvOtherInfo;

    @NonNull
    public final TextView tvRewardInfo;

    @NonNull
    public final TextView tvWinTip;

    @NonNull
    public final ShapeView viewWinRewardBg;

    /**
     * Private, so instances come only from bind, which has already rejected null for every
     * argument. Each public field therefore stays non-null and fixed for the life of the binding.
     */
    private LayoutPkOrganizeGameEndBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull ShapeText audienceNumber,
                                           @NonNull ConstraintLayout consButton,
                                           @NonNull ConstraintLayout consWhiteBg,
                                           @NonNull ImageView ivBanner,
                                           @NonNull ShapeableImageView ivWinAvatar,
                                           @NonNull ImageView ivWinAvatarBg,
                                           @NonNull ImageView ivWinAvatarForeground,
                                           @NonNull ShapeableImageView ivWinRewardImage,
                                           @NonNull RelativeLayout rl,
                                           @NonNull RecyclerView rvAvatar,
                                           @NonNull Space spaceBlack,
                                           @NonNull Space spaceWhite,
                                           @NonNull ShapeText tvCreateOrRegister,
                                           @NonNull TextView tvGameEndText,
                                           @NonNull TextView tvGameEndTip,
                                           @NonNull ShapeText tvModifyRewards,
                                           @NonNull ShapeText tvOtherInfo,
                                           @NonNull TextView tvRewardInfo,
                                           @NonNull TextView tvWinTip,
                                           @NonNull ShapeView viewWinRewardBg) {
        this.rootView = rootView;
        this.audienceNumber = audienceNumber;
        this.consButton = consButton;
        this.consWhiteBg = consWhiteBg;
        this.ivBanner = ivBanner;
        this.ivWinAvatar = ivWinAvatar;
        this.ivWinAvatarBg = ivWinAvatarBg;
        this.ivWinAvatarForeground = ivWinAvatarForeground;
        this.ivWinRewardImage = ivWinRewardImage;
        this.rl = rl;
        this.rvAvatar = rvAvatar;
        this.spaceBlack = spaceBlack;
        this.spaceWhite = spaceWhite;
        this.tvCreateOrRegister = tvCreateOrRegister;
        this.tvGameEndText = tvGameEndText;
        this.tvGameEndTip = tvGameEndTip;
        this.tvModifyRewards = tvModifyRewards;
        this.tvOtherInfo = tvOtherInfo;
        this.tvRewardInfo = tvRewardInfo;
        this.tvWinTip = tvWinTip;
        this.viewWinRewardBg = viewWinRewardBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPkOrganizeGameEndBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form inflates with no parent, so the root gets no layout params derived
        // from a parent and is not attached; the caller must add it to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPkOrganizeGameEndBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent is used only to shape the root's layout params here. Attaching is
        // deferred to addView below, and attachToParent set to true with a null parent fails
        // there.
        View root = inflater.inflate(R.layout.layout_pk_organize_game_end, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPkOrganizeGameEndBinding bind(@NonNull View rootView) {

        // Declared outside the labeled block so that after a break it still holds the id of the
        // lookup that failed. It is reassigned before every lookup for that reason.
        int id;
        missingId:
        {
            // Lookups run from audience_number down to view_win_reward_bg, and only the first
            // absent id is reported. For example, if rl and tv_win_tip are both missing, the
            // exception names rl.
            id = R.id.audience_number;
            // findChildViewById returns null when nothing beneath rootView has this id. The
            // assignment also narrows the result to ShapeText, so a view of an unrelated class
            // under this id would throw ClassCastException instead of breaking.
            ShapeText audienceNumber = ViewBindings.findChildViewById(rootView, id);
            if (audienceNumber == null) {
                break missingId;
            }

            id = R.id.cons_button;
            ConstraintLayout consButton = ViewBindings.findChildViewById(rootView, id);
            if (consButton == null) {
                break missingId;
            }

            id = R.id.cons_white_bg;
            ConstraintLayout consWhiteBg = ViewBindings.findChildViewById(rootView, id);
            if (consWhiteBg == null) {
                break missingId;
            }

            id = R.id.iv_banner;
            ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
            if (ivBanner == null) {
                break missingId;
            }

            id = R.id.iv_win_avatar;
            ShapeableImageView ivWinAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivWinAvatar == null) {
                break missingId;
            }

            id = R.id.iv_win_avatar_bg;
            ImageView ivWinAvatarBg = ViewBindings.findChildViewById(rootView, id);
            if (ivWinAvatarBg == null) {
                break missingId;
            }

            id = R.id.iv_win_avatar_foreground;
            ImageView ivWinAvatarForeground = ViewBindings.findChildViewById(rootView, id);
            if (ivWinAvatarForeground == null) {
                break missingId;
            }

            id = R.id.iv_win_reward_image;
            ShapeableImageView ivWinRewardImage = ViewBindings.findChildViewById(rootView, id);
            if (ivWinRewardImage == null) {
                break missingId;
            }

            id = R.id.rl;
            RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
            if (rl == null) {
                break missingId;
            }

            id = R.id.rv_avatar;
            RecyclerView rvAvatar = ViewBindings.findChildViewById(rootView, id);
            if (rvAvatar == null) {
                break missingId;
            }

            // The Space views are required like every other id. Removing either one from the
            // layout makes bind throw, even though a Space draws nothing.
            id = R.id.space_black;
            Space spaceBlack = ViewBindings.findChildViewById(rootView, id);
            if (spaceBlack == null) {
                break missingId;
            }

            id = R.id.space_white;
            Space spaceWhite = ViewBindings.findChildViewById(rootView, id);
            if (spaceWhite == null) {
                break missingId;
            }

            id = R.id.tv_create_or_register;
            ShapeText tvCreateOrRegister = ViewBindings.findChildViewById(rootView, id);
            if (tvCreateOrRegister == null) {
                break missingId;
            }

            id = R.id.tv_game_end_text;
            TextView tvGameEndText = ViewBindings.findChildViewById(rootView, id);
            if (tvGameEndText == null) {
                break missingId;
            }

            id = R.id.tv_game_end_tip;
            TextView tvGameEndTip = ViewBindings.findChildViewById(rootView, id);
            if (tvGameEndTip == null) {
                break missingId;
            }

            id = R.id.tv_modify_rewards;
            ShapeText tvModifyRewards = ViewBindings.findChildViewById(rootView, id);
            if (tvModifyRewards == null) {
                break missingId;
            }

            id = R.id.tv_other_info;
            ShapeText tvOtherInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvOtherInfo == null) {
                break missingId;
            }

            id = R.id.tv_reward_info;
            TextView tvRewardInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvRewardInfo == null) {
                break missingId;
            }

            id = R.id.tv_win_tip;
            TextView tvWinTip = ViewBindings.findChildViewById(rootView, id);
            if (tvWinTip == null) {
                break missingId;
            }

            id = R.id.view_win_reward_bg;
            ShapeView viewWinRewardBg = ViewBindings.findChildViewById(rootView, id);
            if (viewWinRewardBg == null) {
                break missingId;
            }

            // Arguments must follow the constructor's order. Four are ShapeText, four are
            // TextView, three are ImageView, and two each are ShapeableImageView, ConstraintLayout
            // and Space, so swapping two of the same type would still compile and put the wrong
            // view in a field.
            return new LayoutPkOrganizeGameEndBinding((ConstraintLayout) rootView, audienceNumber,
                    consButton, consWhiteBg, ivBanner, ivWinAvatar, ivWinAvatarBg,
                    ivWinAvatarForeground, ivWinRewardImage, rl, rvAvatar, spaceBlack, spaceWhite,
                    tvCreateOrRegister, tvGameEndText, tvGameEndTip, tvModifyRewards, tvOtherInfo,
                    tvRewardInfo, tvWinTip, viewWinRewardBg);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/entry name, so the message shows the id as written in the layout, for
        // example one ending in id/tv_win_tip.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null means no caller ever holds a binding with an
        // absent field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
