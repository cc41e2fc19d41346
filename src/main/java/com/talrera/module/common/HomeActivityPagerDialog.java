/*
 * Shows up to five activity banners, passed in as a serialized list, in a pager where side pages
 * shrink and a row of dots marks the current page. ButterKnife binds the views in onCreateView and
 * unbinds them in onDestroyView. onViewCreated copies the list and builds the adapter and
 * transformer. It then builds the dots before attaching the listener that updates them. Tapping a
 * banner opens its URL, then either dismisses the dialog or, for one special URL, leaves closing
 * to the registered listener; the close button also reports -1 to that listener before dismissing.
 */
package com.talrera.module.common;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.ExposedDialogFragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.valvilix.dajiale.R;
import com.lancewu.graceviewpager.GracePageTransformer;
import com.lancewu.graceviewpager.GracePagerAdapter;
import com.lancewu.graceviewpager.GraceViewPager;
import com.talrera.bean.other.ActInfo;
import com.talrera.module.app.App;
import com.talrera.module.app.AppConfig;
import com.talrera.util.APPUtils;
import com.talrera.util.LogUtil;
import com.talrera.util.image.ImageUtil;
import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HomeActivityPagerDialog extends ExposedDialogFragment {

    /**
     * ButterKnife binding created in onCreateView; it is released and nulled in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.av5)
    GraceViewPager mViewPager;
    @BindView(R.id.qm)
    ImageView ivClose;
    @BindView(R.id.x2)
    LinearLayout llGuideGroup;
    @BindView(R.id.wn)
    LinearLayout ll_bottom;
    private Adapter adapter;
    /**
     * Shared by the adapter, the dot builder and the dot listener; the page count and the dot
     * count both come from its size.
     */
    private List<ActInfo> actInfos = new ArrayList<>();

    //点点
    private void showGuideDots() {
        // Builds one dot per banner, with gh for the first and gi for the rest, the same drawables
        // the page listener uses for current and other pages. Old dots are removed first so a
        // rebuild does not duplicate them; an empty list changes nothing.
        if (actInfos == null) return;

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // One params object is shared by every dot, giving each a 6dp right gap.
        params.rightMargin = App.dip2px(6.0F);
        if (actInfos.size() > 0) {
            llGuideGroup.removeAllViews();

            for (int i = 0; i < actInfos.size(); i++) {
                ImageView dot = new ImageView(llGuideGroup.getContext());
                dot.setLayoutParams(params);
                if (i == 0) dot.setBackgroundResource(R.drawable.gh);
                else dot.setBackgroundResource(R.drawable.gi);
                llGuideGroup.addView(dot);
            }
        }
    }


    /**
     * The list is stored by casting it to Serializable, so callers must pass a list type that
     * implements it, such as ArrayList, or the cast throws.
     */
    public static HomeActivityPagerDialog newInstance(List<ActInfo> showList) {
        Bundle b = new Bundle();
        b.putSerializable("showList", (Serializable) showList);
        HomeActivityPagerDialog f = new HomeActivityPagerDialog();
        f.setArguments(b);
        return f;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.hi);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.f8, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @OnClick({R.id.qm})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.qm) {
            if (clickListener != null) {
                clickListener.onDialogClick(-1, this);
            }
            // Dismisses even after the state is saved, where a plain dismiss would throw.
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Copies at most the first five entries: eight banners give five pages and three give
        // three. Clearing first keeps a re-created view from appending to the old items.
        List<ActInfo> list = (List<ActInfo>) getArguments().getSerializable("showList");
        actInfos.clear();
        if (list != null) {
            actInfos.addAll(list.subList(0, Math.min(5, list.size())));
        }

        adapter = new Adapter(actInfos);
        mViewPager.setGraceAdapter(adapter);
        mViewPager.setGracePageTransformer(false, new Transformer(adapter));
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Log.d("HomeActivityPagerDialog", "onPageSelected() called with: position = [" + position + "]");
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        onPagesReady();
        // The dots are shown only when there is more than one page, which matches the early return
        // in HeadViewPagerListener.
        if (actInfos.size() > 1) {
            llGuideGroup.setVisibility(View.VISIBLE);
        } else {
            llGuideGroup.setVisibility(View.GONE);
        }
        HeadViewPagerListener mVpListener = new HeadViewPagerListener(llGuideGroup);
        // The dots must exist before this listener is attached, because onPageSelected looks them
        // up by page index.
        showGuideDots();
        mViewPager.addOnPageChangeListener(mVpListener);
    }

    private void onPagesReady() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    private class Transformer extends GracePageTransformer {
        /**
         * Scale given to any page one full page or more away from the centre.
         */
        private final static float minScale = 0.80f;

        Transformer(@NonNull GracePagerAdapter pagerAdapter) {
            super(pagerAdapter);
        }

        @Override
        public void transformPageWithCorrectPosition(@NonNull View page, float position) {
            // Scale shrinks linearly with distance from the centre: position 0 gives 1.0, ±0.5
            // gives 0.9 (0.8 + 0.2 × 0.5), and ±1 or beyond gives 0.8.
            if (position >= -1 && position <= 1) {
                final float scaleFactor = minScale + (1 - minScale) * (1 - Math.abs(position));
                page.setScaleX(scaleFactor);
                page.setScaleY(scaleFactor);
            } else {
                page.setScaleX(minScale);
                page.setScaleY(minScale);
            }
        }
    }

    private class Adapter extends GracePagerAdapter<ActInfo> {

        Adapter(@NonNull List<ActInfo> items) {
            super(items);
        }

        @NonNull
        @Override
        protected View instantiateItemView(@NonNull ViewGroup container, ActInfo item, int position) {
            View view = getLayoutInflater().inflate(R.layout.ki, container, false);

            return view;
        }

        @Override
        protected void bindItemView(@NonNull View itemView, ActInfo info, int position, boolean isCurrent) {
            ImageView imageView = itemView.findViewById(R.id.r4);
            // Runs after layout so the measured width is known. The height is set to width / 0.75;
            // for example, 300 px wide gives 400 px tall, a 3:4 portrait box.
            imageView.post(new Runnable() {
                @Override
                public void run() {
                    // Images with an empty URL are neither resized nor loaded.
                    if (!TextUtils.isEmpty(info.getImage()) && imageView != null) {
                        int width = imageView.getMeasuredWidth();
                        int heigh = (int) (width / 0.75f);
                        // This cast needs the image's parent in the item layout to be a
                        // LinearLayout.
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                        params.width = width;
                        params.height = heigh;
                        LogUtil.e("--广告弹窗--w-" + params.width + "--h-" + params.height);
                        imageView.setLayoutParams(params);
                        ImageUtil.loadOverShapeImg(imageView, info.getImage());
                    }
                }
            });


            imageView.setOnClickListener(view -> handleItemClick(info, view));
        }

        private void handleItemClick(ActInfo info, View view) {
            // The URL is always passed to jumpUrl first, even when it is empty.
            String url = info.getUrl();
            APPUtils.jumpUrl(getActivity(), url);
            if (!TextUtils.isEmpty(url)) {
                //特殊处理
                if (url.contains("gotoDollClassify")) {
                    if (clickListener != null) {
                        clickListener.onDialogClick(-1, HomeActivityPagerDialog.this);
                    }
                } else {
                    dismissAllowingStateLoss();
                }
            } else {
                dismissAllowingStateLoss();
            }

            // Counts the banner tap in analytics only when data reporting is enabled in AppConfig.
            if (AppConfig.ENABLE_DATA_DOT)
                MobclickAgent.onEvent(getContext(), "box_activity");
        }
    }

    private class HeadViewPagerListener implements ViewPager.OnPageChangeListener {

        LinearLayout guideGroup;

        public HeadViewPagerListener(LinearLayout llGuideGroup) {
            guideGroup = llGuideGroup;
        }

        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageSelected(int n) { //描述当前选中的point
            // Skipped below two banners, when the dots are hidden. Otherwise the dot at page n
            // gets gh and every other dot gets gi, which assumes one child per banner.
            if (actInfos == null || actInfos.size() < 2) return;
            for (int i = 0; i < actInfos.size(); i++) {
                if (i == n) {
                    guideGroup.getChildAt(i).setBackgroundResource(R.drawable.gh);
                } else {
                    guideGroup.getChildAt(i).setBackgroundResource(R.drawable.gi);
                }
            }

        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    }

    /**
     * Receives -1 from both the close button and the gotoDollClassify tap; when it is null, those
     * events are simply dropped.
     */
    private IDialogClickListener clickListener;


    public void setOnClickListener(IDialogClickListener onClickListener) {
        this.clickListener = onClickListener;
    }
}
