/*
 * Shows one themed list of dolls in a two-column staggered grid under a banner image, with an
 * optional hours/minutes/seconds countdown. The theme id comes in as the "thematicTypeId" Intent
 * extra set by start(). initData wires the adapter and loads page 1. Each further page comes from
 * the adapter's load-more callback. requestData is the single network path for both cases and uses
 * pageIndex to decide whether to replace or append the list. The countdown timer is shared state:
 * each response restarts it and onDestroy cancels it.
 */
package com.talrera.module.dollList;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valvilix.dajiale.R;
import com.talrera.bean.main.MainDolls;
import com.talrera.bean.other.ThematicDollList;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.common.adapter.StaggeredGridItemDecoration;
import com.talrera.module.main.MainAdapter;
import com.talrera.net.ServerApi;
import com.talrera.repository.AppExecutors;
import com.talrera.util.APPUtils;
import com.talrera.util.DateUtils;
import com.talrera.util.image.ImageUtil;
import com.talrera.view.ShapeText;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SpecialTopicActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {

    private MainAdapter mainAdapter;


    @BindView(R.id.adf)
    ImageView topImg;

    @BindView(R.id.cj)
    ImageView back;

    @BindView(R.id.a5k)
    RecyclerView rv;

    @BindView(R.id.a92)
    Space space;

    @BindView(R.id.ak1)
    ShapeText tvH1;

    @BindView(R.id.ak2)
    ShapeText tvH2;

    @BindView(R.id.an_)
    TextView tvPoint1;

    @BindView(R.id.al1)
    ShapeText tvM1;

    @BindView(R.id.al2)
    ShapeText tvM2;

    @BindView(R.id.ana)
    TextView tvPoint2;

    @BindView(R.id.ap3)
    ShapeText tvS1;

    @BindView(R.id.ap4)
    ShapeText tvS2;

    @BindView(R.id.xs)
    LinearLayout llTime;

    /**
     * Page number for the next request, starting at 1. It is raised before a load-more request and
     * lowered again if that request fails, so a retry asks for the same page.
     */
    private int pageIndex = 1;

    /**
     * At most one countdown runs at a time. startCountDown cancels the old timer and onDestroy
     * cancels the current one.
     */
    private CountDownTimer timer;

    /**
     * time is taken as seconds and turned into milliseconds for CountDownTimer, with a tick each
     * second. For example, an endTime of 90 runs for 90 000 ms.
     */
    private void startCountDown(long time) {
        // Every response, including load-more pages, calls this method, so the running timer is
        // cancelled first to keep two timers from writing to the same digit views.
        if (timer != null) {
            timer.cancel();
        }
        timer = new CountDownTimer(time * 1000, 1000) {
            @Override
            public void onTick(long l) {
                // The formatted remaining time is split on ":" into hour, minute and second parts.
                // For each part, its first character goes to the left box and the rest to the
                // right box. If the text were "01:23:45", the boxes would read 0 1, 2 3, 4 5.
                String[] areaTimes = DateUtils.getHMSTime(l).split(":");
                tvH1.setText(areaTimes[0].substring(0, 1));
                tvH2.setText(areaTimes[0].substring(1));
                tvM1.setText(areaTimes[1].substring(0, 1));
                tvM2.setText(areaTimes[1].substring(1));
                tvS1.setText(areaTimes[2].substring(0, 1));
                tvS2.setText(areaTimes[2].substring(1));
            }

            // When the timer ends, the boxes keep the digits from the last tick.
            @Override
            public void onFinish() {
            }
        };
        timer.start();
    }

    /**
     * Starting point for opening this screen. The theme id must be put on the Intent here, because
     * requestData reads it back from the Intent on every page.
     */
    public static void start(Context context, String thematicTypeId) {
        Intent intent = new Intent(context, SpecialTopicActivity.class);
        intent.putExtra("thematicTypeId", thematicTypeId);
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.ck;
    }

    @Override
    protected void initData() {
        mainAdapter = new MainAdapter(getActivity(), R.layout.hi, new ArrayList<>());
        // A two-column vertical staggered grid. The same value from APPUtils.getWidth sets the
        // side and bottom spacing, and a smaller value sets the top spacing.
        rv.setLayoutManager(new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL));
        int rightLeft = APPUtils.getWidth(getActivity(), 2.9f);
        int post = APPUtils.getWidth(getActivity(), 0.5f);
        StaggeredGridItemDecoration decoration = new StaggeredGridItemDecoration(rightLeft);
        decoration.setBottom(rightLeft);
        decoration.setTop(post);
        rv.addItemDecoration(decoration);
        mainAdapter.setHasStableIds(true);
        rv.setAdapter(mainAdapter);
        // With BaseQuickAdapter, this asks for the next page through onLoadMoreRequested while 10
        // items are still left before the end of the list.
        mainAdapter.setPreLoadNumber(10);
        mainAdapter.setOnLoadMoreListener(this, rv);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Opens the tapped doll by its dollId, then saves a browse record on the disk executor so
        // the click handler does not wait on storage. Failures there are only printed.
        mainAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                APPUtils.jumpUrl(SpecialTopicActivity.this, "app://listOrRoom&dollId=" + mainAdapter.getData().get(position).getDollId());
                AppExecutors.diskIO().execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            APPUtils.saveBrowseRecord(mainAdapter.getData().get(position));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
        // Loading always starts again from page 1 when the screen sets itself up.
        pageIndex = 1;
        requestData();
    }

    /**
     * The timer is cancelled here so that no tick writes to the digit views after the activity is
     * gone.
     */
    @Override
    protected void onDestroy() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }

    /**
     * Moves to the next page before the request. onFailure undoes this if the request fails.
     */
    @Override
    public void onLoadMoreRequested() {
        pageIndex++;
        requestData();
    }

    private void requestData() {
        // Asks for 20 items per page for the theme id held in the Intent extra.
        App.retrofit.create(ServerApi.class).thematicDollList(getIntent().getStringExtra("thematicTypeId"), pageIndex, 20).enqueue(new Callback<ThematicDollList>() {
            @Override
            public void onResponse(Call<ThematicDollList> call, Response<ThematicDollList> response) {
                try {

                    // A response without a body or data is dropped with no change to the list.
                    if (response.body() == null) {
                        return;
                    }
                    if (response.body().data == null) {
                        return;
                    }
                    // The countdown row is shown only when the server sets the flag and sends a
                    // positive endTime. In every other case the row is hidden.
                    if (response.body().data.countDown && response.body().data.endTime > 0) {
                        showView(llTime);
                        startCountDown(response.body().data.endTime);
                    } else {
                        hideView(llTime);
                    }
                    ImageUtil.loadImg(topImg, response.body().data.banner);

                    // Page 1 replaces whatever is in the adapter. Later pages are added after the
                    // current items.
                    if (pageIndex == 1) {
                        mainAdapter.setNewData(response.body().data.thematicDollList);
                    } else {
                        mainAdapter.addData(response.body().data.thematicDollList);
                    }

                    // loadMoreComplete allows another page to be requested. loadMoreEnd stops
                    // paging when the server reports that no more items exist.
                    if (response.body().data.more) {
                        mainAdapter.loadMoreComplete();
                    } else {
                        mainAdapter.loadMoreEnd();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ThematicDollList> call, Throwable t) {
                // Only a failed load-more is rolled back and marked as failed. A failed first page
                // changes nothing on screen.
                if (pageIndex > 1) {
                    pageIndex--;
                    mainAdapter.loadMoreFail();
                }
            }
        });
    }
}
