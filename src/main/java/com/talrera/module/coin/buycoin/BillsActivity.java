/*
 * Hosts the bills screen: a ViewPager with one BillsFragment per tab and a MagicIndicator tab
 * strip above it. The titles array sets both the page count and the tab count, so they stay equal.
 * Each page's fragment receives its position, which BillsFragment maps to a bill type. Tapping a
 * title moves the pager, and ViewPagerHelper keeps the indicator in step when the user swipes.
 */
package com.talrera.module.coin.buycoin;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.valvilix.dajiale.R;
import com.talrera.module.base.BaseActivity;
import com.talrera.util.APPUtils;
import com.talrera.view.KindTitleView;
import com.talrera.view.MainIndicator;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class BillsActivity extends BaseActivity {

    @BindView(R.id.om)
    MagicIndicator indicator;
    @BindView(R.id.avp)
    ViewPager vp;

    /**
     * Order matters: each index is passed to BillsFragment.newInstance, so 0, 1 and 2 must stay
     * gold coins, silver coins and recharges.
     */
    private String[] titles = new String[] {"金币记录", "银币记录", "充值记录"};

    private void noop() {

    }

    private void setUpIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // With adjust mode on, the titles are laid out to fill the indicator's width.
        commonNavigator.setAdjustMode(true);
        CommonNavigatorAdapter commonNavigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                KindTitleView title = new KindTitleView(getActivity(), R.layout.h_, index);

                title.getTextView().setText(titles[index]);
                title.setUseBold(true);
                title.setUseGrandient(true);
                // The outer side of the first and last tabs gets padding1 (9.3) and every inner
                // side gets padding2 (8), both scaled through APPUtils.getWidth; e.g. the middle
                // tab gets padding2 on both sides.
                int padding1 = APPUtils.getWidth(context, 9.3f);
                int padding2 = APPUtils.getWidth(context, 8f);
                if (index == 0) {
                    title.getTextView().setPadding(padding1, 0, padding2, 0);
                } else if (index == getCount() - 1) {
                    title.getTextView().setPadding(padding2, 0, padding1, 0);
                } else {
                    title.getTextView().setPadding(padding2, 0, padding2, 0);
                }
                title.setNormalSize(context.getResources().getDimension(R.dimen.q_));
                title.setSelectedSize(context.getResources().getDimension(R.dimen.qx));
                title.setSelectedColor(ContextCompat.getColor(context, R.color.bl));
                title.setNormalColor(ContextCompat.getColor(context, R.color.da));
                // A tap on a title selects the matching page; the opposite direction, pager to
                // indicator, comes from ViewPagerHelper.bind below.
                title.setOnClickListener(v -> onTitleClick(index, v));
                return title;
            }

            private void onTitleClick(int index, View v) {
                vp.setCurrentItem(index);
            }

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return new MainIndicator(context);
            }
        };
        commonNavigator.setAdapter(commonNavigatorAdapter);
        indicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(indicator, vp);

    }

    @Override
    protected int getContentView() {
        return R.layout.by;
    }

    @Override
    protected void initData() {
        // The pager gets its adapter before setUpIndicator builds and binds the tab strip to it.
        MyAdapter adapter = new MyAdapter(getSupportFragmentManager());

        vp.setAdapter(adapter);

        setUpIndicator();
    }

    private class MyAdapter extends FragmentPagerAdapter {

        /**
         * Keyed by position, so repeated getItem calls on this adapter return the same fragment
         * instead of a new one.
         */
        private SparseArray<Fragment> fragmentCache = new SparseArray<>();

        public MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = fragmentCache.get(position);
            if (fragment == null) {
                fragment = BillsFragment.newInstance(position);
                fragmentCache.put(position, fragment);
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return titles.length;
        }
    }
}
