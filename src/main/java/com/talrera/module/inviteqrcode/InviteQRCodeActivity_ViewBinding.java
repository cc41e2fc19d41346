/*
 * Connects InviteQRCodeActivity's fields and clicks to the views of its layout. The constructor
 * looks up each required view by id and casts it where the field has a specific type. It gives
 * five views a debouncing click listener that forwards to onViewClicked; the views with ids nk and
 * a4z get only the listener, with no field. Each clickable view is kept in a field of its own so
 * unbind can remove its listener. unbind clears the activity's fields and may be called only once.
 */
package com.talrera.module.inviteqrcode;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvilix.dajiale.R;

public class InviteQRCodeActivity_ViewBinding implements Unbinder {
    private InviteQRCodeActivity target;

    private View shareView;
    private View backView;
    private View inputCodeView;
    private View inviteInfoView;
    private View invitedListView;

    /**
     * Uses the window's decor view as the search root, so the activity's content must already be
     * set.
     */
    @UiThread
    public InviteQRCodeActivity_ViewBinding(InviteQRCodeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InviteQRCodeActivity_ViewBinding(final InviteQRCodeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when no view with that id exists. The description string names
        // the field and method in that error.
        view = Utils.findRequiredView(source, R.id.dl, "field 'bnShare' and method 'onViewClicked'");
        target.bnShare = view;
        shareView = view;
        // DebouncingOnClickListener ignores a click that follows another too quickly, so rapid
        // taps do not call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ob, "field 'ivBack' and method 'onViewClicked'");
        // castView fails with a message naming the field if the view is not an ImageView.
        target.ivBack = Utils.castView(view, R.id.ob, "field 'ivBack'", ImageView.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.d9, "field 'bnInputCode' and method 'onViewClicked'");
        target.bnInputCode = Utils.castView(view, R.id.d9, "field 'bnInputCode'", TextView.class);
        inputCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.emptyInvite = Utils.findRequiredView(source, R.id.jq, "field 'emptyInvite'");
        target.inviteIndicator = Utils.findRequiredView(source, R.id.nl, "field 'inviteIndicator'");
        // findRequiredViewAsType combines the lookup and the type check in one call.
        target.rvInvite = Utils.findRequiredViewAsType(source, R.id.a3i, "field 'rvInvite'", RecyclerView.class);
        target.rvInviteCode = Utils.findRequiredViewAsType(source, R.id.a3j, "field 'rvInviteCode'", RecyclerView.class);
        target.awardDesc = Utils.findRequiredViewAsType(source, R.id.c9, "field 'awardDesc'", TextView.class);

        target.ivCoin = Utils.findRequiredViewAsType(source, R.id.pa, "field 'ivCoin'", ImageView.class);
        target.tvCoin = Utils.findRequiredViewAsType(source, R.id.abz, "field 'tvCoin'", TextView.class);
        target.ivCoupon = Utils.findRequiredViewAsType(source, R.id.pe, "field 'ivCoupon'", ImageView.class);
        target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.acj, "field 'tvCoupon'", TextView.class);

        // This view and the next have no field. They are kept only so unbind can detach their
        // listeners.
        view = Utils.findRequiredView(source, R.id.nk, "method 'onViewClicked'");
        inviteInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.a4z, "method 'onViewClicked'");
        invitedListView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        InviteQRCodeActivity target = this.target;
        // A second call throws, because target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bnShare = null;
        target.ivBack = null;
        target.bnInputCode = null;
        target.emptyInvite = null;
        target.inviteIndicator = null;
        target.rvInvite = null;
        target.rvInviteCode = null;
        target.awardDesc = null;

        target.ivCoin = null;
        target.tvCoin = null;
        target.ivCoupon = null;
        target.tvCoupon = null;
        // Removing the listeners drops their references to the activity.
        shareView.setOnClickListener(null);
        shareView = null;
        backView.setOnClickListener(null);
        backView = null;
        inputCodeView.setOnClickListener(null);
        inputCodeView = null;
        inviteInfoView.setOnClickListener(null);
        inviteInfoView = null;
        invitedListView.setOnClickListener(null);
        invitedListView = null;
    }
}
