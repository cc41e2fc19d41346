/*
 * Looks up the tutorial activity's eight views by id under a root view and stores each in its
 * matching field. unbind sets all eight fields back to null. Unlike the other bindings in this
 * module, it registers no listeners. The activity attaches its own handlers in initData.
 */
package com.talrera.module.wawajiLive;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvilix.dajiale.R;
import com.talrera.media.IjkVideoView;

public class GameTutorialActivity_ViewBinding implements Unbinder {
  private GameTutorialActivity target;

  @UiThread
  public GameTutorialActivity_ViewBinding(GameTutorialActivity target) {
    // The window's decor view is the root here, so the activity's content layout must already be
    // inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GameTutorialActivity_ViewBinding(GameTutorialActivity target, View source) {
    this.target = target;

    target.video = Utils.findRequiredViewAsType(source, R.id.ant, "field 'video'", IjkVideoView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.c_, "field 'back'", ImageView.class);
    target.zhibojianJiaochengIconFenxiang = Utils.findRequiredViewAsType(source, R.id.apx, "field 'zhibojianJiaochengIconFenxiang'", ImageView.class);
    target.baocun = Utils.findRequiredViewAsType(source, R.id.cg, "field 'baocun'", ImageView.class);
    target.shuoming = Utils.findRequiredViewAsType(source, R.id.a5g, "field 'shuoming'", ImageView.class);
    target.bofang = Utils.findRequiredViewAsType(source, R.id.dq, "field 'bofang'", ImageView.class);
    // This id comes from ButterKnife's own R class rather than the app's, so the layout must use
    // that resource id for the time label.
    target.time = Utils.findRequiredViewAsType(source, butterknife.R.id.time, "field 'time'", TextView.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.a05, "field 'progressbar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameTutorialActivity target = this.target;
    // The first unbind clears target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared after target is dropped, and the local copy keeps the activity
    // reachable until this method ends.
    target.video = null;
    target.back = null;
    target.zhibojianJiaochengIconFenxiang = null;
    target.baocun = null;
    target.shuoming = null;
    target.bofang = null;
    target.time = null;
    target.progressbar = null;
  }
}
