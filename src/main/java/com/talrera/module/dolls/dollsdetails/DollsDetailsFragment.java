/*
 * Hosts a two-page ViewPager for one doll. Page 0 is DollsDetailsFragmentSave and page 1 is
 * DollsCatchRecordFragmentSave, and both are built from the doll id read out of the fragment
 * arguments. Clicking either of the two tab labels selects its page. The page-change listener then
 * restyles both labels so the selected one stands out. The doll id must come through newInstance,
 * because initData reads it back from the arguments bundle before the pager adapter builds any
 * page.
 */
package com.talrera.module.dolls.dollsdetails;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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

public class DollsDetailsFragment extends BaseFragment<IDollsDetailsMVP.Model, DollsDetailsPresenter> implements
        IDollsDetailsMVP.View {
    /**
     * This is the arguments key under which newInstance stores the doll id and initData reads it
     * back.
     */
    public static final String DOLL_ID = "dollId";
    @BindView(R.id.a65)
    ViewPager rvDollDetail;

    @BindView(R.id.a0r)
    TextView newdoll;
    @BindView(R.id.a3g)
    TextView recommend;



    Unbinder unbinder;
    private List<String> imageUrls;
    private DollsDetailsAdapter adapter;
    private String dollId;

    /**
     * Putting the id in the arguments Bundle keeps it when the framework re-creates the fragment.
     */
    public static DollsDetailsFragment newInstance(String dollId) {
        Bundle args = new Bundle();
        args.putString(DOLL_ID, dollId);
        DollsDetailsFragment fragment = new DollsDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setContentView() {
        return R.layout.ir;
    }

    @Override
    protected void initData() {
        // Requires an instance made by newInstance. Otherwise getArguments() returns null and this
        // line throws.
        dollId = getArguments().getString(DOLL_ID);
        imageUrls = new ArrayList<>();

        newdoll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Moves to page 0. onPageSelected then restyles the labels, but only if the page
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



        // Only onPageSelected does any work; the two scroll callbacks are required by the
        // interface and left empty.
        rvDollDetail.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The selected label gets the orange color, size 15 and its active icon, and the
                // other label gets gray, size 14 and its inactive icon. Every position other than
                // 0 is treated as page 1, which holds because getCount returns 2.
                if (position == 0) {
                    newdoll.setCompoundDrawablesWithIntrinsicBounds(R.drawable.a8s, 0, 0, 0);

                    newdoll.setTextColor(Color.parseColor("#FF4A20"));
                    // setTextSize with a single float is in scaled pixels (sp).
                    newdoll.setTextSize(15);

                    recommend.setCompoundDrawablesWithIntrinsicBounds(R.drawable.a8c, 0, 0, 0);

                    recommend.setTextColor(Color.parseColor("#6D6D6D"));
                    recommend.setTextSize(14);
                } else {
                    recommend.setCompoundDrawablesWithIntrinsicBounds(R.drawable.a8d, 0, 0, 0);
                    recommend.setTextColor(Color.parseColor("#FF4A20"));
                    recommend.setTextSize(15);

                    newdoll.setCompoundDrawablesWithIntrinsicBounds(R.drawable.a8r, 0, 0, 0);
                    newdoll.setTextColor(Color.parseColor("#6D6D6D"));
                    newdoll.setTextSize(14);


                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // FragmentPagerAdapter calls getItem only when the child fragment manager holds no
        // fragment for that position yet. Using the child manager ties the page fragments to this
        // fragment's lifecycle.
        rvDollDetail.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                // Both pages receive the same doll id.
                if (i == 0) {
                    return DollsDetailsFragmentSave.newInstance(dollId);
                } else {
                    return DollsCatchRecordFragmentSave.newInstance(dollId);
                }
            }

            @Override
            public int getCount() {
                // The count is fixed at two, matching the two labels and the two branches of
                // getItem.
                return 2;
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
}
