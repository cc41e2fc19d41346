/*
 * Screen that lists the user's saved addresses and lets them add, edit or delete one, or pick one
 * when opened for choosing. initData builds the adapter over the shared addrs list and loads it
 * with requestAddress; queryAddress then swaps the list contents and toggles the empty view. Row
 * taps reach onItemChildClick. View a53 returns the entry as the result when enter equals
 * ENTER_ADDR, aij opens EditAddrActivity to edit it, and ahx asks for confirmation before
 * requestDelAddr. An OK result from the add or edit screen triggers a fresh load.
 */
package com.talrera.module.dolls.dollsorder;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valvilix.dajiale.R;
import com.talrera.bean.address.AddressEntity;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.bean.MsgEvent;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.common.MessageDialog;
import com.talrera.util.ALDisplayMetricsManager;
import com.talrera.util.ToastUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class OrderAddrManagementActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Intent extra key under which the picked address is returned to the caller.
     */
    public static final String ADDRESSBEAN = "addressbean";
    /**
     * Values for the "enter" extra; ENTER_ADDR is the one compared in onItemChildClick to turn a
     * tap on view a53 into a pick.
     */
    public static final int ENTER_ADDR = 3001;
    public static final int ENTER_INFO = 3002;
    /**
     * Request codes for the add and edit screens; onActivityResult reloads the list for either
     * one.
     */
    public static final int REQUEST_NEW = 0;
    public static final int REQUEST_EDIT = 1;
    public static final String TO_NAME = "to_name";
    public static final String PHONE = "phone";
    public static final String ADDR = "addr";

    @BindView(R.id.a5n)
    RecyclerView rvAddr;
    @BindView(R.id.x1)
    LinearLayout llEmpty;
    @BindView(R.id.aeb)
    TextView tvAddAddr;
    private OrderAddrAdapter mAdapter;
    /**
     * The list the adapter was built over. It is only cleared and refilled in place, so the
     * adapter keeps reading the same instance.
     */
    private List<AddressEntity.DataBean.Address> addrs;

    /**
     * Read from the "enter" extra with 0 as the default when the extra is absent.
     */
    private int enter;//判断从哪进入

    @Override
    protected void initData() {
        enter = getIntent().getIntExtra("enter", 0);

        addrs = new ArrayList<>();
        mAdapter = new OrderAddrAdapter(R.layout.ky, addrs);
        rvAddr.setLayoutManager(new LinearLayoutManager(this));
        mAdapter.setOnItemChildClickListener(this);
        rvAddr.setAdapter(mAdapter);
        requestAddress();
    }

    @Override
    protected int getContentView() {
        return R.layout.as;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK with REQUEST_NEW or REQUEST_EDIT reloads the list. Any other result code
        // is passed to the base class, and OK results with other request codes do nothing here.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_NEW || requestCode == REQUEST_EDIT) {
                requestAddress();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * data must not be null, since addAll rejects null. llEmpty is shown only when the refilled
     * list has no entries.
     */
    private void queryAddress(List<AddressEntity.DataBean.Address> data) {
        addrs.clear();
        addrs.addAll(data);
        mAdapter.notifyDataSetChanged();

        if (addrs != null && addrs.size() > 0) {
            llEmpty.setVisibility(View.GONE);
        } else {
            llEmpty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fetches the address list with a loading spinner that both callbacks dismiss. Code 200 fills
     * the list through queryAddress. Another code shows the server's message, a missing body shows
     * a generic failure toast, and a transport failure shows the exception message.
     */
    private void requestAddress() {
        showLoadingProgress();
        Retrofit retrofit = App.retrofit;
        IEditAddrModel model = retrofit.create(IEditAddrModel.class);
        model.requestUserAddress().enqueue(new Callback<AddressEntity>() {
            @Override
            public void onResponse(Call<AddressEntity> call, Response<AddressEntity> response) {
                dismissLoadingProgress();
                if (response != null && response.body() != null) {
                    if (response.body().getCode() == 200) {
                        queryAddress(response.body().getData().getAddrs());
                    } else
                        ToastUtil.showToast(OrderAddrManagementActivity.this, response.body().getMsg());
                } else
                    ToastUtil.showToast(OrderAddrManagementActivity.this, "请求失败");
            }

            @Override
            public void onFailure(Call<AddressEntity> call, Throwable t) {
                dismissLoadingProgress();
                ToastUtil.showToast(OrderAddrManagementActivity.this,t.getMessage());
            }
        });
    }

    /**
     * 删除地址
     */
    private void requestDelAddr(final int position) {
        // The entry is captured before the async call, so the success path removes that object and
        // not whatever sits at position by the time the reply arrives.
        final AddressEntity.DataBean.Address bean = addrs.get(position);
        showLoadingProgress();
        Retrofit retrofit = App.retrofit;
        IEditAddrModel model = retrofit.create(IEditAddrModel.class);
        model.requestDelUserAddress(String.valueOf(bean.getAddressId())).enqueue(new Callback<BaseEntity>() {
            @Override
            public void onFailure(Call<BaseEntity> call, Throwable t) {
                dismissLoadingProgress();
                ToastUtil.showToast(OrderAddrManagementActivity.this,t.getMessage());

            }

            @Override
            public void onResponse(Call<BaseEntity> call, Response<BaseEntity> response) {
                dismissLoadingProgress();
                if (response.body() == null) {
                    ToastUtil.showToast(OrderAddrManagementActivity.this, "请求失败");
                    return;
                }
                if (response.body().getCode() != 200) {
                    ToastUtil.showToast(OrderAddrManagementActivity.this, response.body().msg);
                    return;
                }
                addrs.remove(bean);
                mAdapter.notifyDataSetChanged();
                // Posts MsgEvent 2022 carrying the deleted address id on the default EventBus, so
                // subscribers elsewhere can react to the removal.
                EventBus.getDefault().post(MsgEvent.obtain(2022,bean.getAddressId()));
                ToastUtil.showToast(OrderAddrManagementActivity.this, response.body().msg);

                // When the last entry is gone, the list is reloaded from the server; on success
                // that runs queryAddress, which shows the empty view.
                if(addrs.size()==0){
                    requestAddress();
                }
            }
        });
    }

    @OnClick({R.id.aeb})
    public void onViewClicked() {
        startActivityForResult(new Intent(this, EditAddrActivity.class), REQUEST_NEW);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The entry is read when the row is tapped. The delete confirmation later looks up its
        // index again, because the list can change while the dialog is open.
        AddressEntity.DataBean.Address addrEntity = addrs.get(position);
        switch (view.getId()) {
            case R.id.a53:
                if (enter == ENTER_ADDR) {
                    Intent it = new Intent();
                    it.putExtra(ADDRESSBEAN, addrEntity);
                    setResult(RESULT_OK, it);
                    finish();
                }
                break;
            case R.id.aij:
                EditAddrActivity.toEditAddrActivity(this, REQUEST_EDIT, addrEntity);
                break;
            case R.id.ahx:
                MessageDialog.newCleanIns()
                        .setTitle(getString(R.string.gt))
                        .setButton("取消", "删除")
                        .setOnClickListener((v) -> {
                            int index = addrs.indexOf(addrEntity);
                            // A negative index means the entry is no longer in addrs, and no
                            // delete request is sent.
                            if (index >= 0) {
                                requestDelAddr(index);
                            }
                        })
                        .showAllowingLoss(getSupportFragmentManager(), null);
                break;
            default:
                break;
        }
    }

    /**
     * Item decoration that puts mSpace pixels above each row and nothing on the other sides. The
     * constructor converts space from dp with ALDisplayMetricsManager.dip2px, using the enclosing
     * activity as the context.
     */
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        int mSpace;

        public SpaceItemDecoration(int space) {
            mSpace = ALDisplayMetricsManager.dip2px(OrderAddrManagementActivity.this, space);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.left = 0;
            outRect.right = 0;
            outRect.bottom = 0;
            outRect.top = mSpace;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
