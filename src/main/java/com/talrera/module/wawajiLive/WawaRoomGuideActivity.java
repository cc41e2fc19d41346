/*
 * Shows a full-screen, tap-through sequence of guide images, picking the set from the "type" extra
 * and the screen shape, and stores false under a per-user key for that guide. Each tap swaps in
 * the next bitmap and recycles the previous one, and the tap on the last image closes the screen.
 */
package com.talrera.module.wawajiLive;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;

import com.valvilix.dajiale.R;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.util.image.ImageUtil;
import com.tencent.mmkv.MMKV;

/**
 * 进入房间新手引导的页面
 */
public class WawaRoomGuideActivity extends BaseActivity {

    @BindView(R.id.s9)
    ImageView ivGuide;
    private Bitmap guideBitmap;

    public static final int AGROA_GUIDE = 1;
    public static final int WAWA_GUIDE = 2;

    /**
     * Default set, kept when type is neither AGROA_GUIDE nor WAWA_GUIDE.
     */
    private int[] guideImages = {R.drawable.a_d, R.drawable.a_e, R.drawable.a_f};
    int guideIndex = 0;

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, WawaRoomGuideActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.cn;
    }

    @Override
    protected void initData() {
        // A missing extra gives 0, which falls to the "is_show_guide" key and the default images.
        int type = getIntent().getIntExtra("type", 0);
        String key;
        if (type == AGROA_GUIDE) {
            key = "arroa_live_guide";
        } else {
            key = "is_show_guide";
        }
        // The key is the user id followed by the guide key; App.myAccount must be set before this
        // screen opens.
        MMKV.defaultMMKV().encode(App.myAccount.data.userId + key, false);

        if (type == AGROA_GUIDE) {
            if (App.isFullScreenPhone) {
                guideImages = new int[]{R.drawable.ad_, R.drawable.ada, R.drawable.adb};
            } else {
                guideImages = new int[]{R.drawable.ad7, R.drawable.ad8, R.drawable.ad9};
            }
        } else if (type == WAWA_GUIDE) {
            if (App.isFullScreenPhone) {
                guideImages = new int[]{R.drawable.a1w, R.drawable.a1y};
            } else {
                guideImages = new int[]{R.drawable.a1v, R.drawable.a1x};
            }

        }
        showGuideImage(guideImages[0]);
        ivGuide.setOnClickListener(this::showNextGuide);
    }

    private void showNextGuide(View v) {
        // guideIndex starts at 0 with the first image already shown; with two images, one tap
        // shows index 1 and the next tap finishes.
        if (guideIndex >= guideImages.length - 1)
            this.finish();
        else
            showGuideImage(guideImages[++guideIndex]);
    }

    @Override
    protected int getStatusColor() {
        return Color.TRANSPARENT;
    }

    private void showGuideImage(int guideimage) {
        // The previous bitmap is recycled before the next one loads, so only one guide image is
        // held at a time.
        if (guideBitmap != null && !guideBitmap.isRecycled())
            guideBitmap.recycle();
        guideBitmap = ImageUtil.readBitMap(this, guideimage);
        ivGuide.setImageBitmap(guideBitmap);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Recycles after super.onDestroy and clears the field so the bitmap is not reused.
        if (guideBitmap != null && !guideBitmap.isRecycled()) {
            guideBitmap.recycle();
            guideBitmap = null;
        }
    }

    @Override
    protected void onStart() {
        // Translucent navigation is added before super.onStart on each start.
        Window window = getWindow();
        //设置导航栏半透明
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        super.onStart();
    }
}
