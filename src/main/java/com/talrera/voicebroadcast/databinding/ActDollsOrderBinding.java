/*
 * Gives typed access to the views of the act_dolls_order layout. The inflate overloads build the
 * view tree from R.layout.act_dolls_order and hand its root to bind. bind looks up forty-nine
 * required child views by ID in a fixed order and passes them, with the root, to the private
 * constructor. The resulting object keeps one public final reference per view plus the root
 * returned by getRoot, so callers reach views through fields instead of repeated lookups. If any
 * one ID is not found under the root, bind throws a NullPointerException naming that ID and no
 * binding is built.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.view.AutoToolbar;
import com.talrera.view.MarqueeText;
import com.talrera.voicebroadcast.R;

/**
 * Instances come only from bind, because the constructor is private; both inflate overloads end in
 * bind, so every instance has passed all of its lookups.
 */
public final class ActDollsOrderBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot; it is the same view object that bind received,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressContent;

  @NonNull
  public final RelativeLayout addressLayout;

  @NonNull
  public final TextView addressTime;

  @NonNull
  public final ConstraintLayout clWelfare;

  @NonNull
  public final ConstraintLayout consBottom;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView copyEmsNo;

  @NonNull
  public final TextView copyOrderNo;

  @NonNull
  public final TextView copyResubmitNo;

  @NonNull
  public final LinearLayout creditsLayout;

  @NonNull
  public final TextView emsNo;

  @NonNull
  public final LinearLayout express;

  @NonNull
  public final ImageView gotoLogistics;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final ImageView ivWelfare;

  /**
   * Typed as plain View, so the lookup for R.id.line accepts a view of any class, while the other
   * fields need a view of their declared class or a subclass.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final TextView resubmit;

  @NonNull
  public final LinearLayout resubmitLayout;

  @NonNull
  public final TextView resubmitTag;

  @NonNull
  public final RecyclerView rvDoll;

  @NonNull
  public final RelativeLayout saLayout;

  @NonNull
  public final LinearLayout sendLayout;

  @NonNull
  public final ImageView stateCoin;

  @NonNull
  public final TextView stateContent;

  @NonNull
  public final AutoToolbar toolbar;

  @NonNull
  public final LinearLayout trackingNumber;

  @NonNull
  public final MarqueeText tvAnnounce;

  @NonNull
  public final TextView tvCancelOrder;

  @NonNull
  public final TextView tvCatchTime;

  @NonNull
  public final TextView tvCredits;

  @NonNull
  public final TextView tvCurState;

  @NonNull
  public final TextView tvDeleteOrder;

  @NonNull
  public final TextView tvExpressDesc;

  @NonNull
  public final TextView tvExpressFee;

  @NonNull
  public final TextView tvKefu;

  @NonNull
  public final TextView tvLogistics;

  @NonNull
  public final TextView tvModifyAddr;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvRealName;

  @NonNull
  public final TextView tvReceiveAddr;

  @NonNull
  public final TextView tvSeeOriginalOrder;

  @NonNull
  public final TextView tvSendTime;

  @NonNull
  public final TextView tvSendTip;

  @NonNull
  public final TextView tvStatusTip;

  @NonNull
  public final TextView tvSureAddr;

  @NonNull
  public final ConstraintLayout vAnnounce;

  /**
   * Parameters follow the field order and are stored as given, with no null checks, relying on
   * bind having rejected nulls. Many parameters share the TextView type, so swapping two of them
   * here or at the call in bind still compiles but wires the wrong views to the fields.
   */
  private ActDollsOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressContent, @NonNull RelativeLayout addressLayout,
      @NonNull TextView addressTime, @NonNull ConstraintLayout clWelfare,
      @NonNull ConstraintLayout consBottom, @NonNull LinearLayout content,
      @NonNull TextView copyEmsNo, @NonNull TextView copyOrderNo,
      @NonNull TextView copyResubmitNo, @NonNull LinearLayout creditsLayout,
      @NonNull TextView emsNo, @NonNull LinearLayout express, @NonNull ImageView gotoLogistics,
      @NonNull ImageView icon, @NonNull ImageButton ivBack, @NonNull ImageView ivWelfare,
      @NonNull View line, @NonNull LinearLayout llAddress, @NonNull TextView resubmit,
      @NonNull LinearLayout resubmitLayout, @NonNull TextView resubmitTag,
      @NonNull RecyclerView rvDoll, @NonNull RelativeLayout saLayout,
      @NonNull LinearLayout sendLayout, @NonNull ImageView stateCoin,
      @NonNull TextView stateContent, @NonNull AutoToolbar toolbar,
      @NonNull LinearLayout trackingNumber, @NonNull MarqueeText tvAnnounce,
      @NonNull TextView tvCancelOrder, @NonNull TextView tvCatchTime,
      @NonNull TextView tvCredits, @NonNull TextView tvCurState, @NonNull TextView tvDeleteOrder,
      @NonNull TextView tvExpressDesc, @NonNull TextView tvExpressFee, @NonNull TextView tvKefu,
      @NonNull TextView tvLogistics, @NonNull TextView tvModifyAddr, @NonNull TextView tvOrderNo,
      @NonNull TextView tvPhoneNumber, @NonNull TextView tvRealName,
      @NonNull TextView tvReceiveAddr, @NonNull TextView tvSeeOriginalOrder,
      @NonNull TextView tvSendTime, @NonNull TextView tvSendTip, @NonNull TextView tvStatusTip,
      @NonNull TextView tvSureAddr, @NonNull ConstraintLayout vAnnounce) {
    this.rootView = rootView;
    this.addressContent = addressContent;
    this.addressLayout = addressLayout;
    this.addressTime = addressTime;
    this.clWelfare = clWelfare;
    this.consBottom = consBottom;
    this.content = content;
    this.copyEmsNo = copyEmsNo;
    this.copyOrderNo = copyOrderNo;
    this.copyResubmitNo = copyResubmitNo;
    this.creditsLayout = creditsLayout;
    this.emsNo = emsNo;
    this.express = express;
    this.gotoLogistics = gotoLogistics;
    this.icon = icon;
    this.ivBack = ivBack;
    this.ivWelfare = ivWelfare;
    this.line = line;
    this.llAddress = llAddress;
    this.resubmit = resubmit;
    this.resubmitLayout = resubmitLayout;
    this.resubmitTag = resubmitTag;
    this.rvDoll = rvDoll;
    this.saLayout = saLayout;
    this.sendLayout = sendLayout;
    this.stateCoin = stateCoin;
    this.stateContent = stateContent;
    this.toolbar = toolbar;
    this.trackingNumber = trackingNumber;
    this.tvAnnounce = tvAnnounce;
    this.tvCancelOrder = tvCancelOrder;
    this.tvCatchTime = tvCatchTime;
    this.tvCredits = tvCredits;
    this.tvCurState = tvCurState;
    this.tvDeleteOrder = tvDeleteOrder;
    this.tvExpressDesc = tvExpressDesc;
    this.tvExpressFee = tvExpressFee;
    this.tvKefu = tvKefu;
    this.tvLogistics = tvLogistics;
    this.tvModifyAddr = tvModifyAddr;
    this.tvOrderNo = tvOrderNo;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvRealName = tvRealName;
    this.tvReceiveAddr = tvReceiveAddr;
    this.tvSeeOriginalOrder = tvSeeOriginalOrder;
    this.tvSendTime = tvSendTime;
    this.tvSendTip = tvSendTip;
    this.tvStatusTip = tvStatusTip;
    this.tvSureAddr = tvSureAddr;
    this.vAnnounce = vAnnounce;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActDollsOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActDollsOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToParent false, so parent only supplies layout params; attaching
    // is done by hand below so that bind always receives the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.act_dolls_order, parent, false);
    // When attachToParent is true, parent must be non-null despite @Nullable, or parent.addView
    // throws a NullPointerException. The view is added before bind runs, so if bind then throws,
    // the root stays attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActDollsOrderBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that it still holds the last attempted ID after a
    // break.
    int id;
    // Every failed lookup breaks out of this block; the success path returns from inside it, so
    // the code after the block runs only on failure.
    missingId: {
      // Setting id before each lookup is what makes the error name the right view. For example, if
      // address_content and address_layout are found but address_time is not, id holds
      // R.id.address_time at the break. When several IDs are absent, the first in this sequence is
      // reported.
      id = R.id.address_content;
      // findChildViewById searches the subtrees under the root's children, never the root itself,
      // and returns null at once if rootView is not a ViewGroup, so a non-group root fails right
      // here on address_content. Its generic result is cast on assignment, so a view with this ID
      // but another class throws ClassCastException instead of the missing-view message.
      TextView addressContent = ViewBindings.findChildViewById(rootView, id);
      if (addressContent == null) {
        break missingId;
      }

      id = R.id.address_layout;
      RelativeLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.address_time;
      TextView addressTime = ViewBindings.findChildViewById(rootView, id);
      if (addressTime == null) {
        break missingId;
      }

      id = R.id.cl_welfare;
      ConstraintLayout clWelfare = ViewBindings.findChildViewById(rootView, id);
      if (clWelfare == null) {
        break missingId;
      }

      id = R.id.cons_bottom;
      ConstraintLayout consBottom = ViewBindings.findChildViewById(rootView, id);
      if (consBottom == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.copy_ems_no;
      TextView copyEmsNo = ViewBindings.findChildViewById(rootView, id);
      if (copyEmsNo == null) {
        break missingId;
      }

      id = R.id.copy_order_no;
      TextView copyOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (copyOrderNo == null) {
        break missingId;
      }

      id = R.id.copy_resubmit_no;
      TextView copyResubmitNo = ViewBindings.findChildViewById(rootView, id);
      if (copyResubmitNo == null) {
        break missingId;
      }

      id = R.id.credits_layout;
      LinearLayout creditsLayout = ViewBindings.findChildViewById(rootView, id);
      if (creditsLayout == null) {
        break missingId;
      }

      id = R.id.ems_no;
      TextView emsNo = ViewBindings.findChildViewById(rootView, id);
      if (emsNo == null) {
        break missingId;
      }

      id = R.id.express;
      LinearLayout express = ViewBindings.findChildViewById(rootView, id);
      if (express == null) {
        break missingId;
      }

      id = R.id.goto_logistics;
      ImageView gotoLogistics = ViewBindings.findChildViewById(rootView, id);
      if (gotoLogistics == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_back;
      // The view with this ID must be an ImageButton or a subclass; a plain ImageView with the
      // same ID would fail the assignment cast.
      ImageButton ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_welfare;
      ImageView ivWelfare = ViewBindings.findChildViewById(rootView, id);
      if (ivWelfare == null) {
        break missingId;
      }

      id = R.id.line;
      // Any View class matches here, so this lookup can fail only when the ID is absent.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.resubmit;
      TextView resubmit = ViewBindings.findChildViewById(rootView, id);
      if (resubmit == null) {
        break missingId;
      }

      id = R.id.resubmit_layout;
      LinearLayout resubmitLayout = ViewBindings.findChildViewById(rootView, id);
      if (resubmitLayout == null) {
        break missingId;
      }

      id = R.id.resubmit_tag;
      TextView resubmitTag = ViewBindings.findChildViewById(rootView, id);
      if (resubmitTag == null) {
        break missingId;
      }

      id = R.id.rv_doll;
      // Only the reference is captured; no adapter or layout manager is set anywhere in this
      // class.
      RecyclerView rvDoll = ViewBindings.findChildViewById(rootView, id);
      if (rvDoll == null) {
        break missingId;
      }

      id = R.id.sa_layout;
      RelativeLayout saLayout = ViewBindings.findChildViewById(rootView, id);
      if (saLayout == null) {
        break missingId;
      }

      id = R.id.send_layout;
      LinearLayout sendLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendLayout == null) {
        break missingId;
      }

      id = R.id.state_coin;
      ImageView stateCoin = ViewBindings.findChildViewById(rootView, id);
      if (stateCoin == null) {
        break missingId;
      }

      id = R.id.state_content;
      TextView stateContent = ViewBindings.findChildViewById(rootView, id);
      if (stateContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The view with R.id.toolbar must be an AutoToolbar instance, since the assignment casts to
      // that type.
      AutoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tracking_number;
      LinearLayout trackingNumber = ViewBindings.findChildViewById(rootView, id);
      if (trackingNumber == null) {
        break missingId;
      }

      id = R.id.tv_announce;
      // Likewise, the view with this ID must be a MarqueeText, or the assignment cast fails.
      MarqueeText tvAnnounce = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnounce == null) {
        break missingId;
      }

      id = R.id.tv_cancel_order;
      TextView tvCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelOrder == null) {
        break missingId;
      }

      id = R.id.tv_catch_time;
      TextView tvCatchTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCatchTime == null) {
        break missingId;
      }

      id = R.id.tv_credits;
      TextView tvCredits = ViewBindings.findChildViewById(rootView, id);
      if (tvCredits == null) {
        break missingId;
      }

      id = R.id.tv_cur_state;
      TextView tvCurState = ViewBindings.findChildViewById(rootView, id);
      if (tvCurState == null) {
        break missingId;
      }

      id = R.id.tv_delete_order;
      TextView tvDeleteOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteOrder == null) {
        break missingId;
      }

      id = R.id.tv_express_desc;
      TextView tvExpressDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressDesc == null) {
        break missingId;
      }

      id = R.id.tv_express_fee;
      TextView tvExpressFee = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressFee == null) {
        break missingId;
      }

      id = R.id.tv_kefu;
      TextView tvKefu = ViewBindings.findChildViewById(rootView, id);
      if (tvKefu == null) {
        break missingId;
      }

      id = R.id.tv_logistics;
      TextView tvLogistics = ViewBindings.findChildViewById(rootView, id);
      if (tvLogistics == null) {
        break missingId;
      }

      id = R.id.tv_modify_addr;
      TextView tvModifyAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyAddr == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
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

      id = R.id.tv_see_original_order;
      TextView tvSeeOriginalOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeOriginalOrder == null) {
        break missingId;
      }

      id = R.id.tv_send_time;
      TextView tvSendTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSendTime == null) {
        break missingId;
      }

      id = R.id.tv_send_tip;
      TextView tvSendTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSendTip == null) {
        break missingId;
      }

      id = R.id.tv_status_tip;
      TextView tvStatusTip = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTip == null) {
        break missingId;
      }

      id = R.id.tv_sure_addr;
      TextView tvSureAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvSureAddr == null) {
        break missingId;
      }

      id = R.id.v_announce;
      // Last lookup; getting past this check means every required view was found.
      ConstraintLayout vAnnounce = ViewBindings.findChildViewById(rootView, id);
      if (vAnnounce == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout happens only after all lookups succeed, so a root
      // of another class gives a ClassCastException here rather than a missing-ID message. The
      // argument order must match the constructor's parameter order exactly.
      return new ActDollsOrderBinding((ConstraintLayout) rootView, addressContent, addressLayout,
          addressTime, clWelfare, consBottom, content, copyEmsNo, copyOrderNo, copyResubmitNo,
          creditsLayout, emsNo, express, gotoLogistics, icon, ivBack, ivWelfare, line, llAddress,
          resubmit, resubmitLayout, resubmitTag, rvDoll, saLayout, sendLayout, stateCoin,
          stateContent, toolbar, trackingNumber, tvAnnounce, tvCancelOrder, tvCatchTime, tvCredits,
          tvCurState, tvDeleteOrder, tvExpressDesc, tvExpressFee, tvKefu, tvLogistics, tvModifyAddr,
          tvOrderNo, tvPhoneNumber, tvRealName, tvReceiveAddr, tvSeeOriginalOrder, tvSendTime,
          tvSendTip, tvStatusTip, tvSureAddr, vAnnounce);
    }
    // Reached only through a break. getResourceName turns the numeric ID into a readable name such
    // as com.talrera.voicebroadcast:id/address_content for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported by throwing rather than returning null, which keeps bind's @NonNull
    // return true; a caller binding a view that may lack some IDs has to expect this exception.
    // The local String shares its name with the block label, which Java allows because labels live
    // in a separate namespace.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
