/*
 * Lists point-shop goods with their image and point price, and opens each item's detail page in
 * WebViewActivity when it is tapped.
 */
package com.talrera.module.main;

import android.content.Context;
import android.view.View;

import com.valvilix.dajiale.R;
import com.talrera.bean.other.ShopInnerInfo;
import com.talrera.module.app.AppConfig;
import com.talrera.module.common.adapter.BaseViewHolder;
import com.talrera.module.common.adapter.RecyclerAdapter;

public class ShopAdapter extends RecyclerAdapter<ShopInnerInfo> {

    public ShopAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
    }

    private void openGoodsDetail(ShopInnerInfo item, View view) {
        String s;

        // Goods types 8, 9, 12 and 13 use the mall_snCardDetail page and any other type uses
        // mall_detail. For example, type 12 with id 5 fills H5_GOODS_POINT_DETAIL with
        // mall_snCardDetail, 5 and 12, in that order.
        if(item.getGoodsType() == 8 ||item.getGoodsType() == 9|| item.getGoodsType() == 12|| item.getGoodsType() == 13){
             s ="mall_snCardDetail";
        }else {
             s ="mall_detail";
        }


        String url = String.format(AppConfig.H5_GOODS_POINT_DETAIL,s,item.getId(),item.getGoodsType());

        WebViewActivity.toWebView(mContext,url);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopInnerInfo item) {
        helper.setImageQuick(R.id.tl, item.getImages());
        helper.setText(R.id.ap7, item.getGoodsScore() + " 积分");
        helper.setOnItemClickListener(v -> openGoodsDetail(item, v));
    }
}
