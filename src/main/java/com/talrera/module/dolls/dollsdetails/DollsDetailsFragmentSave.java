/*
 * Shows one doll's pictures together with its name, price and score. initData sets up a vertical
 * RecyclerView backed by DollsDetailsAdapter, requests the doll's details and registers a sticky
 * EventBus subscriber. The details response is handled in showDollsDetails, which splits the
 * comma-separated image2 field into URLs and appends them as rows. Name, price and score come from
 * the latest EnterRoomBaseInfo.EnterRoom sticky event and are set on the main thread. The
 * subscriber is registered in initData and unregistered in onDestroyView, so each view lifetime
 * holds at most one registration.
 */
package com.talrera.module.dolls.dollsdetails;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valvilix.dajiale.R;
import com.talrera.bean.other.DollsDetailsEntity;
import com.talrera.bean.other.EnterRoomBaseInfo;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseFragment;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DollsDetailsFragmentSave extends BaseFragment<IDollsDetailsMVP.Model, DollsDetailsPresenter> implements
        IDollsDetailsMVP.View {
    public static final String DOLL_ID = "dollId";
    @BindView(R.id.a65)
    RecyclerView rvDollDetail;

    private List<String> imageUrls;
    private DollsDetailsAdapter adapter;
    private String dollId;
    @BindView(R.id.alm)
    TextView tv_name;


    @BindView(R.id.ap7)
    TextView tv_score;
    @BindView(R.id.ajv)
    TextView tv_gold;

    public static DollsDetailsFragmentSave newInstance(String dollId) {
        Bundle args = new Bundle();
        args.putString(DOLL_ID, dollId);
        DollsDetailsFragmentSave fragment = new DollsDetailsFragmentSave();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setContentView() {
        return R.layout.dj;
    }

    @Override
    protected void initData() {
        dollId = getArguments().getString(DOLL_ID);
        imageUrls = new ArrayList<>();
        rvDollDetail.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new DollsDetailsAdapter(R.layout.k3, imageUrls);
        rvDollDetail.setAdapter(adapter);
        // The request is sent only after the adapter is set, because its response ends in
        // adapter.addData.
        mPresenter.requestDollsDetails(dollId);
        // This check stops a second initData call before onDestroyView from registering the same
        // subscriber twice.
        if (!EventBus.getDefault().isRegistered(stickySubscriber)) {
            // Reads the latest sticky EnterRoom event, which is null if none has been posted.
            Object stickyEvent = EventBus.getDefault().getStickyEvent(EnterRoomBaseInfo.EnterRoom.class);
            /**
             * 注册事件，同时发送最近的粘性事件
             */
            EventBus.getDefault().registerSticky(stickySubscriber);

            try {
                // Re-posts that event as sticky, which also delivers it to registered subscribers.
                // Any exception here is printed and initData carries on.
                EventBus.getDefault().postSticky((EnterRoomBaseInfo.EnterRoom) stickyEvent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private Object stickySubscriber = new Object() {
        // With this EventBus, the method name onEventMainThread means delivery on the main thread,
        // so the TextViews can be set directly.
        public void onEventMainThread(EnterRoomBaseInfo.EnterRoom snapshotPayRsp) {
            if (snapshotPayRsp != null) {

                try {
                    tv_name.setText(snapshotPayRsp.doll_name);
                    // Price and score are formatted into string resources. An exception while
                    // setting any of the three texts is printed and the remaining texts are
                    // skipped.
                    tv_gold.setText(App.mContext.getString(R.string.sf, snapshotPayRsp.getPrice()));
                    tv_score.setText(App.mContext.getString(R.string.q_, snapshotPayRsp.getScore()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    @Override
    public void onDestroyView() {
        // Unregisters before the views are released, so later events no longer reach the bound
        // TextViews. The next initData can then register again.
        EventBus.getDefault().unregister(stickySubscriber);
        super.onDestroyView();
    }

    @Override
    public void showDollsDetails(DollsDetailsEntity data) {
        if (data == null) {
            return;
        }
        String image2 = data.image2;
        // A null or empty image2 leaves the list unchanged.
        if (TextUtils.isEmpty(image2)) {
            return;
        }
        // For example, "u1,u2" gives two rows. "u1,,u2" gives three rows, and the empty middle row
        // has its image cleared by the adapter. String.split drops trailing empty pieces, so
        // "u1,u2," still gives two rows.
        String[] split = image2.split(",");
        adapter.addData(Arrays.asList(split));
        // Asks for a redraw and a new layout pass after rows are appended.
        rvDollDetail.invalidate();
        rvDollDetail.requestLayout();
    }

}
