/*
 * Binds the frag_list layout, whose root is a RelativeLayout, to typed fields covering a
 * RecyclerView, a custom refresh layout with its header, an empty-state container, a block of text
 * and image views, and an included sub-layout. The inflate overloads build the tree and hand the
 * root to bind, which can also be called on an already inflated root. bind resolves the children
 * in declaration order and stops with a NullPointerException naming the first missing id. The
 * included layout is found as a plain View and turned into its own EmptyNotNet404Binding, which
 * this class keeps in noNet. A returned binding therefore holds every view and the nested binding,
 * none of them null.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.talrera.view.CusRefreshLayout;
import com.talrera.view.GifHeader;
import com.talrera.voicebroadcast.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cvAvatarHeadwear;

  @NonNull
  public final CircleImageView ivCircle;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final ConstraintLayout llMy;

  /**
   * Holds a nested binding rather than a view; its views are reached through this object, not
   * through fields of this class.
   */
  @NonNull
  public final EmptyNotNet404Binding noNet;

  @NonNull
  public final GifHeader refreshHeader;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final CusRefreshLayout swipeLayout;

  @NonNull
  public final TextView tvGe;

  @NonNull
  public final TextView tvMyRanking;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvObtainCount;

  @NonNull
  public final TextView tvPlay;

  /**
   * Typed as plain View because bind only needs it to exist, not any subclass API.
   */
  @NonNull
  public final View viewLine;

  /**
   * Only bind calls this, after all fourteen lookups and the nested bind have completed, so no
   * argument is null.
   */
  private FragListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cvAvatarHeadwear,
      @NonNull CircleImageView ivCircle, @NonNull LinearLayout llEmpty,
      @NonNull ConstraintLayout llMy, @NonNull EmptyNotNet404Binding noNet,
      @NonNull GifHeader refreshHeader, @NonNull RecyclerView rv,
      @NonNull CusRefreshLayout swipeLayout, @NonNull TextView tvGe, @NonNull TextView tvMyRanking,
      @NonNull TextView tvName, @NonNull TextView tvObtainCount, @NonNull TextView tvPlay,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.cvAvatarHeadwear = cvAvatarHeadwear;
    this.ivCircle = ivCircle;
    this.llEmpty = llEmpty;
    this.llMy = llMy;
    this.noNet = noNet;
    this.refreshHeader = refreshHeader;
    this.rv = rv;
    this.swipeLayout = swipeLayout;
    this.tvGe = tvGe;
    this.tvMyRanking = tvMyRanking;
    this.tvName = tvName;
    this.tvObtainCount = tvObtainCount;
    this.tvPlay = tvPlay;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root's layout params from XML are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the RelativeLayout root itself, while a non-null parent
    // still supplies matching layout params; attachment is handled just below.
    View root = inflater.inflate(R.layout.frag_list, parent, false);
    // A true flag requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the exception can name the missing view.
    int id;
    // Any break skips the return and reaches the throw with id still holding the id that failed;
    // for example, if every view up to tv_name is found but tv_obtain_count is not, the message
    // names tv_obtain_count.
    missingId: {
      id = R.id.cv_avatar_headwear;
      ImageView cvAvatarHeadwear = ViewBindings.findChildViewById(rootView, id);
      if (cvAvatarHeadwear == null) {
        break missingId;
      }

      id = R.id.iv_circle;
      CircleImageView ivCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_my;
      ConstraintLayout llMy = ViewBindings.findChildViewById(rootView, id);
      if (llMy == null) {
        break missingId;
      }

      id = R.id.no_net;
      // The included layout is first found as a plain View so its presence can be checked like the
      // other ids before it is bound.
      View noNet = ViewBindings.findChildViewById(rootView, id);
      if (noNet == null) {
        break missingId;
      }
      // The nested bind runs before the lookups below, so refresh_header and the later views are
      // searched only after it returns; its result replaces the raw view in the constructor call.
      EmptyNotNet404Binding binding_noNet = EmptyNotNet404Binding.bind(noNet);

      id = R.id.refresh_header;
      GifHeader refreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (refreshHeader == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      CusRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.tv_ge;
      TextView tvGe = ViewBindings.findChildViewById(rootView, id);
      if (tvGe == null) {
        break missingId;
      }

      id = R.id.tv_my_ranking;
      TextView tvMyRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvMyRanking == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_obtain_count;
      TextView tvObtainCount = ViewBindings.findChildViewById(rootView, id);
      if (tvObtainCount == null) {
        break missingId;
      }

      id = R.id.tv_play;
      TextView tvPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvPlay == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new FragListBinding((RelativeLayout) rootView, cvAvatarHeadwear, ivCircle, llEmpty,
          llMy, binding_noNet, refreshHeader, rv, swipeLayout, tvGe, tvMyRanking, tvName,
          tvObtainCount, tvPlay, viewLine);
    }
    // Converts the id that failed into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
