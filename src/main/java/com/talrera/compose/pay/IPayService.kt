/*
 * Declares the payment entry points: setup with a callback and class name, building services from
 * two Retrofit instances, reading the active channel, and paying from PayReq or PayReqV2.
 */
package com.talrera.compose.pay

import androidx.fragment.app.FragmentActivity
import com.talrera.compose.anotation.Helper
import com.talrera.compose.bean.PayReq
import com.talrera.compose.bean.PayReqV2
import retrofit2.Retrofit

@Helper("com.talrera.compose.pay.PayManager")
interface IPayService {

    fun initPay(callback: PayAdapter?, className: String?)

    fun getPayChannel(): PayChannel<*>?

    fun createPayService(payRetrofit: Retrofit?, payWxRetrofit: Retrofit?)

    fun pay(activity: FragmentActivity, payReq: PayReq, callback: PayAdapter?)

    fun payV2(activity: FragmentActivity, payReq: PayReqV2, callback: PayAdapter?)
}
