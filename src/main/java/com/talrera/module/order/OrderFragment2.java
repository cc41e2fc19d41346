/*
 * Shows the order screen: a ViewPager of order tabs under a one-title MagicIndicator strip, plus
 * an after-sale link that starts hidden. onCreate reads the "pos" and "type" arguments and builds
 * the adapter, and onCreateView binds the views. onViewCreated builds the strip, attaches the
 * adapter and posts the selection of the tab given by "type". The adapter's page 0 is an
 * OrderGrabFragment that starts on status page "pos". Selecting a page calls the child's
 * handlerSwitch and logs an analytics event.
 */
package com.talrera.module.order;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.valvilix.dajiale.R;
import com.talrera.module.app.AppConfig;
import com.talrera.module.base.CompatFragment;
import com.talrera.module.main.WebViewActivity;
import com.talrera.view.AutoToolbar;
import com.talrera.view.KindTitleView;
import com.umeng.analytics.MobclickAgent;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * 订单页面
 */

public class OrderFragment2 extends CompatFragment {

  @BindView(R.id.a1e)
  ViewPager mViewPager;
  @BindView(R.id.or)
  MagicIndicator mIndicator;

  private Unbinder unbinder;
  @BindView(R.id.ad9)
  AutoToolbar toolbar;

  /**
   * Starting status page for the child fragment, handed to MyAdapter.
   */
  private int initialPos = 0;
  /**
   * Pager index selected once the view is set up.
   */
  private int initialType = 0;
  private MyAdapter pagerAdapter;
  /**
   * Holds the OrderChildFragment constant for the kind of child page last selected.
   */
  private int currentTabType;
  @BindView(R.id.aee)
  TextView tv_after_sale;

  private void initTabs() {
    // Stays hidden until showOrHideafterSale receives "1". A tap opens AppConfig.SALE_LIST_URL in
    // WebViewActivity.
    tv_after_sale.setVisibility(View.GONE);
    tv_after_sale.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        WebViewActivity.toWebView(OrderFragment2.this.getContext(), AppConfig.SALE_LIST_URL);
      }
    });

    CommonNavigator commonNavigator = new CommonNavigator(getContext());

    commonNavigator.setAdapter(new CommonNavigatorAdapter() {
      @Override
      public int getCount() {
        // One title, matching the adapter's single page.
        return 1;
      }

      @Override
      public IPagerTitleView getTitleView(Context context, final int index) {
        KindTitleView simplePagerTitleView = new KindTitleView(context, R.layout.b6, index);
        // Reads the title from pagerAdapter, which onCreate creates. That is why the strip can be
        // built before the adapter is attached to the pager.
        simplePagerTitleView.getTextView().setText(pagerAdapter.getPageTitle(index));
        simplePagerTitleView.setSelectedColor(
            ContextCompat.getColor(context, R.color.bi));
        simplePagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.dm));
        simplePagerTitleView.setUseGrandient(true);
        simplePagerTitleView.setOnClickListener((v) -> {
          onTabClick(index, v);
        });
        return simplePagerTitleView;
      }

      private void onTabClick(int position, View view) {
        mViewPager.setCurrentItem(position);
      }

      @Override
      public IPagerIndicator getIndicator(Context context) {
        return null;
      }
    });
    mIndicator.setNavigator(commonNavigator);

    ViewPagerHelper.bind(mIndicator, mViewPager);
  }

  /**
   * "pos" becomes the child's starting status page and "type" becomes the tab selected at startup.
   * For example, newInstance(2, 0) opens tab 0 (OrderGrabFragment) on its page 2, "待收货".
   */
  public static OrderFragment2 newInstance(int pos, int type) {
    Bundle args = new Bundle();
    args.putInt("pos", pos);
    args.putInt("type", type);
    OrderFragment2 frag = new OrderFragment2();
    frag.setArguments(args);
    return frag;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initialPos = getArguments().getInt("pos", 0);
    initialType = getArguments().getInt("type", 0);
    // Uses the child fragment manager so the tab fragments belong to this fragment.
    pagerAdapter = new MyAdapter(getChildFragmentManager(), initialPos);
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.ij, container, false);
    unbinder = ButterKnife.bind(this, rootView);
    return rootView;
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    initTabs();
    mViewPager.setAdapter(pagerAdapter);
    mViewPager.addOnPageChangeListener(pageChangeListener);
    // Posted so the selection runs in a later main-thread message, after onViewCreated has
    // returned and the pager is attached.
    mViewPager.post(() -> {
      selectInitialPage();
    });
  }

  /**
   * Shows the link only for the flag "1"; null or any other value hides it. The null check skips
   * the call once onDestroyView has cleared the bindings.
   */
  public void showOrHideafterSale(String aftersaleflag) {
    if (tv_after_sale != null) {
      tv_after_sale.setVisibility(TextUtils.equals(aftersaleflag, "1") ? View.VISIBLE : View.GONE);
    }
  }

  private void selectInitialPage() {
    // ViewPager clamps an out-of-range index, so with one page any type selects page 0.
    mViewPager.setCurrentItem(initialType);
  }

  private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int index) {
      // MyAdapter caches its fragments, so this returns the same instance it created earlier, not
      // a new one.
      Fragment fragment = pagerAdapter.getItem(index);
      if (fragment instanceof OrderExchangeFragment) {
        currentTabType = OrderChildFragment.ORDEREXCHANGE;
        ((OrderExchangeFragment) fragment).handlerSwitch();
        // Logs an analytics event named for the tab through Umeng's MobclickAgent.
        MobclickAgent.onEvent(getContext(), "order_exchange");
      } else if (fragment instanceof OrderGrabFragment) {
        currentTabType = OrderChildFragment.ORDERGRAB;
        ((OrderGrabFragment) fragment).handlerSwitch();
        MobclickAgent.onEvent(getContext(), "order_catch");
      }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
  };

  /**
   * Creates each tab fragment once and keeps it in fragments, so later getItem calls return that
   * same instance. Index 0 gives OrderGrabFragment and any other index gives
   * OrderExchangeFragment; both start on status page initialPos.
   */
  private static class MyAdapter extends FragmentPagerAdapter {
    String[] titles = new String[]{"我的订单"};
    Fragment[] fragments = new Fragment[titles.length];
    int initialPos = 0;

    public MyAdapter(FragmentManager fm, int pos) {
      super(fm);
      initialPos = pos;
    }

    @Override
    public Fragment getItem(int i) {
      if (fragments[i] != null) {
        return fragments[i];
      }
      if (i == 0) {
        fragments[i] = OrderGrabFragment.newInstance(initialPos);
      } else {
        fragments[i] = OrderExchangeFragment.newInstance(initialPos);
      }
      return fragments[i];
    }

    @Override
    public int getCount() {

      return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
      // Returns the single title whatever the position.
      return titles[0];
    }


  }


  @Override
  public void onDestroy() {
    super.onDestroy();

  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Clearing unbinder after the first unbind makes a repeated onDestroyView skip it, because the
    // binding throws when unbound twice.
    if (unbinder != null) {
      unbinder.unbind();
      unbinder = null;
    }
  }
}
