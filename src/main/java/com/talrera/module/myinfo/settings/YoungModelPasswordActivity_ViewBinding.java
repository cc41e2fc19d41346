/*
 * Binds the seven views of the youth-mode password screen into YoungModelPasswordActivity fields
 * and clears them in unbind. It attaches no listeners, because the activity sets its own in
 * initData. The title id comes from a different R class than the imported one, so the other ids
 * are written fully qualified.
 */
package com.talrera.module.myinfo.settings;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lihang.R;
import com.talrera.view.PwdEditText;
import com.talrera.view.ShapeText;

/**
 * 青少年模式密码设置
 */
public class YoungModelPasswordActivity_ViewBinding implements Unbinder {
    private YoungModelPasswordActivity target;

    @UiThread
    public YoungModelPasswordActivity_ViewBinding(YoungModelPasswordActivity target) {
        // Uses the decor view as the root, so the lookups span the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public YoungModelPasswordActivity_ViewBinding(YoungModelPasswordActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another type, and the message
        // names the field.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, com.valvilix.dajiale.R.id.ai0, "field 'tvDesc'", TextView.class);
        target.tv_forget = Utils.findRequiredViewAsType(source, com.valvilix.dajiale.R.id.ajc, "field 'tv_forget'", TextView.class);
        target.etPassword = Utils.findRequiredViewAsType(source, com.valvilix.dajiale.R.id.lr, "field 'etPassword'", PwdEditText.class);
        target.etPassword2 = Utils.findRequiredViewAsType(source, com.valvilix.dajiale.R.id.lt, "field 'etPassword2'", PwdEditText.class);
        target.tvNext = Utils.findRequiredViewAsType(source, com.valvilix.dajiale.R.id.alz, "field 'tvNext'", ShapeText.class);
        target.tvComplete = Utils.findRequiredViewAsType(source, com.valvilix.dajiale.R.id.agn, "field 'tvComplete'", ShapeText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        YoungModelPasswordActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a second unbind throw above instead of nulling the fields
        // again.
        this.target = null;

        target.title = null;
        target.tvDesc = null;
        target.tv_forget = null;
        target.etPassword = null;
        target.etPassword2 = null;
        target.tvNext = null;
        target.tvComplete = null;
    }
}
