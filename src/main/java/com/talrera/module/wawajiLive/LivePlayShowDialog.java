/*
 * Shows a describe text given as HTML in a scrollable dialog, with the scroll area held to at most
 * 78.5% of the screen height. Images in the HTML are fetched through ImageUtil, and each load
 * returns a placeholder drawable. When an image arrives, the placeholder gets the bitmap and its
 * size, and the text is set again so it makes room for the picture. The close view dismisses the
 * dialog.
 */
package com.talrera.module.wawajiLive;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvilix.dajiale.R;
import com.talrera.module.app.App;
import com.talrera.module.base.CompatDialog;
import com.talrera.util.image.ImageUtil;
import com.talrera.view.URLDrawable;

public class LivePlayShowDialog extends CompatDialog {

    @BindView(R.id.agq)
    TextView tvContent;
    @BindView(R.id.a7c)
    NestedScrollView scroll;
    /**
     * Set only on the field by newInstance; the arguments bundle stays empty.
     */
    private String describe;

    public static LivePlayShowDialog newInstance(String describe) {
        Bundle args = new Bundle();
        LivePlayShowDialog fragment = new LivePlayShowDialog();
        fragment.setArguments(args);
        fragment.describe = describe;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.ir);
    }

    @OnClick({R.id.hx})
    public void onViewClicked(View view) {
        // The switch handles only the close view.
        switch (view.getId()) {
            case R.id.hx:
                dismissAllowingStateLoss();
                break;
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.f5;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) scroll.getLayoutParams();
        // Caps the scroll area's height, e.g. a screen height of 2000 pixels gives a maximum of
        // (int) 1570.0 = 1570.
        lp.matchConstraintMaxHeight = (int) (0.785f * (float) App.screen_height);
        // With a null or empty describe, the text view keeps whatever the layout gives it.
        if (!TextUtils.isEmpty(describe)) {
            Html.ImageGetter imgGetter = new Html.ImageGetter() {
                @Override
                public Drawable getDrawable(String s) {
                    // Html.fromHtml needs a drawable right away, so an empty URLDrawable is
                    // returned and filled once the image has loaded.
                    URLDrawable urlDrawable = new URLDrawable();
                    ImageUtil.loadOnlyForHtmlSupport(getContext(), s, new ImageUtil.DownOnlyListener() {
                        @Override
                        public void success(Bitmap bitmap) {
                            BitmapDrawable drawable = new BitmapDrawable((App.mContext).getResources(), bitmap);
                            // The bitmap's own size sets the bounds, e.g. a 300×200 image takes
                            // 300×200 in the text.
                            drawable.setBounds(new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()));
                            // The placeholder takes the loaded image's size so the text layout can
                            // make room for it.
                            urlDrawable.setBounds(0, 0, drawable.getIntrinsicWidth(),drawable.getIntrinsicHeight());
                            urlDrawable.setDrawable(drawable);
                            // Lays out and redraws the text so the image that just loaded gets its
                            // space and becomes visible.
                            tvContent.setText(tvContent.getText());
                            tvContent.invalidate();
                        }

                        // On failure the placeholder stays empty, and the text stays as it is.
                        @Override
                        public void failed() {

                        }
                    });

                    return urlDrawable;
                }
            };

            // Parsing starts the image loads through imgGetter; tag handling is not customised.
            tvContent.setText(Html.fromHtml(describe, imgGetter, null));
        }
    }
}
