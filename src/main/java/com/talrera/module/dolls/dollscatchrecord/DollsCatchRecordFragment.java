/*
 * Hosts a two-page ViewPager of DollFragmentByLive pages, switched by the tabs newdoll and
 * recommend. Tapping a tab sets the pager's current item. The page-change listener then restyles
 * both tabs, so the styling follows swipes as well as taps. It also holds catch-record paging
 * state for the presenter: a page counter, a page size of 20, and showCatchRecordsList. That
 * method chooses between showing the empty view, appending data and ending load-more.
 */
package com.talrera.module.dolls.dollscatchrecord;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valvilix.dajiale.R;
import com.talrera.bean.other.DollsCatchRecordEntity;
import com.talrera.module.base.BaseFragment;
import com.talrera.module.myinfo.userdolls.UserDollsActivity;

import java.util.ArrayList;
import java.util.List;

public class DollsCatchRecordFragment extends BaseFragment<IDollsCatchRecordMVP.Model, DollsCatchRecordPresenter> implements IDollsCatchRecordMVP.View, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.a5v)
    ViewPager rvCatchRecord;

    @BindView(R.id.a0r)
    TextView newdoll;
    @BindView(R.id.a3g)
    TextView recommend;
    private DollsCatchRecordAdpater adapter;
    private LinearLayoutManager layoutManager;
    private List<DollsCatchRecordEntity.CatchRecords> catchRecords;
    private View emptyView;
    private String roomId;
    /**
     * Starts at 1 and is pre-incremented before each load-more request, so the first extra request
     * asks for page 2.
     */
    private int page = 1;
    /**
     * A result with fewer items than this ends paging.
     */
    private int pageSize = 20;

    public static final String ROOM_ID = "roomId";


    Unbinder unbinder;

    private void loadNextPage() {
        // ++page updates the field before the call, so the presenter receives the new page number.
        mPresenter.requestCatchRecords(roomId, ++page, pageSize);
    }

    /**
     * 捕获记录
     */
    public static DollsCatchRecordFragment newInstance(String roomId) {
        Bundle bundle = new Bundle();
        bundle.putString(ROOM_ID, roomId);
        DollsCatchRecordFragment your = new DollsCatchRecordFragment();
        your.setArguments(bundle);
        return your;
    }

    @Override
    protected int setContentView() {
        return R.layout.iq;
    }

    @Override
    protected void initData() {
        // Expects creation through newInstance. Without arguments, getArguments() returns null.
        roomId = getArguments().getString(ROOM_ID);
        catchRecords = new ArrayList<>();
        // Inflated against the pager's parent only for layout parameters. The false argument
        // leaves it unattached until setEmptyView.
        emptyView = getActivity().getLayoutInflater().inflate(R.layout.b8, (ViewGroup) rvCatchRecord.getParent(), false);

        TextView text = emptyView.findViewById(R.id.agq);
        text.setText(getString(R.string.sn));
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);

        newdoll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rvCatchRecord.setCurrentItem(0);
            }
        });

        recommend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rvCatchRecord.setCurrentItem(1);
            }
        });

        rvCatchRecord.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Position 0 highlights newdoll with icon a8g, the accent colour and size 15 sp,
                // and dims recommend to size 14. Any other position does the reverse.
                if(position == 0){
                    newdoll.setCompoundDrawablesWithIntrinsicBounds(R.drawable.a8g,0,0,0);
                    newdoll.setTextColor(Color.parseColor("#FF4A20"));
                    newdoll.setTextSize(15);
                    recommend.setCompoundDrawablesWithIntrinsicBounds(R.drawable.a8p,0,0,0);
                    recommend.setTextColor(Color.parseColor("#6D6D6D"));
                    recommend.setTextSize(14);
                }else{
                    recommend.setCompoundDrawablesWithIntrinsicBounds(R.drawable.a8q,0,0,0);
                    recommend.setTextColor(Color.parseColor("#FF4A20"));
                    recommend.setTextSize(15);
                    newdoll.setCompoundDrawablesWithIntrinsicBounds(R.drawable.a8f,0,0,0);
                    newdoll.setTextColor(Color.parseColor("#6D6D6D"));
                    newdoll.setTextSize(14);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Child fragment manager keeps the pages owned by this fragment. Each page position
        // becomes the type: tab 0 loads type 0 and tab 1 loads type 1.
        rvCatchRecord.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public Fragment getItem(int position) {
                // FragmentPagerAdapter calls getItem only when no fragment exists yet for that
                // position.
                return DollFragmentByLive.newInstance(position);
            }
        });



    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The record is taken from the adapter's data by position. Its username, avatar and name
        // open the user's dolls screen.
        DollsCatchRecordEntity.CatchRecords entity = (DollsCatchRecordEntity.CatchRecords) adapter.getData().get(position);
        UserDollsActivity.startUserDollsActivity(getActivity(), entity.username, entity.avatar, entity.name);
    }

    @Override
    public void showCatchRecordsList(DollsCatchRecordEntity catchRecordEntity) {
        // A null list counts as size 0.
        int size = catchRecordEntity.list == null ? 0 : catchRecordEntity.list.size();
        // Only an empty first page shows the empty view. An empty later page appends nothing.
        if (page == 1 && size == 0) {
            adapter.setEmptyView(emptyView);
        } else {
            if (catchRecordEntity.list != null && size > 0) {
                adapter.addData(catchRecordEntity.list);
            }
        }

        // Fewer than pageSize items ends loading: 20 keeps load-more open, while 7 ends it. With
        // false, the end footer stays visible.
        if (size < pageSize) {
            adapter.loadMoreEnd(false);
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        loadNextPage();
    }


    @Override
    public void showLoadFail() {
        adapter.loadMoreFail();
    }
}
