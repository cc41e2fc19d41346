/*
 * Shows an expired doll order that arrives as a UserDollsEntity in the "dolls" intent extra. The
 * first doll in its list supplies the order number, the catch time and an expiry time. Every doll
 * in the list is shown by image and name in a horizontal RecyclerView. updateView and
 * setupDollList both write to bound views and read mDollEntity, so they run only after the extra
 * has been checked. Of the presenter view callbacks, only hideLoadView acts; it hides the loading
 * progress.
 */
package com.talrera.module.dolls.dollsorder;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valvilix.dajiale.R;
import com.talrera.bean.address.OrderEntity;
import com.talrera.bean.other.UserDollsEntity;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.common.adapter.BaseViewHolder;
import com.talrera.module.common.adapter.RecyclerAdapter;
import com.talrera.util.APPUtils;
import com.talrera.util.ToastUtil;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ExpiredDollsActivity extends BaseActivity<IDollsOrderMVP.Model, DollsOrderPresenter> implements IDollsOrderMVP.View {

    @BindView(R.id.py)
    View bnBack;

    @BindView(R.id.a64)
    RecyclerView rvDoll;

    /**
     * 订单编号
     */
    @BindView(R.id.aml)
    TextView tvOrderNo;
    /**
     * 抓中时间
     */
    @BindView(R.id.afz)
    TextView tvCatchTime;
    /**
     * 过期时间
     */
    @BindView(R.id.aiv)
    TextView tvExpireTime;

    private UserDollsEntity mDollEntity;
    private RecyclerAdapter<UserDollsEntity.Dolls> mDollAdp;
    /**
     * Formats as year.month.day hour:minute in the device's default locale and time zone.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd HH:mm");
    /**
     * Launch source read from the "type" extra; it defaults to 0 when the extra is absent and is
     * compared with NOTICE_ACTIVITY.
     */
    private int type;

    @Override
    protected int getContentView() {
        return R.layout.bl;
    }

    @Override
    protected void initData() {
        final Intent intent = getIntent();
        // A missing extra shows a toast and finishes, and the early return keeps updateView from
        // reading a null entity.
        Serializable ss = intent.getSerializableExtra("dolls");
        if (ss != null) {
            mDollEntity = (UserDollsEntity) ss;
        } else {
            ToastUtil.showToast(this, "dolls对象为空");
            finish();
            return;
        }
        updateView();
        order_id = intent.getStringExtra("order_id");
        type = intent.getIntExtra("type", 0);
        bnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When launched from a notification, back returns RESULT_OK with IS_FINISH set to
                // false, so the caller receives a result as the screen closes.
                if (type == NOTICE_ACTIVITY) {//如果类型是从通知那边跳过来的，,特殊处理
                    Intent mIntent = new Intent();
                    mIntent.putExtra(IS_FINISH, false);
                    setResult(RESULT_OK, mIntent);
                    finish();
                }
                finish();
            }
        });
        setupDollList();
    }

    private void setupDollList() {
        mDollAdp = new RecyclerAdapter<UserDollsEntity.Dolls>(this, R.layout.kz, mDollEntity.list) {
            @Override
            protected void convert(BaseViewHolder helper, UserDollsEntity.Dolls item) {
                helper.setImageUrl(R.id.sc, item.dollImage);
                helper.setText(R.id.aif, item.dollName);
            }
        };
        // The height is written into the layout params before the adapter and layout manager are
        // attached, so the first layout pass already uses it.
        rvDoll.getLayoutParams().height = APPUtils.getWidth(this, 21.0F);
        rvDoll.setAdapter(mDollAdp);
        rvDoll.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
    }

    private void updateView() {
        // Only the first doll supplies the header values; get(0) requires a non-empty list.
        UserDollsEntity.Dolls dolls = mDollEntity.list.get(0);
        if (dolls != null) {
            tvOrderNo.setText(dolls.orderId);
            // catchTime is in seconds; multiplying by 1000L forces long arithmetic, so
            // 1,700,000,000 becomes 1,700,000,000,000 ms without int overflow.
            tvCatchTime.setText(format.format(new Date(dolls.catchTime * 1000L)));
            long now = System.currentTimeMillis();
            // Expiry is counted from the moment the screen opens, not from a stored deadline: a
            // leftTime of 3600 shows a time one hour after now.
            long end = now + dolls.leftTime * 1000L;
            tvExpireTime.setText(format.format(new Date(end)));
        }
    }


    @Override
    public void showAddrInfo(List<UserDollsEntity.Dolls> orderInfos) {

    }

    @Override
    public void handleSetAddress(OrderEntity info) {

    }

    @Override
    public void hideLoadView() {
        dismissLoadingProgress();
    }

    private String order_id;
    /**
     * Result extra key that the back handler writes on a notification launch.
     */
    public static final String IS_FINISH = "isFinish";
    public static final String TYPE = "type";
    /**
     * Values of the "type" extra; only NOTICE_ACTIVITY gets special back handling here.
     */
    public static final int NOTICE_ACTIVITY = 1;
    public static final int USERDOLLS_ACTIVITY = 2;
}
