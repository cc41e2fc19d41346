/*
 * Shows two ranking pages in a ViewPager with a tab indicator, plus two links that open web pages.
 * It also listens on EventBus for a message that shows or hides the reward description link.
 * initData first restores App.myAccount from MMKV if it is missing. It then registers for events,
 * attaches the pager adapter and builds the indicator, whose titles are read from that adapter, so
 * the adapter must exist before setupIndicator runs. View fields are bound in onCreateView and
 * released in onDestroyView, while the EventBus registration lasts until onDestroy.
 */
package com.talrera.module.dollList;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.valvilix.dajiale.R;
import com.talrera.bean.account.Account;
import com.talrera.compose.bean.MsgEvent;
import com.talrera.constant.MyConstants;
import com.talrera.module.app.App;
import com.talrera.module.app.AppConfig;
import com.talrera.module.base.BaseFragment;
import com.talrera.module.main.WebViewActivity;
import com.talrera.service.LogService;
import com.talrera.util.LogUtil;
import com.tencent.mmkv.MMKV;

import de.greenrobot.event.EventBus;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class DollListFragment extends BaseFragment {

  public static final String WEEK = "week";
  public static final String TOTAL = "total";

  /**
   * Created in onCreateView and unbound in onDestroyView.
   */
  Unbinder unbinder;
  @BindView(R.id.av5)
  ViewPager viewPager;
  @BindView(R.id.om)
  MagicIndicator indicator;
  @BindView(R.id.a1l)
  TextView pastList;
  @BindView(R.id.a47)
  TextView rewardDescription;
  Unbinder secondUnbinder;

  private MyAdapter pagerAdapter;

  /**
   * Builds a two-tab navigator whose titles come from pagerAdapter. It links the navigator to
   * viewPager so that tab taps change pages and swipes move the indicator.
   */
  private void setupIndicator() {


    CommonNavigator commonNavigator = new CommonNavigator(getContext());
    // Adjust mode makes the tabs share the indicator's width instead of scrolling.
    commonNavigator.setAdjustMode(true);

    commonNavigator.setAdapter(new CommonNavigatorAdapter() {
      @Override
      public int getCount() {
        // Must stay equal to MyAdapter.getCount so that every page has a tab.
        return 2;
      }

      @Override
      public IPagerTitleView getTitleView(Context context, final int index) {
        ColorTransitionPagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
        simplePagerTitleView.setText(pagerAdapter.getPageTitle(index));

        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, which matches the pixel size read from the
        // dimension.
        simplePagerTitleView.setTextSize(0, getResources().getDimensionPixelSize(R.dimen.r9));
        simplePagerTitleView.setSelectedColor(ContextCompat.getColor(getContext(), R.color.h6));
        simplePagerTitleView.setNormalColor(ContextCompat.getColor(getContext(), R.color.tn));
        simplePagerTitleView.setOnClickListener(v -> selectPage(index, v));
        return simplePagerTitleView;
      }

      private void selectPage(int i, View v) {
        viewPager.setCurrentItem(i);
      }

      @Override
      public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setLineWidth(App.dip2px(12));
        // MODE_EXACTLY draws the line at the fixed width set above rather than matching the
        // title's width.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);

        indicator.setColors(Color.parseColor("#FFE400"));
        return indicator;
      }
    });
    indicator.setNavigator(commonNavigator);
    // Forwards the pager's scroll callbacks to the indicator so that the line and title colors
    // follow swipes.
    ViewPagerHelper.bind(indicator, viewPager);
    viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int i, float v, int i1) {

      }

      @Override
      public void onPageSelected(int i) {

      }

      @Override
      public void onPageScrollStateChanged(int i) {

      }
    });
  }

  /**
   * The arguments bundle is empty because the fragment takes no parameters.
   */
  public static DollListFragment newInstance() {
    Bundle args = new Bundle();
    DollListFragment fragment = new DollListFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected void initData() {

    // Restores the account from the MMKV key "save_my_account_data" when the in-memory copy is
    // null.
    if (App.myAccount == null) {
      MMKV kv = MMKV.defaultMMKV();
      String myAccountString = kv.decodeString("save_my_account_data", "");
      LogService.writeLog(getContext(), "DollListFragment:" + myAccountString);
      LogUtil.i("--DollListFragment myAccountString-->" + myAccountString);
      // Replaces App.myAccount for the whole app, not only for this fragment.
      App.myAccount = JSON.parseObject(myAccountString, Account.class);
    }

    // Paired with the unregister in onDestroy. EventBus throws if the same subscriber registers
    // twice, so initData must not run again before onDestroy.
    EventBus.getDefault().register(this);
    pagerAdapter = new MyAdapter(getChildFragmentManager());
    // A limit of 2 keeps both pages alive, since there are only two.
    viewPager.setOffscreenPageLimit(2);
    viewPager.setAdapter(pagerAdapter);
    setupIndicator();

    pastList.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Picks the production or test host from AppConfig.environment, using the same rule as the
        // other link.
        String url = AppConfig.environment == AppConfig.Environment.OPERATION ? "https://app.example" : "https://app-test.example";
        WebViewActivity.toWebView(getActivity(), url + "/client/award_description/history_rank");
      }
    });

    // Stays hidden until an EVENT_SHOW_REWARD_DESC event with the value 1 arrives.
    rewardDescription.setVisibility(View.GONE);
    rewardDescription.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        String url = AppConfig.environment == AppConfig.Environment.OPERATION ? "https://app.example" : "https://app-test.example";
        WebViewActivity.toWebView(getActivity(), url + "/client/award_description/index");
      }
    });
  }

  @Override
  protected int setContentView() {
    return R.layout.ih;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View v = super.onCreateView(inflater, container, savedInstanceState);
    // Binds the @BindView fields against the view returned by the base class, and the fields stay
    // null until this runs.
    unbinder = ButterKnife.bind(this, v);
    return v;
  }


  @Override
  public void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Sets the bound fields back to null, and the Unbinder throws if it is called a second time.
    unbinder.unbind();
  }

  /**
   * EventBus delivers posted MsgEvent objects to a method with this name on the main thread.
   */
  public void onEventMainThread(MsgEvent event) {
    switch (event.what) {
      // show or hide the reward description entry
      case MyConstants.EVENT_SHOW_REWARD_DESC:
        // event.obj must hold an Integer, because any other type makes this cast throw. The value
        // 1 shows the link, and any other value hides it.
        int ifShow = (int) event.obj;
        rewardDescription.setVisibility(ifShow == 1 ? View.VISIBLE : View.GONE);
        break;
    }
  }

  @OnClick({})
  public void onViewClicked(View view) {
    switch (view.getId()) {
    }
  }

  /**
   * Caches the two page fragments by position, so repeated getItem calls for a position return the
   * same instance.
   */
  private static class MyAdapter extends FragmentPagerAdapter {
    Fragment[] fragments = new Fragment[2];

    public MyAdapter(FragmentManager fm) {
      super(fm);
    }

    @Override
    public Fragment getItem(int i) {

      if (fragments[i] != null) {
        return fragments[i];
      }
      // Position 0 is the total list, and any other position is the week list.
      if (i == 0) {
        fragments[i] = TotalListFragment.newInstance();
      } else {
        fragments[i] = WeekListFragment.newInstance();
      }

      return fragments[i];
    }

    @Override
    public int getCount() {
      return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
      // Titles follow the same order as getItem, with position 0 first.
      return position == 0 ? "大神榜" : "一抓进洞榜";
    }
  }
}
