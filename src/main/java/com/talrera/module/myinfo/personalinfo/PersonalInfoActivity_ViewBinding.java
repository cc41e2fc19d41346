/*
 * Assigns PersonalInfoActivity's avatar image, nick and id text views and sends debounced clicks
 * on one clickable view to onClick; unbind nulls the three fields, detaches the listener and fails
 * on a second call.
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
import com.talrera.view.CusImageView;

public class PersonalInfoActivity_ViewBinding implements Unbinder {
    private PersonalInfoActivity target;

    /**
     * Held so unbind can detach the click listener from that view.
     */
    private View viewOnClick;

    @UiThread
    public PersonalInfoActivity_ViewBinding(PersonalInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PersonalInfoActivity_ViewBinding(final PersonalInfoActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the view is missing or of another type, naming the field in the
        // message.
        target.cvAvatar = Utils.findRequiredViewAsType(source, R.id.jn, "field 'cvAvatar'", CusImageView.class);
        target.tvNick = Utils.findRequiredViewAsType(source, R.id.am0, "field 'tvNick'", TextView.class);
        target.tvId = Utils.findRequiredViewAsType(source, R.id.akb, "field 'tvId'", TextView.class);
        view = Utils.findRequiredView(source, R.id.aev, "method 'onClick'");
        viewOnClick = view;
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
        PersonalInfoActivity target = this.target;
        // target is nulled before the fields so a repeated unbind fails at this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cvAvatar = null;
        target.tvNick = null;
        target.tvId = null;

        viewOnClick.setOnClickListener(null);
        viewOnClick = null;
    }
}
