/*
 * Gives typed access to the views of R.layout.activity_settings through final fields that are set
 * once. inflate builds the view tree, optionally adds it to a parent, and hands the root to bind.
 * bind can also be called directly on a tree that was already inflated. bind looks up each
 * required child by id in a fixed order and stops at the first one that is absent. When every view
 * is found, bind passes them all with the root to the private constructor, so a binding always
 * refers to the one tree it was built from.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.talrera.view.AutoToolbar;
import com.talrera.view.ShapeText;
import com.talrera.voicebroadcast.R;

/**
 * Each public field is typed to the view class expected at its id, so callers get, for example,
 * SwitchCompat methods on swiPush without casting.
 */
public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which satisfies the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView filings;

  @NonNull
  public final ImageView ivBindJiantou;

  @NonNull
  public final ImageView ivJiantouAddress;

  @NonNull
  public final ImageView ivJiantouLogOff;

  @NonNull
  public final ShapeText stVersion;

  @NonNull
  public final SwitchCompat swiBackMusic;

  @NonNull
  public final SwitchCompat swiNotice;

  @NonNull
  public final SwitchCompat swiPush;

  @NonNull
  public final AutoToolbar toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvBindContent;

  @NonNull
  public final TextView tvLogOff;

  /**
   * Filled from R.id.tv_logOut, an id whose mixed case differs from the snake_case of the other
   * ids; search for that exact spelling when tracing it to the layout.
   */
  @NonNull
  public final TextView tvLogOut;

  @NonNull
  public final TextView tvMusic;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvPersonalList;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvPush;

  @NonNull
  public final TextView tvThirdList;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvVersionCode;

  @NonNull
  public final View vBase1;

  /**
   * Filled from R.id.v_base_1_5, not from an id spelled like the field; use that id when tracing
   * this view to the layout.
   */
  @NonNull
  public final View vBase15;

  @NonNull
  public final View vBase3;

  @NonNull
  public final View vBase4;

  @NonNull
  public final View vBase5;

  @NonNull
  public final ShadowLayout vBaseShadow1;

  @NonNull
  public final ShadowLayout vBaseShadow2;

  @NonNull
  public final ShadowLayout vBaseShadow3;

  @NonNull
  public final ShadowLayout vBaseShadow4;

  @NonNull
  public final ShadowLayout vBaseShadow5;

  private ActivitySettingsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView filings,
      @NonNull ImageView ivBindJiantou, @NonNull ImageView ivJiantouAddress,
      @NonNull ImageView ivJiantouLogOff, @NonNull ShapeText stVersion,
      @NonNull SwitchCompat swiBackMusic, @NonNull SwitchCompat swiNotice,
      @NonNull SwitchCompat swiPush, @NonNull AutoToolbar toolbar, @NonNull TextView tvAddress,
      @NonNull TextView tvAgreement, @NonNull TextView tvBind, @NonNull TextView tvBindContent,
      @NonNull TextView tvLogOff, @NonNull TextView tvLogOut, @NonNull TextView tvMusic,
      @NonNull TextView tvNotice, @NonNull TextView tvPersonalList, @NonNull TextView tvPrivacy,
      @NonNull TextView tvPush, @NonNull TextView tvThirdList, @NonNull TextView tvVersion,
      @NonNull TextView tvVersionCode, @NonNull View vBase1, @NonNull View vBase15,
      @NonNull View vBase3, @NonNull View vBase4, @NonNull View vBase5,
      @NonNull ShadowLayout vBaseShadow1, @NonNull ShadowLayout vBaseShadow2,
      @NonNull ShadowLayout vBaseShadow3, @NonNull ShadowLayout vBaseShadow4,
      @NonNull ShadowLayout vBaseShadow5) {
    // getRoot hands back this same object, so the root and the child fields always belong to one
    // view tree.
    this.rootLayout = rootView;
    this.filings = filings;
    this.ivBindJiantou = ivBindJiantou;
    this.ivJiantouAddress = ivJiantouAddress;
    this.ivJiantouLogOff = ivJiantouLogOff;
    this.stVersion = stVersion;
    this.swiBackMusic = swiBackMusic;
    this.swiNotice = swiNotice;
    this.swiPush = swiPush;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvAgreement = tvAgreement;
    this.tvBind = tvBind;
    this.tvBindContent = tvBindContent;
    this.tvLogOff = tvLogOff;
    this.tvLogOut = tvLogOut;
    this.tvMusic = tvMusic;
    this.tvNotice = tvNotice;
    this.tvPersonalList = tvPersonalList;
    this.tvPrivacy = tvPrivacy;
    this.tvPush = tvPush;
    this.tvThirdList = tvThirdList;
    this.tvVersion = tvVersion;
    this.tvVersionCode = tvVersionCode;
    this.vBase1 = vBase1;
    this.vBase15 = vBase15;
    this.vBase3 = vBase3;
    this.vBase4 = vBase4;
    this.vBase5 = vBase5;
    this.vBaseShadow1 = vBaseShadow1;
    this.vBaseShadow2 = vBaseShadow2;
    this.vBaseShadow3 = vBaseShadow3;
    this.vBaseShadow4 = vBaseShadow4;
    this.vBaseShadow5 = vBaseShadow5;
  }

  /**
   * Returns the view that bind received, narrowed to ConstraintLayout, so callers can add it to a
   * parent or set it as content without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent and does not attach, so the root's own layout_ attributes get no
   * parent to build LayoutParams from; it is the same as inflate(inflater, null, false).
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater returns the layout's own root rather than the parent;
    // the parent is still given so the inflater can build LayoutParams suited to it, and attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    // If attachToParent is true and parent is null, parent.addView throws NullPointerException, so
    // callers must supply a parent whenever they ask for the view to be attached.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, but the lookups search only below the inflated root, so
    // the parent's other children are never matched.
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block lets a failed lookup jump past the constructor call to the error path
    // after the block, with id still holding the id that failed. Because lookups stop at the first
    // missing view, only that one is reported even if later ones are also absent.
    missingId: {
      id = R.id.filings;
      // findChildViewById searches the views below rootView and returns null when none has the id.
      // The result is assigned to the declared type, so a view of an unrelated class under that id
      // throws ClassCastException here instead of taking the break.
      TextView filings = ViewBindings.findChildViewById(rootView, id);
      if (filings == null) {
        break missingId;
      }

      id = R.id.iv_bind_jiantou;
      ImageView ivBindJiantou = ViewBindings.findChildViewById(rootView, id);
      if (ivBindJiantou == null) {
        break missingId;
      }

      id = R.id.iv_jiantou_address;
      ImageView ivJiantouAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivJiantouAddress == null) {
        break missingId;
      }

      id = R.id.iv_jiantou_log_off;
      ImageView ivJiantouLogOff = ViewBindings.findChildViewById(rootView, id);
      if (ivJiantouLogOff == null) {
        break missingId;
      }

      id = R.id.st_version;
      ShapeText stVersion = ViewBindings.findChildViewById(rootView, id);
      if (stVersion == null) {
        break missingId;
      }

      id = R.id.swi_back_music;
      SwitchCompat swiBackMusic = ViewBindings.findChildViewById(rootView, id);
      if (swiBackMusic == null) {
        break missingId;
      }

      id = R.id.swi_notice;
      SwitchCompat swiNotice = ViewBindings.findChildViewById(rootView, id);
      if (swiNotice == null) {
        break missingId;
      }

      id = R.id.swi_push;
      SwitchCompat swiPush = ViewBindings.findChildViewById(rootView, id);
      if (swiPush == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AutoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_bind;
      TextView tvBind = ViewBindings.findChildViewById(rootView, id);
      if (tvBind == null) {
        break missingId;
      }

      id = R.id.tv_bind_content;
      TextView tvBindContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBindContent == null) {
        break missingId;
      }

      id = R.id.tv_log_off;
      TextView tvLogOff = ViewBindings.findChildViewById(rootView, id);
      if (tvLogOff == null) {
        break missingId;
      }

      id = R.id.tv_logOut;
      TextView tvLogOut = ViewBindings.findChildViewById(rootView, id);
      if (tvLogOut == null) {
        break missingId;
      }

      id = R.id.tv_music;
      TextView tvMusic = ViewBindings.findChildViewById(rootView, id);
      if (tvMusic == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_personal_list;
      TextView tvPersonalList = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalList == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_push;
      TextView tvPush = ViewBindings.findChildViewById(rootView, id);
      if (tvPush == null) {
        break missingId;
      }

      id = R.id.tv_third_list;
      TextView tvThirdList = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdList == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tv_version_code;
      TextView tvVersionCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionCode == null) {
        break missingId;
      }

      id = R.id.v_base_1;
      View vBase1 = ViewBindings.findChildViewById(rootView, id);
      if (vBase1 == null) {
        break missingId;
      }

      id = R.id.v_base_1_5;
      View vBase15 = ViewBindings.findChildViewById(rootView, id);
      if (vBase15 == null) {
        break missingId;
      }

      id = R.id.v_base_3;
      View vBase3 = ViewBindings.findChildViewById(rootView, id);
      if (vBase3 == null) {
        break missingId;
      }

      id = R.id.v_base_4;
      View vBase4 = ViewBindings.findChildViewById(rootView, id);
      if (vBase4 == null) {
        break missingId;
      }

      id = R.id.v_base_5;
      View vBase5 = ViewBindings.findChildViewById(rootView, id);
      if (vBase5 == null) {
        break missingId;
      }

      id = R.id.v_base_shadow_1;
      ShadowLayout vBaseShadow1 = ViewBindings.findChildViewById(rootView, id);
      if (vBaseShadow1 == null) {
        break missingId;
      }

      id = R.id.v_base_shadow_2;
      ShadowLayout vBaseShadow2 = ViewBindings.findChildViewById(rootView, id);
      if (vBaseShadow2 == null) {
        break missingId;
      }

      id = R.id.v_base_shadow_3;
      ShadowLayout vBaseShadow3 = ViewBindings.findChildViewById(rootView, id);
      if (vBaseShadow3 == null) {
        break missingId;
      }

      id = R.id.v_base_shadow_4;
      ShadowLayout vBaseShadow4 = ViewBindings.findChildViewById(rootView, id);
      if (vBaseShadow4 == null) {
        break missingId;
      }

      id = R.id.v_base_shadow_5;
      ShadowLayout vBaseShadow5 = ViewBindings.findChildViewById(rootView, id);
      if (vBaseShadow5 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the layout's root to be a
      // ConstraintLayout; any other root class throws ClassCastException.
      return new ActivitySettingsBinding((ConstraintLayout) rootView, filings, ivBindJiantou,
          ivJiantouAddress, ivJiantouLogOff, stVersion, swiBackMusic, swiNotice, swiPush, toolbar,
          tvAddress, tvAgreement, tvBind, tvBindContent, tvLogOff, tvLogOut, tvMusic, tvNotice,
          tvPersonalList, tvPrivacy, tvPush, tvThirdList, tvVersion, tvVersionCode, vBase1,
          vBase15, vBase3, vBase4, vBase5, vBaseShadow1, vBaseShadow2, vBaseShadow3, vBaseShadow4,
          vBaseShadow5);
    }
    // Turns the numeric id into its full package:type/entry resource name so the message names the
    // view. For example, if swi_push is missing, the loop breaks at that lookup and the name ends
    // in id/swi_push.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so a caller that wants to tolerate a layout
    // lacking one of these views has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
