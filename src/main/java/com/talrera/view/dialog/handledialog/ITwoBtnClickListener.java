package com.talrera.view.dialog.handledialog;

import android.app.Dialog;

/**
 * Two-button callbacks for Dialog popups; note the capital L in onCLickRightBtn.
 */
@Deprecated
public interface ITwoBtnClickListener {
    /**
     * 左按钮响应接口
     *
     * @param dialogType
     * @param dialog
     */
    void onClickLeftBtn(int dialogType, Dialog dialog);

    /**
     * 右按钮响应接口
     *
     * @param dialogType
     * @param dialog
     */
    void onCLickRightBtn(int dialogType, Dialog dialog);
}
