/*
 * Fetches the coin packages and hands them to the view. requestPurcharseItem builds the service
 * from App.retrofit and enqueues the call. A result's common list is split by display area into a
 * plain list (area "0") and an activity list (area "1"), and the card list is shown unchanged.
 * Code -1 switches the view to its no-network state.
 */
package com.talrera.module.coin.buycoin;

import com.talrera.bean.PurchaseEntity;
import com.talrera.bean.PurchaseItem;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseCallBack;
import com.talrera.net.NetCallback;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class BuyCoinPresenter extends IBuyCoinMVP.Presenter {

    private Object holder;

    @Override
    protected void initRequest() {

    }

    /**
     * Keeps items whose displayArea is exactly "0". Comparing from the literal means a null area
     * simply fails the test.
     */
    private List<PurchaseEntity> filterCommonItems(List<PurchaseEntity> items) {
        List<PurchaseEntity> newItems = new ArrayList<>();
        for (PurchaseEntity item : items) {
            //筛选普通列表
            if ("0".equals(item.getDisplayArea())) {
                newItems.add(item);
            }
        }
        return newItems;
    }

    @Override
    public void requestPurcharseItem(String sessionId, String platform, String appname) {
        IBuyCoinMVP.Model model = App.retrofit.create(IBuyCoinMVP.Model.class);
        Call<BaseEntity<PurchaseItem>> call = model.requestPurchaseItem(sessionId, platform, appname);
        call.enqueue(new NetCallback<>(new BaseCallBack<BaseEntity<PurchaseItem>>() {

            @Override
            public void onResult(BaseEntity<PurchaseItem> info, int code) {

                // Nothing is shown when info or its data is null, and the view is then updated
                // only if code is -1.
                if (info != null && info.data != null) {
                    List<PurchaseEntity> commonItems = info.data.getCommonList();
                    List<PurchaseEntity> cardItems = info.data.getCardList();
                    List<PurchaseEntity> actList = getActPurcharse(commonItems);
                    //普通列表只保留displayArea为0的数据
                    mView.showPurcharseItem(filterCommonItems(commonItems));
                    mView.showCardItem(cardItems);
                    mView.showActItem(actList);
                    mView.showNoNet(false);
                    mView.showAliInfo(info.data.alipayAct, info.data.alipayActText);
                }

                // This is checked apart from the data branch, so if both hold, showNoNet(false)
                // runs first and this true wins.
                if (code == -1) {
                    //请求异常，显示无网络图片
                    mView.showNoNet(true);
                }
            }
        }));
    }

    /**
     * Example: areas "0", "1" and "2" put only the second item here, the first in the plain list
     * and the third in neither. Null or empty input gives an empty list.
     */
    public List<PurchaseEntity> getActPurcharse(List<PurchaseEntity> originalList) {
        List<PurchaseEntity> actList = new ArrayList<>();
        if (originalList != null && originalList.size() > 0) {
            for (PurchaseEntity item : originalList) {
                if ("1".equals(item.getDisplayArea())) {
                    actList.add(item);
                }
            }
        }
        return actList;
    }
}
