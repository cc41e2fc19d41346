/*
 * Lets the user search their caught dolls by a typed keyword, a saved search record, a recommended
 * name or a status label, and shows the results in a paged two-column grid. initData reads the
 * saved records and calls initAdapter to build the label grid, the record tags, the recommendation
 * list and the result grid. Each search path resets pageIndex, statusFilter and keyword before
 * calling requestDolls, whose callback fills contentAdapter and switches from the choice panel to
 * the results. Paging uses a cursor: lastCatchId carries the catchId of the last row received into
 * the next request, and onLoadMoreRequested reuses the stored status and keyword. The choice
 * panel, recommendation list and result grid are switched between by visibility, and search
 * records are stored in MMKV as a JSON array.
 */
package com.talrera.module.dolls;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valvilix.dajiale.R;
import com.talrera.bean.other.UserDollsEntity;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.net.Tcallback;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.common.adapter.BaseViewHolder;
import com.talrera.module.common.adapter.RecyclerAdapter;
import com.talrera.module.common.adapter.StaggeredGridItemDecoration;
import com.talrera.module.main.HomeActivity;
import com.talrera.module.myinfo.userdolls.WawaDetailsActivity;
import com.talrera.util.ALDisplayMetricsManager;
import com.talrera.util.APPUtils;
import com.talrera.util.ToastUtil;
import com.tencent.mmkv.MMKV;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class SearchDollActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.afp)
    TextView tvCancel;
    @BindView(R.id.ub)
    ImageView ivSearchTip;
    @BindView(R.id.qk)
    ImageView iv_clear_content;
    @BindView(R.id.ap_)
    TextView tvSearchLabel;
    @BindView(R.id.m1)
    EditText etSerarch;
    @BindView(R.id.a56)
    RelativeLayout rlSearchTitle;
    @BindView(R.id.a6u)
    RecyclerView rvSearchContent;
    @BindView(R.id.a6p)
    RecyclerView rvRecommendList;
    @BindView(R.id.a6d)
    RecyclerView rvLabel;
    @BindView(R.id.apb)
    TextView tvSearchRecordTip;
    @BindView(R.id.xo)
    LinearLayout llSearchChoice;
    @BindView(R.id.ms)
    TagFlowLayout flowlayout;
    @BindView(R.id.rd)
    ImageView iv_delete_all;

    /**
     * Handed to contentAdapter at construction and reassigned to the adapter's own list after each
     * load, so item clicks read the rows the grid is showing.
     */
    private List<UserDollsEntity.Dolls> dolls = new ArrayList<>();
    private List<String> recommendNames = new ArrayList<>();
    private SearchUserDollsAdapter contentAdapter;
    /**
     * Newest first and capped at 10 by putSearchRecordCache; may be null after the MMKV read in
     * initData when nothing is stored, which putSearchRecordCache tolerates.
     */
    private List<String> recordList = new ArrayList<>();// 搜索记录
    private List<String> labelList = new ArrayList<>();
    /**
     * The order defines the status codes sent to the server: onLabelSelected sends index + 1, so
     * the first label is 1 and the ninth is 9.
     */
    private String[] statusLabels = new String[]{"待发货", "待收货", "已补货", "已换货", "已作废", "已重发", "已兑换", "已完成", "已过期"};
    private RecyclerAdapter labelAdapter;
    private BaseQuickAdapter recommendAdapter;
    /**
     * Stays null until loadRecommendCache finds a non-empty stored string; filterRecommend returns
     * early while it is null.
     */
    private String[] recommendCache;
    /**
     * Only compared with 1 to decide whether the cursor restarts; the server request itself is
     * driven by lastCatchId.
     */
    private int pageIndex = 1;
    private int pageSize = 20;
    /**
     * True only until the first response, so an end-of-data footer is passed true on the first
     * load and false on every later one.
     */
    private boolean loadMoreEndGone = true;
    /**
     * -1 means no status filter; label searches set 1 to 9.
     */
    private int statusFilter = -1;// 筛选娃娃状态
    /**
     * Kept so onLoadMoreRequested repeats the same search; label searches clear it.
     */
    private String keyword = "";
    private UserDollsEntity userDolls = new UserDollsEntity();
    /**
     * "0" asks for the first page; afterwards it holds the catchId of the last row received.
     */
    private String lastCatchId = "0";

    private void onLabelSelected(BaseViewHolder helper, String item, int pos) {
        // The label must be visible before the text is cleared, because clearing fires
        // afterTextChanged, which only keeps the clear icon shown while the label is visible.
        tvSearchLabel.setVisibility(View.VISIBLE);
        etSerarch.setText("");
        etSerarch.setHint("");
        tvSearchLabel.setText(item);
        // Hides the cursor while a label stands in for text; tapping the field (onViewClicked)
        // shows it again.
        etSerarch.setCursorVisible(false);
        iv_clear_content.setVisibility(View.VISIBLE);
        // Positions start at 0 and status codes at 1, so tapping the third label filters by status
        // 3.
        statusFilter = pos + 1;
        keyword = "";
        pageIndex = 1;
        requestDolls(pageIndex, pageSize, statusFilter, "", true);
    }


    /**
     * Collects the rows in the current grid that belong with the given doll. An expired doll
     * (is_expire > 0) matches only itself. Otherwise a row must share finished and status;
     * finished rows also need the same submitId, and unfinished ones the same is_expire. A
     * finished doll whose submitId differs is never added, since the else branch needs finished ==
     * 0.
     */
    private ArrayList<UserDollsEntity.Dolls> findMatchingDolls(UserDollsEntity.Dolls doll) {
        ArrayList<UserDollsEntity.Dolls> targets = new ArrayList<>();
        if (doll.is_expire > 0) {
            targets.add(doll);
            return targets;
        }
        for (UserDollsEntity.Dolls target : contentAdapter.getData()) {
            if (target.finished == doll.finished && target.status == doll.status) {
                if (doll.finished > 0 && doll.submitId.equals(target.submitId)) {
                    targets.add(target);
                } else if (doll.finished == 0 && target.is_expire == doll.is_expire) {
                    targets.add(target);
                }
            }
        }
        return targets;
    }


    /**
     * 过滤搜索推荐
     */
    private void filterRecommend(Editable s) {
        if (recommendCache == null) return;
        recommendNames.clear();
        for (int i = 0; i < recommendCache.length; i++) {
            // Substring match, case-sensitive; an empty Editable matches every cached name.
            if (recommendCache[i].contains(s)) {
                recommendNames.add(recommendCache[i]);
            }
        }
        if (recommendNames.size() > 0) {
            rvRecommendList.setVisibility(View.VISIBLE);
            rvSearchContent.setVisibility(View.GONE);
            llSearchChoice.setVisibility(View.GONE);
        } else {
            rvRecommendList.setVisibility(View.GONE);
            llSearchChoice.setVisibility(View.VISIBLE);
            rvSearchContent.setVisibility(View.GONE);
        }
        recommendAdapter.notifyDataSetChanged();
    }

    /**
     * 从本地加载缓存搜索推荐，缓存是一个字符串以逗号隔开
     */
    private void loadRecommendCache() {
        String string = MMKV.defaultMMKV().decodeString("save_search_dolls_recommend_list");
        if (TextUtils.isEmpty(string)) return;
        // A name that itself contains a comma is split into two entries.
        recommendCache = string.split(",");
    }

    private void openDollDetails(UserDollsEntity.Dolls doll) {
        Intent intent = new Intent(SearchDollActivity.this, WawaDetailsActivity.class);
        // Passes both the entity holder and the tapped doll; type 2 is a value the detail screen
        // reads.
        intent.putExtra("dolls", userDolls);
        intent.putExtra("doll", doll);
        intent.putExtra("type", 2);
        startActivity(intent);
    }

    /**
     * Resets the label and text and returns to the choice panel; statusFilter and keyword are left
     * as they were.
     */
    private void onClearContent(View v) {
        tvSearchLabel.setText("");
        tvSearchLabel.setVisibility(View.GONE);
        // Cleared after the label is hidden, so afterTextChanged also hides the clear icon.
        etSerarch.setText("");
        rvSearchContent.setVisibility(View.GONE);
        llSearchChoice.setVisibility(View.VISIBLE);
        etSerarch.setCursorVisible(true);
    }

    private void onClearRecords(View v) {
        if (recordList != null) {
            recordList.clear();
            notifySearchRecordList();
        }
    }

    private void requestDolls(int page, int pageSize, int status, String seekDollName, boolean showLoading) {
        if (showLoading) {
            showLoadingProgress();
        }
        // Page 1 restarts the cursor at "0"; any later page keeps the catchId from the previous
        // response.
        lastCatchId = page == 1 ? "0" : lastCatchId;
        // The pageSize parameter, not the field, is sent as the count and compared below.
        getApi().reqUserDolls(lastCatchId, seekDollName, status, pageSize).enqueue(new Tcallback<BaseEntity<UserDollsEntity>>() {
            @Override
            public void onCallback(BaseEntity<UserDollsEntity> result, int code) {
                dismissLoadingProgress();
                // A negative code marks failure, which only tells the load-more footer to show its
                // failed state; rows and cursor are unchanged.
                if (code > -1) {
                    List<UserDollsEntity.Dolls> rows = result.data.list;
                    int size = rows == null ? 0 : rows.size();
                    // An empty first page still switches to the result grid and clears it, so the
                    // adapter's empty view appears.
                    if (page == 1 && size == 0) {
                        rvRecommendList.setVisibility(View.GONE);
                        rvSearchContent.setVisibility(View.VISIBLE);
                        llSearchChoice.setVisibility(View.GONE);
                        contentAdapter.getData().clear();
                        contentAdapter.notifyDataSetChanged();
                    } else if (size > 0) {
                        // Advances the cursor: with 20 rows back, the 20th row's catchId is sent
                        // on the next call.
                        lastCatchId = result.data.list.get(result.data.list.size() - 1).catchId;
                        rvRecommendList.setVisibility(View.GONE);
                        rvSearchContent.setVisibility(View.VISIBLE);
                        llSearchChoice.setVisibility(View.GONE);
                        if (page == 1) {
                            dolls.clear();
                            contentAdapter.setNewData(rows);
                        } else {
                            contentAdapter.addData(rows);
                        }
                        // Keeps the field pointing at the adapter's list, which setNewData may
                        // replace, so item clicks index the visible rows.
                        dolls = contentAdapter.getData();
                    }
                    // A short page means no more data: 20 requested and 13 returned ends loading,
                    // while exactly 20 leaves load-more armed.
                    if (size < pageSize) {
                        contentAdapter.loadMoreEnd(loadMoreEndGone);
                    } else {
                        contentAdapter.loadMoreComplete();
                    }
                    loadMoreEndGone = false;
                } else {
                    contentAdapter.loadMoreFail();
                }
            }
        });
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        // Nine labels in a 4-column grid give rows of 4, 4 and 1.
        for (int i = 0; i < statusLabels.length; i++) labelList.add(statusLabels[i]);
        labelAdapter = new RecyclerAdapter<String>(this, R.layout.ju, labelList) {
            @Override
            protected void convert(final BaseViewHolder helper, final String item) {
                ConstraintLayout cl_item = helper.getView(R.id.id);
                ConstraintLayout.LayoutParams clItemParams = new ConstraintLayout.LayoutParams(cl_item.getLayoutParams());
                // Position 7 gives 7 % 4 = 3, the last column, so it gets no right margin.
                if (helper.getLayoutPosition() % 4 == 3) {// 每一行的最后一个右间距是0
                    clItemParams.setMargins(0, 0, 0, ALDisplayMetricsManager.dip2px(mContext, 15));
                } else {// 前面的是水平方向间距10，垂直方向间距15
                    clItemParams.setMargins(0, 0, ALDisplayMetricsManager.dip2px(mContext, 10), ALDisplayMetricsManager.dip2px(mContext, 15));
                }
                cl_item.setLayoutParams(clItemParams);
                helper.setText(R.id.aqi, item);
                helper.setOnItemClickListener(v -> onItemClicked(helper, item, v));
            }

            private void onItemClicked(BaseViewHolder helper, String item, View v) {
                // getLayoutPosition is read at click time, so the status code follows the row's
                // current place.
                onLabelSelected(helper, item, helper.getLayoutPosition());
            }
        };
        rvLabel.setAdapter(labelAdapter);
        rvLabel.setNestedScrollingEnabled(false);
        rvLabel.setLayoutManager(new GridLayoutManager(this, 4));

        // 搜索记录
        notifyFlowLayout();
        flowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // A record tap is a plain name search: no status filter and the record text as
                // keyword.
                pageIndex = 1;
                statusFilter = -1;
                keyword = recordList.get(position);
                etSerarch.setText(recordList.get(position));
                // Moves the cursor to the end of the text just set.
                etSerarch.setSelection(etSerarch.getText().toString().length());
                requestDolls(pageIndex, pageSize, statusFilter, recordList.get(position), true);
                return true;
            }
        });

        // 搜索推荐
        recommendAdapter = new BaseQuickAdapter<String, com.chad.library.adapter.base.BaseViewHolder>(R.layout.ld, recommendNames) {
            @Override
            protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, String item) {
                helper.setText(R.id.apa, item);
            }
        };
        rvRecommendList.setAdapter(recommendAdapter);
        rvRecommendList.setNestedScrollingEnabled(false);
        rvRecommendList.setLayoutManager(new LinearLayoutManager(this));
        // Same reset as a record tap, using the tapped recommendation as keyword.
        recommendAdapter.setOnItemClickListener((adapter, view, position) -> {
            pageIndex = 1;
            statusFilter = -1;
            keyword = recommendNames.get(position);
            requestDolls(pageIndex, pageSize, statusFilter, recommendNames.get(position), true);
            etSerarch.setText(recommendNames.get(position));
            etSerarch.setSelection(etSerarch.getText().toString().length());
        });

        // 搜索内容
        contentAdapter = new SearchUserDollsAdapter(SearchDollActivity.this, R.layout.lf, dolls);
        rvSearchContent.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        rvSearchContent.setHasFixedSize(true);
        rvSearchContent.setAdapter(contentAdapter);
        // Spacing for a 2-column grid, passed to the item decoration.
        int w = APPUtils.getWidth(this, 2);
        StaggeredGridItemDecoration decor = new StaggeredGridItemDecoration(w);
        rvSearchContent.addItemDecoration(decor);

        View emptyView = LayoutInflater.from(this).inflate(R.layout.b8, null);
        TextView tv_description = emptyView.findViewById(R.id.agq);
        tv_description.setText("你还没有抓到相关娃娃哦～");
        ImageView empty_icon = emptyView.findViewById(R.id.rm);
        TextView tv_empty = emptyView.findViewById(R.id.dl);
        tv_empty.setVisibility(View.VISIBLE);
        tv_empty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SearchDollActivity.this, HomeActivity.class);
                // Sends the user to the home screen at tab position 0, closes this screen and
                // posts 2020 on EventBus.
                intent.putExtra("pos", 0);
                startActivity(intent);
                finish();
                EventBus.getDefault().post(2020);
            }
        });
        contentAdapter.setEmptyView(emptyView);
        // Load-more fires when the user scrolls within 10 items of the end.
        contentAdapter.setPreLoadNumber(10);
        // Registers this activity, so onLoadMoreRequested receives each request.
        contentAdapter.setOnLoadMoreListener(SearchDollActivity.this, rvSearchContent);
        // In the adapter library this turns load-more off when the loaded rows do not fill the
        // screen.
        contentAdapter.disableLoadMoreIfNotFullPage();

        contentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Indexes the field, which mirrors the adapter's data after each load.
                UserDollsEntity.Dolls d = dolls.get(position);
                openDollDetails(d);
            }
        });
    }

    private void notifySearchRecordList() {
        // Saves the whole list as a JSON array under the key initData reads, then rebuilds the tag
        // adapter.
        MMKV.defaultMMKV().encode("save_search_dolls_record_list", JSON.toJSONString(recordList));
        notifyFlowLayout();
        flowlayout.onChanged();
    }

    private void putSearchRecordCache(String seekDollName) {
        if (recordList == null) recordList = new ArrayList<>();
        // At 10 entries the last (oldest) is dropped first, so inserting keeps the list at 10.
        if (recordList.size() >= 10) {
            recordList.remove(recordList.size() - 1);
        }
        // Added at the front without checking for an equal entry, so repeated searches appear more
        // than once.
        recordList.add(0, seekDollName);
        notifySearchRecordList();
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, SearchDollActivity.class));
    }

    @Override
    protected int getContentView() {
        return R.layout.ci;
    }

    @Override
    protected void initData() {
        String string = MMKV.defaultMMKV().decodeString("save_search_dolls_record_list");
        recordList = JSON.parseArray(string, String.class);

        initAdapter();

        tvCancel.setOnClickListener(this::onCancelClick);
        iv_clear_content.setOnClickListener(this::onClearContent);
        etSerarch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 0 is EditorInfo.IME_NULL, the action reported for the Enter key; other IME
                // actions are ignored.
                if (actionId == 0) {
                    keyword = etSerarch.getText().toString().trim();
                    // Blank or space-only input only shows a toast; nothing is requested or
                    // recorded.
                    if (TextUtils.isEmpty(keyword)) {
                        ToastUtil.showToast(SearchDollActivity.this, "请输入搜索内容哦");
                    } else {
                        APPUtils.hideInputMethod(SearchDollActivity.this);
                        pageIndex = 1;
                        statusFilter = -1;
                        showLoadingProgress();
                        // Only typed searches are recorded; tag, recommendation and label searches
                        // are not.
                        requestDolls(pageIndex, pageSize, statusFilter, keyword, true);
                        putSearchRecordCache(keyword);
                    }
                }
                // false leaves the event to the default editor handling.
                return false;
            }
        });
        etSerarch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing replaces a selected status label, which hides it.
                if (s.length() > 0) {
                    tvSearchLabel.setVisibility(View.GONE);
                    tvSearchLabel.setText("");
                    iv_clear_content.setVisibility(View.VISIBLE);
                } else {
                    // Empty text with a label still showing (after a label tap) keeps the clear
                    // icon so the label can be removed.
                    if (tvSearchLabel.getVisibility() == View.VISIBLE) {
                        iv_clear_content.setVisibility(View.VISIBLE);
                    } else {
                        iv_clear_content.setVisibility(View.GONE);
                    }
                    rvRecommendList.setVisibility(View.GONE);
                    rvSearchContent.setVisibility(View.GONE);
                    llSearchChoice.setVisibility(View.VISIBLE);
                }
            }
        });

        iv_delete_all.setOnClickListener(this::onClearRecords);
    }

    /**
     * 取消
     */
    private void onCancelClick(View v) {
        finish();
    }

    private void notifyFlowLayout() {
        // A new TagAdapter over the current list each time, so a list replaced by
        // putSearchRecordCache is picked up.
        flowlayout.setAdapter(new TagAdapter<String>(recordList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                View view = LayoutInflater.from(SearchDollActivity.this).inflate(R.layout.le, flowlayout, false);
                TextView flowItemName = view.findViewById(R.id.aoa);
                flowItemName.setText(s);
                return view;
            }
        });
    }

    @OnClick(R.id.m1)
    public void onViewClicked(View view) {
        // Only the search field is bound here; tapping it shows the cursor hidden by label
        // selection.
        switch (view.getId()) {
            case R.id.m1:
                etSerarch.setCursorVisible(true);
                break;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Moves pageIndex past 1 so requestDolls keeps the cursor; false skips the loading
        // spinner.
        pageIndex++;
        requestDolls(pageIndex, pageSize, statusFilter, keyword, false);
    }
}
