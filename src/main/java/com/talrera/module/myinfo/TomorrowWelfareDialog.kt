/*
 * Shows a dialog listing welfare entries fetched from the server, with each row laid out by its
 * type. onViewCreated builds the adapter before calling requestData, because the network callback
 * writes into the lateinit adapter. The adapter maps a bean's type to one of three view-type
 * codes, picks a layout from that code and binds text, backgrounds and a click target for each
 * row. Tapping a row's arrow may open the wallet or the task page and always dismisses the dialog,
 * as the confirm button does.
 */
package com.talrera.module.myinfo

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.valvilix.dajiale.R
import com.talrera.bean.TwelfareInfo
import com.talrera.compose.bean.BaseEntity
import com.talrera.compose.net.Tcallback
import com.talrera.module.app.AppConfig
import com.talrera.module.base.CompatDialogK
import com.talrera.module.common.adapter.BaseViewHolder
import com.talrera.module.common.adapter.RecyclerAdapter
import com.talrera.module.main.WebViewActivity
import com.talrera.util.APPUtils
import com.talrera.voicebroadcast.databinding.DialogTWelfareBinding

class TomorrowWelfareDialog : CompatDialogK<DialogTWelfareBinding>() {

    /**
     * These are view-type codes for the adapter: custom covers types 1 and 2, task covers type 0,
     * and other covers every remaining type.
     */
    private val custom = 10
    private val task = 20
    private val other = 30

    lateinit var adapter: RecyclerAdapter<TwelfareInfo.Bean>

    companion object {
        @JvmStatic
        fun newInstance(): TomorrowWelfareDialog? {

            val args = Bundle()

            val fragment = TomorrowWelfareDialog()
            fragment.arguments = args
            return fragment
        }
    }

    private fun requestData() {
        // If there is no API object or no twelfare call, no request is made and the list stays
        // empty.
        val call = getApi()?.twelfare ?: return
        call.enqueue(object : Tcallback<BaseEntity<TwelfareInfo>>() {
            override fun onCallback(result: BaseEntity<TwelfareInfo>?, code: Int) {
                if (code > 0) {
                    // A fixed extra entry of type 3 is appended only when the server returned at
                    // least one item, so an empty response shows no rows. Its count is set, so
                    // that row shows the count rather than a description.
                    if (result?.data?.list.orEmpty().isNotEmpty()) {
                        val bean = TwelfareInfo.Bean()
                        bean.name = "其他福利"
                        bean.count = "保密"
                        bean.type = 3
                        result?.data?.list?.add(bean)
                    }
                    // When data or list is missing, null is passed on to the adapter.
                    adapter.setNewData(result?.data?.list)
                }
            }

        }.acceptNullData(true))
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.apply {
            adapter = object : RecyclerAdapter<TwelfareInfo.Bean>(context, R.layout.ln) {
                override fun getDefItemViewType(position: Int): Int {
                    // For example, type 2 gives custom and layout ln, type 0 gives task and layout
                    // lo, and the appended type 3 gives other and layout lp.
                    return when (getItem(position).type) {
                        1, 2 -> {
                            custom
                        }
                        0 -> {
                            task
                        }
                        else -> {
                            other
                        }
                    }
                }

                override fun onCreateItemViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder {
                    val layout = when (viewType) {
                        custom -> {
                            R.layout.ln
                        }
                        task -> {
                            R.layout.lo
                        }
                        else -> {
                            R.layout.lp
                        }
                    }
                    return BaseViewHolder(mContext, layoutInflater.inflate(layout, parent, false))
                }

                override fun convert(helper: BaseViewHolder, item: TwelfareInfo.Bean) {
                    // The row's view type; it is compared with custom and task below.
                    val viewType = getItemViewType(helper.layoutPosition)

                    helper.setText(R.id.ar5, item.name)
                    // An empty or null count falls back to showing desc in the same view.
                    if (TextUtils.isEmpty(item.count)) {
                        helper.setText(R.id.ai0, item.desc)
                    } else {
                        helper.setText(R.id.ai0, item.count)
                    }
                    val arrow = helper.getView<ImageView>(R.id.ur)

                    // Only custom rows get status and type styling: status 1 chooses background s2
                    // and any other status chooses s1, while type 1 or 2 picks s6 or s5.
                    if (viewType == custom) {
                        if (item.status == 1) {
                            helper.setBackgroundRes(R.id.ur, R.drawable.s2)
                        } else {
                            helper.setBackgroundRes(R.id.ur, R.drawable.s1)
                        }
                        helper.setText(R.id.aqf, item.target)
                        when (item.type) {
                            1 -> {
                                helper.setBackgroundRes(R.id.aul, R.drawable.s6)
                            }
                            2 -> {
                                helper.setBackgroundRes(R.id.aul, R.drawable.s5)
                            }
                        }
                    }

                    arrow.setOnClickListener {
                        // Custom rows with status 0 go to the wallet link and task rows open the
                        // H5 task page; every other combination only closes the dialog.
                        if (viewType == custom && item.status == 0) {
                            APPUtils.jumpUrl(context, "app://myWallet")
                        } else if (viewType == task) {
                            WebViewActivity.toWebView(context, AppConfig.H5Task)
                        }
                        dismissAllowingStateLoss()
                    }
                }

            }
            recyclerView.adapter = adapter

            requestData()

            tvSure.setOnClickListener {
                dismissAllowingStateLoss()
            }
        }

    }
}
