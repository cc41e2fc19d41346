/*
 * Shows a five-column grid of gifts fetched from the server, lets the user pick one, and sends one
 * unit of it to a room's anchor. The caller passes the room info, anchor id and an optional
 * balance string through newInstance before the dialog is shown. These values live only in fields,
 * not in the arguments bundle. onViewCreated starts the list request, builds the adapter over the
 * shared gifts list, and wires the send and wallet buttons. A successful send writes the new
 * balance into App.myAccount, refreshes the balance label and posts two EventBus events so other
 * subscribers can update.
 */
package com.talrera.module.common;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.ExposedDialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvilix.dajiale.R;
import com.talrera.bean.Data;
import com.talrera.bean.GiftEntity;
import com.talrera.bean.agroa.AgroaGiftInfo;
import com.talrera.bean.other.WaWaListInfo;
import com.talrera.bean.wawajiLive.GiftIq;
import com.talrera.bean.wawajiLive.GiftModel;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.bean.MsgEvent;
import com.talrera.compose.net.Tcallback;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.BaseCallBack;
import com.talrera.module.wawajiLive.IWawaMVP;
import com.talrera.net.NetCallback;
import com.talrera.util.APPUtils;
import com.talrera.util.ToastUtil;
import com.talrera.util.image.ImageUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class GiveGiftDialog extends ExposedDialogFragment {

    private WaWaListInfo info;
    private TextView amountText;
    private int anchorUserId;
    /**
     * Balance text from the caller; when it is empty, the label falls back to the global account
     * balance.
     */
    private String amount;

    private BaseQuickAdapter adapter;
    /**
     * Backing list of the adapter; loadGiftList replaces it with the server's list and hands that
     * list to the adapter.
     */
    private List<AgroaGiftInfo> gifts = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tapping outside the dialog closes it.
        setCanceledOnTouchOutside(true);
        setStyle(STYLE_NO_TITLE, R.style.hi);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // A transparent window background means only the inflated layout's own background shows.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return inflater.inflate(R.layout.ew, container, false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Reads the global balance again each time the dialog is shown, since a send or
            // another screen may have changed it while the dialog was hidden.
            amountText.setText(getString(R.string.su, App.myAccount.data.amount));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = 0F;     //0为完全透明，1为变成黑色
        window.setAttributes(params);
        // Runs after onViewCreated, so the global balance replaces whatever amount the caller's
        // string put in the label.
        amountText.setText(getString(R.string.su, App.myAccount.data.amount));
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadGiftList();
        RecyclerView recyclerView = view.findViewById(R.id.a68);
        amountText = view.findViewById(R.id.ael);
        TextView send = view.findViewById(R.id.ajr);
        // The caller's amount is used only when it is not empty.
        amountText.setText(getString(R.string.su, TextUtils.isEmpty(amount) ? App.myAccount.data.amount : amount));

        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 5));

        recyclerView.setAdapter(adapter = new BaseQuickAdapter<AgroaGiftInfo, BaseViewHolder>(R.layout.kf, gifts) {
            @Override
            protected void convert(BaseViewHolder helper, AgroaGiftInfo item) {
                ImageView imageView = helper.getView(R.id.s3);
                View selectView = helper.getView(R.id.id);

                ImageUtil.loadGifInto(GiveGiftDialog.this.getContext(), item.img, imageView);
                helper.setText(R.id.ajo, item.name);
                helper.setText(R.id.akn, getString(R.string.f6, String.valueOf(item.price)));
                // Selection state is stored on each gift item, so the highlight survives rebinding
                // and scrolling.
                selectView.setSelected(item.isSelected());

                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Single-choice selection: compares items by reference, marks only the
                        // tapped item selected and clears every other one.
                        for (int i = 0; i < adapter.getData().size(); i++) {
                            AgroaGiftInfo info = (AgroaGiftInfo) adapter.getData().get(i);
                            if (item == info) {
                                info.setSelected(true);
                            } else {
                                info.setSelected(false);
                            }
                        }
                        // Rebinds all rows so the old highlight is cleared as well as the new one
                        // drawn.
                        notifyDataSetChanged();
                    }
                });
            }
        });

        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendGift();
            }
        });

        view.findViewById(R.id.afo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the wallet screen through the app's internal URL routing.
                APPUtils.jumpUrl(getActivity(), "app://myWallet");
            }
        });
    }

    /**
     * Returns the first gift marked selected. An empty or null list gives null. If items exist but
     * none is selected, the loop leaves info on the last item, so that item is returned; for
     * example, three unselected gifts return the third.
     */
    private AgroaGiftInfo findSelectedGift() {
        List<AgroaGiftInfo> list = adapter.getData();
        AgroaGiftInfo info = null;
        if (list == null || list.isEmpty()) return info;

        for (int i = 0; i < list.size(); i++) {
            info = (AgroaGiftInfo) list.get(i);
            if (info.isSelected()) {
                return info;
            }
        }
        return info;
    }

    private void sendGift() {
        final AgroaGiftInfo info = findSelectedGift();
        // Nothing is sent without both a gift and room info. Each call sends exactly one unit of
        // the gift to anchorUserId in the room taken from this.info.
        if (info == null || this.info == null) return;
        App.retrofit.create(IWawaMVP.Model.class).sendGifts(App.myAccount.data.sessionId, info.id, 1, anchorUserId, this.info.getRoomId()).enqueue(new Tcallback<BaseEntity<Data>>() {
            @Override
            public void onCallback(BaseEntity<Data> response, int code) {
                // The reply can arrive after the dialog is detached, when getString would throw,
                // so the update is dropped.
                if (!isAdded()) return;
                // Non-200 or empty replies are ignored silently, which leaves the shown balance
                // unchanged.
                if (response == null || response.data == null || response.code != 200)
                    return;

                App.myAccount.data.amount = response.data.amount;
                amountText.setText(getString(R.string.su, App.myAccount.data.amount));

                // Broadcasts the new balance under event code 2029.
                EventBus.getDefault().post(MsgEvent.obtain(2029, response.data.amount));

                // Builds a gift record flagged as sent by this user, filled from the selected gift
                // and the current account, and posts it on the EventBus.
                GiftIq gift = new GiftIq();
                GiftModel giftModel = new GiftModel();
                giftModel.isMySend = true;
                giftModel.itemid = info.id;
                giftModel.num = 1;
                giftModel.itemName = info.name;
                giftModel.itemPic = info.img;

                giftModel.sendUserId = App.myAccount.data.userId;
                giftModel.sendAvatar = App.myAccount.data.avatar;
                giftModel.nick = App.myAccount.data.nick;
                giftModel.roomId = GiveGiftDialog.this.info.getRoomId();

                gift.gift = giftModel;
                EventBus.getDefault().post(gift);
            }
        });
    }

    private void loadGiftList() {
        // The loading spinner is used only when the host is a BaseActivity; the same check hides
        // it in the result handler.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showLoadingProgress();
        }
        App.retrofit.create(IWawaMVP.Model.class)
                .requestGiftList(App.myAccount.data.sessionId)
                .enqueue(new NetCallback<>(new BaseCallBack<BaseEntity<GiftEntity>>() {

                    @Override
                    public void onResult(BaseEntity<GiftEntity> response, int code) {
                        if (getActivity() instanceof BaseActivity) {
                            ((BaseActivity) getActivity()).dismissLoadingProgress();
                        }
                        // A null response returns with no message, while a non-200 code or missing
                        // data shows the server's msg as a toast.
                        if (response == null) return;

                        if (response.code != 200 || response.data == null) {
                            ToastUtil.showToast(getContext(), response.msg);
                            return;
                        }

                        GiftEntity data = response.data;
                        // Replaces the field with the server's list rather than filling the old
                        // one. It then preselects the first gift, so Send works without a tap.
                        gifts = data.getGifts();
                        if (gifts != null && !gifts.isEmpty()) {
                            gifts.get(0).setSelected(true);
                        }
                        // The click handler and findSelectedGift read this list back through
                        // adapter.getData().
                        adapter.setNewData(gifts);
                    }
                }));
    }

    /**
     * The arguments bundle stays empty; the three values are passed through setters and so exist
     * only on this instance.
     */
    public static GiveGiftDialog newInstance(String amount, WaWaListInfo infoData, int anchorUserId) {
        Bundle bundle = new Bundle();
        GiveGiftDialog f = new GiveGiftDialog();
        f.setArguments(bundle);
        f.setInfo(infoData);
        f.setAnchorUserId(anchorUserId);
        f.setAmount(amount);
        return f;
    }

    public void setInfo(WaWaListInfo info) {
        this.info = info;
    }

    public void setAnchorUserId(int anchorUserId) {
        this.anchorUserId = anchorUserId;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
