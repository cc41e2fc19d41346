/*
 * Dialog fragment that lets the user pick one of their saved addresses for the order identified by
 * submitId and submit the change. onViewCreated builds the list adapter and loads addresses;
 * tapping a row makes it the selected item and redraws the list. The confirm view requires a
 * selection and asks for a second confirmation in a MessageDialog. It then calls orderModifyAddr
 * with the address id and submitId; on success it notifies the listener and closes. The add view
 * opens EditAddrActivity, and an OK result for REQUEST_NEW reloads the list.
 */
package com.talrera.module.dolls.dollsorder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.ExposedDialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.valvilix.dajiale.R;
import com.talrera.bean.address.AddressEntity;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.net.Tcallback;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.common.MessageDialog;
import com.talrera.module.common.adapter.BaseViewHolder;
import com.talrera.module.common.adapter.RecyclerAdapter;
import com.talrera.util.ToastUtil;
import com.talrera.view.ShapeView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderModifyAddrDialog extends ExposedDialogFragment {

    public static final int REQUEST_NEW = 0;
    @BindView(R.id.aul)//设置背景
            ShapeView viewBg;
    @BindView(R.id.ar5)
    TextView tvTitle;
    @BindView(R.id.ago)
    TextView tv_confirm;
    @BindView(R.id.afp)
    TextView tvCancel;
    @BindView(R.id.a3n)
    RecyclerView recyclerView;
    @BindView(R.id.aeb)
    TextView tvAddAddr;

    Unbinder unbinder;

    /**
     * Sent with the chosen address id in orderModifyAddr; set by newInstance and again by onCreate
     * from the arguments.
     */
    private String submitId;

    private RecyclerAdapter<AddressEntity.DataBean.Address> mAdp;

    /**
     * Optional callback, set through setOnKownClickListener, run only after a successful address
     * change and before the dialog closes.
     */
    private OnKnowClickListener listener;

    /**
     * submitId is kept in the arguments bundle, so an instance recreated by the system reads it back
     * in onCreate.
     */
    public static OrderModifyAddrDialog newInstance(String submitId) {

        Bundle args = new Bundle();
        OrderModifyAddrDialog dig = new OrderModifyAddrDialog();
        dig.submitId = submitId;
        args.putString("submitId", submitId);
        dig.setArguments(args);
        return dig;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_NEW) {
                requestAddress();
            }
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            submitId = getArguments().getString("submitId");
        }
        // 1 is DialogFragment's STYLE_NO_TITLE, applied with the theme R.style.hj.
        setStyle(1, R.style.hj);
        setCanceledOnTouchOutside(false);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fm, container, false);
        // The bound fields are filled here, so onViewCreated and onViewClicked can use them only
        // after this has run.
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @OnClick({R.id.aeb, R.id.afp, R.id.ago})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.aeb:
                // Started from the fragment, so the result comes back to this fragment's
                // onActivityResult with REQUEST_NEW.
                startActivityForResult(new Intent(getContext(), EditAddrActivity.class), REQUEST_NEW);
                break;
            case R.id.afp:
                dismissAllowingStateLoss();
                break;
            case R.id.ago:
                // A null selection means no row is selected, and the user is asked to choose one
                // before anything is sent.
                AddressEntity.DataBean.Address selectItem = mAdp.getSelectItem();
                if (selectItem == null) {
                    ToastUtil.show("请选择修改的地址");
                    return;
                }
                // The request is sent only when the user confirms in the second dialog. parseInt
                // throws if the address id is not a decimal integer. getActivity() is cast to
                // BaseActivity to reach getApi, so this dialog must be hosted by a BaseActivity.
                MessageDialog.newCleanIns()
                        .setTitle("是否确定修改？\n为了高效发货，收货地址修改成功后，不得再次修改。")
                        .setButton("取消修改", "确定修改")
                        .setOnClickListener((v) -> {

                            ((BaseActivity) getActivity()).getApi().orderModifyAddr(Integer.parseInt(selectItem.getAddressId()), submitId)
                                    .enqueue(new Tcallback<BaseEntity<String>>() {
                                        @Override
                                        public void onCallback(BaseEntity<String> result, int code) {
                                            // On a failing code nothing happens here, and the
                                            // dialog stays open so the user can try again.
                                            if (code > 0) {
                                                ToastUtil.show("地址修改成功");
                                                if (listener != null) {
                                                    listener.onClick();
                                                }
                                                dismissAllowingStateLoss();
                                            }
                                        }
                                    }.acceptNullData(true));
                        })
                        .show(getChildFragmentManager(), null);
                break;
        }
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mAdp = new RecyclerAdapter<AddressEntity.DataBean.Address>(getContext(), R.layout.l1) {
            @Override
            protected void convert(BaseViewHolder h, AddressEntity.DataBean.Address item) {
                h.setText(R.id.alm, item.getToname());
                h.setText(R.id.an2, item.getPhone());
                h.setText(R.id.aec, item.getProvince() + item.getCity() + item.getArea() + item.getTown() + item.getAddr());
                h.setVisible(R.id.rb, item.defaultSelection);
                // The row's activated state mirrors isSelected. A tap calls setSelectItem and then
                // redraws all rows so each one picks up the new selection state.
                h.getView(R.id.atl).setActivated(item.isSelected());
                h.setOnItemClickListener(v -> {
                    setSelectItem(item);
                    notifyDataSetChanged();
                });
            }
        };

        recyclerView.setAdapter(mAdp);

        requestAddress();

    }

    /**
     * Same address load as the management screen but without a loading spinner. Code 200 replaces
     * the adapter data through setNewData; the other branches only show toasts.
     */
    private void requestAddress() {

        App.retrofit.create(IEditAddrModel.class).requestUserAddress().enqueue(new Callback<AddressEntity>() {
            @Override
            public void onResponse(Call<AddressEntity> call, Response<AddressEntity> response) {
                if (response != null && response.body() != null) {
                    if (response.body().getCode() == 200) {
                        mAdp.setNewData(response.body().getData().getAddrs());
                    } else
                        ToastUtil.showToast(getContext(), response.body().getMsg());
                } else
                    ToastUtil.showToast(getContext(), "请求失败");
            }

            @Override
            public void onFailure(Call<AddressEntity> call, Throwable t) {
                ToastUtil.showToast(getContext(), t.getMessage());

            }
        });
    }

    /**
     * Returns this so the call can be chained after newInstance.
     */
    public OrderModifyAddrDialog setOnKownClickListener(OnKnowClickListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnKnowClickListener {
        void onClick();
    }
}
