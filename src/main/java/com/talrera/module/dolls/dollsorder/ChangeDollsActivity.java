/*
 * Lets the user pick a replacement plan for each out-of-stock unit of one ordered doll, then
 * submit the exchange. start() packs the doll and a submit id into the Intent. initData expands
 * that doll into one row per order id. Tapping a row child opens ChangeDollsDialog, and the chosen
 * plan comes back through onEventMainThread, which replaces both the row and its payload entry at
 * the remembered index. The send view checks that a plan was chosen, then sendData posts the
 * filled entries as JSON. dollsList and sendChangeList must stay index-aligned, because both are
 * written with set(position, ...).
 */
package com.talrera.module.dolls.dollsorder;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valvilix.dajiale.R;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.bean.dolls.DollsExchangeInfo;
import com.talrera.bean.OrderDetailsInfo;
import com.talrera.bean.chekdolls.OrderInfo;
import com.talrera.bean.other.ExchangePlan;
import com.talrera.bean.other.SendChangeGoodsInfo;
import com.talrera.constant.MyConstants;
import com.talrera.module.app.App;
import com.talrera.compose.bean.MsgEvent;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.common.MessageDialog;
import com.talrera.module.dolls.ChangeDollsDialog;
import com.talrera.module.dolls.MyDollActivity;
import com.talrera.compose.net.Tcallback;
import com.talrera.util.APPUtils;
import com.talrera.util.ToastUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Iterator;

public class ChangeDollsActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener{

    private ChangeDollsAdapter changeDollsAdapter;

    /**
     * Set to true by the first plan event and never reset; onViewClicked refuses to submit while
     * it is false.
     */
    private boolean hasChange;

    /**
     * Index of the row whose dialog was opened last; onEventMainThread writes the incoming plan to
     * this index, so a plan always lands on the most recently tapped row.
     */
    private int position;

    /**
     * Sent as the first argument of exchangeGoods; read from the Intent in getAllDollsOrder.
     */
    private String submitId;

    /**
     * Holds one row per order id; it stays null when the Intent carries no "dolls" extra, and that
     * null is what the adapter then receives.
     */
    private ArrayList<OrderInfo.Data.Order.OrderDolls> dollsList;

    /**
     * Parallel to dollsList: it holds an empty placeholder per row until a plan is chosen for that
     * row.
     */
    private ArrayList<SendChangeGoodsInfo> sendChangeList=new ArrayList<>();

    @BindView(R.id.a2u)
    RecyclerView rv;

    @BindView(R.id.aje)
    TextView tvSend;

    /**
     * Example: a doll with dollId 12 and orderIds ["a","b"] yields two rows, each with doll_id
     * "12", dollnum 1 and its own orderId, plus two empty placeholders.
     */
    private void getAllDollsOrder(){
        OrderDetailsInfo.OrderDolls orderDolls= (OrderDetailsInfo.OrderDolls) getIntent().getSerializableExtra("dolls");
        submitId=getIntent().getStringExtra("submitId");
        if (orderDolls!=null){
            dollsList = new ArrayList<>();

            if (orderDolls.orderIds!=null&&orderDolls.orderIds.length>0){
                for (String orderId:orderDolls.orderIds){
                    OrderInfo.Data.Order.OrderDolls dolls=new OrderInfo.Data.Order.OrderDolls();
                    dolls.doll_id=""+orderDolls.dollId;
                    dolls.original_doll_id=orderDolls.dollId;
                    dolls.storage_status=orderDolls.storageStatus;
                    dolls.exchange_button=orderDolls.exchangeButton;
                    dolls.dollname=orderDolls.name;
                    dolls.dollnum=1;
                    dolls.orderId=orderId;
                    dolls.image1=orderDolls.image;
                    dolls.send_time=""+orderDolls.sendTime;
                    dollsList.add(dolls);
                    // Adding the placeholder in the same loop step keeps the payload list the same
                    // length and order as dollsList.
                    SendChangeGoodsInfo sendChangeGoodsInfo=new SendChangeGoodsInfo();
                    sendChangeList.add(sendChangeGoodsInfo);

                }

            }

        }
    }

    /**
     * 退出换货申请
     * @param view
     */
    private void exitActivity(View view) {
        // Calls the superclass directly, because the overridden onBackPressed would only reopen
        // the confirmation dialog.
        super.onBackPressed();
    }

    /**
     * 继续换货提交
     * @param view
     */
    private void submitExchangeAnyway(View view) {
        // Bypasses the unplanned-row check in onViewClicked and goes straight to submission.
        sendData();
    }

    private void sendData(){
        // A tap that isFastClick reports as too soon is ignored, so repeated taps do not send
        // duplicate requests.
        if(APPUtils.isFastClick()){
            return;
        } else {
            // Filters a shallow copy, so removing placeholders never shrinks sendChangeList or
            // breaks its alignment with dollsList.
            ArrayList<SendChangeGoodsInfo> clone=(ArrayList<SendChangeGoodsInfo>)sendChangeList.clone();
            Iterator<SendChangeGoodsInfo> it=clone.iterator();
            while (it.hasNext()){
                SendChangeGoodsInfo info=it.next();
                // Entries with no order_id are rows without a chosen plan and are left out. For
                // example, three rows with a plan on one give a one-element JSON array.
                if (TextUtils.isEmpty(info.order_id)){
                    it.remove();
                }
            }
            String data=JSON.toJSONString(clone);
            getApi().exchangeGoods(submitId, data)
                    .enqueue(new Tcallback<BaseEntity<DollsExchangeInfo>>() {
                        @Override
                        public void onCallback(BaseEntity<DollsExchangeInfo> dollsExchangeInfoBaseEntity, int code) {
                            // The result is handled only when the code is positive and data is
                            // present; otherwise nothing happens and the screen stays open.
                            if (code > 0 && dollsExchangeInfoBaseEntity.data!=null) {
                                final int status = dollsExchangeInfoBaseEntity.data.count;
                                ToastUtil.showToast(ChangeDollsActivity.this, dollsExchangeInfoBaseEntity.msg);
                                // The order-refresh event is posted on every handled result,
                                // before the branch on count.
                                EventBus.getDefault().post(MsgEvent.obtain(MyConstants.EVENT_ORDER_FLUSH));
                                // A positive count posts the integer event; otherwise
                                // MyDollActivity opens. Both paths then finish this screen.
                                if (status > 0) {
                                    EventBus.getDefault().post(2022);
                                }else
                                {
                                    Intent intent =new Intent(ChangeDollsActivity.this, MyDollActivity.class);
                                    startActivity(intent);
                                }
                                finish();
                            }
                        }
                    });
        }
    }

    /**
     * The extra keys used here must match the ones read in getAllDollsOrder.
     */
    public static void start(Context ctx, OrderDetailsInfo.OrderDolls dolls,String submitId) {
        Intent intent = new Intent(ctx, ChangeDollsActivity.class);
        intent.putExtra("dolls", dolls);
        intent.putExtra("submitId", submitId);
        ctx.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.a6;
    }

    @Override
    protected void initData() {
        // Must run before the adapter is built, since the adapter takes dollsList as its data.
        getAllDollsOrder();
        changeDollsAdapter=new ChangeDollsAdapter(this,R.layout.a7,dollsList);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(changeDollsAdapter);
        changeDollsAdapter.setOnItemChildClickListener(this);
    }



    @Override
    public void onBackPressed() {
        // Back does not leave directly: only the dialog's cancel listener runs exitActivity, and
        // no other listener is set.
        MessageDialog.newCleanIns()
                .setTitle("确认取消换货申请？")
                .setButton("取消换货", "继续换货")
                .setOnCancelListener(this::exitActivity)
                .showAllowingLoss(getSupportFragmentManager(), null);
    }

    /**
     * Receives the plan chosen in ChangeDollsDialog as an EventBus event delivered on the main
     * thread.
     */
    public void onEventMainThread(ExchangePlan.Bean bean){
        hasChange=true;
        // original_doll_id and orderId are carried over from the old row, so reopening the dialog
        // for this row still uses the original doll.
        OrderInfo.Data.Order.OrderDolls dollsInfo = dollsList.get(position);
        OrderInfo.Data.Order.OrderDolls newDollsInfo=new OrderInfo.Data.Order.OrderDolls();
        newDollsInfo.original_doll_id=dollsInfo.original_doll_id;
        // If getExcDollId throws, the stack trace is printed and doll_id stays unset, while the
        // rest of the row is still filled.
        try {
            newDollsInfo.doll_id=bean.getExcDollId();
        }catch (Exception e){
            e.printStackTrace();
        }
        newDollsInfo.dollname=bean.getExcDollName();
        newDollsInfo.image1=bean.getExcDollIcon();
        newDollsInfo.extraComStr = bean.getExtraComStr();
        newDollsInfo.orderId=dollsInfo.orderId;
        newDollsInfo.planId=bean.getPlanId();
        newDollsInfo.imgShowIndex=bean.getImgShowIndex();
        newDollsInfo.isSelectedScheme=bean.isSelectedScheme;
        // Replaces the row with a new object and refreshes just that item.
        dollsList.set(position,newDollsInfo);
        changeDollsAdapter.notifyItemChanged(position);
        // Setting order_id here is what makes sendData include this entry.
        SendChangeGoodsInfo sendChangeGoodsInfo=new SendChangeGoodsInfo();
        sendChangeGoodsInfo.doll_id=newDollsInfo.doll_id;
        sendChangeGoodsInfo.order_id=dollsInfo.orderId;
        sendChangeGoodsInfo.plan_id=bean.getPlanId();
        sendChangeGoodsInfo.setting_id=bean.settingId;
        sendChangeList.set(position,sendChangeGoodsInfo);
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        this.position=position;
        // Passes the original doll id, the order id, the row's current planId and the constant 1
        // to the dialog.
        ChangeDollsDialog.newInstance(dollsList.get(position).original_doll_id+"",dollsList.get(position).orderId,dollsList.get(position).planId,1).showAllowingLoss(getSupportFragmentManager(),"change");
    }

    @OnClick(R.id.aje)
    public void onViewClicked() {
        // If no plan was chosen at all, an information dialog is shown and nothing is sent.
        if (!hasChange){
            MessageDialog.newCleanIns()
                    .setTitle("您还未选择换货方案，无法提交换货？")
                    .singleButton()
                    .setButton("", "继续换货")
                    .showAllowingLoss(getSupportFragmentManager(), null);
            return;
        }
        // Rows whose planId is -1 count as still unplanned.
        boolean isNoChangeDolls=false;
        for (OrderInfo.Data.Order.OrderDolls orderDolls:dollsList){
            if (orderDolls.planId==-1){
                isNoChangeDolls=true;
                break;
            }
        }
        // When only some rows have plans, a confirmation is shown, and its cancel listener submits
        // anyway.
        if (isNoChangeDolls){
            MessageDialog.newCleanIns()
                    .setTitle("部分缺货商品还未换货，是否继续？")
                    .setButton("直接提交", "继续换货")
                    .setOnCancelListener(this::submitExchangeAnyway)
                    .showAllowingLoss(getSupportFragmentManager(), null);
            return;
        }
        sendData();
    }
}
