/*
 * Shows shipment tracking for one doll taken from the "doll" intent extra. It fills in the carrier
 * and tracking number, or the order's submit id when there is no send id, and then requests the
 * tracking steps from the logistics service. The callback loads those steps into the adapter and
 * hides the loading progress on both success and failure. The list's maximum height is set to the
 * measured height of a Space once layout has run. Tapping the copy view puts the shown number on
 * the clipboard.
 */
package com.talrera.module.dolls.dollsorder;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvilix.dajiale.R;
import com.talrera.bean.address.Logistic;
import com.talrera.bean.other.UserDollsEntity;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.BaseView;
import com.talrera.module.common.adapter.BaseViewHolder;
import com.talrera.module.common.adapter.RecyclerAdapter;
import com.talrera.util.FormatUtils;
import com.talrera.util.ToastUtil;
import com.talrera.view.MaxHeightRecyclerView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 快递物流单文件
 */

public class LogisticsActivity extends BaseActivity<IDollsOrderMVP.Model, DollsOrderPresenter> implements BaseView {

    /**
     * 快递/物流
     */
    @BindView(R.id.aiz)
    TextView tvExpress;

    /**
     * 快递/物流单号
     */
    @BindView(R.id.aj3)
    TextView tvExpressNo;

    @BindView(R.id.agu)
    TextView tvCopy;

    @BindView(R.id.a66)
    MaxHeightRecyclerView rvExpress;

    @BindView(R.id.a92)
    Space space;

    private RecyclerAdapter<Logistic.Bean> mAdp;

    @Override
    protected int getContentView() {
        return R.layout.bq;
    }

    /**
     * Both outcomes dismiss the progress shown in initData; a null body or null data leaves the
     * list unchanged.
     */
    private Callback<BaseEntity<Logistic>> callback = new Callback<BaseEntity<Logistic>>() {
        @Override
        public void onResponse(Call<BaseEntity<Logistic>> call, Response<BaseEntity<Logistic>> response) {
            if (response.body() != null && response.body().data != null) {
                mAdp.onLoadSuccess(response.body().data.getList(), false);
            }
            dismissLoadingProgress();
        }

        @Override
        public void onFailure(Call<BaseEntity<Logistic>> call, Throwable t) {
            dismissLoadingProgress();
        }
    };

    private void getLogistics(String order, String id) {
        // Builds a service proxy from App.logisticsRetrofit on each call and sends "djl" as app,
        // the submit id as submitId and the send id as send_id.
        App.logisticsRetrofit.create(IDollsOrderMVP.Model.class).
                logisticsData("djl", order, id).
                enqueue(callback);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        UserDollsEntity.Dolls doll = (UserDollsEntity.Dolls) intent.getSerializableExtra("doll");
        if (doll == null) {
            ToastUtil.showToast(LogisticsActivity.this, R.string.dz);
            finish();
            return;
        }
        // With a send id, the carrier name and its number are shown; otherwise the submit id is
        // shown under a fixed order-number label.
        if (!TextUtils.isEmpty(doll.sendId)) {
            tvExpressNo.setText(doll.sendId);
            tvExpress.setText(doll.sendName);
        } else {
            tvExpressNo.setText(doll.submitId);
            tvExpress.setText("订单编号");
        }
        // The progress shown here stays up until the callback runs.
        showLoadingProgress();
        getLogistics(doll.submitId, doll.sendId);
        mAdp = new RecyclerAdapter<Logistic.Bean>(this, R.layout.mg) {
            @Override
            protected void convert(BaseViewHolder holder, Logistic.Bean item) {
                // Traced for 3 items: position 0 is activated, shows uo, hides rn and line1, and
                // shows wa; position 1 shows rn, line1 and wa; position 2 shows rn and line1 but
                // hides wa because pos + 1 equals itemCount. With 1 item, only uo is shown.
                int pos = holder.getAdapterPosition();
                int itemCount = getItemCount();

                TextView tvExpress = (TextView) holder.getView(R.id.aiz);

                tvExpress.setText(item.getAcceptStation());
                holder.setText(R.id.aqr, item.getAcceptTime());

                tvExpress.setActivated(pos == 0);
                holder.setVisibleNotGone(R.id.uo, pos == 0);// 第一个item

                holder.setVisibleNotGone(R.id.rn, pos > 0 && itemCount > 1);// 非第一个item
                holder.setVisible(com.lihang.R.id.line1, pos > 0 && itemCount > 1);
                holder.setVisible(R.id.wa, itemCount > 1 && pos + 1 != itemCount);
            }
        };
        // Posting waits until the layout pass has run, so space.getHeight() is the measured height
        // rather than 0; the layout manager and adapter are attached only after the cap is set.
        space.post(new Runnable() {
            @Override
            public void run() {
                rvExpress.setMaxHeight(space.getHeight());
                rvExpress.setLayoutManager(new LinearLayoutManager(LogisticsActivity.this));
                rvExpress.setAdapter(mAdp);
            }
        });
    }

    @OnClick({R.id.agu})
    public void onViewClicked(View view) {
        // Copies only when the number view has text; an empty view shows an error toast instead.
        if (view.getId() == R.id.agu) {
            if (!TextUtils.isEmpty(tvExpressNo.getText())) {
                FormatUtils.copyText(LogisticsActivity.this, tvExpressNo.getText().toString());
                ToastUtil.showToast(LogisticsActivity.this, "已复制到剪切板");
            } else {
                ToastUtil.showToast(LogisticsActivity.this, "复制异常");
            }
        }
    }
}
