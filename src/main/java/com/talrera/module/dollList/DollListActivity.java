/*
 * Hosts a DollListFragment: initData replaces the contents of the layout's container with a new
 * instance.
 */
package com.talrera.module.dollList;

import com.valvilix.dajiale.R;
import com.talrera.module.base.BaseActivity;

public class DollListActivity extends BaseActivity {

  @Override
  protected int getContentView() {
    return R.layout.pv;
  }

  @Override
  protected void initData() {
    getSupportFragmentManager().beginTransaction().replace(R.id.n6, DollListFragment.newInstance()).commit();
  }
}
