/*
 * Binds each WaWaListInfo to a list row: machine number, trading-count label, status text, a
 * coloured status badge, and a cover image whose URL carries a shared time-based query value.
 * convert refreshes that shared timestamp at most once a minute before delegating to bindItem.
 * Every row bound within the same minute therefore requests the same cover URL, and a new URL is
 * used once a minute has passed. Clicks on two child views are registered so the host can handle
 * them through the adapter's child-click listener.
 */
package com.talrera.module.wawaList;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvilix.dajiale.R;
import com.talrera.bean.other.WaWaListInfo;
import com.talrera.module.app.App;
import com.talrera.util.image.ImageUtil;
import com.talrera.view.ShapeText;

import java.util.List;

public class WaWaListAdapter extends BaseQuickAdapter<WaWaListInfo, BaseViewHolder> {

    private Context context;
    public String preview;
    /**
     * Static, so one timestamp is shared by every adapter instance; because it starts at 0, the
     * first convert always sets it.
     */
    static long lastRefreshTime;

    public WaWaListAdapter(Context context, int layoutResId, @Nullable List<WaWaListInfo> data) {
        super(layoutResId, data);
        this.context = context;
    }

    private void bindItem(BaseViewHolder helper, WaWaListInfo item, int position) {
        // The trading-count label's visibility is tied to whether tradingNum is positive.
        helper.setGone(R.id.afe, item.tradingNum > 0);
        // Each "{x}" in the alias template is replaced with the count, e.g. tradingNum 5 turns
        // "{x}" into "5".
        helper.setText(R.id.afe, App.myAccount.data.switchData.clawGrabAlias.replace("{x}", item.tradingNum + ""));
        helper.setText(R.id.afa, context.getString(R.string.sd, item.getMachineId())); // 机号
        int status = item.getStatus();
        String stateStr = "";
        // Statuses 1 and 2 share one label; any status outside 0 to 3 leaves stateStr empty.
        if (status == 0) {
            stateStr = context.getString(R.string.en);
        } else if (status == 1 || status == 2) {
            stateStr = context.getString(R.string.eo);
        } else if (status == 3) {
            stateStr = context.getString(R.string.ep);
        }
        helper.setText(R.id.aq5, context.getString(R.string.si, stateStr)); // 状态
        preview = item.getCover() + "?" + lastRefreshTime;
        // A null or empty cover shows a placeholder drawable instead of loading an image.
        if (TextUtils.isEmpty(item.getCover())) {
            helper.setImageResource(R.id.p2, R.drawable.mt);
        } else {
            ImageUtil.loadImg((ImageView) helper.getView(R.id.p2), item.getCover() + "?" + lastRefreshTime);
        }
        ShapeText shapeText = helper.getView(R.id.asm);
        // The badge groups statuses differently from the status text: here 2 goes with 3, not with
        // 1. Any other status leaves the badge as the recycled view last set it.
        if (status == 0) {
            shapeText.setColor(Color.parseColor("#000000"));
            shapeText.setTextColor(Color.WHITE);
            helper.setText(R.id.asm, context.getString(R.string.pt));
        } else if (status == 1) {
            shapeText.setColor(Color.parseColor("#A8FFF2"));
            shapeText.setTextColor(Color.BLACK);
            helper.setText(R.id.asm, context.getString(R.string.es));
        } else if (status == 2 || status == 3) {
            shapeText.setTextColor(Color.WHITE);
            shapeText.setColor(Color.parseColor("#F66AEF"));
            helper.setText(R.id.asm, context.getString(R.string.ep));
        }

        helper.addOnClickListener(R.id.wh).addOnClickListener(R.id.asm);
    }

    @Override
    protected void convert(BaseViewHolder helper, WaWaListInfo item) {
        // 封面地址的时间戳每分钟刷新一次
        if (System.currentTimeMillis() - lastRefreshTime > 60 * 1000) {
            lastRefreshTime = System.currentTimeMillis();
        }
        bindItem(helper, item, helper.getLayoutPosition() - 1);
    }
}
