/*
 * Shows the user's caught dolls as four CaughtDollFragment pages in a ViewPager, with a
 * MagicIndicator title strip bound to it. The pager adapter is built in onCreate, and the pager
 * and indicator are set up in onViewCreated. onActivityCreated then fetches announcements and
 * picks the starting tab from the "pos" argument. The indicator's title views read titles from the
 * adapter, so the adapter must exist before initIndicator runs. EventBus registration in
 * onViewCreated is paired with unregistering in onDestroyView, which happens before the
 * ButterKnife bindings are cleared.
 */
package com.talrera.module.dolls;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.valvilix.dajiale.R;
import com.talrera.bean.other.Announcement;
import com.talrera.bean.other.UserDollsEntity;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.net.Tcallback;
import com.talrera.module.app.App;
import com.talrera.module.app.AppConfig;
import com.talrera.module.base.CompatFragment;
import com.talrera.module.base.MyContext;
import com.talrera.module.main.DisplayAdsView;
import com.talrera.module.main.HomeActivity;
import com.talrera.module.main.MainFragment;
import com.talrera.module.main.WebViewActivity;
import com.talrera.net.DollService;
import com.talrera.util.APPUtils;
import com.talrera.view.KindTitleView;

import de.greenrobot.event.EventBus;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * 功能描述：已捉到的娃娃
 */

public class MyDollFragment extends CompatFragment {


    @BindView(R.id.av5)
    ViewPager viewPager;
    @BindView(R.id.om)
    MagicIndicator indicator;
    @BindView(R.id.dr)
    View bnRecord;
    @BindView(R.id.jv)
    DisplayAdsView dav;
    /**
     * Returned by ButterKnife.bind in onCreateView; calling unbind in onDestroyView nulls the
     * bound views and detaches the click listeners.
     */
    Unbinder unbinder;
    /**
     * Created in onCreate rather than with the view, so it outlives the view and is reused when
     * the view is rebuilt.
     */
    private MyAdapter adapter;

    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * Builds a title strip whose titles stretch over the full width (adjust mode), and keeps the
     * strip and the pager in step through ViewPagerHelper.
     */
    private void initIndicator() {

        final CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {


            @Override
            public int getCount() {
                // Fixed at 4 to match the adapter's four pages; a larger count would make
                // adapter.getPageTitle index past the titles array.
                return 4;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                KindTitleView pagerTitleView = new KindTitleView(context, R.layout.d1, index);
                pagerTitleView.getTextView().setText(adapter.getPageTitle(index));
                pagerTitleView.setUseImg(true);
                int bigPadding = APPUtils.getWidth(context, 4.5f);
                int smallPadding = APPUtils.getWidth(context, 3.75f);
                // The outer titles get the larger padding on their outer side: index 0 gets
                // bigPadding on the left, the last index (3) gets it on the right, and indices 1
                // and 2 get smallPadding on both sides.
                if (index == 0) {
                    pagerTitleView.getTextView().setPadding(bigPadding, 0, smallPadding, 0);
                } else if (index == adapter.getCount() - 1) {
                    pagerTitleView.getTextView().setPadding(smallPadding, 0, bigPadding, 0);
                } else {
                    pagerTitleView.getTextView().setPadding(smallPadding, 0, smallPadding, 0);
                }
                pagerTitleView.setUseGrandient(false);

                pagerTitleView.setNormalSize(getActivity().getResources().getDimension(R.dimen.ql));
                pagerTitleView.setSelectedSize(getActivity().getResources().getDimension(R.dimen.r9));

                // Tapping a title moves the pager to that index, and ViewPagerHelper then updates
                // the strip's selection.
                pagerTitleView.setOnClickListener(v -> {
                    selectPage(index, v);
                });
                return pagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null means no indicator line is drawn under the titles.
                return null;
            }

            private void selectPage(int index, View v) {
                viewPager.setCurrentItem(index);
            }
        });

        indicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(indicator, viewPager);
    }

    /**
     * Stores pos in the arguments, where onActivityCreated reads it to choose the starting tab.
     */
    public static MyDollFragment newInstance(int pos) {
        Bundle bundle = new Bundle();
        bundle.putInt("pos", pos);
        MyDollFragment myDollFragment = new MyDollFragment();
        myDollFragment.setArguments(bundle);
        return myDollFragment;
    }

    /**
     * Starts HomeActivity, not MyDollActivity, and passes pos 1 in the intent.
     */
    public static void open(Context ctx) {

        Intent intent = new Intent(ctx, HomeActivity.class);
        intent.putExtra("pos", 1);
        ctx.startActivity(intent);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Fetches announcements asynchronously. When the callback's i is -1 or less, the shared
        // MyContext.announcement is left unchanged; otherwise it is replaced by the bulletin list.
        App.retrofit.create(DollService.class).reqAnnounce().enqueue(new Tcallback<BaseEntity<Announcement>>() {
            @Override
            public void onCallback(BaseEntity<Announcement> baseEntity, int i) {
                if (i > -1) {
                    MyContext.announcement = baseEntity.data.getBulletinList();
                }
            }
        });

        // Any positive pos selects index 1, so pos 3 also opens index 1, while 0 or a missing
        // argument leaves the pager on index 0. This runs after onViewCreated, so viewPager is
        // already bound and has its adapter.
        int pos = getArguments().getInt("pos", 0);
        if (pos > 0) {
            viewPager.setCurrentItem(1);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the child fragment manager because the pages are nested inside this fragment.
        adapter = new MyAdapter(getChildFragmentManager());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.ii, container, false);
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in onViewCreated, so each created view registers once and a
        // rebuilt view does not register twice.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A limit of 5 is above the four pages, so each page stays created once it has loaded
        // instead of being destroyed when scrolled away.
        viewPager.setOffscreenPageLimit(5);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(pageChangeListener);

        // Subscribes this fragment's onEventMainThread method to UserDollsEntity events until
        // onDestroyView.
        EventBus.getDefault().register(this);
        initIndicator();

        try {
            // The ad config is read through static fields that may not be filled yet. Any
            // exception here, such as a null along that chain, is only printed so that the screen
            // still opens.
            dav.load(MainFragment.floatIconBean.data.dollpage);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onEventMainThread(UserDollsEntity userDollsEntity) {


    }

    /**
     * Both ids are also wired in the generated binding. R.id.dr opens a fixed page under
     * AppConfig.H5URL in the web view, and R.id.ua opens the doll search screen.
     */
    @OnClick({R.id.dr, R.id.ua})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dr:

                WebViewActivity.toWebView(getActivity(), AppConfig.H5URL + "client/play/detail2?id=118");
                break;
            case R.id.ua:

                SearchDollActivity.start(getContext());
                break;
        }
    }

    /**
     * Caches each page in an array so that getItem returns the same fragment for a position on
     * later calls.
     */
    static private class MyAdapter extends FragmentPagerAdapter {

        Fragment[] fragments = new Fragment[4];
        String[] titles = {"寄存中", "待发货", "待收货", "已完成"};

        public MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            if (fragments[position] != null) return fragments[position];
            // Positions 0 to 2 pass their own index to CaughtDollFragment, while position 3 passes
            // 8 instead of 3.
            fragments[position] = CaughtDollFragment.newInstance(position == 3 ? 8 : position);
            return fragments[position];
        }

        @Override
        public int getCount() {
            // The count follows the array size, 4, which has to match both the titles array and
            // the navigator's getCount.
            return fragments.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
