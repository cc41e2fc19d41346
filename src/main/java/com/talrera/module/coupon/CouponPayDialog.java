/*
 * Shows a list of coupons in a dialog where the user picks one, and reports each new pick to an
 * OnCouponPayChildClick listener. A caller builds it with one of the two newInstance factories,
 * which write the list, the selection map and the selected index straight into the fragment before
 * it is shown. onViewCreated then runs initView, which binds that state to a RecyclerView. The
 * selection lives in three fields that must agree: selectedStates marks the checked row,
 * selectedPosition holds its index, and selectedCoupon holds its bean. With no coupons the list is
 * hidden and an empty view is shown instead.
 */
package com.talrera.module.coupon;

import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.ExposedDialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvilix.dajiale.R;
import com.talrera.bean.CouponBean;

import java.util.ArrayList;
import java.util.List;

public class CouponPayDialog extends ExposedDialogFragment implements View.OnClickListener {

    private ImageView closeView;
    private BaseQuickAdapter<CouponBean.DataBean.ChargeCouponBean, BaseViewHolder> adapter;
    private List<CouponBean.DataBean.ChargeCouponBean> coupons = new ArrayList<>();
    /**
     * -1 means no row is selected; the row click handler compares against this value to skip a
     * repeated tap and to find the old row to clear.
     */
    private int selectedPosition = -1;//记住当前选中的
    /**
     * Keyed by adapter position. It stays null unless a factory got non-empty data, and the
     * adapter only reads it in that case.
     */
    private SparseBooleanArray selectedStates;//记住状态值
    private OnCouponPayChildClick childClickListener;
    /**
     * Set both by a row click and while binding whichever row is marked, so after each rebind it
     * follows the marked row.
     */
    private CouponBean.DataBean.ChargeCouponBean selectedCoupon;
    /**
     * 0 means no custom layout was given; see getLayoutResource.
     */
    private int layoutRes = 0;

    private void initView(View view) {
        //初始化RecycleView
        RecyclerView recyclerView = view.findViewById(R.id.a63);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(manager);

        // Both factories leave coupons empty and selectedStates null when given no data, so this
        // check keeps the adapter from ever reading a null map.
        if (coupons != null && coupons.size() > 0) {
            view.findViewById(R.id.a4t).setVisibility(View.GONE);
            view.findViewById(R.id.wy).setVisibility(View.VISIBLE);
            adapter = new BaseQuickAdapter<CouponBean.DataBean.ChargeCouponBean, BaseViewHolder>(R.layout.k1, coupons) {
                @Override
                protected void convert(BaseViewHolder holder, CouponBean.DataBean.ChargeCouponBean bean) {
                    ImageView checkbox = holder.getView(R.id.u2);
                    TextView moneyText = holder.getView(R.id.ah6);
                    // Id -1 marks the extra entry appended by the second factory; it has no
                    // amounts, so its name is shown instead.
                    if (bean.getId() != -1) {
                        // The condition is in hundredths. Below 100, or when not a whole unit, it is
                        // divided as float, so 50 shows "0.5" and 150 shows "1.5". Whole units from
                        // 100 up use integer division, so 200 shows "2".
                        if (bean.getCondition() < 100 || bean.getCondition() % 100 != 0) {
                            moneyText.setText(mContext.getString(R.string.d7,
                                    String.valueOf((float) bean.getCondition() / 100),
                                    String.valueOf(bean.getExtra())));
                        } else {
                            moneyText.setText(mContext.getString(R.string.d7,
                                    String.valueOf(bean.getCondition() / 100),
                                    String.valueOf(bean.getExtra())));
                        }
                    } else {
                        moneyText.setText(bean.getName());
                    }
                    // The checkbox follows the state map, not selectedPosition, so a row shows
                    // checked exactly when its map entry is true.
                    if (selectedStates.get(holder.getAdapterPosition())) {
                        checkbox.setImageResource(R.drawable.a7d);
                        selectedCoupon = bean;
                    } else {
                        checkbox.setImageResource(R.drawable.v2);
                    }
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int adapterPosition = holder.getAdapterPosition();
                            // Tapping the row that is already selected does nothing, so a
                            // selection can be moved to another row but never cleared by tapping.
                            if (selectedPosition == adapterPosition) return;
                            selectedStates.put(adapterPosition, true);
                            // With -1 nothing was selected before, so there is no old entry to set
                            // false.
                            if (selectedPosition > -1) {
                                selectedStates.put(selectedPosition, false);
                            }
                            // Rebinds every row so both the old and the new checkbox images change
                            // in one pass.
                            notifyDataSetChanged();
                            selectedPosition = adapterPosition;
                            selectedCoupon = bean;
                            // The listener gets this dialog and a type of 1 along with the chosen
                            // bean.
                            if (childClickListener != null)
                                childClickListener.onClick(CouponPayDialog.this, selectedCoupon, 1);
                        }
                    });
                }
            };
            recyclerView.setAdapter(adapter);
        } else {
            view.findViewById(R.id.a4t).setVisibility(View.VISIBLE);
            view.findViewById(R.id.wy).setVisibility(View.GONE);
        }

        closeView = view.findViewById(R.id.py);

        view.findViewById(R.id.apl).setOnClickListener(this);
        closeView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the close view dismisses the dialog; any other id falls to the default branch and
        // is ignored.
        switch (v.getId()) {
            case R.id.py:
                // dismissAllowingStateLoss lets the dialog close even after the host has saved its
                // instance state.
                dismissAllowingStateLoss();
                break;
            default:
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutResource(), container, false);
    }

    /**
     * Keeps the caller's list and SparseBooleanArray as given, so row clicks write straight into
     * the caller's map. The key of the first true value becomes selectedPosition; e.g. a map
     * {0:false, 2:true} gives 2. With null or empty data nothing is set and the empty view shows.
     */
    public static CouponPayDialog newInstance(List<CouponBean.DataBean.ChargeCouponBean> data, SparseBooleanArray mBooleanArray) {
        Bundle args = new Bundle();
        CouponPayDialog fragment = new CouponPayDialog();
        fragment.setArguments(args);
        if (data != null && data.size() > 0) {
            fragment.coupons = data;
            fragment.selectedStates = mBooleanArray;
            int indexOfValue = mBooleanArray.indexOfValue(true);
            if (indexOfValue >= 0) {
                fragment.selectedPosition = mBooleanArray.keyAt(indexOfValue);
            }
        }
        return fragment;

    }

    /**
     * Copies the coupons and appends an id -1 entry, so n coupons give n+1 rows. The checked
     * coupon is found with indexOf, which uses equals; if it is absent the appended entry is
     * selected, e.g. 3 coupons plus the extra give position 3. A null checked leaves every row
     * unselected.
     */
    public static CouponPayDialog newInstance(CouponBean.DataBean.ChargeCouponBean checked, List<CouponBean.DataBean.ChargeCouponBean> data) {
        Bundle args = new Bundle();
        CouponPayDialog fragment = new CouponPayDialog();
        fragment.setArguments(args);
        if (data != null && data.size() > 0) {
            fragment.coupons.addAll(data);
            final CouponBean.DataBean.ChargeCouponBean bean = new CouponBean.DataBean.ChargeCouponBean();
            bean.setName("不使用充值券");
            bean.setId(-1);
            fragment.coupons.add(bean);
            fragment.selectedStates = new SparseBooleanArray(fragment.coupons.size());
            if (checked != null) {
                fragment.selectedPosition = fragment.coupons.indexOf(checked);
                if (fragment.selectedPosition < 0) {
                    fragment.selectedPosition = fragment.coupons.size() - 1;
                }
                fragment.selectedStates.put(fragment.selectedPosition, true);
            }

        }
        return fragment;

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.ir);
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView needs the inflated view and the fields a factory set, so it runs here and not
        // in onCreate.
        initView(view);
    }

    /**
     * Falls back to the g7 layout while layoutRes is 0; setLayoutRes only takes effect if called
     * before onCreateView.
     */
    private int getLayoutResource() {
        return layoutRes == 0 ? R.layout.g7 : layoutRes;
    }

    /**
     * 是否可以取消展示
     */
    public CouponPayDialog setCouponCancelable(boolean isShow) {
        // Returns this so the call can be chained after newInstance.
        setCancelable(isShow);
        return this;
    }

    /**
     * 选择充值券布局
     */
    public CouponPayDialog setLayoutRes(int layoutRes) {
        this.layoutRes = layoutRes;
        return this;
    }

    public CouponPayDialog setOnCouponPayChildClick(OnCouponPayChildClick onCouponPayChildClick) {
        this.childClickListener = onCouponPayChildClick;
        return this;
    }
}
