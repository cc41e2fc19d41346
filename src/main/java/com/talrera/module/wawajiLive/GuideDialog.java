/*
 * Shows a three-page room guide in a ViewPager, with three dot images marking the current page.
 * Tapping a page moves to the next one, and tapping on the last page dismisses the dialog. Swiping
 * is also possible, and page-change callbacks move the highlighted dot. Views are bound with
 * ButterKnife in onCreateView, before onViewCreated calls initData, which needs them.
 */
package com.talrera.module.wawajiLive;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.ExposedDialogFragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.valvilix.dajiale.R;

/**
 * 房间的引导弹框
 */
@Deprecated
public class GuideDialog extends ExposedDialogFragment {

    @BindView(R.id.avl)
    ViewPager viewpager;
    @BindView(R.id.a1v)
    ImageView point1;
    @BindView(R.id.a1w)
    ImageView point2;
    @BindView(R.id.a1x)
    ImageView point3;
    @BindView(R.id.w9)
    LinearLayout line;
    /**
     * Returned by ButterKnife.bind; it clears the bound fields when unbind is called.
     */
    Unbinder unbinder;

    public static GuideDialog newInstance() {
        Bundle args = new Bundle();
        GuideDialog fragment = new GuideDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.hi);
        // The dialog can't be closed by touching outside it, so the taps on the pages are the way
        // through.
        setCanceledOnTouchOutside(false);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.j2, container, false);
        // Binding has to happen here, before onViewCreated, because initData uses the bound
        // viewpager and dots.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }

    /**
     * Sets up the three-page adapter and the listener that keeps the dots in step with the
     * selected page.
     */
    protected void initData() {
        viewpager.setAdapter(new PagerAdapter() {
            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View view;
                // Position 0 and 1 get their own layouts; any other position, in practice 2, uses
                // the third.
                if (position == 0) {
                    view = View.inflate(getContext(), R.layout.iz, null);
                } else if (position == 1) {
                    view = View.inflate(getContext(), R.layout.j0, null);
                } else {
                    view = View.inflate(getContext(), R.layout.j1, null);
                }
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Goes by the pager's current item, not by the tapped page's position: 0
                        // moves to 1, 1 moves to 2, and anything else dismisses.
                        if (viewpager.getCurrentItem() == 0) {
                            viewpager.setCurrentItem(1);
                        } else if (viewpager.getCurrentItem() == 1) {
                            viewpager.setCurrentItem(2);
                        } else
                            dismiss();
                    }
                });
                // The page has to be added to the container here; the same view is returned as the
                // key that isViewFromObject compares.
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Removes the page view added in instantiateItem once the pager lets it go.
                container.removeView((View) object);
            }

            @Override
            public int getCount() {
                // Fixed at three, matching the three layouts and the three dots.
                return 3;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Pages are their own keys, so this is a plain identity check.
                return view == object;
            }
        });
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // All dots are reset to the unselected image first, so only the selected page's
                // dot is left highlighted.
                point1.setImageResource(R.drawable.dk);
                point2.setImageResource(R.drawable.dk);
                point3.setImageResource(R.drawable.dk);

                if (position == 0) {
                    point1.setImageResource(R.drawable.dj);
                } else if (position == 1) {
                    point2.setImageResource(R.drawable.dj);
                } else {
                    point3.setImageResource(R.drawable.dj);
                }


            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

}
