/*
 * Shows a scrolling list of images for one item, titled with the item's name. start() puts the
 * item id and name into the Intent extras, and initData() reads them back. initData() then sets up
 * the list over the initially empty dataList and asks the details service for that id. When a
 * successful reply carries images, their comma-separated string is split and appended to the
 * adapter.
 */
package com.talrera.module.wawajiLive;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valvilix.dajiale.R;
import com.talrera.bean.other.DollsDetailsEntity;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.BaseCallBack;
import com.talrera.module.dolls.dollsdetails.DollsDetailsAdapter;
import com.talrera.module.dolls.dollsdetails.IDollsDetailsMVP;
import com.talrera.net.NetCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GiftDetailsActivity extends BaseActivity {

    @BindView(R.id.a5x)
    RecyclerView rvDollDetail;
    @BindView(com.lihang.R.id.title)
    TextView title;

    /**
     * Passed to the adapter at setup, so the list starts out empty until the network reply
     * arrives.
     */
    private List dataList = new ArrayList();

    /**
     * The extra keys written here must match the ones read in initData, otherwise both values come
     * back null.
     */
    public static void start(Context mContext, String dollId, String name) {
        Intent intent = new Intent(mContext, GiftDetailsActivity.class);
        intent.putExtra("dollId", dollId);
        intent.putExtra("dollName", name);
        mContext.startActivity(intent);
    }

    @Override
    protected void initData() {
        rvDollDetail.setLayoutManager(new LinearLayoutManager(getActivity()));
        DollsDetailsAdapter giftDetailsAdapter = new DollsDetailsAdapter(R.layout.jz, dataList);
        rvDollDetail.setAdapter(giftDetailsAdapter);
        String dollId = getIntent().getStringExtra("dollId");
        String dollName = getIntent().getStringExtra("dollName");
        // An absent or empty name falls back to a fixed default title, so the title is never
        // blank.
        if (TextUtils.isEmpty(dollName)) {
            dollName = "礼品详情";
        }
        title.setText(dollName);
        IDollsDetailsMVP.Model model = App.retrofit.create(IDollsDetailsMVP.Model.class);
        model.requestDollsDetails(dollId).enqueue(new NetCallback<>(new BaseCallBack<BaseEntity<DollsDetailsEntity>>() {
            @Override
            public void onResult(BaseEntity<DollsDetailsEntity> entity, int id) {
                // Rows are added only when the code is 200 and both the wrapper and its data are
                // present; any other reply leaves the list empty.
                if (id == 200 && entity != null && entity.data != null) {
                    DollsDetailsEntity data = entity.data;
                    if (!TextUtils.isEmpty(data.image2)) {
                        // A value such as "a.jpg,b.jpg" yields two entries; trailing empty pieces
                        // are dropped by split, but inner ones like "a,,b" stay.
                        String[] images = data.image2.split(",");
                        giftDetailsAdapter.addData(Arrays.asList(images));
                        rvDollDetail.invalidate();
                        rvDollDetail.requestLayout();
                    }
                }
            }
        }));


    }

    @Override
    protected int getContentView() {
        return R.layout.c5;
    }
}
