/*
 * Offers two grids of exchangeable goods plus the user's current stock count, each filled by its
 * own network request. onViewCreated builds both grids with TopAdapter instances that differ only
 * in their position flag, which picks the price text colour. It then fires three asynchronous
 * calls whose callbacks write into the adapters and the binding in whatever order they return.
 * Posting a NextDollChangeIq on the EventBus, tapping the root view, or tapping an item all close
 * the dialog.
 */
package com.talrera.module.wawajiLive

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.valvilix.dajiale.R
import com.talrera.bean.main.ConvertDollInfo
import com.talrera.bean.main.ConvertDollInnerInfo
import com.talrera.bean.other.DepositInfo
import com.talrera.compose.bean.BaseEntity
import com.talrera.compose.net.Tcallback
import com.talrera.module.app.App
import com.talrera.module.base.CompatDialogK
import com.talrera.module.common.adapter.BaseViewHolder
import com.talrera.module.common.adapter.Gdm
import com.talrera.module.common.adapter.RecyclerAdapter
import com.talrera.module.main.ConvertSecondActivity
import com.talrera.module.main.HomeActivity
import com.talrera.net.DollService
import com.talrera.util.APPUtils
import com.talrera.voicebroadcast.databinding.DialogChangeBigBinding

import de.greenrobot.event.EventBus

class ChangeBigDialog : CompatDialogK<DialogChangeBigBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(): ChangeBigDialog {
            val args = Bundle()
            return ChangeBigDialog().apply {
                arguments = args
            }
        }
    }

    /**
     * Both adapters are assigned in onViewCreated before reqData runs, so the request callbacks
     * always find them initialised.
     */
    private lateinit var topAdapter: TopAdapter
    private lateinit var zbAdapter: TopAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Any NextDollChangeIq event closes the dialog, and its content is never read.
     */
    fun onEventMainThread(nextUserIq: NextDollChangeIq) {
        dismissAllowingStateLoss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If no binding is available, the method returns early: no grids are set up and no
        // requests are sent.
        val binding: DialogChangeBigBinding = getViewBinding() ?: return
        binding.rvZb.layoutManager = GridLayoutManager(context, 3)
        zbAdapter = TopAdapter(requireContext(), R.layout.jr)
        binding.rvZb.adapter = zbAdapter
        val px43 = resources.getDimensionPixelSize(R.dimen.py)
        // One decoration instance is shared by both grids, so both get the same spacing.
        val gdm = Gdm(px43, 0, px43, px43, 0)
        binding.rvZb.addItemDecoration(gdm)
        binding.rvTop.layoutManager = GridLayoutManager(context, 3)
        topAdapter = TopAdapter(requireContext(), R.layout.jr)
        // Setting this to 1 switches the top grid to the second price colour, while zbAdapter
        // keeps the default 0.
        topAdapter.position = 1
        binding.rvTop.adapter = topAdapter
        binding.rvTop.addItemDecoration(gdm)
        binding.vZb.setOnClickListener {
            // The section taps pass 1 and 3, the same values used as the first argument of the
            // matching reqConvertSpecialArea calls.
            ConvertSecondActivity.start(requireContext(), 1)
        }
        binding.vTop.setOnClickListener {
            ConvertSecondActivity.start(requireContext(), 3)
        }
        binding.stLeft.setOnClickListener {
            HomeActivity.start(context, 1)
        }
        binding.stRight.setOnClickListener {
            dismissAllowingStateLoss()
        }
        // A tap anywhere on the root view that no child consumes closes the dialog.
        view.setOnClickListener {
            dismissAllowingStateLoss()
        }
        // The count request and both list requests run in parallel, and nothing depends on which
        // response arrives first.
        reqDollCount(binding)
        reqData()
    }

    private fun reqData() {
        App.retrofit.create(DollService::class.java).reqConvertSpecialArea(
            1,
            1,
            3
        )
            .enqueue(object : Tcallback<BaseEntity<ConvertDollInfo>>() {
                override fun onCallback(result: BaseEntity<ConvertDollInfo>?, code: Int) {
                    // A successful response needs code > 0 and a non-null body. A null or empty
                    // list leaves the adapter unchanged instead of clearing it.
                    if (code > 0 && result != null) {
                        if (result.data.list?.isNotEmpty() == true) {
                            zbAdapter.setNewData(result.data.list)
                        }
                    }
                }
            })
        // This request differs from the first only in its leading argument (3 instead of 1), and
        // its result fills topAdapter.
        App.retrofit.create(DollService::class.java).reqConvertSpecialArea(
            3,
            1,
            3
        )
            .enqueue(object : Tcallback<BaseEntity<ConvertDollInfo>>() {
                override fun onCallback(result: BaseEntity<ConvertDollInfo>?, code: Int) {
                    if (code > 0 && result != null) {
                        if (result.data.list?.isNotEmpty() == true) {
                            topAdapter.setNewData(result.data.list)
                        }
                    }
                }
            })
    }

    /**
     * The binding is passed in and captured by the callback, so the count text is written whenever
     * the response arrives.
     */
    private fun reqDollCount(binding: DialogChangeBigBinding) {
        App.retrofit.create(DollService::class.java).reqDepositInfo()
            .enqueue(object : Tcallback<BaseEntity<DepositInfo>>() {
                override fun onCallback(result: BaseEntity<DepositInfo>?, code: Int) {
                    if (code > 0 && result != null) {
                        // For example, a canNum of 5 renders as "我的背包：5个娃娃".
                        binding.tvCount.text = "我的背包：${result.data.canNum}个娃娃"
                    }
                }
            })
    }

    /**
     * Declared inner so the item click can call the enclosing dialog's dismissAllowingStateLoss.
     */
    inner class TopAdapter(context: Context, layoutResId: Int) :
        RecyclerAdapter<ConvertDollInnerInfo>(context, layoutResId) {
        /**
         * This is a per-adapter flag rather than an item index: 0 selects the first price colour
         * and any other value the second.
         */
        var position: Int = 0
        override fun convert(helper: BaseViewHolder, item: ConvertDollInnerInfo) {
            helper.setImageQuick(R.id.fs, item.goodsPic)
            helper.setText(R.id.aif, item.goodsName)
            // For example, a neededNum of 10 shows "10个娃娃".
            helper.setText(R.id.aid,item.neededNum.toString() + "个娃娃")
            helper.setTextColor(
                R.id.aid,
                if(position ==0) -32955 else -627985
            )
            // The listener is set again on every bind. It opens the goods detail route with
            // goodsId as spuId and then closes the dialog.
            helper.setOnItemClickListener {
                APPUtils.jumpUrl(mContext,"app://goodDetail?spuId=" + item.goodsId)
                dismissAllowingStateLoss()
            }
        }

    }
}
