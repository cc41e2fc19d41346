/*
 * Hosts a single CollectionFragment in the content container and switches between that list and a
 * no-network panel. It also drives the list's manage mode from the tvRight button. initData
 * installs the fragment and wires the panel's retry view to the fragment's onRefresh, and the
 * fragment calls refreshNoNet after each load. The activated state of tvRight is the shared flag
 * the fragment's adapter reads when it binds rows.
 */
package com.talrera.module.collection;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lihang.R;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.collection.fragment.CollectionFragment;

public class CollectionActivity extends BaseActivity {
    @BindView(com.valvilix.dajiale.R.id.aou) public TextView tvRight;
    @BindView(R.id.content) FrameLayout content;
    @BindView(com.valvilix.dajiale.R.id.a0u) ConstraintLayout no_net;
    
    @Override
    protected int getContentView() {
        return com.valvilix.dajiale.R.layout.c1;
    }
    
    @Override
    protected void initData() {
        // replace rather than add keeps one fragment in the container; the retry and manage
        // handlers both find it by this container id.
        getSupportFragmentManager().beginTransaction()
            .replace(R.id.content, CollectionFragment.newInstance(this)).commit();
        // The fragment is looked up at tap time, so the retry acts on whichever fragment is
        // currently in the container.
        no_net.findViewById(com.valvilix.dajiale.R.id.alq).setOnClickListener(v -> {
            CollectionFragment fragment = (CollectionFragment) getSupportFragmentManager().findFragmentById(R.id.content);
            fragment.onRefresh();
        });
    }
    
    @OnClick(com.valvilix.dajiale.R.id.aou)
    public void onViewClicked() {
        final CollectionFragment fragment = (CollectionFragment) getSupportFragmentManager().findFragmentById(R.id
            .content);
        // Manage mode cannot be entered with no fragment or an empty list, so tvRight stays
        // unchanged in those cases.
        if (fragment == null) return;
        if (fragment.mAdp.getData().isEmpty()) return;
        
        // The text is chosen from the old state before toggling: an activated button goes back to
        // 管理 and is deactivated, while an inactive one shows 完成 and becomes activated.
        tvRight.setText(tvRight.isActivated() ? "管理" : "完成");
        tvRight.setActivated(!tvRight.isActivated());
        
        // RecyclerView rejects adapter notifications while it computes layout, so the rebind is
        // posted to run after the current pass; the rebind shows or hides each row's cancel view.
        if (fragment.rv.isComputingLayout()) {
            fragment.rv.post(new Runnable() {
                @Override
                public void run() {
                    fragment.mAdp.notifyDataSetChanged();
                }
            });
        } else {
            fragment.mAdp.notifyDataSetChanged();
        }
    }
    
    public void refreshNoNet(boolean isNoNet) {
        if (isNoNet) {
            no_net.setVisibility(View.VISIBLE);
            content.setVisibility(View.GONE);
        } else {
            no_net.setVisibility(View.GONE);
            content.setVisibility(View.VISIBLE);
        }
    }
    
}
