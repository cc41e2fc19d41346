/*
 * Presenter for the doll-order screen. queryOrderInfo asks the inherited module for an order's
 * info by id, then hands the doll list to the inherited view. initRequest and setCatchAddress have
 * empty bodies.
 */
package com.talrera.module.dolls.dollsorder;

import com.talrera.bean.other.UserDollsEntity;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.module.base.BaseCallBack;
import com.talrera.net.NetCallback;

import java.util.List;

public class DollsOrderPresenter extends IDollsOrderMVP.Presenter {

  @Override
  protected void initRequest() { }

  @Override
  public void queryOrderInfo(String orderId) {
    // mModule and mView are not declared here. They come from IDollsOrderMVP.Presenter, which this
    // class extends.
    mModule.queryOrderInfo(orderId).enqueue(new NetCallback<>(new BaseCallBack<BaseEntity<DollOrderInfoEntity>>() {
      @Override
      public void onResult(BaseEntity<DollOrderInfoEntity> entity, int code) {
        // The view is called only for code 200 with non-null data and a non-empty doll list. Any
        // other outcome calls nothing, so the screen keeps whatever it showed before.
        if (code == 200 && entity.data != null) {
          List<UserDollsEntity.Dolls> dollsList = entity.data.dollList;
          if (dollsList != null && dollsList.size() > 0) {
            mView.showAddrInfo(dollsList);
          }
        }
      }
    }));
  }

  @Override
  public void setCatchAddress(String sessionId, String orderId, String toName, String phone, String comment, int couponId, int expressId, String addressId) {

  }
}
