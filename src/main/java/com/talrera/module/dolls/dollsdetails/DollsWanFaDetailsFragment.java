/*
 * Two-page ViewPager for one doll, with a close button. Page 0 is DollsDetailsFragmentSave and
 * page 1 is DollsCatchRecordFragmentSave, both built from the doll id stored in the arguments.
 * Clicking a label selects its page. On each page change the selected label turns red-orange, the
 * other turns gray, and only the matching one of two indicator views stays visible. The close icon
 * reports clicks to an OnClickClose listener set by the host, and does nothing while none is set.
 */
package com.talrera.module.dolls.dollsdetails;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.Unbinder;

import com.valvilix.dajiale.R;
import com.talrera.bean.other.DollsDetailsEntity;
import com.talrera.module.base.BaseFragment;
import com.talrera.module.dolls.dollscatchrecord.DollsCatchRecordFragmentSave;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DollsWanFaDetailsFragment extends BaseFragment<IDollsDetailsMVP.Model, DollsDetailsPresenter> implements
        IDollsDetailsMVP.View {
    public static final String DOLL_ID = "dollId";
    @BindView(R.id.a65)
    ViewPager rvDollDetail;

    @BindView(R.id.a0r)
    TextView newdoll;
    @BindView(R.id.a3g)
    TextView recommend;

    /**
     * Clicks on this icon are passed on to closeListener.
     */
    @BindView(R.id.hx)
    ImageView close;

    /**
     * Indicator for page 0. After a page change, exactly one of view_1 and view_2 is visible.
     */
    @BindView(R.id.auj)
    View view_1;

    /**
     * Indicator for page 1.
     */
    @BindView(R.id.auk)
    View view_2;


    Unbinder unbinder;
    private List<String> imageUrls;
    private DollsDetailsAdapter adapter;
    private String dollId;
    /**
     * Optional. It is read at every click, so the host may set or replace it before or after
     * initData.
     */
    private OnClickClose closeListener;

    /**
     * The doll id goes into the arguments Bundle so it is kept when the framework re-creates the
     * fragment.
     */
    public static DollsWanFaDetailsFragment newInstance(String dollId) {
        Bundle args = new Bundle();
        args.putString(DOLL_ID, dollId);
        DollsWanFaDetailsFragment fragment = new DollsWanFaDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setContentView() {
        return R.layout.iu;
    }

    @Override
    protected void initData() {
        // Requires an instance made by newInstance. Otherwise getArguments() returns null and this
        // throws.
        dollId = getArguments().getString(DOLL_ID);
        imageUrls = new ArrayList<>();

        newdoll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Moves to page 0. The listener below restyles the labels only if the page
                // actually changes.
                rvDollDetail.setCurrentItem(0);
            }
        });

        recommend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rvDollDetail.setCurrentItem(1);
            }
        });



        // Only onPageSelected acts; the scroll callbacks stay empty.
        rvDollDetail.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Position 0 highlights the first label and shows view_1. Any other position,
                // which with two pages can only be 1, highlights the second label and shows
                // view_2. GONE also frees the hidden indicator's layout space.
                if (position == 0) {

                    newdoll.setTextColor(Color.parseColor("#FF5E4C"));
                    recommend.setTextColor(Color.parseColor("#7C7C7C"));
                    view_1.setVisibility(View.VISIBLE);
                    view_2.setVisibility(View.GONE);


                } else {

                    recommend.setTextColor(Color.parseColor("#FF5E4C"));
                    newdoll.setTextColor(Color.parseColor("#7C7C7C"));


                    view_1.setVisibility(View.GONE);
                    view_2.setVisibility(View.VISIBLE);


                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The same two pages as DollsDetailsFragment. The child fragment manager keeps them tied
        // to this fragment, and getItem runs only for positions with no existing page.
        rvDollDetail.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                if (i == 0) {
                    return DollsDetailsFragmentSave.newInstance(dollId);
                } else {
                    return DollsCatchRecordFragmentSave.newInstance(dollId);
                }
            }

            @Override
            public int getCount() {
                // Two pages, matching the two labels and the two indicators.
                return 2;
            }
        });


        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Because of the null check, clicks before setOnClickClose have no effect.
                if (closeListener != null) {
                    closeListener.close();
                }
            }
        });
    }

    @Override
    public void showDollsDetails(DollsDetailsEntity data) {
        if (data == null) {
            return;
        }
        String image2 = data.image2;
        if (TextUtils.isEmpty(image2)) {
            return;
        }
        String[] split = image2.split(",");
        adapter.addData(Arrays.asList(split));
        rvDollDetail.invalidate();
        rvDollDetail.requestLayout();
    }

    /**
     * Callback for the close icon; what closing means is left to the host.
     */
    public interface OnClickClose {
        void close();
    }

    /**
     * Replaces any earlier listener. Passing null makes the close icon do nothing.
     */
    public void setOnClickClose(OnClickClose onClickClose) {
        this.closeListener = onClickClose;
    }

}
