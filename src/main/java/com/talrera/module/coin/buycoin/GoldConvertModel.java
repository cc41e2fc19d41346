/*
 * Retrofit endpoints: changeGold sends a session id and a gold amount to ChangeGoldToAmount, and
 * queryDMGold reads the session's gold, both returning BaseEntity<GoldConvertInfo>.
 */
package com.talrera.module.coin.buycoin;

import com.talrera.bean.GoldConvertInfo;
import com.talrera.compose.bean.BaseEntity;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface GoldConvertModel {
    @GET("amountController/ChangeGoldToAmount")
    Call<BaseEntity<GoldConvertInfo>> changeGold(@Query("sessionId") String sessionId, @Query("gold") String gold);

    @GET("amountController/myGold")
    Call<BaseEntity<GoldConvertInfo>> queryDMGold(@Query("sessionId") String sessionId);
}
