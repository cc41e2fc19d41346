package com.talrera.view.dialog.handledialog;

import androidx.fragment.app.DialogFragment;

/**
 * Two-button callbacks that receive a DialogFragment; dialogType tells which dialog fired.
 */
public interface ITwoBtnClick2Listener {
    /**
     * 左按钮响应接口
     *
     * @param dialogType
     * @param dialog
     */
    void onClickLeftBtn(int dialogType, DialogFragment dialog);

    /**
     * 右按钮响应接口
     *
     * @param dialogType
     * @param dialog
     */
    void onClickRightBtn(int dialogType, DialogFragment dialog);
}
