/*
 * A dialog fragment that shows a paged two-column grid of rooms for one doll, above a header with
 * the doll's image, name, prices and machine count. onViewCreated registers with EventBus, builds
 * the grid and adapter, then calls refresh. refresh resets to page 1 and loadMore advances the
 * page; both end in getWawaData, whose callback either replaces or appends rows and tells the
 * adapter whether more pages remain. The isRefresh flag is shared by these steps: it blocks
 * overlapping refreshes, picks replace over append, and is cleared at the end of every callback.
 * Tapping either child button in a row opens the live room and closes the dialog.
 */
package com.talrera.module.wawaList

import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.valvilix.dajiale.R
import com.talrera.bean.other.WaWaListBaseData
import com.talrera.bean.other.WaWaListInfo
import com.talrera.compose.bean.BaseEntity
import com.talrera.compose.bean.MsgEvent
import com.talrera.module.app.App
import com.talrera.module.base.BaseActivity
import com.talrera.module.base.BaseCallBack
import com.talrera.module.base.CompatDialogK
import com.talrera.module.common.MessageDialog
import com.talrera.module.common.adapter.Gdm
import com.talrera.module.wawajiLive.WaWaLiveRoomActivity
import com.talrera.net.NetCallback
import com.talrera.util.APPUtils
import com.talrera.util.LogUtil
import com.talrera.util.image.ImageUtil
import com.talrera.voicebroadcast.databinding.DialogWawaListBinding
import de.greenrobot.event.EventBus

class WawaListDialog : CompatDialogK<DialogWawaListBinding>(),
    BaseQuickAdapter.RequestLoadMoreListener,
    BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Sent as the filter on every page request in getWawaData.
     */
    var dollId = ""
    /**
     * True from refresh until the response arrives; while set, refresh skips a second request, and
     * the callback replaces the list instead of appending.
     */
    private var isRefresh: Boolean = false
    /**
     * 1-based page number sent to the server; a failed load-more rolls it back so the retry asks
     * for the same page.
     */
    private var mNextRequestPage = 1
    private lateinit var waWaListAdapter: WaWaListAdapter
    private var isYuyuePress: Boolean = false
    private lateinit var wawaBaseData: WaWaListBaseData
    private lateinit var item: WaWaListInfo
    private var position: Int = 0
    private var yuString: String = ""
    private lateinit var emptyView: View
    private var list: List<WaWaListInfo> = ArrayList()
    /**
     * Rows per request; a page shorter than this is treated as the last one.
     */
    private var PAGE_SIZE = 10
    private var roomId = ""
    lateinit var messageDialogIS: MessageDialog

    companion object {

        var oldReservePosition: Int = -1

        @JvmStatic
        fun newInstance(dollId: String): WawaListDialog {
            val args = Bundle()

            val fragment = WawaListDialog()
            fragment.arguments = args
            fragment.dollId = dollId
            return fragment
        }
    }

    /**
     * isRyuyuePress stops repeated taps from stacking; the host's loading progress is hidden after
     * a fixed 1000 ms, not when getReserveData finishes.
     */
    private fun execYuyue(position: Int, roomId: String, yuString: String) {
        if (isYuyuePress)
            return

        isYuyuePress = true
        (activity as BaseActivity<*, *>?)?.showLoadingProgress()
        getReserveData()
        Handler().postDelayed({
            (activity as BaseActivity<*, *>?)?.dismissLoadingProgress()
        }, 1000)
    }

    private fun getReserveData() {
    }

    /**
     * Load-more is disabled so scrolling can't append while page 1 loads; the callback turns it
     * back on.
     */
    private fun refresh() {
        mNextRequestPage = 1
        waWaListAdapter.setEnableLoadMore(false)
        if (!isRefresh) {
            isRefresh = true
            getWawaData()//刷新为新的一页
        }
    }

    /**
     * The page is raised before the request, and the callback lowers it again on failure.
     */
    private fun loadMore() {
        mNextRequestPage += 1
        getWawaData()
    }

    /**
     * Pairs with the register call in onViewCreated, so a destroyed view gets no further events.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    /**
     * EventBus calls this by method name on the main thread; after 100 ms, clearing isRefresh
     * first forces the reload even if a refresh is still in flight.
     */
    fun onEventMainThread(event: MsgEvent) {
        when (event.what) {
            1003 -> {
                Handler().postDelayed({
                    isRefresh = false
                    refresh()

                    LogUtil.i("EVENT_WWJ_LIST_FLUSH")
                }, 100)
            }
        }
    }

    /**
     * The doll icon and id are copied from the last loaded header data into the tapped row before
     * it is handed to the live room. Rows exist only after a successful load, which also sets
     * wawaBaseData.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        item = adapter.getItem(position) as WaWaListInfo
        item.setDollImage(wawaBaseData.doll.icon)
        val roomId = item.roomId
        this.position = position
        this.roomId = item.roomId
        item.status
        this.item.dollId = wawaBaseData.doll.dollId.toInt()
        // Both buttons open the same room with the same row and then close the dialog.
        when (view.id) {
            R.id.wh -> {
                //点击预约后，直接进房间
                WaWaLiveRoomActivity.start(activity, item)
                dismissAllowingStateLoss()
            }
            R.id.asm -> {//开始游戏
                WaWaLiveRoomActivity.start(activity, item)
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBus.getDefault().register(this)
        viewBinding?.let {
            // Inflated against the list's parent only for layout params; it is attached to the
            // adapter only when page 1 comes back empty.
            emptyView = layoutInflater.inflate(R.layout.an, viewBinding?.rvList?.parent as ViewGroup, false)
            waWaListAdapter = WaWaListAdapter(activity, R.layout.lx, list)
            val layoutManager = GridLayoutManager(context, 2)
            viewBinding?.rvList?.layoutManager = layoutManager
            val width = APPUtils.getWidth(App.mContext, 3.2f)
            val width1 = APPUtils.getWidth(App.mContext, 3.2f)
            val width2 = APPUtils.getWidth(App.mContext, 2.9f)

            viewBinding?.rvList?.addItemDecoration(Gdm(width,
                    width2,
                    width1,
                    width1,
                    width2))

            // The adapter calls onLoadMoreRequested when the grid is scrolled to its end while
            // load-more is enabled.
            waWaListAdapter.setOnLoadMoreListener(this, viewBinding?.rvList)
            waWaListAdapter.onItemChildClickListener = this
            viewBinding?.rvList?.adapter = waWaListAdapter
            refresh()
        }
    }

    /**
     * The confirm button runs execYuyue with the position and roomId saved by the last row click.
     */
    fun yuyueTipDialog(name: String?) {
        MessageDialog.newCleanIns().setTitle("您已预约了\n预约新的娃娃会取消之前的预约哦~").setButton("放弃预约", "确定预约").setOnClickListener {
            execYuyue(position, roomId, yuString)
        }.show(childFragmentManager, "")
    }

    private fun getWawaData() {
        App.retrofit.create(WaWaListMVP.Model::class.java)
                .getWaWaData(mNextRequestPage, PAGE_SIZE, dollId)
                .enqueue(NetCallback(object : BaseCallBack<BaseEntity<WaWaListBaseData>> {
                    override fun onResult(info: BaseEntity<WaWaListBaseData>, resultCode: Int) {
                        // Re-enabled whether the request succeeded or failed, undoing the
                        // switch-off in refresh.
                        if (isRefresh) {
                            waWaListAdapter.setEnableLoadMore(true)
                        }
                        // On a non-200 code, only a load-more rolls the page back. The adapter
                        // shows its failure footer and an Integer 1000 is posted on EventBus.
                        if (info.code != 200) {
                            if (!isRefresh && mNextRequestPage > 1) {
                                mNextRequestPage -= 1
                            }
                            waWaListAdapter.loadMoreFail()
                            EventBus.getDefault().post(1000)
                        } else {
                            wawaBaseData = info.data
                            viewBinding?.let { binding ->
                                ImageUtil.loadImg(binding.ivDoll, info.data.doll.icon)
                                binding.tvDollName.text = info.data.doll.name
                                // coinType 1 picks one currency label, and any other value picks
                                // the other, for both the unit text and the original price.
                                if (info.data.doll.coinType == 1) {
                                    binding.tvCoinBi.text = "银币/次"
                                    binding.tvOriginPrice.text = info.data.doll.originalPrice + "银币/次"
                                } else {
                                    binding.tvCoinBi.text = "金币/次"
                                    binding.tvOriginPrice.text = info.data.doll.originalPrice + "金币/次"
                                }
                                binding.tvPrice.text = info.data.doll.price
                                binding.tvMachineNo.text = info.data.doll.amount + "台"
                                // An original price of exactly "0" is hidden; the strike-through
                                // is still applied to the hidden view.
                                if (TextUtils.equals(info.data.doll.originalPrice, "0")) {
                                    hideView(binding.tvOriginPrice)
                                }
                                binding.tvOriginPrice.paintFlags = binding.tvOriginPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                                binding.tvOriginPrice.paint.isAntiAlias = true
                            }

                            val wawaListInfo = info.data.rooms
                            val size = wawaListInfo.size

                            // Page 1 with 0 rows sets empty data and shows emptyView. A refresh
                            // with rows replaces the list, and a load-more with rows appends. A
                            // load-more with 0 rows changes nothing.
                            if (mNextRequestPage == 1 && size == 0) {//第一页没有数据，显示空view
                                waWaListAdapter.setNewData(wawaListInfo)
                                list = waWaListAdapter.data
                                waWaListAdapter.emptyView = emptyView
                            } else if (isRefresh) {
                                waWaListAdapter.setNewData(wawaListInfo)
                                list = waWaListAdapter.data
                            } else if (size > 0) {
                                waWaListAdapter.addData(wawaListInfo)
                                list = waWaListAdapter.data
                            }

                            // With PAGE_SIZE 10: page 1 returning 2 rows calls loadMoreEnd(true),
                            // which hides the end footer. Page 1 with 7 rows, or page 3 with 4,
                            // calls loadMoreEnd(false) and shows it. Exactly 10 rows calls
                            // loadMoreComplete, so further pages can load.
                            if (size < PAGE_SIZE) {
                                if (mNextRequestPage == 1) {
                                    waWaListAdapter.loadMoreEnd(size < 3)
                                } else {
                                    waWaListAdapter.loadMoreEnd(false)
                                }
                            } else {
                                waWaListAdapter.loadMoreComplete()
                            }
                        }

                        // Cleared on both outcomes, so the next refresh isn't blocked.
                        isRefresh = false
                    }
                }))
    }

    override fun onLoadMoreRequested() {
        loadMore()
    }
}
