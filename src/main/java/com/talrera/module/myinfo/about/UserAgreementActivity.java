/*
 * Shows the user agreement screen and sets its title bar text from a string resource once the
 * title bar is bound.
 */
package com.talrera.module.myinfo.about;

import butterknife.BindView;

import com.valvilix.dajiale.R;
import com.talrera.module.base.BaseActivity;
import com.talrera.view.TitleBar;

/**
 * @desction：用户协议
 */


public class UserAgreementActivity extends BaseActivity {

  @BindView(R.id.acx)
  TitleBar titleBar;

  @Override
  protected int getContentView() {
    return R.layout.b7;
  }

  @Override
  protected void initData() {
    titleBar.setTitle(R.string.rr);
  }
}
