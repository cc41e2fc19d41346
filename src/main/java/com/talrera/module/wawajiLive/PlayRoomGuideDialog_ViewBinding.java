/*
 * Wires the dialog's image view to its field and sends clicks on it to the dialog's onClick
 * through ButterKnife's debouncing listener. unbind clears both and may be called only once.
 */
package com.talrera.module.wawajiLive;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvilix.dajiale.R;

public class PlayRoomGuideDialog_ViewBinding implements Unbinder {
    private PlayRoomGuideDialog target;

    private View viewImg;

    @UiThread
    public PlayRoomGuideDialog_ViewBinding(final PlayRoomGuideDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.og, "field 'img' and method 'onClick'");
        target.img = Utils.castView(view, R.id.og, "field 'img'", ImageView.class);
        viewImg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PlayRoomGuideDialog target = this.target;
        // A second unbind throws, because the first one already nulled the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img = null;

        // Removing the listener drops the anonymous listener's captured reference to the dialog.
        viewImg.setOnClickListener(null);
        viewImg = null;
    }
}
