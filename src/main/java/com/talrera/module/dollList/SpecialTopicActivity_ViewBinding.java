/*
 * Connects SpecialTopicActivity's @BindView fields to views found in its layout, and clears them
 * again. Both constructors look up every field by id. unbind sets every field to null and can run
 * only once per binding.
 */
package com.talrera.module.dollList;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvilix.dajiale.R;
import com.talrera.view.ShapeText;

public class SpecialTopicActivity_ViewBinding implements Unbinder {
    private SpecialTopicActivity target;

    @UiThread
    public SpecialTopicActivity_ViewBinding(SpecialTopicActivity target) {
        // Finds the views under the activity window's decor view, so the layout must already be
        // set before this is built.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SpecialTopicActivity_ViewBinding(SpecialTopicActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if a view with the id is missing or has another type. The
        // field name in each call is used in that error message.
        target.topImg = Utils.findRequiredViewAsType(source, R.id.adf, "field 'topImg'", ImageView.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.cj, "field 'back'", ImageView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.a5k, "field 'rv'", RecyclerView.class);
        target.space = Utils.findRequiredViewAsType(source, R.id.a92, "field 'space'", Space.class);
        target.tvH1 = Utils.findRequiredViewAsType(source, R.id.ak1, "field 'tvH1'", ShapeText.class);
        target.tvH2 = Utils.findRequiredViewAsType(source, R.id.ak2, "field 'tvH2'", ShapeText.class);
        target.tvPoint1 = Utils.findRequiredViewAsType(source, R.id.an_, "field 'tvPoint1'", TextView.class);
        target.tvM1 = Utils.findRequiredViewAsType(source, R.id.al1, "field 'tvM1'", ShapeText.class);
        target.tvM2 = Utils.findRequiredViewAsType(source, R.id.al2, "field 'tvM2'", ShapeText.class);
        target.tvPoint2 = Utils.findRequiredViewAsType(source, R.id.ana, "field 'tvPoint2'", TextView.class);
        target.tvS1 = Utils.findRequiredViewAsType(source, R.id.ap3, "field 'tvS1'", ShapeText.class);
        target.tvS2 = Utils.findRequiredViewAsType(source, R.id.ap4, "field 'tvS2'", ShapeText.class);
        target.llTime = Utils.findRequiredViewAsType(source, R.id.xs, "field 'llTime'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is cleared before the fields, so a second unbind call fails the null check
        // and throws IllegalStateException.
        SpecialTopicActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topImg = null;
        target.back = null;
        target.rv = null;
        target.space = null;
        target.tvH1 = null;
        target.tvH2 = null;
        target.tvPoint1 = null;
        target.tvM1 = null;
        target.tvM2 = null;
        target.tvPoint2 = null;
        target.tvS1 = null;
        target.tvS2 = null;
        target.llTime = null;
    }
}
