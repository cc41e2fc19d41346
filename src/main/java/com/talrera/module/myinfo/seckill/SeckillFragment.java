/*
 * Shows a swipeable banner pager of images from a serialized banner, and tapping an image opens
 * that item's URL. The adapter is built in onCreate from the arguments and attached to the
 * LoopViewPager in onViewCreated. An indicator appears only when the adapter reports two or more
 * showing pages. The pager's play and stop calls follow the fragment's resume, stop and hidden
 * changes. MyAdapter pads lists of two or more items with a copy of the last item in front and the
 * first item at the end, so pager positions run one past each end of the real list.
 */
package com.talrera.module.myinfo.seckill;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.valvilix.dajiale.R;
import com.talrera.bean.other.SecBanner;
import com.talrera.module.app.App;
import com.talrera.util.APPUtils;
import com.talrera.util.image.ImageUtil;
import com.talrera.view.LoopPagerHelper;
import com.talrera.view.LoopViewPager;
import com.talrera.view.RectNavigator;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class SeckillFragment extends Fragment {

    @BindView(R.id.av5)
    LoopViewPager viewPager;
    @BindView(R.id.om)
    MagicIndicator indicator;

    private SecBanner banner;
    private MyAdapter adapter;

    /**
     * Set in onCreateView and cleared in onDestroyView; nulling it keeps a second onDestroyView
     * from calling unbind again, which the binding rejects with IllegalStateException.
     */
    Unbinder unbinder;

    /**
     * The banner is kept in the arguments Bundle. It must be non-null, because onCreate reads
     * banner.list.
     */
    public static SeckillFragment newInstance(SecBanner banner) {
        Bundle args = new Bundle();
        SeckillFragment fragment = new SeckillFragment();
        args.putSerializable("banner", banner);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments exist only when the fragment was made through newInstance; the adapter is
        // built here, before any view exists, so onViewCreated can attach it directly.
        banner = (SecBanner) getArguments().getSerializable("banner");
        List<SecBanner.Bean> data = banner.list;
        adapter = new MyAdapter(getContext());
        adapter.setData(data);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.io, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            viewPager.stop();
        } else {
            viewPager.play();
        }
    }

    /**
     * Playback restarts each time the fragment resumes, and it is stopped in onStop and whenever
     * the fragment is hidden.
     */
    @Override
    public void onResume() {
        super.onResume();
        viewPager.play();
    }

    @Override
    public void onStop() {
        super.onStop();
        viewPager.stop();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        viewPager.setAdapter(adapter);

        // With fewer than two showing pages the indicator is hidden entirely; otherwise the
        // navigator gets one mark per showing page.
        if (adapter.getShowingCount() < 2) {
            indicator.setVisibility(View.GONE);
        } else {
            RectNavigator rectNavigator = new RectNavigator(getContext());
            rectNavigator.setCircleCount(adapter.getShowingCount());
            rectNavigator.setCircleColor(0x80F4F6FF, 0xFFF4F6FF);
            indicator.setNavigator(rectNavigator);

            if (adapter.getShowingCount() > 0) {
                viewPager.bindIndicator(indicator);
            }
        }
    }

    static class MyAdapter extends PagerAdapter implements LoopViewPager.LoopAdapter {
        private Context context;

        /**
         * Holds the padded list from setData; its size is getCount, and instantiateItem indexes it
         * directly by pager position.
         */
        private List<SecBanner.Bean> data = new ArrayList<>();
        /**
         * Keyed by pager position, so a layout built once is reused for that position; destroyItem
         * only detaches it from the container, so the cache keeps every layout it has made.
         */
        private SparseArray<FrameLayout> layoutCache = new SparseArray<>();

        public MyAdapter(Context context) {
            this.context = context;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            FrameLayout layout = layoutCache.get(position);
            if (layout == null) {
                layout = new FrameLayout(container.getContext());
                ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(-1, -1);
                layout.setLayoutParams(lp);

                layout.addView(new ImageView(container.getContext()), new FrameLayout.LayoutParams(-1, -1));

                layoutCache.put(position, layout);
            }

            ImageView imageView = (ImageView) layout.getChildAt(0);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            container.addView(layout);
            SecBanner.Bean bean = data.get(position);
            // Appending the current time in milliseconds gives the image URL a different query on
            // every instantiation; the corner radius is 10dp converted to pixels.
            ImageUtil.loadSmallRoundImg(imageView, bean.fileid + "?time=" + System.currentTimeMillis(), App.dip2px(10.0F));
            // bean is captured per position, so each page's click opens its own URL through
            // APPUtils.jumpUrl with the adapter's context.
            imageView.setOnClickListener(v -> jumpToBannerUrl(bean, v));
            return layout;
        }

        public void setData(List<SecBanner.Bean> data) {
            this.data.clear();
            // Example: [A, B, C] becomes [C, A, B, C, A] with count 5, so position 0 shows C and
            // position 4 shows A; an empty or single-item list is copied unpadded.
            if (data.size() < 2) {
                this.data.addAll(data);
            } else {
                this.data.add(data.get(data.size() - 1));
                this.data.addAll(data);
                this.data.add(data.get(0));
            }
        }

        private void jumpToBannerUrl(SecBanner.Bean bean, View v) {
            APPUtils.jumpUrl(context, bean.url);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void fillData(List dataList, List mDataList) {
            LoopPagerHelper.fillLoopList(this, dataList, mDataList);
        }

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public int getShowingCount() {
            return LoopPagerHelper.getRealCount(this);
        }

        @Override
        public int getShowingPos(int pos) {
            return LoopPagerHelper.getRealPosition(this, pos);
        }
    }
}
