/*
 * Shows a sequence of guide images for a play type in a dialog, moving on one image per tap and
 * closing after the last. The comma-separated image list is picked by the current screen type and
 * decoded to bitmaps on the disk executor. A main-thread task then appends them to the shared list
 * and shows the first one. The destroyed flag, set in onDestroy, tells that late main-thread task
 * to recycle its own bitmaps instead of keeping them, and onDestroy recycles whatever the list
 * already holds.
 */
package com.talrera.module.wawajiLive;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvilix.dajiale.R;
import com.talrera.bean.live.PlayTypeEntity;
import com.talrera.module.base.CompatDialog;
import com.talrera.module.base.MyContext;
import com.talrera.repository.AppExecutors;
import com.talrera.util.image.ImageUtil;

import java.util.ArrayList;
import java.util.List;

public class PlayRoomGuideDialog extends CompatDialog {
    @BindView(R.id.og)
    ImageView img;
    private PlayTypeEntity playType;
    private int currentIndex = 0;
    private List<Bitmap> bitmaps = new ArrayList<>();
    private boolean destroyed = false;

    /**
     * Puts the play type into the fragment arguments so that onCreate can read it back, including
     * after the fragment is recreated.
     */
    public static PlayRoomGuideDialog newInstance(PlayTypeEntity playType) {
        Bundle args = new Bundle();
        args.putSerializable("playType", playType);
        PlayRoomGuideDialog fragment = new PlayRoomGuideDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fu;
    }

    /**
     * Each tap moves to the next bitmap, and the dialog closes once the index passes the last one;
     * with three bitmaps, the third tap sets the index to 3 and dismisses.
     */
    @OnClick(R.id.og)
    public void onClick() {
        currentIndex++;
        if (currentIndex >= bitmaps.size()) {
            dismissAllowingStateLoss();
        } else {
            img.setImageBitmap(bitmaps.get(currentIndex));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        playType = (PlayTypeEntity) getArguments().getSerializable("playType");
        setStyle(STYLE_NO_TITLE, R.style.h1);
    }

    /**
     * The flag is set before recycling, so a loading task that reaches the main thread afterwards
     * discards its own bitmaps.
     */
    @Override
    public void onDestroy() {
        destroyed = true;
        for (Bitmap bitmap : bitmaps) {
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        String[] images;
        if (MyContext.gameState.screenType == GameState.ScreenType.SMALL) {
            images = playType.smallGuideImg.split(",");
        } else {
            images = playType.bigGuideImg.split(",");
        }

        // An empty guide string splits into a single empty element, so checking the first element
        // catches a play type with no guide images.
        if (images == null || TextUtils.isEmpty(images[0])) {
            dismissAllowingStateLoss();
            return;
        }

        // The aspect ratio follows the same screen-type choice that selected the image list above.
        ConstraintLayout.LayoutParams mParams = (ConstraintLayout.LayoutParams) img.getLayoutParams();
        if (MyContext.gameState.screenType == GameState.ScreenType.SMALL) {
            mParams.dimensionRatio = "750:1334";
        } else {
            mParams.dimensionRatio = "1125:2436";
        }

        // Load the guide images off the main thread, then show the first one
        AppExecutors.diskIO().execute(new Runnable() {
            @Override
            public void run() {
                final List<Bitmap> loaded = new ArrayList<>();
                for (int i = 0; i < images.length; i++) {
                    // Images that fail to decode come back null and are skipped, so the shown
                    // sequence can be shorter than the list of names.
                    Bitmap bitmap = ImageUtil.loadOnlySync(getContext(), images[i]);
                    if (bitmap != null)
                        loaded.add(bitmap);
                }
                AppExecutors.mainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        // The dialog was destroyed while loading, so these bitmaps would never be
                        // shown or recycled by onDestroy.
                        if (destroyed) {
                            for (Bitmap bitmap : loaded) {
                                bitmap.recycle();
                            }
                            return;
                        }
                        bitmaps.addAll(loaded);
                        if (!bitmaps.isEmpty()) {
                            img.setImageBitmap(bitmaps.get(0));
                        }
                    }
                });
            }
        });
    }
}
