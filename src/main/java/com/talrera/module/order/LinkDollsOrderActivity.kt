/*
 * Shows a paged list of the orders linked to one order id, each row holding a nested list of its
 * dolls. start puts the id in the "data" extra, initData reads it, sets up the list and loads the
 * first page, and the load-more listener asks for each next page. reqData takes the paging state
 * from the adapter and hands the response back to it through onLoadSuccess or onLoadError.
 * MyOrderAdapter binds each order. Exchange orders (orderType > 0) show a points cost, and other
 * orders show an item count and a shipping line chosen by payType.
 */
package com.talrera.module.order

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valvilix.dajiale.R
import com.talrera.bean.OrderDetailsInfo
import com.talrera.bean.OrderListBean
import com.talrera.bean.OrderListBean.Orderlist
import com.talrera.compose.bean.BaseEntity
import com.talrera.compose.net.Tcallback
import com.talrera.module.common.adapter.BaseViewHolder
import com.talrera.module.common.adapter.RecyclerAdapter
import com.talrera.voicebroadcast.databinding.AcLinkDollsOrderBinding
import com.dorsavik.ukaka.module.base.BaseKtActivity
import java.text.DateFormat
import java.text.SimpleDateFormat

class LinkDollsOrderActivity : BaseKtActivity<AcLinkDollsOrderBinding>() {

    /**
     * Null when the activity is started without the "data" extra; it is passed to the request
     * unchanged.
     */
    private var orderId: String? = null
    private lateinit var adapter: MyOrderAdapter
    override fun initData() {
        super.initData()
        viewBinding?.apply {
            orderId = intent.extras?.getString("data")

            rvList.layoutManager = LinearLayoutManager(this@LinkDollsOrderActivity)
            adapter = MyOrderAdapter(this@LinkDollsOrderActivity, R.layout.l0)
            rvList.adapter = adapter
            // Refresh must be on before the first request so the first page fills the list, and
            // the adapter must be assigned first because reqData reads its paging fields.
            adapter.setRefresh(true)
            reqData()
            adapter.setOnLoadMoreListener {
                // Turning refresh off makes the next page append to the rows already shown instead
                // of replacing them.
                adapter.setRefresh(false)
                reqData()
            }
        }
    }

    private fun reqData() {
        // Page number and page size come from the adapter, so the adapter alone tracks which page
        // comes next.
        api.requestAllNewOrder(orderId, 0, 0, adapter.nextPage, adapter.pageSize)
            .enqueue(object : Tcallback<BaseEntity<OrderListBean?>?>() {

                override fun onCallback(result: BaseEntity<OrderListBean?>?, code: Int) {
                    // Any code of zero or more counts as success; a null result or data gives a
                    // null list, and "== true" turns a null isMore into false, which ends paging.
                    if (code > -1) {
                        adapter.onLoadSuccess(
                            result?.data?.orderlist, result?.data?.isMore == true
                        )
                    } else {
                        adapter.onLoadError()
                    }
                }
            })
    }

    companion object {

        @JvmStatic
        fun start(context: Context, orderId: String?) {
            val intent = Intent(context, LinkDollsOrderActivity::class.java)
            intent.putExtra("data", orderId)
            context.startActivity(intent)
        }
    }

    inner class MyOrderAdapter(context: Context, layoutId: Int) :
        RecyclerAdapter<Orderlist?>(
            context, layoutId
        ) {

        /**
         * The empty state shows the icon and the text "暂无关联订单".
         */
        override fun convertEmpty(helper: BaseViewHolder) {
            super.convertEmpty(helper)
            helper.setVisible(R.id.l7, true)
            helper.setVisible(R.id.l8, true)
            helper.setImageResource(R.id.l7, R.drawable.zg)
            helper.setText(R.id.l8, "暂无关联订单")
        }

        override fun convert(helper: BaseViewHolder, item: Orderlist?) {
            if (item != null) {
                val isExchange = item.orderType > 0
                helper.setActivated(R.id.atw, isExchange)

                helper.setVisible(
                    R.id.aoj, !TextUtils.isEmpty(item.reSubmitid)
                )

                // The reference line appears only when reSubmitid is non-empty; status 4 gets the
                // short prefix and every other status gets the longer original-order prefix.
                if (!TextUtils.isEmpty(item.reSubmitid)) {
                    var str = "重发订单|原订单号："
                    if (item.status == 4) str = "重发订单号："

                    helper.setText(R.id.aoj, str + item.reSubmitid)
                }

                //订单号
                helper.setText(R.id.aml, "订单号：" + item.submitId)
                helper.setText(
                    R.id.agw, if (isExchange) "消耗积分：" + item.price + "积分"
                    else ""
                )
                helper.setText(
                    R.id.ary,
                    if (isExchange) "" else getString(R.string.lg, item.count.toString())
                )
                helper.setVisible(R.id.arz, !isExchange)

                // Each bind builds a fresh layout manager and nested adapter over this order's
                // orderDolls, and nested scrolling is off so the inner list does not scroll inside
                // the outer row.
                val manger: LinearLayoutManager = LinearLayoutManager(mContext)
                val rv: RecyclerView = helper.getView(R.id.a64)
                rv.isNestedScrollingEnabled = false
                rv.layoutManager = manger

                // One formatter is created per order and shared by all of its doll rows.
                @SuppressLint("SimpleDateFormat") val format: DateFormat =
                    SimpleDateFormat("yyyy-MM-dd")
                rv.adapter = object : RecyclerAdapter<Orderlist.OrderDolls?>(
                    mContext, R.layout.kz, item.orderDolls
                ) {
                    override fun convert(helper: BaseViewHolder, item1: Orderlist.OrderDolls?) {
                        if (item1 != null) {
                            helper.setImageQuick(R.id.sc, item1.image) // 娃娃图片
                            helper.setText(R.id.aif, item1.name) //娃娃名字
                            helper.setText(
                                R.id.agy, "×${item1.count}"
                            )

                            helper.setVisible(R.id.dh, false)

                            // The storage icon shows only for storageStatus 1 or 2; status 1 uses
                            // xr and status 2 uses xs.
                            helper.setVisible(
                                R.id.ss,
                                item1.storageStatus == 2 || item1.storageStatus == 1
                            )
                            helper.setImageResource(
                                R.id.ss,
                                if (item1.storageStatus == 1) R.drawable.xr else R.drawable.xs
                            )
                            var strShipTime = ""
                            // sendTime is multiplied by 1000L, turning it from seconds into
                            // milliseconds in Long arithmetic, so an Int sendTime cannot overflow.
                            if (item1.storageStatus == 2 && item1.sendTime > 0) {
                                //预计发货时间
                                helper.setVisible(R.id.ai0, true)
                                strShipTime = "预计发货时间：" + format.format(item1.sendTime * 1000L)

                            } else {
                                // Status 1 keeps the ship-time view visible but blank, and any
                                // other status hides it.
                                if (item1.storageStatus == 1) {
                                    helper.setVisible(R.id.ai0, true)
                                    strShipTime = ""
                                } else {
                                    helper.setVisible(R.id.ai0, false)
                                }
                            }
                            // The text is set on every bind so a recycled row never keeps an
                            // earlier order's date.
                            helper.setText(R.id.ai0, strShipTime)
                        }
                    }
                }
                helper.setText(
                    R.id.aq5,
                    OrderDetailsInfo.getStatusString(item.status)
                )
                // This visibility replaces the one set earlier on arz, so this branch decides
                // whether the shipping line shows.
                if (isExchange) {
                    helper.setVisible(R.id.arz, false)

                } else {
                    helper.setVisible(R.id.arz, true)
                    // payType 0 and 2 show fixed texts, 3 formats price through R.string.lb, and
                    // any other value shows price followed by "乐币".
                    if (item.payType == 0) helper.setText(
                        R.id.arz, resources.getString(R.string.lh, "免运费")
                    )
                    else if (item.payType == 2) helper.setText(
                        R.id.arz, resources.getString(R.string.lh, "包邮券抵扣")
                    )
                    else if (item.payType == 3)
                        helper.setText(
                            R.id.arz, resources.getString(
                                R.string.lh, getString(R.string.lb, item.price)
                            )
                        )
                    else helper.setText(
                        R.id.arz, resources.getString(R.string.lh, item.price.toString() + "乐币")
                    )

                }
            }

        }
    }
}
