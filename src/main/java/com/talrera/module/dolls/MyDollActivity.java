/*
 * Hosts the fragment that lists caught dolls: initData passes the intent's "pos" extra, default 0,
 * into that fragment, and an Integer event equal to 2020 closes the screen.
 */
package com.talrera.module.dolls;

import com.valvilix.dajiale.R;
import com.talrera.module.base.BaseActivity;

/**
 * 功能描述：已捉到的娃娃
 */
public class MyDollActivity extends BaseActivity{

    @Override
    protected void initData() {
        int pos=getIntent().getIntExtra("pos",0);
        getSupportFragmentManager().beginTransaction().replace(R.id.n6, MyDollFragment.newInstance(pos)).commit();
    }

    public void onEventMainThread( Integer code ) {
        if (code == 2020) {
            finish();
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.pv;
    }
}
