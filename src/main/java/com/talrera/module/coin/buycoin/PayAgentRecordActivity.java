/*
 * Shows the current account's records as a paged list: avatar, nick, time and coin amount per row.
 * The activity only places InnerFragment into its container, and the fragment does all the work.
 * The fragment builds its adapter in onCreate and attaches it to the list in onViewCreated.
 * onRefresh sets the adapter's refresh flag and calls request(). request() asks the server for the
 * adapter's next page and hands the records, or the failure, back to the adapter, which holds the
 * paging state.
 */
package com.talrera.module.coin.buycoin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvilix.dajiale.R;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.bean.PayAgentRecordBean;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.RefreshFragment;
import com.talrera.module.common.adapter.BaseViewHolder;
import com.talrera.module.common.adapter.RecyclerAdapter;
import com.talrera.net.DollService;
import com.talrera.compose.net.Tcallback;

import java.text.SimpleDateFormat;
import java.util.Date;

public class PayAgentRecordActivity extends BaseActivity {

    @Override
    protected int getContentView() {
        return R.layout.bp;
    }

    @Override
    protected void initData() {
        // replace, not add, so running initData again swaps out any fragment already in the
        // container instead of stacking a second one.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.hp, new InnerFragment())
                .commit();
    }

    public static class InnerFragment extends RefreshFragment {

        /**
         * Turns the millisecond value built in convert into text using the default locale and time
         * zone.
         */
        private SimpleDateFormat dateFormat;

        /**
         * Created in onCreate, so it already exists when onViewCreated, onRefresh and request()
         * use it.
         */
        private RecyclerAdapter<PayAgentRecordBean.Data> adapter;

        public InnerFragment() {
            dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        }

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            (adapter = new RecyclerAdapter<PayAgentRecordBean.Data>(getContext(), R.layout.ko) {
                @Override
                protected void convert(BaseViewHolder helper, PayAgentRecordBean.Data item) {
                    // Shown only while the item's index is below getItemCount() - 1: with a count
                    // of 5, indexes 0 to 3 show it and index 4 hides it.
                    helper.setVisible(R.id.j5, getItemIndex(item) < getItemCount() - 1);
                    helper.setImageUrl(R.id.qg, item.getAvatar());
                    helper.setText(R.id.agb, item.getNick());
                    // getDate is read as seconds. The 1000L literal makes the product a long, so
                    // 2,000,000,000 seconds becomes 2,000,000,000,000 ms instead of overflowing an
                    // int.
                    helper.setText(R.id.acw, dateFormat.format(new Date(item.getDate() * 1000L)));
                    // The coin value goes after a plus sign and before the unit text.
                    helper.setText(R.id.aap, String.format("+%s金币", item.getCoin()));
                }

                @Override
                protected void convertEmpty(BaseViewHolder helper) {
                    helper.setText(R.id.js, "暂无代充记录");
                }
            }).setPageSize(20);

            // Used when the list has no data; convertEmpty fills in its text.
            adapter.setEmptyResource(R.layout.o1);
        }

        @Nullable
        @Override
        public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                                 @Nullable Bundle savedInstanceState) {
            return inflater.inflate(R.layout.o3, container, false);
        }

        @Override
        public void onRefresh() {
            // The flag must be set before request(), because request() is where
            // adapter.getNextPage() is read.
            adapter.setRefresh(true);
            request();
        }

        @Override
        public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            RecyclerView recyclerView = view.findViewById(R.id.a0u);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(adapter);
        }

        @Override
        protected void request() {
            // The session id comes from App.myAccount.data, and the page and page size come from
            // the adapter.
            App.economicRetrofit.create(DollService.class).reqOtherBill(
                    App.myAccount.data.getSid(), adapter.getNextPage(), adapter.getPageSize())
                    .enqueue(new Tcallback<BaseEntity<PayAgentRecordBean>>() {
                @Override
                public void onCallback(BaseEntity<PayAgentRecordBean> callbackObj, int num) {
                    // Runs on both outcomes, so the refresh indicator stops whether or not the
                    // load worked.
                    endRefresh();
                    // Only a positive num counts as success. Zero or a negative value goes to
                    // onLoadError.
                    if (num > 0) {
                        adapter.onLoadSuccess(callbackObj.data.getRecord());
                    } else {
                        adapter.onLoadError();
                    }
                }
            });
        }
    }
}
