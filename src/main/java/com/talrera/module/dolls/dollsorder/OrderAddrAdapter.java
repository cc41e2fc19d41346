/*
 * Binds saved addresses into rows and lets a row's checkbox make that address the default one.
 * convert fills the name, phone and full address text, sets one row height depending on whether
 * the entry carries a controlled message, and wires the checkbox. Checking it calls
 * requestSetDefenderAddress with the entry's address id and its current list position. When the
 * reply arrives, a successful callback marks only that position as default and clears the flag on
 * every other entry. All rows are then rebound, so each checkbox's state comes from
 * defaultSelection again.
 */
package com.talrera.module.dolls.dollsorder;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvilix.dajiale.R;
import com.talrera.bean.address.AddressEntity;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.net.Tcallback;
import com.talrera.module.app.App;
import com.talrera.util.ToastUtil;

import java.util.List;

public class OrderAddrAdapter extends BaseQuickAdapter<AddressEntity.DataBean.Address, BaseViewHolder> {

    private int mLastChecked;

    /**
     * Posts the set-default request for addrId. pos must be the entry's index in getData(),
     * because the success branch uses it to choose which entry keeps defaultSelection true. A code
     * above zero from the callback counts as success, and any other code leaves the flags
     * unchanged.
     */
    private void requestSetDefenderAddress(String addrId, int pos) {
        App.retrofit.create(IEditAddrModel.class).requestSetDefaultAddr(addrId).enqueue(new Tcallback<BaseEntity<Object>>() {
            @Override
            public void onCallback(BaseEntity<Object> result, int code) {
                if (code > 0) {
                    ToastUtil.show("设置成功！");
                    for (int i = 0; i < getData().size(); i++) {
                        if (i == pos) {
                            getData().get(i).defaultSelection = true;
                        } else {
                            getData().get(i).defaultSelection = false;
                        }

                    }
                }
                // A full refresh: on success the row that was default before also changes; on
                // failure rebinding restores every checkbox to its row's defaultSelection.
                notifyDataSetChanged();
            }
        }.acceptNullData(true));
    }

    public OrderAddrAdapter(@LayoutRes int layoutResId, @Nullable List<AddressEntity.DataBean.Address> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final AddressEntity.DataBean.Address item) {
        String toName = item.getToname();
        String phone = item.getPhone();
        String addr = item.getAddr();
        if (!TextUtils.isEmpty(toName)) helper.setText(R.id.ao0, toName);
        if (!TextUtils.isEmpty(phone)) helper.setText(R.id.an3, phone);
        // If addr already contains the joined province, city, area and town, it is shown as is;
        // otherwise that prefix is put in front of it. An empty town adds nothing to the prefix.
        // For example, with province A, city B, area C and no town, addr "ABC Road 5" is shown
        // unchanged, while "Road 5" becomes "ABCRoad 5".
        if (!TextUtils.isEmpty(addr)) {
            if (addr.contains(item.getProvince() + item.getCity() + item.getArea() + (TextUtils.isEmpty(item.getTown()) ? ""
                    : item.getTown()))) {
                helper.setText(R.id.ao4, addr);
            } else {
                helper.setText(R.id.ao4, item.getProvince() + item.getCity() + item.getArea() + (TextUtils.isEmpty(item.getTown()) ? ""
                        : item.getTown()) + addr);
            }
        }

        // A non-empty controlled text shows that text in view a_h and gives view a92 the height of
        // dimen pa. Otherwise a_h is hidden and a92 takes dimen u4.
        boolean controlled = !TextUtils.isEmpty(item.controlled);
        helper.setGone(R.id.a_h, controlled);
        View viewById = helper.getView(R.id.a92);
        if (controlled) {
            helper.setText(R.id.a_h, item.controlled);
            viewById.getLayoutParams().height = mContext.getResources().getDimensionPixelSize(R.dimen.pa);
        } else {
            viewById.getLayoutParams().height = mContext.getResources().getDimensionPixelSize(R.dimen.u4);
        }

        helper.setVisible(R.id.uf, item.defaultSelection);
        helper.addOnClickListener(R.id.a53);
        helper.addOnClickListener(R.id.aij);
        helper.addOnClickListener(R.id.ahx);
        CheckBox compoundButton = helper.getView(R.id.eu);
        // The listener is cleared before setChecked so that binding a recycled row does not fire
        // the previous row's listener and send a request. The default row's checkbox is disabled,
        // so it cannot be unchecked; a new default is chosen only by checking another row.
        compoundButton.setOnCheckedChangeListener(null);
        compoundButton.setChecked(item.defaultSelection);
        compoundButton.setEnabled(!item.defaultSelection);
        compoundButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                // The position is looked up when the box is checked rather than when the row was
                // bound, so it matches the data list at that moment.
                int i = getData().indexOf(item);
                requestSetDefenderAddress(String.valueOf(item.getAddressId()), i);
            }
        });
    }
}
