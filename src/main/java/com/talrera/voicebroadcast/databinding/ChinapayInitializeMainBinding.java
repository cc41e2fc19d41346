/*
 * Binds layout cr: a RelativeLayout root holding the imageView1 and imgLog ImageViews and the
 * initInfo TextView. bind requires all three ids, and the first absent one stops the search and is
 * reported by resource name in a NullPointerException. inflate never attaches during inflation and
 * adds the root to parent itself only on request.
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
import androidx.viewbinding.ViewBinding;

import com.valvilix.dajiale.R;

public final class ChinapayInitializeMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imgLog;

  @NonNull
  public final TextView initInfo;

  private ChinapayInitializeMainBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView1, @NonNull ImageView imgLog, @NonNull TextView initInfo) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.imgLog = imgLog;
    this.initInfo = initInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChinapayInitializeMainBinding inflate(@NonNull LayoutInflater inflater) {
    // The short form passes a null parent, so the root's layout_ attributes are not resolved
    // against any parent view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChinapayInitializeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation stays unattached even when attachToParent is true, so the returned root can be
    // passed straight to bind.
    View root = inflater.inflate(R.layout.cr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChinapayInitializeMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiler's optimization passes.
    int id;
    // Checks run in the order my, n_, ng. Example: with my present and n_ missing, id stays at n_
    // and ng is never looked up.
    missingId: {
      id = R.id.my;
      ImageView imageView1 = rootView.findViewById(id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.n_;
      ImageView imgLog = rootView.findViewById(id);
      if (imgLog == null) {
        break missingId;
      }

      id = R.id.ng;
      TextView initInfo = rootView.findViewById(id);
      if (initInfo == null) {
        break missingId;
      }

      // The RelativeLayout cast requires cr's root element to be of that type.
      return new ChinapayInitializeMainBinding((RelativeLayout) rootView, imageView1, imgLog,
          initInfo);
    }
    // id still holds the missing view's id, so its name appears in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
