package com.talrera.util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import com.talrera.util.image.ImageUtil;
import com.talrera.view.dialog.EasyDialog;
import com.valvilix.dajiale.R;

/**
 * The app's simple pop-ups, built on EasyDialog and shown at once. Choices go to an IDialogSelect
 * with the dialog and the index of the choice; each method says which indexes it reports and
 * whether it closes itself.
 */
public class DialogUtils {

    public interface IDialogSelect {
        void onSelected(EasyDialog dialog, int index);
    }

    /**
     * The "recharging" wait shown while a paid order is checked; the caller closes it.
     */
    public static EasyDialog showRecharging(Activity activity) {
        return showOrderHandler(activity, "正在充值，请耐心等候");
    }

    /**
     * A wait with the given message while an order is handled; the caller closes it.
     */
    public static EasyDialog showOrderHandler(Activity activity, String msg) {
        EasyDialog dialog = new EasyDialog(activity, R.layout.dialog_recharging, false);
        dialog.setText(R.id.tv_msg, msg);
        dialog.showDialog();
        return dialog;
    }

    /**
     * WeChat (0) or Alipay (1) at the bottom of the screen; cancel closes it, a choice
     * leaves it open for the caller.
     */
    public static EasyDialog showChoicePay(Activity activity, boolean cancelable, IDialogSelect listener) {
        EasyDialog dialog = new EasyDialog(activity, R.layout.dialog_choice_pay, cancelable);
        dialog.setGravity(Gravity.BOTTOM);
        dialog.getView(R.id.ll_wxpay).setOnClickListener(v -> listener.onSelected(dialog, 0));
        dialog.getView(R.id.ll_alipay).setOnClickListener(v -> listener.onSelected(dialog, 1));
        dialog.getView(R.id.tv_cancel).setOnClickListener(v -> dialog.dismissDialog());
        dialog.showDialog();
        return dialog;
    }

    /**
     * Paying the postage: picking Alipay reports 0, WeChat 1 and UnionPay cloud pay 2 (the
     * default, from defaultPayType 1 WeChat, 2 Alipay, else cloud pay, is reported at once); the
     * pay button reports 3 and leaves the dialog open. With zfbAward above 0, Alipay shows the
     * coins it adds.
     */
    public static EasyDialog showPayPostage(Activity activity, String title, double rmb, String content,
                                            int defaultPayType, int zfbAward, IDialogSelect listener) {
        EasyDialog dialog = new EasyDialog(activity, R.layout.dialog_pay_postage, true);
        dialog.setGravity(Gravity.BOTTOM);
        dialog.setText(R.id.tv_show_text, title);
        dialog.setText(R.id.tv_money, APPUtils.subZeroAndDot(String.valueOf(rmb)) + "元");
        dialog.setText(R.id.tv_order_info, content);
        if (zfbAward > 0) {
            dialog.setText(R.id.st_ali, "加送" + zfbAward + "币");
        }
        // Every row shows; the folded WeChat entry is not used here.
        dialog.getView(R.id.cl_more).setVisibility(View.GONE);

        ImageView[] checks = {dialog.getView(R.id.iv_alipay), dialog.getView(R.id.iv_wxpay), dialog.getView(R.id.iv_cloudpay)};
        View[] rows = {dialog.getView(R.id.ll_alipay), dialog.getView(R.id.ll_wxpay), dialog.getView(R.id.ll_cloud_pay)};
        for (int i = 0; i < rows.length; i++) {
            final int index = i;
            rows[i].setOnClickListener(v -> {
                for (int j = 0; j < checks.length; j++) {
                    checks[j].setSelected(j == index);
                }
                listener.onSelected(dialog, index);
            });
        }
        dialog.getView(R.id.pay).setOnClickListener(v -> listener.onSelected(dialog, 3));
        dialog.getView(R.id.iv_close).setOnClickListener(v -> dialog.dismissDialog());
        rows[defaultPayType == 1 ? 1 : defaultPayType == 2 ? 0 : 2].performClick();
        dialog.showDialog();
        return dialog;
    }

    /**
     * An activity's picture: a tap on it reports 1, the close button 0; the caller closes it.
     */
    public static EasyDialog showHomeActDialog(Activity activity, String image, IDialogSelect listener) {
        EasyDialog dialog = new EasyDialog(activity, R.layout.dialog_home_act, false);
        ImageView picture = dialog.getView(R.id.iv_act);
        ImageUtil.loadImg(picture, image);
        picture.setOnClickListener(v -> listener.onSelected(dialog, 1));
        dialog.getView(R.id.tv_close).setOnClickListener(v -> listener.onSelected(dialog, 0));
        dialog.showDialog();
        return dialog;
    }

    /**
     * The share-for-a-gift offer: its button (btnText) reports 0, the close button 1; the caller
     * closes it.
     */
    public static EasyDialog showHomeShareDialog(Activity activity, String subtitle, String title, String btnText,
                                                 IDialogSelect listener) {
        EasyDialog dialog = new EasyDialog(activity, R.layout.dialog_login_share, false);
        dialog.setText(R.id.tv_getLebi, title);
        dialog.setText(R.id.tv_free, subtitle);
        if (!TextUtils.isEmpty(btnText)) {
            dialog.setText(R.id.tv_share, btnText);
        }
        dialog.getView(R.id.tv_share).setOnClickListener(v -> listener.onSelected(dialog, 0));
        dialog.getView(R.id.iv_close).setOnClickListener(v -> listener.onSelected(dialog, 1));
        dialog.showDialog();
        return dialog;
    }

    /**
     * A merchant's coupon: amount, name, terms, validity and the merchant's logo and name. Taking
     * it up reports 1, closing 0; either closes the dialog.
     */
    public static EasyDialog showSendCouponDialog(Activity activity, String amount, String name, String content,
                                                  String date, String logo, String shopName, IDialogSelect listener) {
        EasyDialog dialog = new EasyDialog(activity, R.layout.dialog_send_coupon, false);
        dialog.setText(R.id.tv_amount, amount);
        dialog.setText(R.id.tv_coupon_type, name);
        dialog.setText(R.id.tv_gift_text, content);
        dialog.setText(R.id.tv_date, date);
        dialog.setText(R.id.tv_shop_name, shopName);
        ImageUtil.loadImg(dialog.getView(R.id.iv_avatar), logo);
        dialog.getView(R.id.tv_receive).setOnClickListener(v -> {
            listener.onSelected(dialog, 1);
            dialog.dismissDialog();
        });
        dialog.getView(R.id.iv_close).setOnClickListener(v -> {
            listener.onSelected(dialog, 0);
            dialog.dismissDialog();
        });
        dialog.showDialog();
        return dialog;
    }

    /**
     * A coupon given to the user, shown as its picture; the button reports 0 (when there is a
     * listener) and, like the close buttons, closes the dialog.
     */
    public static EasyDialog showOneBtnGiveCouponDialog(Context context, String image, IDialogSelect listener) {
        EasyDialog dialog = new EasyDialog(context, R.layout.dialog_one_give_coupon, false);
        ImageUtil.loadImg(dialog.getView(R.id.iv_coupon), image);
        dialog.getView(R.id.tv_button).setOnClickListener(v -> {
            if (listener != null) {
                listener.onSelected(dialog, 0);
            }
            dialog.dismissDialog();
        });
        dialog.getView(R.id.iv_close).setOnClickListener(v -> dialog.dismissDialog());
        dialog.getView(R.id.iv_close2).setOnClickListener(v -> dialog.dismissDialog());
        dialog.showDialog();
        return dialog;
    }
}
