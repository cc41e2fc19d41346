/*
 * Loads a room recommendation list for one type and shows it as a horizontal strip of icons.
 * newInstance stores the type, and initData sends it to the server as a string. The response
 * callback sets the layout manager and builds an inline adapter. Tapping an item logs the tap with
 * a wording chosen by the type, then calls jumpToDollRoom. That method checks the fragment tagged
 * "wawa" and the game state before opening a room URL.
 */
package com.talrera.module.dolls.dollscatchrecord;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvilix.dajiale.R;
import com.talrera.bean.other.Recommend;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseFragment;
import com.talrera.module.base.MyContext;
import com.talrera.module.wawajiLive.WaWaFragment;
import com.talrera.net.ServerApi;
import com.talrera.service.LogService;
import com.talrera.util.APPUtils;
import com.talrera.util.ToastUtil;
import com.talrera.util.image.ImageUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DollFragmentByLive extends BaseFragment {
    private BaseQuickAdapter adapter;

    /**
     * There are two early exits. If the wawa fragment exists and a game is playing, the tap does
     * nothing. If that fragment already shows the same dollId, a toast appears instead of
     * navigation. Only otherwise is the app URL opened.
     */
    private void jumpToDollRoom(String dollId) {
        WaWaFragment f = (WaWaFragment) getActivity().getSupportFragmentManager().findFragmentByTag("wawa");

        // Both guards test f != null first, so with no wawa fragment the code goes straight to the
        // jump.
        if (f != null && MyContext.gameState.isPlaying()) {
            return;
        }

        if (f != null && TextUtils.equals(f.infos.roomInfo.dollId, dollId)) {
            ToastUtil.showToast(getContext(), "当前在此房间");
            return;
        }

        // The app URL carries dollId as a parameter that APPUtils.jumpUrl interprets.
        String url = "app://listOrRoom&dollId=" + dollId;
        APPUtils.jumpUrl(fragmentActivity, url);

    }

    @BindView(R.id.a5k)
    RecyclerView rv;


    /**
     * Type is kept in the field and in the arguments bundle.
     */
    public static DollFragmentByLive newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        DollFragmentByLive your = new DollFragmentByLive();
        // The field is set directly as well as through the bundle. initData reads it back from the
        // arguments, which survive fragment recreation.
        your.type = type;
        your.setArguments(bundle);
        return your;
    }

    private int type ;

    @Override
    protected void initData() {
        if (getArguments() != null) {
            // The default is the current field value, so a missing key keeps the type already set.
            type = getArguments().getInt("type", type);
        }
        final ServerApi api = App.retrofit.create(ServerApi.class);
        // The type is sent as its decimal string, for example 1 becomes "1".
        Call<Recommend> call = api.roomRecommend(""+type);
        call.enqueue(new Callback<Recommend>() {
            @Override
            public void onResponse(Call<Recommend> call, Response<Recommend> response) {
                // A null body leaves the strip empty with no message. onFailure likewise does
                // nothing.
                if (response.body() == null) {
                    return;
                }
                // The layout manager is set only after a response with a body, so until then the
                // RecyclerView has none.
                rv.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.HORIZONTAL,false));
                BaseQuickAdapter adapter = new BaseQuickAdapter<Recommend.Data,BaseViewHolder>(R.layout.gt,response.body().data) {
                    @Override
                    protected void convert(BaseViewHolder helper, final Recommend.Data item) {
                        ImageView icon = helper.getView(R.id.rf);
                        com.talrera.util.image.ImageUtil.loadImg(icon, item.icon);

                        // Only the exact string "1" selects a71. Any other value selects a72.
                        if (item.isFree.equals("1")){
                            helper.setImageResource(R.id.vr,R.drawable.a71);
                        }else {
                            helper.setImageResource(R.id.vr,R.drawable.a72);
                        }

                        helper.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Type 1 selects the first quoted label for the log, and any other
                                // type the second. The quotes are part of the logged text.
                                String str = type == 1 ? "\"推荐娃娃\"" : "\"新品娃娃\"";
                                LogService.writeLog(DollFragmentByLive.this.getContext(), String.format("点击了%s 进入房间", str));

                                jumpToDollRoom(item.dollId);

                            }
                        });
                    }
                };
                rv.setAdapter(adapter);
            }

            @Override
            public void onFailure(Call<Recommend> call, Throwable t) {

            }
        });
    }


    @Override
    protected int setContentView() {
        return R.layout.gs;
    }

}
