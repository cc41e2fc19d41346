/*
 * Wraps an Android Dialog inflated from a layout id, with chained setters that put text and images
 * into views found once and cached by id. The main constructor sets up a transparent, full-width
 * window at the stored gravity and adds a dismiss hook. The four-argument constructor builds a
 * MyFullDialog with style R.style.hf and sets only its content. showDialog and dismissDialog act
 * only for an Activity that is not finishing, and they and toggleDialog write to LogService.
 */
package com.talrera.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Spanned;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvilix.dajiale.R;
import com.talrera.module.agora.WawaPkRoomActivity;
import com.talrera.module.app.App;
import com.talrera.module.common.StatusBarUtil;
import com.talrera.module.wawajiLive.WaWaLiveRoomActivity;
import com.talrera.service.LogService;
import com.talrera.util.APPUtils;
import com.talrera.util.image.ImageUtil;
import com.talrera.view.MyFullDialog;

/**
 * Simple dialog for common usage
 */
public class EasyDialog {
    /**
     * initDialog reads this during construction, before setCannel can assign it, so it is null
     * there. setCannel puts a later value on the live dialog.
     */
    DialogInterface.OnCancelListener cancelListener;
    protected Dialog dialog;
    protected int layoutResId;
    protected Context context;
    protected int gravity = Gravity.CENTER;
    public boolean pressedOk;
    /**
     * Maps view id to view, and getView fills it lazily.
     */
    private SparseArray<View> views;
    private Object object;
    public int type;
    private DialogShowListener dialogShowListener;

    public EasyDialog(Context context, int layoutResId, boolean cancelable) {
        this.context = context;
        views = new SparseArray<>();
        this.layoutResId = layoutResId;
        initDialog(cancelable);
    }


    public EasyDialog(Context context, int layoutResId, boolean cancelable, boolean isFull) {
        this.context = context;
        views = new SparseArray<>();
        this.layoutResId = layoutResId;
        initFullDialog();
    }

    private void hideTitleDivider() {
        // 设置titleDivider为透明色
        int dividerId = context.getResources().getIdentifier("android:id/titleDivider", null, null);
        View divider = dialog.findViewById(dividerId);
        if (divider != null) {
            divider.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    private void initFullDialog() {
        dialog = new MyFullDialog(context, R.style.hf);
        dialog.setContentView(layoutResId);
    }

    /**
     * A null context returns early and leaves dialog null; showDialog, dismissDialog, toggleDialog
     * and isShowing check for that.
     */
    private void initDialog(boolean cancelable) {
        if (context == null) {
            return;
        }
        dialog = new Dialog(context);
        final Window win = dialog.getWindow();
        dialog.setContentView(layoutResId);
        // Back always cancels; the cancelable argument controls only taps outside the window.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(cancelable);
        try {
            dialog.setOnCancelListener(cancelListener);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (win != null) {
            win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // One branch clears the status bar colour to 0, which is fully transparent; the other
            // has StatusBarUtil make it translucent.
            if (APPUtils.sdk(23)) {
                win.setStatusBarColor(0);
            } else {
                StatusBarUtil.setStatusBarTranslucent(win, true, false);
            }

            WindowManager.LayoutParams lp = win.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // gravity still holds the CENTER default here; setGravity changes it later on the live
            // window.
            win.setGravity(gravity);
            win.setAttributes(lp);
        }
        // Restores the hidden navigation bar when the dialog closes over a WaWaLiveRoomActivity or
        // WawaPkRoomActivity; setOnDismissListener replaces this hook.
        dialog.setOnDismissListener(this::onDialogDismiss);
        //去掉多余分割线
        hideTitleDivider();
    }

    private void onDialogDismiss(DialogInterface dialog) {
        if (context instanceof WaWaLiveRoomActivity || context instanceof WawaPkRoomActivity)
            APPUtils.hideNavigationBar(((Activity) context).getWindow());
    }

    // Dismisses this dialog
    public void dismissDialog() {
        try {
            if (dialog != null && dialog.isShowing()) {
                // A context that is not an Activity throws on this cast. The empty catch absorbs
                // it, so nothing is dismissed, and the log write below runs in every case.
                Activity activity = (Activity) context;
                if (activity != null && !activity.isFinishing()) {
                    dialog.dismiss();
                }
            }
        } catch (Exception e) {
        }
        LogService.writeLog(App.mContext, this.getClass().toString() + "-dismissDialog");
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        // A lookup that finds nothing stores null, which reads as a miss next time, so the id is
        // searched again.
        View view = views.get(viewId);
        if (view == null) {
            view = dialog.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
        dialog.getWindow().setGravity(gravity);
    }

    public EasyDialog setResImage(int id, int res, int imgType) {
        ImageView image = getView(id);
        // Image types other than ROUND_IMAGE and SQUARE_IMAGE leave the view untouched.
        if (imgType == ImageUtil.ROUND_IMAGE) {
            ImageUtil.loadRoundImg(image, Integer.valueOf(res));
        } else if (imgType == ImageUtil.SQUARE_IMAGE) {
            ImageUtil.loadImg(image, Integer.valueOf(res));
        }
        return this;
    }

    public EasyDialog setText(int id, String text) {
        TextView view = getView(id);
        view.setText(text);
        return this;
    }

    public EasyDialog setUrlImage(int id, String url, int imgType) {
        ImageView image = getView(id);

        if (imgType == ImageUtil.ROUND_IMAGE) {
            ImageUtil.loadRoundImg(image, url);
        } else if (imgType == ImageUtil.SQUARE_IMAGE) {
            ImageUtil.loadImg(image, url);
        }
        return this;
    }

    public void showDialog() {
        try {
            Activity activity = (Activity) context;
            // Uses the same guard as dismissDialog: a non-Activity context or a finishing Activity
            // skips show, and the exception from the cast is printed.
            if (null != dialog && activity != null && !activity.isFinishing()) {
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogService.writeLog(App.mContext, this.getClass().toString() + "-showDialog");
    }

    // Toggles dialog
    public void toggleDialog() {
        if (dialog != null) {
            // The logged flag is the state before toggling.
            LogService.writeLog(App.mContext, this.getClass().toString() + "-toggleDialog" + dialog.isShowing());
            if (dialog.isShowing()) {
                dialog.dismiss();
                // dialogShowListener hears only this toggle dismissal, not dismissDialog, back-key
                // cancels or outside taps.
                if (dialogShowListener != null) {
                    dialogShowListener.onDismiss();
                }
            } else {
                // Unlike showDialog, this path does not check whether the Activity is finishing.
                dialog.show();
            }
        }
    }

    public EasyDialog setText(int id, Spanned text) {
        TextView view = getView(id);
        view.setText(text);
        return this;
    }

    public EasyDialog setText(int id, int res) {
        TextView view = getView(id);
        view.setText(res);
        return this;
    }

    public Dialog getDialog() {
        return dialog;
    }

    public Object getObject() {
        return object;
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void setAnimations(int res) {
        dialog.getWindow().setWindowAnimations(res);
    }

    public void setCannel(DialogInterface.OnCancelListener cannel) {
        this.cancelListener = cannel;
        if (dialog != null) {
            dialog.setOnCancelListener(cannel);
        }
    }

    public void setDialogShowListener(DialogShowListener dialogShowListener) {
        this.dialogShowListener = dialogShowListener;
    }

    public void setObject(Object obj) {
        this.object = obj;
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener dismiss) {
        dialog.setOnDismissListener(dismiss);
    }

    public void setOnKeyDown(DialogInterface.OnKeyListener onKeyListener) {
        dialog.setOnKeyListener(onKeyListener);
    }

    /**
     * Fired only from toggleDialog, when it dismisses a showing dialog.
     */
    public interface DialogShowListener {
        void onDismiss();
    }
}
