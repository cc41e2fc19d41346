/*
 * Assigns the preview's image, text and bubble fields from its inflated layout and nulls them on
 * unbind. The image and text are type-checked at lookup. The bubble is taken as a plain View,
 * which is enough because only its alpha is animated. Unbinding twice throws, since the first call
 * drops the target.
 */
package com.talrera.module.wawajiLive;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvilix.dajiale.R;

public class DollPreview_ViewBinding implements Unbinder {
    private DollPreview target;

    @UiThread
    public DollPreview_ViewBinding(DollPreview target, View source) {
        this.target = target;

        target.ivPvDoll = Utils.findRequiredViewAsType(source, R.id.tx, "field 'ivPvDoll'", ImageView.class);
        target.tvPvDoll = Utils.findRequiredViewAsType(source, R.id.anq, "field 'tvPvDoll'", TextView.class);
        target.vBubble = Utils.findRequiredView(source, R.id.ati, "field 'vBubble'");
    }

    @Override
    @CallSuper
    public void unbind() {
        DollPreview target = this.target;
        // Throws on a second unbind because target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivPvDoll = null;
        target.tvPvDoll = null;
        target.vBubble = null;
    }
}
