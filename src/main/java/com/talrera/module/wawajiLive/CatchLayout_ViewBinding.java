/*
 * Looks up the seven child views of a banner by ID, checks their types and stores them in the
 * banner's fields; unbind nulls them again. Binding must finish before fillDataAndPlay runs, since
 * that method uses every one of these fields.
 */
package com.talrera.module.wawajiLive;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvilix.dajiale.R;
import com.talrera.view.ShapeView;

import de.hdodenhof.circleimageview.CircleImageView;

public class CatchLayout_ViewBinding implements Unbinder {
    private CatchLayout target;

    @UiThread
    public CatchLayout_ViewBinding(CatchLayout target) {
        // Uses the banner itself as the search root; CatchLayout instead binds against its
        // inflated child, which works because findViewById searches the source and its
        // descendants.
        this(target, target);
    }

    @UiThread
    public CatchLayout_ViewBinding(CatchLayout target, View source) {
        this.target = target;

        target.cvAvatar = Utils.findRequiredViewAsType(source, R.id.jn, "field 'cvAvatar'", CircleImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.alm, "field 'tvName'", TextView.class);
        target.clCatch = Utils.findRequiredViewAsType(source, R.id.g8, "field 'clCatch'", ConstraintLayout.class);
        target.cvAvatar2 = Utils.findRequiredViewAsType(source, R.id.jo, "field 'cvAvatar2'", CircleImageView.class);
        target.tvFail = Utils.findRequiredViewAsType(source, R.id.aj5, "field 'tvFail'", TextView.class);
        target.clFail = Utils.findRequiredViewAsType(source, R.id.go, "field 'clFail'", ConstraintLayout.class);
        target.shapeView = Utils.findRequiredViewAsType(source, R.id.a88, "field 'shapeView'", ShapeView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CatchLayout target = this.target;
        // A repeated unbind throws instead of being ignored, because target is cleared on the
        // first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cvAvatar = null;
        target.tvName = null;
        target.clCatch = null;
        target.cvAvatar2 = null;
        target.tvFail = null;
        target.clFail = null;
        // fillDataAndPlay must not be called after this, since it dereferences these fields
        // directly.
        target.shapeView = null;
    }
}
