/*
 * Binds the layout_pk_organize_prepare resource to one object whose public fields expose eighteen
 * views by type. The inflate overloads build the view tree and pass its root to bind. bind
 * resolves ids in a fixed order, from cons_nutton to view_recharge, and builds an instance only
 * when every one is found. On the first miss it throws an exception naming that id, so no instance
 * exists with an unset field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.view.ShapeText;
import com.talrera.view.ShapeView;
import com.talrera.voicebroadcast.R;

public final class LayoutPkOrganizePrepareBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is typed ConstraintLayout because bind casts the root it receives,
     * so a root of another class fails with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout consNutton;

    @NonNull
    public final ImageView ivBanner;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final ImageView ivInfo;

    @NonNull
    public final RecyclerView rvAvatar;

    @NonNull
    public final RecyclerView rvOrganizeAvatar;

    /**
     * Typed ImageView, so the view under swi_room_status must be an ImageView or a subclass, or
     * the lookup's assignment throws.
     */
    @NonNull
    public final ImageView swiRoomStatus;

    @NonNull
    public final ShapeText tvChatPeopleNumber;

    @NonNull
    public final TextView tvCreateRoom;

    @NonNull
    public final TextView tvCurPeople;

    @NonNull
    public final TextView tvHomeownerInvite;

    @NonNull
    public final ShapeText tvInvite;

    @NonNull
    public final TextView tvRegister;

    @NonNull
    public final TextView tvRewardName;

    @NonNull
    public final TextView tvStart;

    @NonNull
    public final TextView tvText;

    @NonNull
    public final ShapeView viewCreateOrRegister;

    /**
     * Typed as plain View, so any view class under view_recharge satisfies bind. Callers get only
     * View methods without a cast of their own.
     */
    @NonNull
    public final View viewRecharge;

    /**
     * Private; bind is the only caller, and it checks every argument for null first, so each
     * public field is non-null once the object exists.
     */
    private LayoutPkOrganizePrepareBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull ConstraintLayout consNutton,
                                           @NonNull ImageView ivBanner, @NonNull ImageView ivImage,
                                           @NonNull ImageView ivInfo, @NonNull RecyclerView rvAvatar,
                                           @NonNull RecyclerView rvOrganizeAvatar,
                                           @NonNull ImageView swiRoomStatus,
                                           @NonNull ShapeText tvChatPeopleNumber,
                                           @NonNull TextView tvCreateRoom,
                                           @NonNull TextView tvCurPeople,
                                           @NonNull TextView tvHomeownerInvite,
                                           @NonNull ShapeText tvInvite,
                                           @NonNull TextView tvRegister,
                                           @NonNull TextView tvRewardName,
                                           @NonNull TextView tvStart, @NonNull TextView tvText,
                                           @NonNull ShapeView viewCreateOrRegister,
                                           @NonNull View viewRecharge) {
        this.rootView = rootView;
        this.consNutton = consNutton;
        this.ivBanner = ivBanner;
        this.ivImage = ivImage;
        this.ivInfo = ivInfo;
        this.rvAvatar = rvAvatar;
        this.rvOrganizeAvatar = rvOrganizeAvatar;
        this.swiRoomStatus = swiRoomStatus;
        this.tvChatPeopleNumber = tvChatPeopleNumber;
        this.tvCreateRoom = tvCreateRoom;
        this.tvCurPeople = tvCurPeople;
        this.tvHomeownerInvite = tvHomeownerInvite;
        this.tvInvite = tvInvite;
        this.tvRegister = tvRegister;
        this.tvRewardName = tvRewardName;
        this.tvStart = tvStart;
        this.tvText = tvText;
        this.viewCreateOrRegister = viewCreateOrRegister;
        this.viewRecharge = viewRecharge;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPkOrganizePrepareBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent-derived layout params and is left detached for
        // the caller to add.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPkOrganizePrepareBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, only shapes the root's layout params during inflation. Attaching
        // happens in the next step and requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_pk_organize_prepare, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPkOrganizePrepareBinding bind(@NonNull View rootView) {

        // Lives outside the labeled block so the failing lookup's id survives the break. Each
        // lookup stores its id here before searching.
        int id;
        missingId:
        {
            // The lookup order decides which id is reported. If iv_info and tv_start are both
            // absent, the exception names iv_info, because it is searched first.
            id = R.id.cons_nutton;
            ConstraintLayout consNutton = ViewBindings.findChildViewById(rootView, id);
            if (consNutton == null) {
                break missingId;
            }

            id = R.id.iv_banner;
            ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
            if (ivBanner == null) {
                break missingId;
            }

            id = R.id.iv_image;
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.iv_info;
            ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
            if (ivInfo == null) {
                break missingId;
            }

            id = R.id.rv_avatar;
            RecyclerView rvAvatar = ViewBindings.findChildViewById(rootView, id);
            if (rvAvatar == null) {
                break missingId;
            }

            id = R.id.rv_organize_avatar;
            RecyclerView rvOrganizeAvatar = ViewBindings.findChildViewById(rootView, id);
            if (rvOrganizeAvatar == null) {
                break missingId;
            }

            id = R.id.swi_room_status;
            ImageView swiRoomStatus = ViewBindings.findChildViewById(rootView, id);
            if (swiRoomStatus == null) {
                break missingId;
            }

            id = R.id.tv_chat_people_number;
            ShapeText tvChatPeopleNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvChatPeopleNumber == null) {
                break missingId;
            }

            id = R.id.tv_create_room;
            TextView tvCreateRoom = ViewBindings.findChildViewById(rootView, id);
            if (tvCreateRoom == null) {
                break missingId;
            }

            id = R.id.tv_cur_people;
            TextView tvCurPeople = ViewBindings.findChildViewById(rootView, id);
            if (tvCurPeople == null) {
                break missingId;
            }

            id = R.id.tv_homeowner_invite;
            TextView tvHomeownerInvite = ViewBindings.findChildViewById(rootView, id);
            if (tvHomeownerInvite == null) {
                break missingId;
            }

            id = R.id.tv_invite;
            ShapeText tvInvite = ViewBindings.findChildViewById(rootView, id);
            if (tvInvite == null) {
                break missingId;
            }

            id = R.id.tv_register;
            TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
            if (tvRegister == null) {
                break missingId;
            }

            id = R.id.tv_reward_name;
            TextView tvRewardName = ViewBindings.findChildViewById(rootView, id);
            if (tvRewardName == null) {
                break missingId;
            }

            id = R.id.tv_start;
            TextView tvStart = ViewBindings.findChildViewById(rootView, id);
            if (tvStart == null) {
                break missingId;
            }

            id = R.id.tv_text;
            TextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            id = R.id.view_create_or_register;
            ShapeView viewCreateOrRegister = ViewBindings.findChildViewById(rootView, id);
            if (viewCreateOrRegister == null) {
                break missingId;
            }

            // Last lookup; passing it is the only way control reaches the return below.
            id = R.id.view_recharge;
            View viewRecharge = ViewBindings.findChildViewById(rootView, id);
            if (viewRecharge == null) {
                break missingId;
            }

            // Arguments must match constructor order. Eight are TextView, three are ImageView, and
            // two each are RecyclerView and ShapeText, so a swap between fields of one type would
            // still compile and mislabel a view.
            return new LayoutPkOrganizePrepareBinding((ConstraintLayout) rootView, consNutton,
                    ivBanner, ivImage, ivInfo, rvAvatar, rvOrganizeAvatar, swiRoomStatus,
                    tvChatPeopleNumber, tvCreateRoom, tvCurPeople, tvHomeownerInvite, tvInvite,
                    tvRegister, tvRewardName, tvStart, tvText, viewCreateOrRegister, viewRecharge);
        }
        // Reached only by a break. getResourceName gives the package:type/entry form of the id,
        // which keeps the message readable against the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
