/*
 * Shows exchange orders as five status pages in a ViewPager, with a MagicIndicator title strip
 * above it that follows swipes and switches pages on tap. onCreate fills the page-to-status map,
 * onCreateView inflates and binds the views and registers on EventBus, and onViewCreated builds
 * the pager adapter, wires the strip and opens the status page given by the "pos" argument.
 * Selecting a page records that page's status code in currentStatus and refreshes that page's
 * fragment. OrderFragment2 calls handlerSwitch when its pager selects this fragment, and two
 * EventBus messages refresh the first two pages.
 */
package com.talrera.module.order;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.valvilix.dajiale.R;
import com.talrera.compose.bean.MsgEvent;
import com.talrera.module.base.CompatFragment;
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
 * 订单-兑换
 */

public class OrderExchangeFragment extends CompatFragment {
  /**
   * ButterKnife fills these views in onCreateView and the unbinder nulls them in onDestroyView, so
   * they are only usable while the view exists.
   */
  @BindView(R.id.om)
  MagicIndicator indyStatus;
  @BindView(R.id.av5)
  ViewPager orderPager;
  private Unbinder unbinder;
  /**
   * Titles in page order. The array length sets the title count and the page count, and it matches
   * the five entries that onCreate puts in pageStatusMap.
   */
  private String[] statusTitles = {"全部", "待发货", "待收货", "已重发", "已完成"};
  private int pageType = 0;
  private int statusIndex = 0;
  /**
   * This equals the status code of page 0 in pageStatusMap, so currentStatus starts as the status
   * of the "全部" page.
   */
  private int defaultStatus = 4;
  private int currentStatus = defaultStatus;
  /**
   * Maps each page index to a status code. A lookup for an index with no entry returns 0.
   */
  private SparseIntArray pageStatusMap;
  /**
   * Created in onViewCreated, so every method that calls getItem on it needs the view to exist
   * first.
   */
  private MyViewPageAdapter pagerAdapter;
  private View rootView;

  private void initNavigator() {
    CommonNavigator commonNavigator = new CommonNavigator(getContext());
    commonNavigator.setAdapter(new CommonNavigatorAdapter() {
      @Override
      public int getCount() {
        return statusTitles.length;
      }

      @Override
      public IPagerTitleView getTitleView(Context context, final int index) {
        KindTitleView simplePagerTitleView = new KindTitleView(context, R.layout.d1, index);
        simplePagerTitleView.getTextView().setText(statusTitles[index]);
        simplePagerTitleView.setUseImg(true);
        // The outer edges of the first and last titles get leftWidth and every other side gets
        // rightWidth. Index 0 is padded (leftWidth, rightWidth), index 4 is (rightWidth,
        // leftWidth), and indices 1 to 3 are (rightWidth, rightWidth).
        int leftWidth = APPUtils.getWidth(context, 4.7f);
        int rightWidth = APPUtils.getWidth(context, 4.9f);
        if (index == 0) {
          simplePagerTitleView.getTextView().setPadding(leftWidth, 0, rightWidth, 0);
        } else if (index == statusTitles.length - 1) {
          simplePagerTitleView.getTextView().setPadding(rightWidth, 0, leftWidth, 0);
        } else {
          simplePagerTitleView.getTextView().setPadding(rightWidth, 0, rightWidth, 0);
        }

        simplePagerTitleView.setUseGrandient(false);
        simplePagerTitleView.setNormalSize(getActivity().getResources().getDimension(R.dimen.ql));
        simplePagerTitleView.setSelectedSize(getActivity().getResources().getDimension(R.dimen.r9));

        // Each title keeps its own index, so a tap moves the pager straight to that page. The
        // pager's page-change callback then does the status update and refresh.
        simplePagerTitleView.setOnClickListener((View v) -> {
          onTitleClick(index, v);
        });
        return simplePagerTitleView;
      }

      private void onTitleClick(int position, View view) {
        orderPager.setCurrentItem(position);
      }

      @Override
      public IPagerIndicator getIndicator(Context context) {
        return null;
      }
    });
    indyStatus.setNavigator(commonNavigator);

    // Forwards the pager's scroll and selection callbacks to the indicator, so the highlighted
    // title follows swipes as well as taps.
    ViewPagerHelper.bind(indyStatus, orderPager);
  }

  /**
   * Stores the starting status page under "pos". onViewCreated reads it back with a default of 0.
   */
  public static OrderExchangeFragment newInstance(int pos) {
    Bundle args = new Bundle();
    args.putInt("pos", pos);
    OrderExchangeFragment frag = new OrderExchangeFragment();
    frag.setArguments(args);
    return frag;
  }

  /**
   * Resets currentStatus to page 0's status (4) and refreshes page 0's fragment, whichever page is
   * showing. This must not run before onViewCreated, because pagerAdapter is created there.
   */
  public void handlerSwitch() {
    if (pageStatusMap != null) {
      currentStatus = pageStatusMap.get(0);
    }
    pagerAdapter.getItem(0)
        .refreshOnTypeChanged();
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Page index i maps to statuses[i]. For example, page 3 ("已重发") maps to 5 and page 4 ("已完成")
    // maps to 3.
    pageStatusMap = new SparseIntArray();
    int[] statuses = new int[]{4, 1, 2, 5, 3};
    for (int i = 0; i < 5; i++) {
      pageStatusMap.put(i, statuses[i]);
    }
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    // Registration here is paired with unregistering in onDestroyView, so each view lifetime
    // subscribes once.
    EventBus.getDefault()
        .register(this);
    rootView = inflater.inflate(com.talrera.voicebroadcast.R.layout.frag_grab_doll, container, false);
    unbinder = ButterKnife.bind(this, rootView);
    return rootView;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    EventBus.getDefault()
        .unregister(this);
    unbinder.unbind();
  }

  /**
   * An Integer event equal to 2036 refreshes status pages 0 and 1. Any other value is ignored.
   */
  public void onEventMainThread(Integer what) {
    if (what == 2036) {
      pagerAdapter.getItem(0)
          .refreshOnTypeChanged();
      pagerAdapter.getItem(1)
          .refreshOnTypeChanged();
    }
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    int pos = getArguments().getInt("pos", 0);
    // Passes the titles and the value 1, where OrderGrabFragment passes 0. The adapter is attached
    // before initNavigator, so the strip is bound to a pager that already has pages.
    pagerAdapter = new MyViewPageAdapter(getChildFragmentManager(), statusTitles, 1);
    orderPager.setAdapter(pagerAdapter);
    orderPager.addOnPageChangeListener(pageChangeListener);

    initNavigator();

    orderPager.setCurrentItem(pos);
  }

  private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int index) {
      if (pageStatusMap != null) {
        // Selecting page 2 ("待收货"), for example, sets currentStatus to 2 before that page's
        // fragment refreshes.
        currentStatus = pageStatusMap.get(index);
      }
      pagerAdapter.getItem(index)
          .refreshOnTypeChanged();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
  };

  /**
   * Overrides the CompatFragment handler. A MsgEvent whose what is 2046 refreshes pages 0 and 1,
   * the same as the Integer event 2036.
   */
  @Override
  public void onEventMainThread(MsgEvent event) {
    if (event.what == 2046) {
      pagerAdapter.getItem(0)
          .refreshOnTypeChanged();
      pagerAdapter.getItem(1)
          .refreshOnTypeChanged();
    }
  }
}
