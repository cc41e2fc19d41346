/*
 * Wires LogOffActivity's text and avatar views to its fields and its log-off button to
 * onViewClicked, and undoes both in unbind. The one-argument constructor looks the views up under
 * the window's decor view, and the click goes through a DebouncingOnClickListener.
 */
package com.talrera.module.myinfo.personalinfo;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvilix.dajiale.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class LogOffActivity_ViewBinding implements Unbinder {
    private LogOffActivity target;

    /**
     * Kept so unbind can detach the click listener from the same button.
     */
    private View viewLogOff;

    @UiThread
    public LogOffActivity_ViewBinding(LogOffActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LogOffActivity_ViewBinding(final LogOffActivity target, View source) {
        this.target = target;

        View view;
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.agq, "field 'tvContent'", TextView.class);
        target.cvAvatar = Utils.findRequiredViewAsType(source, R.id.jn, "field 'cvAvatar'", CircleImageView.class);
        view = Utils.findRequiredView(source, R.id.aky, "method 'onViewClicked'");
        viewLogOff = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LogOffActivity target = this.target;
        // A second unbind call fails here instead of clearing fields twice; target is nulled next
        // so that state is recorded.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvContent = null;
        target.cvAvatar = null;

        viewLogOff.setOnClickListener(null);
        viewLogOff = null;
    }
}
