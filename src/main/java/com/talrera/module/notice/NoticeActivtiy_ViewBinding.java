/*
 * Finds the RecyclerView a6w in the given view, or in the activity's decor view, and stores it in
 * rvShowMessages; unbind nulls it again.
 */
package com.talrera.module.notice;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvilix.dajiale.R;

public class NoticeActivtiy_ViewBinding implements Unbinder {
    private NoticeActivtiy target;

    @UiThread
    public NoticeActivtiy_ViewBinding(NoticeActivtiy target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NoticeActivtiy_ViewBinding(NoticeActivtiy target, View source) {
        this.target = target;

        target.rvShowMessages = Utils.findRequiredViewAsType(source, R.id.a6w, "field 'rvShowMessages'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NoticeActivtiy target = this.target;
        // A second unbind throws, since the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvShowMessages = null;
    }
}
