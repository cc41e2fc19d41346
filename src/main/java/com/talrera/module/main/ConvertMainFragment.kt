package com.talrera.module.main

import android.os.Bundle
import com.talrera.bean.main.ConvertTypeInfo
import com.talrera.compose.bean.MsgEvent
import com.talrera.module.base.BaseKtFragment
import com.talrera.voicebroadcast.databinding.FrConvertMainBinding

/**
 * The exchange centre's first page: the goods of its type, refreshed by pulling down. The
 * refresh animation runs from the start until the first page arrives (the beginning animation).
 */
class ConvertMainFragment : BaseKtFragment<FrConvertMainBinding>() {

    /** Read from the arguments in onCreate, where newInstance puts it, and set by changeTypeAndRefresh. */
    private var type: ConvertTypeInfo.ConvertTypeInnerInfo? = null
    private var goods: ConvertGoodsList? = null

    companion object {
        @JvmStatic
        fun newInstance(type: ConvertTypeInfo.ConvertTypeInnerInfo): ConvertMainFragment {
            val fragment = ConvertMainFragment()
            val args = Bundle()
            args.putSerializable("type", type)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        type = requireArguments().getSerializable("type") as ConvertTypeInfo.ConvertTypeInnerInfo?
    }

    override fun initData() {
        super.initData()
        val binding = viewBinding ?: return
        val list = ConvertGoodsList(this, binding.rvList, binding.frPaixu, binding.frShaixuan, type)
        goods = list
        list.onLoaded = { closeBeginningAnimation() }
        binding.clPaixu.setOnClickListener { list.toggleSortPanel() }
        binding.tvSelect.setOnClickListener { list.toggleFilterPanel() }
        binding.swipeLayout.setOnRefreshListener { list.refresh() }
        binding.swipeLayout.autoRefreshAnimationOnly()
        list.refresh()
    }

    /** Stops the refresh animation. */
    fun closeBeginningAnimation() {
        viewBinding?.swipeLayout?.finishRefresh()
    }

    /** The centre's types changed: this page now shows the given type. */
    fun changeTypeAndRefresh(type: ConvertTypeInfo.ConvertTypeInnerInfo) {
        this.type = type
        requireArguments().putSerializable("type", type)
        goods?.type = type
        goods?.refresh()
    }

    fun onRefresh() {
        goods?.refresh()
    }

    override fun onDoubleTapRefresh() {
        super.onDoubleTapRefresh()
        viewBinding?.rvList?.scrollToPosition(0)
        goods?.refresh()
    }

    override fun handleMsgEventData(msgEvent: MsgEvent) {
        super.handleMsgEventData(msgEvent)
        goods?.handle(msgEvent)
    }
}
