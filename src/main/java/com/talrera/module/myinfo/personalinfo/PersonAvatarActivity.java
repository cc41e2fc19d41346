/*
 * Lets the user pick a new avatar from a server-supplied list shown in a four-column grid and save
 * it. requestData turns each returned image address into a PersonaAvatarInfo and hands the list to
 * the adapter. Tapping a cell marks it selected and redraws the old and new cells. Saving needs a
 * selection, finishes at once when the chosen address equals the current avatar, and otherwise
 * sends it, updating App.myAccount and posting it on EventBus on success.
 */
package com.talrera.module.myinfo.personalinfo;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvilix.dajiale.R;
import com.talrera.bean.other.PersonaAvatarEntity;
import com.talrera.bean.other.PersonaAvatarInfo;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.net.Tcallback;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.common.adapter.BaseViewHolder;
import com.talrera.module.common.adapter.Gdm;
import com.talrera.module.common.adapter.RecyclerAdapter;
import com.talrera.util.APPUtils;
import com.talrera.util.ToastUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class PersonAvatarActivity extends BaseActivity {

    @BindView(R.id.a6e)
    RecyclerView rvList;

    private AvatarAdapter adapter;

    /**
     * Adapter position of the last tapped cell, redrawn when another is tapped; it is 0 before any
     * tap.
     */
    private int selectedPosition = 0;
    /**
     * Set by onClick before saveAvatar to ignore further presses while a request is pending;
     * cleared when the request answers.
     */
    private boolean submitting;

    @Override
    protected int getContentView() {
        return R.layout.at;
    }

    @Override
    protected void initData() {
        adapter = new AvatarAdapter(this, R.layout.l3);
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        rvList.setLayoutManager(gridLayoutManager);

        // Spacings are derived from the screen width through APPUtils.getWidth and passed to the
        // item decoration.
        final int dis100 = APPUtils.getWidth(App.mContext, 2.8F);
        final int dis80 = APPUtils.getWidth(App.mContext, 4.2F);
        final int dis30 = APPUtils.getWidth(App.mContext, 7.7F);
        rvList.addItemDecoration(new Gdm(dis100, dis30, dis80, dis30, dis30));
        rvList.setAdapter(adapter);
        // Change animations are turned off so the notifyItemChanged calls on selection redraw
        // cells without the default change animation.
        RecyclerView.ItemAnimator itemAnimator = rvList.getItemAnimator();
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }

        requestData();
    }

    @OnClick(R.id.aqb)
    public void onClick() {

        // The empty check comes before the submitting check, so an empty selection never sets the
        // flag.
        if (adapter.getSelectItems().size() == 0) {
            ToastUtil.show("请选择一种头像后保存!");
            return;
        }

        if (submitting) {
            return;
        }

        submitting = true;

        saveAvatar();
    }

    private void saveAvatar() {

        // Picking the current avatar again sends no request.
        if (TextUtils.equals(App.myAccount.data.avatar, adapter.getSelectItem().imgUrl)) {
            finish();
        } else {
            getApi().changeAvatarOrNick("avatar", adapter.getSelectItem().imgUrl).enqueue(new Tcallback<BaseEntity<String>>() {
                @Override
                public void onCallback(BaseEntity<String> result, int code) {
                    submitting = false;
                    if (code > 0) {
                        ToastUtil.show("更换头像成功");
                        App.myAccount.data.setAvatar(adapter.getSelectItem().imgUrl);
                        EventBus.getDefault().post(App.myAccount);
                    }

                    // The screen closes whether or not the change succeeded.
                    finish();
                }
            }.acceptNullData(true));
        }
    }

    private void requestData() {
        getApi().reqAvatarList().enqueue(new Tcallback<BaseEntity<PersonaAvatarEntity>>() {
            @Override
            public void onCallback(BaseEntity<PersonaAvatarEntity> result, int code) {
                if (code > 0) {

                    // An empty or missing list still calls onLoadSuccess, with null.
                    if (result.data.userIconList == null || result.data.userIconList.isEmpty()) {
                        adapter.onLoadSuccess(null, false);
                        return;
                    }

                    final List<PersonaAvatarInfo> list = new ArrayList<>();

                    for (String imgUrl : result.data.userIconList) {
                        final PersonaAvatarInfo info = new PersonaAvatarInfo();
                        info.imgUrl = imgUrl;
                        list.add(info);
                    }
                    adapter.onLoadSuccess(list, false);
                }
            }
        });
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, PersonAvatarActivity.class));
    }

    private class AvatarAdapter extends RecyclerAdapter<PersonaAvatarInfo> {

        public AvatarAdapter(Context context, int layoutResId) {
            super(context, layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, final PersonaAvatarInfo item) {
            // The position is captured when the cell is bound and used later by the click.
            final int pos = helper.getLayoutPosition();
            helper.setImageUrl(R.id.jn, item.imgUrl);
            helper.setVisibleNotGone(R.id.ud, item.isSelected());
            helper.setOnItemClickListener(v -> {
                onItemClicked(item, pos, v);
            });
        }

        private void onItemClicked(PersonaAvatarInfo item, int pos, View v) {
            // Tapping an already selected item does nothing.
            if (item.isSelected()) return;

            setSelectItem(item);

            // The previous cell is redrawn before selectedPosition moves to pos; with cell 2
            // selected, tapping cell 5 redraws 2 and 5, then stores 5.
            notifyItemChanged(selectedPosition);
            notifyItemChanged(pos);

            selectedPosition = pos;
        }
    }

}
