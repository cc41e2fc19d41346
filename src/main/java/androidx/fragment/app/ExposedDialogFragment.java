package androidx.fragment.app;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.Field;

/**
 * Base of the app's dialogs. It sits in the AndroidX package next to DialogFragment so that it can
 * show itself with a state-loss commit while keeping DialogFragment's own shown/dismissed state.
 */
public class ExposedDialogFragment extends DialogFragment {

    public interface OnDismiss {
        void OnDismiss();
    }

    private OnDismiss onDismiss;
    /**
     * Null keeps the dialog's own default.
     */
    private Boolean canceledOnTouchOutside;

    /**
     * Like show(), but commits allowing state loss, so it can be called after the host saved its
     * state. A dialog that is already added is left as it is.
     */
    public void showAllowingLoss(FragmentManager manager, String tag) {
        if (isAdded()) {
            return;
        }
        try {
            // DialogFragment.show() sets these two before its commit; they are private, so they
            // are set here the same way, and dismiss() later removes the fragment again.
            setShownState(false, true);
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commitAllowingStateLoss();
        } catch (IllegalStateException e) {
            // The manager is already destroyed: there is nothing left to show the dialog in.
            e.printStackTrace();
        }
    }

    /**
     * Shows fragment unless it is already added or the manager already holds it under tag.
     */
    public void showAllowingLossFixed(DialogFragment fragment, FragmentManager manager, String tag) {
        if (fragment == null || fragment.isAdded() || manager.findFragmentByTag(tag) == fragment) {
            return;
        }
        if (fragment instanceof ExposedDialogFragment) {
            ((ExposedDialogFragment) fragment).showAllowingLoss(manager, tag);
        } else {
            fragment.show(manager, tag);
        }
    }

    private void setShownState(boolean dismissed, boolean shownByMe) {
        try {
            Field d = DialogFragment.class.getDeclaredField("mDismissed");
            d.setAccessible(true);
            d.setBoolean(this, dismissed);
            Field s = DialogFragment.class.getDeclaredField("mShownByMe");
            s.setAccessible(true);
            s.setBoolean(this, shownByMe);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public OnDismiss getOnDismissListening() {
        return onDismiss;
    }

    /**
     * Returns this, so that show can follow.
     */
    public ExposedDialogFragment setOnDismissListening(OnDismiss onDismiss) {
        this.onDismiss = onDismiss;
        return this;
    }

    /**
     * May be called before the dialog exists (in onCreate, or before showing); it is applied when
     * the dialog is created.
     */
    public void setCanceledOnTouchOutside(boolean cancel) {
        canceledOnTouchOutside = cancel;
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(cancel);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (canceledOnTouchOutside != null) {
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        }
        return dialog;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onDismiss != null) {
            onDismiss.OnDismiss();
        }
    }

    public void hideView(View... views) {
        setVisibility(View.GONE, views);
    }

    public void showView(View... views) {
        setVisibility(View.VISIBLE, views);
    }

    public void invisiableView(View... views) {
        setVisibility(View.INVISIBLE, views);
    }

    private static void setVisibility(int visibility, View... views) {
        for (View v : views) {
            if (v != null) v.setVisibility(visibility);
        }
    }
}
