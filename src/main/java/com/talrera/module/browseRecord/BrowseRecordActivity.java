package com.talrera.module.browseRecord;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valvilix.dajiale.R;
import com.talrera.bean.BrowseRecordEntity;
import com.talrera.bean.BrowseRecordShowEntity;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.common.MessageDialog;
import com.talrera.util.APPUtils;
import com.talrera.view.GridItemDecoration;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;
import org.litepal.crud.callback.UpdateOrDeleteCallback;

public class BrowseRecordActivity extends BaseActivity {

    @BindView(R.id.a6q)
    RecyclerView rvRecord;
    /**
     * Raw query result, read only inside getDataRecord.
     */
    private List<BrowseRecordEntity> browseRecords;
    /**
     * Display list shared by reference with the adapter: header entries interleave with item
     * entries, one header before each run of records that have the same save date.
     */
    private List<BrowseRecordShowEntity<BrowseRecordEntity>> showEntities = new ArrayList<>();

    private BrowseRecordAdapter adapter;
    @BindView(R.id.agc)
    TextView tvClean;

    /**
     * 格式化日期
     *
     * @param time
     */
    private String formatDateLabel(long time) {
        // Builds a month/day label and swaps it for 今天 when it equals the label for the current
        // time, so a record saved today reads 今天 and an older one shows its month and day.
        String label = "";
        SimpleDateFormat format = new SimpleDateFormat("MM月dd日");
        label = format.format(time);
        if (label.equals(format.format(System.currentTimeMillis()))) {
            label = "今天";
        }
        return label;
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, BrowseRecordActivity.class);
        context.startActivity(intent);
    }

    /**
     * 打开房间
     *
     * @param position
     */
    private void openDollDetail(int position) {
        // Only item rows register a clickable child view (in the adapter's convert), so position
        // points at an entry whose t holds a record.
        APPUtils.jumpUrl(this, "app://listOrRoom&dollId=" + adapter.getData().get(position).t.getDollId());
    }

    /**
     * 清空按钮是否显示
     *
     * @param isVisible
     */
    private void setCleanVisible(boolean isVisible) {
        if (isVisible) {
            showView(tvClean);
        } else {
            hideView(tvClean);
        }
    }

    /**
     * 获取近两天的浏览记录
     */
    public void getDataRecord() {
        long currentTime = System.currentTimeMillis();
        // Two days in milliseconds: 2*24*60*60*1000 = 172,800,000, which still fits in int
        // arithmetic before being subtracted from the long time.
        long time = currentTime - 2 * 24 * 60 * 60 * 1000;
        // Filters to the two-day window and the current user, newest first; the grouping loop
        // below relies on this ordering to keep same-date records together.
        browseRecords = LitePal.where("time >= ? and time <= ? and userId = ?", String.valueOf(time), String.valueOf(currentTime), App.myAccount.data.userId)
                .order("time desc").find(BrowseRecordEntity.class);
        String date = "";
        // A header is added whenever a record's saveDate differs from the previous one, e.g. dates
        // A, A, B give header A, item, item, header B, item.
        for (BrowseRecordEntity browseRecord : browseRecords) {
            if (!date.equals(browseRecord.getSaveDate())) {
                date = browseRecord.getSaveDate();
                showEntities.add(new BrowseRecordShowEntity(true, formatDateLabel(browseRecord.getTime())));
            }
            BrowseRecordEntity recordEntity1 = new BrowseRecordEntity();
            recordEntity1.setAmount(browseRecord.getAmount());
            recordEntity1.setDollId(browseRecord.getDollId());
            recordEntity1.setDollName(browseRecord.getDollName());
            recordEntity1.setIcon(browseRecord.getIcon());
            recordEntity1.setIsFree(browseRecord.getIsFree());
            recordEntity1.setOriginal_price(browseRecord.getOriginal_price());
            recordEntity1.setPrice(browseRecord.getPrice());
            recordEntity1.setTime(browseRecord.getTime());
            recordEntity1.setSaveDate(browseRecord.getSaveDate());
            showEntities.add(new BrowseRecordShowEntity(recordEntity1));
        }

        // Only shows the clean button; nothing here hides it when no records were found.
        if (showEntities.size() > 0) {
            setCleanVisible(true);
        }
    }

    @Override
    protected void initData() {
        // Runs before the adapter is built, so the adapter starts with the already filled list.
        getDataRecord();
        // Inflated against the RecyclerView's parent without attaching; the adapter displays it
        // while it has no entries.
        View emptyView = getLayoutInflater().inflate(R.layout.b8, (ViewGroup) rvRecord.getParent(), false);
        ((ImageView) emptyView.findViewById(R.id.rm)).setImageResource(R.drawable.a02);
        ((TextView) emptyView.findViewById(R.id.agq)).setText("暂无浏览记录");
        rvRecord.setLayoutManager(new GridLayoutManager(this, 2));
        GridItemDecoration itemDecoration =
                new GridItemDecoration.Builder(this).isExistHead(false).horSize(18).verSize(10).build();
        rvRecord.addItemDecoration(itemDecoration);
        adapter = new BrowseRecordAdapter(R.layout.jn, R.layout.jm, showEntities);
        rvRecord.setAdapter(adapter);
        adapter.setEmptyView(emptyView);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                openDollDetail(position);
            }
        });
    }

    @Override
    protected int getContentView() {
        return R.layout.bz;
    }

    @OnClick(R.id.agc)
    public void onViewClicked() {
        // On confirm, deletes all of this user's records asynchronously; onFinish clears the
        // shared list through adapter.getData() and redraws only when at least one row was
        // removed, otherwise the list and button stay as they are.
        MessageDialog.newCleanIns().setTitle("确定清空浏览记录？").setButton("取消", "确定")
                .setOnClickListener(view ->
                        LitePal.deleteAllAsync(BrowseRecordEntity.class, "userId = ?", App.myAccount.data.userId)
                                .listen(new UpdateOrDeleteCallback() {
                                    @Override
                                    public void onFinish(int rowsAffected) {
                                        if (rowsAffected > 0) {
                                            setCleanVisible(false);
                                            adapter.getData().clear();
                                            adapter.notifyDataSetChanged();
                                        }
                                    }
                                })).showAllowingLoss(getSupportFragmentManager(), null);
    }
}
