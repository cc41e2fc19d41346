package com.talrera.module.common;

import androidx.fragment.app.DialogFragment;

/**
 * Tells the opener which button of a dialog was pressed (a DialogInterface.BUTTON_* id).
 */
public interface IDialogClickListener {
    void onDialogClick(int id, DialogFragment dialog);
}
