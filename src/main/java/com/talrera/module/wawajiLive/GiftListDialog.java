/*
 * Shows the dolls of one mixed doll entry, requested by doll id, in a list. Each row can open a
 * detail dialog. In choose mode, rows with stock get a button that asks for confirmation and then
 * sends the choice for the catch id. The values from newInstance are read again in onCreate.
 * onViewCreated then enqueues the detail request, and its callback posts the data on EventBus,
 * sets the item count and attaches the adapter. A successful choice posts event 2105, shows a
 * toast and closes the dialog.
 */
package com.talrera.module.wawajiLive;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvilix.dajiale.R;
import com.talrera.bean.MixDollDetail;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.bean.MsgEvent;
import com.talrera.compose.net.Tcallback;
import com.talrera.module.app.App;
import com.talrera.module.base.CompatDialog;
import com.talrera.module.common.MessageDialog;
import com.talrera.net.DollService;
import com.talrera.util.ToastUtil;
import com.talrera.util.image.ImageUtil;
import com.talrera.view.ShapeView;

import de.greenrobot.event.EventBus;

import org.json.JSONObject;

public class GiftListDialog extends CompatDialog {
    @BindView(R.id.d3)
    ShapeView bg;
    @BindView(R.id.a92)
    Space space;
    @BindView(R.id.es)
    TextView catchdoll;
    @BindView(R.id.a3r)
    TextView redeemableforpoints;
    @BindView(R.id.bz)
    TextView allproducts;
    @BindView(R.id.w9)
    View line;
    @BindView(R.id.a3p)
    RecyclerView recylerview;
    @BindView(R.id.qm)
    ImageView ivClose;
    /**
     * Doll id whose mixed details are requested when the view is created.
     */
    private String dollId;
    /**
     * When true, rows with positive stock show the choose button.
     */
    private boolean chooseMode;
    /**
     * Sent together with the chosen doll id when a choice is confirmed.
     */
    private String catchId;

    /**
     * All three values are kept in the arguments bundle and also set on the fields here.
     */
    public static GiftListDialog newInstance(boolean chooseMode, String dollId, String catchId) {
        Bundle args = new Bundle();
        args.putBoolean("chooseMode", chooseMode);
        args.putString("dollId", dollId);
        args.putString("catchId", catchId);
        GiftListDialog fragment = new GiftListDialog();
        fragment.setArguments(args);
        // The fields are also set directly, so they hold values before onCreate runs; onCreate
        // then reloads them from the bundle, which is what the framework keeps when it re-creates
        // the fragment.
        fragment.dollId = dollId;
        fragment.chooseMode = chooseMode;
        fragment.catchId = catchId;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Without arguments the fields keep whatever they already hold, which is null and false
        // for a fragment not built through newInstance.
        if (args != null) {
            dollId = args.getString("dollId");
            chooseMode = args.getBoolean("chooseMode");
            catchId = args.getString("catchId");
        }
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.ir);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Retrofit's enqueue delivers the response later, so the layout manager set after this
        // call is normally in place before the adapter is attached.
        App.retrofit.create(DollService.class).reqMixDollDetails(dollId).enqueue(new Tcallback<BaseEntity<MixDollDetail.Data>>() {
            @Override
            public void onCallback(BaseEntity<MixDollDetail.Data> dataBaseEntity, int code) {
                // Only a positive code counts as success; on any other code the list stays empty
                // and nothing is shown.
                if (code > 0) {
                    // Hands the whole data object to any EventBus subscriber before the list is
                    // filled.
                    EventBus.getDefault().post(dataBaseEntity.data);
                    // The label takes the list size, e.g. 12 dolls gives "全部商品12".
                    allproducts.setText("全部商品" + dataBaseEntity.data.list.size());
                    recylerview.setAdapter(new BaseQuickAdapter<MixDollDetail.Data.Dolls, BaseViewHolder>(R.layout.iy, dataBaseEntity.data.list) {

                        @Override
                        protected void convert(BaseViewHolder helper, MixDollDetail.Data.Dolls item) {
                            ImageUtil.loadImg((ImageView) helper.getView(R.id.ch), item.icon);
                            helper.setText(R.id.a0c, item.name);
                            // A price of 30 is shown as "价格 30币／抓".
                            helper.setText(R.id.a27, "价格 " + item.price + "币／抓");
                            helper.itemView.setOnClickListener(view -> showDetail(item, view));
                            // The sold-out marker shows for stock of zero or less.
                            helper.setVisible(R.id.fu, item.stock <= 0);
                            // The choose button needs both choose mode and positive stock, so a
                            // sold-out doll can't be chosen.
                            if (chooseMode && item.stock > 0) {
                                helper.setVisible(R.id.aw8, true);
                            } else {
                                helper.setVisible(R.id.aw8, false);
                            }
                            // The listener is set on every row, but it is reachable only where the
                            // button was made visible above.
                            helper.setOnClickListener(R.id.aw8, view -> confirmChoose(item, view));
                        }

                        private void showDetail(MixDollDetail.Data.Dolls item, View view) {
                            // The numeric doll id is turned into a string by concatenation.
                            GiftDetailDialog.newInstance(item.dollId + "", item.name).showAllowingLoss(getChildFragmentManager(), null);
                        }

                        private void confirmChoose(MixDollDetail.Data.Dolls item, View view) {
                            // The choice is sent only from the confirmation dialog's click
                            // listener, never straight from the row button.
                            MessageDialog.newCleanIns().setTitle("是否确定选择" + item.name + "为奖品？")
                                    .setButton("取消", "确定")
                                    .setOnClickListener(view1 -> chooseDoll(item, view1))
                                    .showAllowingLoss(getActivity().getSupportFragmentManager(), null);
                        }

                        private void chooseDoll(MixDollDetail.Data.Dolls item, View view1) {
                            // Sends the catch id and the chosen doll id; only the response code is
                            // read, not its data.
                            App.retrofit.create(DollService.class).reqUserChooseMixDoll(catchId, item.dollId + "").enqueue(new Tcallback<BaseEntity<JSONObject>>() {
                                @Override
                                public void onCallback(BaseEntity<JSONObject> jsonObjectBaseEntity, int code) {
                                    if (code > 0) {
                                        // Event 2105 tells other subscribers that a doll was
                                        // chosen, before the toast and the dismissal.
                                        EventBus.getDefault().post(MsgEvent.obtain(2105));
                                        ToastUtil.show("选款成功，可前往我的娃娃列表查看");
                                        // Allowing state loss lets the dialog close even if the
                                        // response arrives after the fragment's state was saved.
                                        dismissAllowingStateLoss();
                                    }
                                }
                            }.acceptNullData(true));
                        }
                    });
                }
            }
        });
        recylerview.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.ix;
    }

    /**
     * Tapping the close icon dismisses the dialog.
     */
    @OnClick(R.id.qm)
    public void onClick() {
        dismissAllowingStateLoss();
    }
}
