/*
 * Binds a login layout to eighteen required child views under a ConstraintLayout root: a nested
 * ConstraintLayout, two EditTexts, six ImageViews, three LinearLayouts, two RadioButtons, a
 * RadioGroup and three TextViews. Both inflate overloads create the view and pass it to bind. bind
 * resolves each id in turn, and on the first miss it throws with that id's resource name. Only
 * when every lookup succeeds does bind call the private constructor, so callers holding an
 * instance can use any field without null checks.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.voicebroadcast.R;

public final class AcLoginNewBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts rootView to that type before storing it.
   */
  @NonNull
  private final ConstraintLayout root;

  /**
   * A nested ConstraintLayout separate from root, found by the cl_down_from id inside the root's
   * tree.
   */
  @NonNull
  public final ConstraintLayout clDownFrom;

  @NonNull
  public final EditText etDownFrom;

  @NonNull
  public final EditText etLogin;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivKsLogin;

  @NonNull
  public final ImageView ivPhoneLogin;

  @NonNull
  public final ImageView ivWxLogin;

  @NonNull
  public final LinearLayout llIdLogin;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final LinearLayout llXieyi;

  /**
   * rb2 and rb3 are held as their own fields next to rg, so callers can reach each button directly
   * without querying the group.
   */
  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvXieyi1;

  @NonNull
  public final TextView tvXieyi2;

  /**
   * Declared as an ImageView even though its id begins with view_. If the layout puts another view
   * class under view_bg, the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView viewBg;

  @NonNull
  public final ImageView viewBg2;

  /**
   * Parameters follow the same alphabetical id order that bind uses. Many share a type, so
   * swapping two same-typed arguments would still compile but would wire the wrong views to
   * fields.
   */
  private AcLoginNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDownFrom, @NonNull EditText etDownFrom,
      @NonNull EditText etLogin, @NonNull ImageView ivCheck, @NonNull ImageView ivKsLogin,
      @NonNull ImageView ivPhoneLogin, @NonNull ImageView ivWxLogin,
      @NonNull LinearLayout llIdLogin, @NonNull LinearLayout llLogin,
      @NonNull LinearLayout llXieyi, @NonNull RadioButton rb2, @NonNull RadioButton rb3,
      @NonNull RadioGroup rg, @NonNull TextView tvSend, @NonNull TextView tvXieyi1,
      @NonNull TextView tvXieyi2, @NonNull ImageView viewBg, @NonNull ImageView viewBg2) {
    this.root = rootView;
    this.clDownFrom = clDownFrom;
    this.etDownFrom = etDownFrom;
    this.etLogin = etLogin;
    this.ivCheck = ivCheck;
    this.ivKsLogin = ivKsLogin;
    this.ivPhoneLogin = ivPhoneLogin;
    this.ivWxLogin = ivWxLogin;
    this.llIdLogin = llIdLogin;
    this.llLogin = llLogin;
    this.llXieyi = llXieyi;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rg = rg;
    this.tvSend = tvSend;
    this.tvXieyi1 = tvXieyi1;
    this.tvXieyi2 = tvXieyi2;
    this.viewBg = viewBg;
    this.viewBg2 = viewBg2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static AcLoginNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcLoginNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params, and attaching is left to the next step. With attachToParent
    // true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.ac_login_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcLoginNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups go in alphabetical id order. If both iv_check and tv_send were absent, the exception
    // would name iv_check, and no lookup after it would run.
    missingId: {
      id = R.id.cl_down_from;
      ConstraintLayout clDownFrom = ViewBindings.findChildViewById(rootView, id);
      if (clDownFrom == null) {
        break missingId;
      }

      id = R.id.et_down_from;
      EditText etDownFrom = ViewBindings.findChildViewById(rootView, id);
      if (etDownFrom == null) {
        break missingId;
      }

      id = R.id.et_login;
      EditText etLogin = ViewBindings.findChildViewById(rootView, id);
      if (etLogin == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_ks_login;
      ImageView ivKsLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivKsLogin == null) {
        break missingId;
      }

      id = R.id.iv_phone_login;
      ImageView ivPhoneLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneLogin == null) {
        break missingId;
      }

      id = R.id.iv_wx_login;
      ImageView ivWxLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivWxLogin == null) {
        break missingId;
      }

      // The three LinearLayout ids are checked one after another here. A miss on ll_login, for
      // example, leaves id set to ll_login and skips rb2 onward.
      id = R.id.ll_id_login;
      LinearLayout llIdLogin = ViewBindings.findChildViewById(rootView, id);
      if (llIdLogin == null) {
        break missingId;
      }

      id = R.id.ll_login;
      LinearLayout llLogin = ViewBindings.findChildViewById(rootView, id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.ll_xieyi;
      LinearLayout llXieyi = ViewBindings.findChildViewById(rootView, id);
      if (llXieyi == null) {
        break missingId;
      }

      id = R.id.rb2;
      RadioButton rb2 = ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rb3;
      RadioButton rb3 = ViewBindings.findChildViewById(rootView, id);
      if (rb3 == null) {
        break missingId;
      }

      // The RadioGroup is looked up after both RadioButtons, because ids are checked
      // alphabetically rather than by nesting.
      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_xieyi_1;
      TextView tvXieyi1 = ViewBindings.findChildViewById(rootView, id);
      if (tvXieyi1 == null) {
        break missingId;
      }

      id = R.id.tv_xieyi_2;
      TextView tvXieyi2 = ViewBindings.findChildViewById(rootView, id);
      if (tvXieyi2 == null) {
        break missingId;
      }

      id = R.id.view_bg;
      ImageView viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // This is the last lookup. Once it passes, all eighteen references are non-null.
      id = R.id.view_bg_2;
      ImageView viewBg2 = ViewBindings.findChildViewById(rootView, id);
      if (viewBg2 == null) {
        break missingId;
      }

      // Each argument was assigned with a cast to its declared type, and the root cast here throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new AcLoginNewBinding((ConstraintLayout) rootView, clDownFrom, etDownFrom, etLogin,
          ivCheck, ivKsLogin, ivPhoneLogin, ivWxLogin, llIdLogin, llLogin, llXieyi, rb2, rb3, rg,
          tvSend, tvXieyi1, tvXieyi2, viewBg, viewBg2);
    }
    // getResourceName turns the numeric id into package, type and entry text, so the message names
    // the view, for example one ending in id/tv_send.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
