/*
 * Shows one play record passed in the intent under the key "doll": its name, start time, result
 * label and icon. Tapping the feedback view opens AppealActivity with that record's id. initData
 * reads the record and fills the views, and onClick later reuses the same stored record. The
 * customer-service frame's visibility comes from App.myAccount and is set before the record is
 * checked, so it applies even when no record was passed.
 */
package com.talrera.module.customerService;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvilix.dajiale.R;
import com.talrera.bean.other.DollsRecordEntity;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.util.image.ImageUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

public class QuestionActivity extends BaseActivity {

  public static final String UNGRASP = "0";
  public static final String GRASP = "1";
  public static final String DOLL_NAME = "doll_name";
  public static final String DOLL_AVATAR = "doll_avatar";
  public static final String DATE = "date";
  public static final String STAUTS = "stauts";
  @BindView(R.id.jq)
  ImageView mCvAvatarQ;
  @BindView(R.id.aln)
  TextView mTvNameQ;
  @BindView(R.id.ahq)
  TextView mTvDateQ;
  @BindView(R.id.aq7)
  TextView mTvStatusQ;
  @BindView(R.id.aj6)
  TextView mTvFeedback;
  @BindView(R.id.ek)
  View callbackFrame;
  /**
   * Set in initData from the intent extra. If the extra is absent it stays null, and the record
   * views keep their layout defaults.
   */
  private DollsRecordEntity.PlayListBean playItem;


  @Override
  protected int getContentView() {
    return R.layout.ch;
  }

  @Override
  protected void initData() {

    playItem = (DollsRecordEntity.PlayListBean) getIntent().getSerializableExtra("doll");
    // Reads App.myAccount.data with no null check, so the account must already be loaded when this
    // screen opens.
    callbackFrame.setVisibility(App.myAccount.data.hasKefu?View.VISIBLE:View.GONE);
    if (playItem == null) return;

    String avatar = playItem.getIcon();
    mTvNameQ.setText(playItem.getDollname());
    // start_time holds epoch seconds as a string, and multiplying by 1000 gives milliseconds; for
    // example, "1700000000" becomes 1700000000000. A null or non-numeric string makes parseLong
    // throw.
    Date date = new Date(Long.parseLong(playItem.getStart_time()) * 1000);
    // Uses a 24-hour clock in the device's default time zone, with dots between year, month and
    // day.
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd HH:mm");
    String sDate = sdf.format(date);
    mTvDateQ.setText(sDate);

    int status = playItem.getResult();

    // Only results 0 and 1 change the status text. Any other value leaves the text set in the
    // layout.
    switch (status) {
      case 0:
        mTvStatusQ.setText(getResources().getString(R.string.rk));
        break;
      case 1:
        mTvStatusQ.setText(getResources().getString(R.string.f8));
        break;
      default:
        break;
    }
    // Falls back to a local drawable when the icon URL is null or empty.
    if (!TextUtils.isEmpty(avatar)) {
      ImageUtil.loadImg(mCvAvatarQ, avatar);
    } else {
      ImageUtil.loadImg(mCvAvatarQ, R.drawable.a8y);

    }

  }

  @OnClick(R.id.aj6)
  public void onClick(View view) {
    if (view.getId() == R.id.aj6) {
      Intent intent = new Intent(this, AppealActivity.class);
      // Passes the record id under the key "dollId" for AppealActivity to read.
      intent.putExtra("dollId", playItem.getId());
      startActivity(intent);
    }
  }
}
