/*
 * Shows the exchange plans offered for one doll and order in a dialog, and hands the chosen plan
 * back to whoever listens on the EventBus. newInstance packs the doll id, order id and current
 * plan id into arguments, which onViewCreated reads before it builds the adapter and requests the
 * plans from DollService. The response callback marks the plan whose id matches the current plan
 * id, adds all plans to the list the adapter already holds, and keeps the response's settingId.
 * Tapping a row flips its selected flag, stamps it with that settingId, posts it as an event and
 * closes the dialog. ButterKnife binds the views in onCreateView and releases them in
 * onDestroyView.
 */
package com.talrera.module.dolls;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.ExposedDialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valvilix.dajiale.R;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.bean.other.ExchangePlan;
import com.talrera.module.app.App;
import com.talrera.net.DollService;
import com.talrera.compose.net.Tcallback;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class ChangeDollsDialog extends ExposedDialogFragment implements BaseQuickAdapter.OnItemClickListener {
    Unbinder unbinder;
    @BindView(R.id.amz)
    View vBg;
    @BindView(R.id.ajb)
    TextView tvSelectDolls;
    @BindView(R.id.a0v)
    RecyclerView recycleView;
    /**
     * Created once in the constructor and passed to the adapter by reference, so the callback's
     * addAll plus notifyDataSetChanged is what makes rows appear; assigning a new list here would
     * leave the adapter showing the old one.
     */
    private List<ExchangePlan.Bean> plans;
    private ChangeDollsDialogAdapter adapter;
    private String dollId;
    private String orderId;
    private int planId;
    /**
     * Stays 0 until the plan response arrives, so a plan posted before then carries settingId 0.
     */
    private int settingId;


    public static ChangeDollsDialog newInstance(String dollId, String orderId, int planId, int form) {

        Bundle args = new Bundle();
        args.putString("dollId", dollId);
        args.putString("orderId", orderId);
        args.putInt("planId", planId);
        args.putInt("form", form);
        ChangeDollsDialog fragment = new ChangeDollsDialog();
        fragment.setArguments(args);
        return fragment;
    }

    public ChangeDollsDialog() {
        plans = new ArrayList<>();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(STYLE_NO_TITLE, R.style.ge);
        setCanceledOnTouchOutside(false);
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dv,container,false);
        unbinder = ButterKnife.bind(this,v);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields and the close button's listener; calling it a second time
        // throws IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The click position indexes plans directly, which only holds because the adapter renders
        // this same list object.
        ExchangePlan.Bean bean = plans.get(position);
        // This toggles instead of setting, so tapping the plan that was preselected from planId
        // posts it with selected false.
        bean.selected = !bean.selected;
        bean.settingId=settingId;
        adapter.notifyItemChanged(position);
        EventBus.getDefault().post(bean);
        // Allowing state loss keeps the dismissal from throwing when it happens after the host has
        // saved its state.
        dismissAllowingStateLoss();
    }

    @OnClick(R.id.h5)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.h5) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Missing arguments fall back to empty ids and planId -1, and -1 then preselects nothing
        // unless a plan's id is itself -1.
        dollId = getArguments().getString("dollId", "");
        orderId = getArguments().getString("orderId", "");
        planId = getArguments().getInt("planId", -1);
        adapter = new ChangeDollsDialogAdapter(R.layout.cq, plans);
        recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        recycleView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        // The request is keyed by the logged-in user's id plus this doll and order; nothing is
        // shown until the callback fills the list.
        App.retrofit.create(DollService.class).reqExchangePlan(App.myAccount.data.getUser_id(), dollId,orderId).enqueue(new Tcallback<BaseEntity<ExchangePlan>>() {
            @Override
            public void onCallback(BaseEntity<ExchangePlan> member, int code) {
                // Only a positive code with data counts as success; any other response leaves the
                // list empty.
                if (code>0&&member.data!=null){
                    if (member.data!=null){
                        settingId=member.data.getSettingId();
                    }
                    List<ExchangePlan.Bean> plans=member.data.getPlans();
                    if (plans!=null){
                        for (ExchangePlan.Bean bean:plans){
                            // A plan with both an exchange doll id and extra text gets a plus sign
                            // in front, so extra text "5" is stored as "+5".
                            if (!TextUtils.isEmpty(bean.getExcDollId())&&!TextUtils.isEmpty(bean.getExtraComStr())){
                                bean.setExtraComStr("+"+bean.getExtraComStr());
                            }
                            if (planId==bean.getPlanId()){
                                bean.selected=true;
                            }
                        }
                        ChangeDollsDialog.this.plans.addAll(plans);
                        ChangeDollsDialog.this.adapter.notifyDataSetChanged();
                    }

                }
            }
        });

    }



}
