/*
 * Lets the user pick one prize from a list of dolls passed in the launching intent, confirms the
 * pick with the server and returns it to the caller. initData reads the detail and the preselected
 * id, then waits for the bottom spacer to be laid out before filling the list, so the list's
 * maximum height can be derived from it. Rows with stock can be tapped to move the selection. The
 * submit button asks for confirmation, and chooseDoll sends the first list entry's catch id with
 * the chosen doll id. On success the doll, with that catch id copied onto it, goes back as the
 * "data" extra with RESULT_OK.
 */
package com.talrera.module.wawajiLive;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvilix.dajiale.R;
import com.talrera.bean.MixDollDetail;
import com.talrera.bean.dolls.DollWrap;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.net.Tcallback;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.common.MessageDialog;
import com.talrera.module.common.adapter.BaseViewHolder;
import com.talrera.module.common.adapter.RecyclerAdapter;
import com.talrera.net.DollService;
import com.talrera.util.ToastUtil;
import com.talrera.view.MaxHeightRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PreChooseActivity extends BaseActivity {

    @BindView(R.id.acv)
    TextView tips;
    @BindView(R.id.a3o)
    MaxHeightRecyclerView recyclerview;
    @BindView(R.id.aaf)
    TextView submit;
    @BindView(R.id.a8m)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.a9_)
    Space spaceBottom;
    private MixDollDetail.Data detail;
    private MySelectionAdapter adapter;
    @Override
    protected int getContentView() {
        return R.layout.pp;
    }

    /**
     * Does nothing until a row is selected; otherwise it opens a confirmation dialog naming the
     * doll, whose button click starts chooseDoll.
     */
    @OnClick(R.id.aaf)
    public void onClick() {
        MixDollDetail.Data.Dolls selectItem = adapter.getSelectItem();
        if (selectItem == null) return;

        MessageDialog.newCleanIns().setTitle("是否确定选择"+selectItem.name+"为奖品？")
                .setButton("取消","确定").setOnClickListener(view -> {
                    chooseDoll(selectItem,view);
                }).showAllowingLoss(getSupportFragmentManager(),null);

    }

    private void chooseDoll(MixDollDetail.Data.Dolls doll,View v){
        App.retrofit.create(DollService.class)
                .chooseMixDoll(detail.list.get(0).catchId,""+doll.dollId)
                .enqueue(new Tcallback<BaseEntity<DollWrap>>() {
                    @Override
                    public void onCallback(BaseEntity<DollWrap> t, int id) {
                        // Only a positive id finishes the screen; otherwise the activity stays
                        // open with the current selection.
                        if(id>0){
                            ToastUtil.show("选款成功");
                            Intent mIntent =  new Intent();
                            // The catch id is copied onto the doll so that the caller receives it
                            // together with the chosen doll.
                            doll.catchId = detail.list.get(0).catchId;
                            mIntent.putExtra("data",doll);
                            setResult(Activity.RESULT_OK,mIntent);
                            finish();
                        }

                    }
                }.acceptNullData(true));
    }

    @Override
    protected void initData() {
        smartRefresh.setEnableRefresh(false);
        smartRefresh.setEnableOverScrollBounce(true);
        smartRefresh.setEnableOverScrollDrag(true);

        detail = (MixDollDetail.Data) getIntent().getSerializableExtra("data");
        int selectId = getIntent().getIntExtra("id",0);
        adapter = new MySelectionAdapter(PreChooseActivity.this,R.layout.pq);
        recyclerview.setLayoutManager(new LinearLayoutManager(PreChooseActivity.this));
        // Posting runs after layout, so getHeight returns the measured height rather than 0; the
        // list is capped at that height minus a fixed dimension.
        spaceBottom.post(new Runnable() {
            @Override
            public void run() {
                recyclerview.setMaxHeight(spaceBottom.getHeight() - getResources().getDimensionPixelSize(R.dimen.r9));
                recyclerview.setAdapter(adapter);
                adapter.addData(detail.list);
                // The selection is applied by the id from the intent, which defaults to 0 when the
                // extra is absent.
                adapter.setSelectItem(selectId);
                adapter.notifyDataSetChanged();
            }
        });
    }

    private class MySelectionAdapter extends RecyclerAdapter<MixDollDetail.Data.Dolls>{

        public MySelectionAdapter(Context context, int layoutResId) {
            super(context, layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, MixDollDetail.Data.Dolls item) {
            helper.setImageUrl(R.id.of,item.icon);
            helper.setText(R.id.a0c,item.name);
            // Passes true for every row except the last; with 4 rows, positions 0 to 2 pass true
            // and position 3 passes false.
            helper.setVisibleNotGone(R.id.w9,helper.getLayoutPosition() < getDataSize() - 1);
            String stock;
            // Stock of 0 or less disables the row, from 1 to 20 it shows as low in orange-red, and
            // above 20 as plentiful in grey; stock 20 is low, 21 is plentiful.
            if(item.stock <= 0){
                helper.setVisible(R.id.ss,true);
                helper.setEnabled(R.id.f_,false);
                // View holders are reused, so the listener must be cleared or a row once bound to
                // an in-stock doll would stay clickable.
                helper.setOnItemClickListener(null);
                helper.setTextColor(R.id.a0c,0xffb1b1b1);
                helper.setTextColor(R.id.aq9,0xffb1b1b1);
                stock = "库存暂缺";
            }else {
                helper.setEnabled(R.id.f_,true);
                helper.setVisible(R.id.ss,false);
                ImageView img =  helper.getView(R.id.f_);
                img.setSelected(item.isSelected());
                helper.setTextColor(R.id.a0c,0xff2d2d2d);
                if(item.stock <= 20){
                    helper.setTextColor(R.id.aq9,0xffff6144);
                    stock = "库存紧张";
                }else {
                    helper.setTextColor(R.id.aq9,0xff777777);
                    stock = "库存充足";
                }

                helper.setOnItemClickListener(view -> {
                    selectDoll(item,view);
                });
            }
            helper.setText(R.id.aq9,stock);
        }

        /**
         * Tapping the already selected row does nothing; otherwise the selection moves and the
         * whole list rebinds to redraw the indicators.
         */
        private void selectDoll(MixDollDetail.Data.Dolls select,View v){
            if(select.isSelected()) return;
            setSelectItem(select);
            notifyDataSetChanged();
        }
    }
}
