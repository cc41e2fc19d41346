/*
 * Finds the views of a WawaDetailsActivity by resource id inside a root view and stores them in
 * the activity's fields. It connects tvShare, tvSubmit and bnCredit to the activity's onClick
 * through debouncing listeners. Those three views are also kept in this object's own fields, so
 * unbind can detach their listeners after the activity's fields are nulled. The activity's layout
 * must already be set when this object is built, because each required lookup throws if its id is
 * not found. unbind clears everything it set and works once; a second call throws
 * IllegalStateException.
 */
package com.talrera.module.myinfo.userdolls;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvilix.dajiale.R;
import com.talrera.view.ShapeText;
import com.makeramen.roundedimageview.RoundedImageView;

public class WawaDetailsActivity_ViewBinding implements Unbinder {
   /**
    * Set to null by unbind, which is how a repeated unbind is detected.
    */
   private WawaDetailsActivity target;
   /**
    * Together with the two fields below, these hold the click-wired views so their listeners can
    * still be removed after the matching activity fields are set to null.
    */
   private View viewTvSubmit;
   private View viewTvShare;
   private View viewBnCredit;

   @UiThread
   public WawaDetailsActivity_ViewBinding(WawaDetailsActivity target) {
      // Uses the window's decor view as the search root, so any view in the activity's window can
      // be found.
      this(target, target.getWindow().getDecorView());
   }

   @UiThread
   public WawaDetailsActivity_ViewBinding(final WawaDetailsActivity target, View source) {
      this.target = target;
      // Butter Knife's findRequiredView throws when the id is absent, and the description string
      // is used in that error message; castView then checks the type against TextView.
      View view = Utils.findRequiredView(source, R.id.apv, "field 'tvShare' and method 'onClick'");
      target.tvShare = Utils.castView(view, R.id.apv, "field 'tvShare'", TextView.class);
      this.viewTvShare = view;
      // The Butter Knife debouncing listener ignores rapid repeated taps, so a double tap reaches
      // onClick once; all three clickable views share the same onClick.
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clicked) {
            target.onClick(clicked);
         }
      });
      // The remaining non-clickable views are found and cast in a single step, with no listener
      // and no reference kept here.
      target.ivWawa = Utils.findRequiredViewAsType(source, R.id.v9, "field 'ivWawa'", RoundedImageView.class);
      target.tvWawaName = Utils.findRequiredViewAsType(source, R.id.as0, "field 'tvWawaName'", TextView.class);
      target.tvWawaNo = Utils.findRequiredViewAsType(source, R.id.as1, "field 'tvWawaNo'", TextView.class);
      target.tvGrabTime = Utils.findRequiredViewAsType(source, R.id.ajy, "field 'tvGrabTime'", TextView.class);
      target.clCatch = Utils.findRequiredViewAsType(source, R.id.g8, "field 'clCatch'", ConstraintLayout.class);
      target.tvTimeShow = Utils.findRequiredViewAsType(source, R.id.aqw, "field 'tvTimeShow'", TextView.class);
      target.clExpire = Utils.findRequiredViewAsType(source, R.id.gn, "field 'clExpire'", ConstraintLayout.class);
      target.tvWawaState = Utils.findRequiredViewAsType(source, R.id.as2, "field 'tvWawaState'", TextView.class);
      target.clState = Utils.findRequiredViewAsType(source, R.id.hc, "field 'clState'", ConstraintLayout.class);
      target.labelCredit = Utils.findRequiredViewAsType(source, R.id.vs, "field 'labelCredit'", TextView.class);
      target.tvCreditNo = Utils.findRequiredViewAsType(source, R.id.ahf, "field 'tvCreditNo'", TextView.class);
      target.clPoint = Utils.findRequiredViewAsType(source, R.id.h7, "field 'clPoint'", ConstraintLayout.class);
      target.spaceHead = Utils.findRequiredViewAsType(source, R.id.a9c, "field 'spaceHead'", Space.class);
      target.spaceBottom = Utils.findRequiredViewAsType(source, R.id.a9_, "field 'spaceBottom'", Space.class);
      target.tvScrapDescText = Utils.findRequiredViewAsType(source, R.id.ap9, "field 'tvScrapDescText'", TextView.class);
      target.tvScrapDesc = Utils.findRequiredViewAsType(source, R.id.ap8, "field 'tvScrapDesc'", TextView.class);
      target.clDesc = Utils.findRequiredViewAsType(source, R.id.gi, "field 'clDesc'", ConstraintLayout.class);
      // The local view variable is reused so the next clickable view can be both cast into its
      // field and stored for unbind.
      view = Utils.findRequiredView(source, R.id.aqa, "field 'tvSubmit' and method 'onClick'");
      target.tvSubmit = Utils.castView(view, R.id.aqa, "field 'tvSubmit'", TextView.class);
      this.viewTvSubmit = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clicked) {
            target.onClick(clicked);
         }
      });
      view = Utils.findRequiredView(source, R.id.dd, "field 'bnCredit' and method 'onClick'");
      target.bnCredit = Utils.castView(view, R.id.dd, "field 'bnCredit'", ShapeText.class);
      this.viewBnCredit = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clicked) {
            target.onClick(clicked);
         }
      });
      target.tvCreditTips = Utils.findRequiredViewAsType(source, R.id.ahg, "field 'tvCreditTips'", TextView.class);
      target.tvTimeEnd = Utils.findRequiredViewAsType(source, R.id.aqs, "field 'tvTimeEnd'", TextView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      WawaDetailsActivity target = this.target;
      // The target reference works as a one-shot flag: it is cleared below, so a second unbind
      // reaches this branch.
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.tvShare = null;
         target.ivWawa = null;
         target.tvWawaName = null;
         target.tvWawaNo = null;
         target.tvGrabTime = null;
         target.clCatch = null;
         target.tvTimeShow = null;
         target.clExpire = null;
         target.tvWawaState = null;
         target.clState = null;
         target.labelCredit = null;
         target.tvCreditNo = null;
         target.clPoint = null;
         target.spaceHead = null;
         target.spaceBottom = null;
         target.tvScrapDescText = null;
         target.tvScrapDesc = null;
         target.clDesc = null;
         target.tvSubmit = null;
         target.bnCredit = null;
         target.tvCreditTips = null;
         target.tvTimeEnd = null;
         // Listeners are removed through this object's stored views, because target.tvShare and
         // the other clickable fields were already set to null above.
         this.viewTvShare.setOnClickListener(null);
         this.viewTvShare = null;
         this.viewTvSubmit.setOnClickListener(null);
         this.viewTvSubmit = null;
         this.viewBnCredit.setOnClickListener(null);
         this.viewBnCredit = null;
      }
   }
}
