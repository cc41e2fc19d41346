/*
 * Dialog that shows a PurchaseEntity's pop-up details. newInstance stores the entity, onCreateView
 * inflates layout ev and binds the views, and onViewCreated fills title, image, description and a
 * numbered list of selectDoll names. Tapping view ao6 calls the optional listener set through
 * setOnKownClickListener, then dismisses.
 */
package com.talrera.module.coin.buycoin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.ExposedDialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valvilix.dajiale.R;
import com.talrera.bean.PurchaseEntity;
import com.talrera.util.image.ImageUtil;

import java.util.List;

public class GiveDollTipDialog extends ExposedDialogFragment {

    @BindView(R.id.g3)
    ConstraintLayout clBg;
    @BindView(R.id.ar5)
    TextView tvTitle;
    @BindView(R.id.hx)
    ImageView close;
    @BindView(R.id.rf)
    ImageView ivDoll;
    @BindView(R.id.agq)
    TextView tvContent;
    @BindView(R.id.aie)
    TextView tvDollList;
    @BindView(R.id.a7h)
    ScrollView scrollView;
    @BindView(R.id.ao6)
    TextView tvRecharge;

    private OnKnowClickListener knowClickListener;
    private PurchaseEntity entity;

    public GiveDollTipDialog() {
    }

    public static GiveDollTipDialog newInstance(PurchaseEntity purchaseEntity) {
        Bundle args = new Bundle();
        GiveDollTipDialog fragment = new GiveDollTipDialog();
        // The arguments bundle stays empty and the entity lives only in a field. A dialog
        // recreated by the system has a null entity and listener, so onCreate closes it.
        fragment.setArguments(args);
        fragment.entity = purchaseEntity;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle runs in onCreate, before the dialog is built, so the no-title style and theme
        // hj apply to it.
        setStyle(STYLE_NO_TITLE, R.style.hj);
        if (savedInstanceState != null && entity == null) {
            dismissAllowingStateLoss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.ev, container, false);
        // Binding here fills the @BindView fields, which onViewCreated relies on since it runs
        // after this returns.
        ButterKnife.bind(this, v);
        return v;
    }


    @OnClick(R.id.ao6)
    public void onViewClicked() {

        // The listener is optional. The dialog dismisses either way, and the state-loss variant
        // avoids an exception if state was already saved.
        if (knowClickListener != null) {
            knowClickListener.onClick();
        }
        dismissAllowingStateLoss();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without an entity the views keep their layout contents.
        if (entity == null) return;
        tvTitle.setText(entity.popTitle);
        ImageUtil.loadImg(ivDoll, entity.popImg);
        tvContent.setText(entity.popDesc);

        List<String> dollList = entity.selectDoll;
        // Pre-incrementing i gives 1-based labels while get(i - 1) reads the current item, so
        // ["A", "B"] becomes "1、A\n2、B\n". A null or empty list leaves the text view untouched.
        if (dollList != null && dollList.size() > 0) {
            int i = 0;
            String s = "";
            while (i < entity.selectDoll.size()) {
                s += (++i) + "、" + entity.selectDoll.get(i - 1) + "\n";
            }
            tvDollList.setText(s);
        }
    }

    /**
     * Returns this so the listener can be chained onto newInstance.
     */
    public GiveDollTipDialog setOnKownClickListener(OnKnowClickListener onKownClickListener) {
        knowClickListener = onKownClickListener;
        return this;
    }

    public interface OnKnowClickListener {
        void onClick();
    }
}
