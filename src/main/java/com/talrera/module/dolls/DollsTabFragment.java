/*
 * Hosts a doll's detail views. The details and catch-record fragments go into fixed containers,
 * and a three-tab pager adapter is defined for switching between titled pages. initData reads
 * dollId and roomId from the arguments that newInstance builds. While the fragment is registered
 * on EventBus, between onCreate and onDestroy, integer events switch the shown tab to 2 or 0.
 */
package com.talrera.module.dolls;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.valvilix.dajiale.R;
import com.talrera.constant.MyConstants;
import com.talrera.module.base.BaseFragment;
import com.talrera.module.dolls.dollscatchrecord.DollsCatchRecordFragment;
import com.talrera.module.dolls.dollsdetails.DollsDetailsFragment;
import com.talrera.util.ALDisplayMetricsManager;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>描述：娃娃详情=>单独娃娃，历史记录，最强</p>
 */
public class DollsTabFragment extends BaseFragment {

    private String dollId;
    private String roomId;

    /**
     * getFragmentForPage indexes this list by tab position, so it needs an entry for each of the
     * three tabs.
     */
    private List<BaseFragment> fragments;

    private DollsDetailsFragment detailsFragment;
    private DollsCatchRecordFragment catchRecordFragment;
    private IndicatorViewPager indicatorViewPager;
    private LayoutInflater inflater;
    private int currentTab;

    @BindView(R.id.a54)
    RelativeLayout rlRoot;
    @BindView(R.id.a8h)
    ScrollIndicatorView sivTabIndicator;
    @BindView(R.id.avr)
    ViewPager vpDolls;

    public static DollsTabFragment newInstance(String dollId, String roomId) {

        Bundle args = new Bundle();
        args.putString("dollId", dollId);
        args.putString("roomId", roomId);
        DollsTabFragment fragment = new DollsTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private String[] tabTitles = {"娃娃详情", "抓中记录", "最强榜单"};

    /**
     * 初始化数据集合与子fragment
     */
    @Override
    protected void initData() {
        fragments = new ArrayList<>();
        dollId = getArguments().getString("dollId");
        roomId = getArguments().getString("roomId");
        // Both ids must be non-empty; otherwise no child fragment is created and both containers
        // stay empty.
        if (!TextUtils.isEmpty(dollId) && !TextUtils.isEmpty(roomId)) {
            detailsFragment = DollsDetailsFragment.newInstance(dollId);
            catchRecordFragment = DollsCatchRecordFragment.newInstance(roomId);

            // Each add runs in its own transaction, committed asynchronously, into separate
            // containers er and ki.
            getChildFragmentManager().beginTransaction().add(R.id.er, catchRecordFragment).commit();
            getChildFragmentManager().beginTransaction().add(R.id.ki, detailsFragment).commit();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Ignored until indicatorViewPager is set. The current-item checks avoid resetting a tab that
     * is already shown, and the switch runs without animation.
     */
    public void onEventMainThread(Integer event) {
        if (indicatorViewPager == null) {
            return;
        }
        if(event == MyConstants.EVENT_SHOW_WW_BANGDAN) {
            if (indicatorViewPager.getCurrentItem() != 2)
                indicatorViewPager.setCurrentItem(2, false);
        } else if(event == MyConstants.EVENT_SHOW_WW_DETAIL) {
            if (indicatorViewPager.getCurrentItem() != 0)
                indicatorViewPager.setCurrentItem(0, false);
        }
    }

    /**
     * @return 布局id
     */
    @Override
    protected int setContentView() {
        return R.layout.it;
    }

    /**
     * The tab count follows tabTitles. Tab views reuse convertView and need the inflater field set
     * before the first tab is built.
     */
    private class MyAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

        public MyAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            return tabTitles.length;
        }


        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.py, container, false);
            }
            TextView textView = (TextView) convertView;
            textView.setText(tabTitles[position % tabTitles.length]);
            // 10 dp is converted to pixels for the current display and applied as left and right
            // padding.
            int dimensionPixelSize = ALDisplayMetricsManager.dip2px(getActivity(), 10);
            textView.setPadding(dimensionPixelSize, 0, dimensionPixelSize, 0);
            return textView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            return fragments.get(position);
        }

        /**
         * POSITION_NONE makes the ViewPager drop and rebuild every page whenever the adapter
         * reports a change.
         */
        @Override
        public int getItemPosition(Object object) {
            return PagerAdapter.POSITION_NONE;
        }
    }
}
