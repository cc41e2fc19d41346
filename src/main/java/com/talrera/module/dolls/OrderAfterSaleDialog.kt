/*
 * Shows a dialog that lists the after-sale state of each item in the given orders and links each
 * item to a web page for applying or viewing details. newInstance puts the order ids into the
 * arguments, and onCreate reads them back, so a recreated fragment still has them. onViewCreated
 * builds a row adapter and then calls getSaleList. getSaleList asks the API of the hosting
 * BaseActivity for the list and hands the result to the adapter. The dialog must be shown from a
 * BaseActivity, because getSaleList casts the activity to that type.
 */
package com.talrera.module.dolls

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.valvilix.dajiale.R
import com.talrera.bean.AfterSaleBean
import com.talrera.compose.bean.BaseEntity
import com.talrera.compose.net.Tcallback
import com.talrera.module.app.AppConfig
import com.talrera.module.base.BaseActivity
import com.talrera.module.base.CompatDialogK
import com.talrera.module.common.adapter.BaseViewHolder
import com.talrera.module.common.adapter.RecyclerAdapter
import com.talrera.module.main.WebViewActivity
import com.talrera.voicebroadcast.databinding.DialogOrderAfterSaleBinding

class OrderAfterSaleDialog : CompatDialogK<DialogOrderAfterSaleBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(orderIds: String): OrderAfterSaleDialog {
            val args = Bundle()
            val fragment = OrderAfterSaleDialog()
            args.putString("orderIds", orderIds)
            fragment.arguments = args
            // The ids are held in a field and also kept in the arguments bundle.
            fragment.orderIds = orderIds

            return fragment
        }
    }

    var orderIds = ""

    private lateinit var adapter: RecyclerAdapter<AfterSaleBean.SaleInfo>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The arguments bundle wins whenever it holds the key; the field value is kept only when
        // the arguments or the key are absent.
        orderIds = arguments?.getString("orderIds") ?: orderIds
        setStyle(STYLE_NO_TITLE, R.style.ir)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = viewBinding

        binding.tvAfterSaleTitle.text = "申请售后"

        // Each row shows the item name, its image or a fallback drawable when the image string is
        // empty, and a fixed quantity of x1. It also shows one status button whose text, colours,
        // visibility and tap target all depend on afterSalesStatus.
        adapter = object : RecyclerAdapter<AfterSaleBean.SaleInfo>(context,R.layout.m6) {
            override fun convert(helper: BaseViewHolder, item: AfterSaleBean.SaleInfo) {
                helper.setText(R.id.aib, item.name)
                if (!TextUtils.isEmpty(item.image)) {
                    helper.setImageQuick(R.id.rf, item.image)
                } else {
                    helper.setImageResource(R.id.rf, R.drawable.mt)
                }
                helper.setText(R.id.agy, "x1")

                // Only statuses 1 to 5 get a label here; no branch sets the text for any other
                // value.
                when(item.afterSalesStatus){
                    1 -> helper.setText(R.id.aee,"申请售后")
                    2 -> helper.setText(R.id.aee,"售后中")
                    3 -> helper.setText(R.id.aee,"售后成功")
                    4 -> helper.setText(R.id.aee,"售后关闭")
                    5 -> helper.setText(R.id.aee,"申请中")
                }

                // Status 1 is the only state that can still be applied for, so it gets its own
                // background and text colour; every other status shares the second style.
                if (item.afterSalesStatus == 1) {
                    helper.setBackgroundRes(R.id.aee, R.drawable.h9)
                    helper.setTextColor(R.id.aee, resources.getColor(R.color.bc))
                } else {
                    helper.setBackgroundRes(R.id.aee, R.drawable.ge)
                    helper.setTextColor(R.id.aee, resources.getColor(R.color.ts))

                }

                // A status of 0 or below hides the button, so such an item cannot be tapped
                // through.
                if(item.afterSalesStatus > 0){
                    helper.setVisible(R.id.aee, true)
                }else{
                    helper.setVisible(R.id.aee, false)
                }

                helper.setOnClickListener(R.id.aee) {
                    // Status 1 opens the apply page with the orderId appended. Any other visible
                    // status, for example 3, opens the detail page with afterSalesOrderSn appended
                    // instead.
                    if (item.afterSalesStatus == 1) {
                        WebViewActivity.toWebView(activity, AppConfig.APPLY_SALE_URL + item.orderId)
                    }else{
                        WebViewActivity.toWebView(activity, AppConfig.APPLY_SALE_Detail_URL+ item.afterSalesOrderSn)
                    }
                    // dismissAllowingStateLoss lets the dialog close even when the activity state
                    // has already been saved while the web page starts.
                    dismissAllowingStateLoss()
                }
            }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        // The request is sent only after adapter is assigned, because the callback uses the
        // lateinit adapter.
        getSaleList()


    }

    /**
     * 售后详情
     */
    private fun getSaleList() {
        (activity as BaseActivity<*, *>).api.getSaleList(orderIds).enqueue(object : Tcallback<BaseEntity<AfterSaleBean>>() {
            override fun onCallback(result: BaseEntity<AfterSaleBean>?, code: Int) {
                // The list is loaded only when code is positive and a result exists; on any
                // failure the list simply stays empty.
                if(code > 0 && result != null){
                    adapter.onLoadSuccess(result.data.list,false)
                }
            }
        })
    }



}
