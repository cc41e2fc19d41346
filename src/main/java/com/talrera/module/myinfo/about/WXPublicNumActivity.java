/*
 * Shows a QR code image and, on a long press, saves it as a PNG, reporting success or failure in a
 * toast.
 */
package com.talrera.module.myinfo.about;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.valvilix.dajiale.R;
import com.talrera.module.base.BaseActivity;
import com.talrera.util.FileUtil;
import com.talrera.util.ToastUtil;

/**
 * @desction：微信公众号二维码，长按保存
 */


public class WXPublicNumActivity extends BaseActivity {

  @BindView(R.id.u0)
  ImageView mIvQrcode;

  @Override
  protected int getContentView() {
    return R.layout.cq;
  }

  @Override
  protected void initData() {
    mIvQrcode.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        // The bitmap matches the image view's current size, and drawing the view onto it captures
        // the view as shown on screen, scaling included.
        Bitmap bitmap = Bitmap.createBitmap(mIvQrcode.getWidth(), mIvQrcode.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        v.draw(canvas);
        // A null path from FileUtil.saveBitmap is taken as failure.
        String path = FileUtil.saveBitmap(WXPublicNumActivity.this, bitmap, Bitmap.CompressFormat.PNG);
        if (path != null)
          ToastUtil.showToast(WXPublicNumActivity.this, R.string.p3);
        else
          ToastUtil.showToast(WXPublicNumActivity.this,R.string.p1);
        // Returning true consumes the long press.
        return true;
      }
    });
  }
}
