/*
 * Looks up the dialog's views in the inflated layout, assigns them to its fields and routes taps
 * on zfb, wx and close to its onClick, and unbind undoes all of it. Each click view is kept in a
 * field here so unbind can remove its listener after the dialog's own fields are nulled.
 */
package com.talrera.module.wawajiLive;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvilix.dajiale.R;

public class UserFirstGameWindowDialog_ViewBinding implements Unbinder {

    private UserFirstGameWindowDialog target;

    private View zfbClickView;
    private View wxClickView;
    private View closeClickView;

    @UiThread
    public UserFirstGameWindowDialog_ViewBinding(UserFirstGameWindowDialog target, View source) {
        this.target = target;

        target.bg = Utils.findRequiredViewAsType(source, R.id.cz, "field 'bg'", ImageView.class);
        // Fails when the id is absent; the message names both the field and the click method that
        // depend on it.
        View zfbView = Utils.findRequiredView(source, R.id.ak3,
                "field 'zfb' and method 'onClick'");
        target.zfb = Utils.castView(zfbView, R.id.ak3,
                "field 'zfb'",
                ImageView.class);
        this.zfbClickView = zfbView;
        // The debouncing listener ignores rapid repeat taps, in addition to the dialog's 1000 ms
        // guard for zfb and wx.
        zfbView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });


        View wxView = Utils.findRequiredView(source, R.id.ajw, "field 'wx' and method 'onClick'");
        target.wx = Utils.castView(wxView, R.id.ajw, "field 'wx'", ImageView.class);
        wxClickView = wxView;
        wxView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });


        // time comes from butterknife.R, not the app's R, so the layout must use that id.
        target.time = Utils.findRequiredViewAsType(source, butterknife.R.id.time, "field 'time'", TextView.class);

        target.ti = Utils.findRequiredViewAsType(source, R.id.a6w, "field 'ti'", TextView.class);

        View closeView = Utils.findRequiredView(source, R.id.h4, "field 'close' and method 'onClick'");
        target.close = Utils.castView(closeView, R.id.h4, "field 'close'", ImageView.class);
        closeClickView = closeView;
        closeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        UserFirstGameWindowDialog target = this.target;
        // Calling unbind twice throws, since the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.bg = null;
        target.zfb = null;
        target.wx = null;
        target.time = null;
        target.ti = null;
        target.close = null;

        // Removing the listeners drops the views' references to the dialog, which each anonymous
        // listener captured through target.
        zfbClickView.setOnClickListener(null);
        zfbClickView = null;
        wxClickView.setOnClickListener(null);
        wxClickView = null;
        closeClickView.setOnClickListener(null);
        closeClickView = null;
    }
}
