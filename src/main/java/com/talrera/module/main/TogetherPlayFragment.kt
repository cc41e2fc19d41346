/*
 * Builds the PK "play together" tab, which has four parts: a two-column staggered list of reward
 * items, a winner avatar for the ranking, a child PKCatchFragment fed with recent catch records,
 * and three views that fade in turn on a timer. initData wires the listeners, starts the fade
 * chain and sends the ranking and play-list requests, and pull-to-refresh sends those two requests
 * again. Each time the tab becomes visible (forced once from the first onStart), it reloads catch
 * history if the per-user notice switch is on. It also consumes any pending link in
 * MyContext.extInfo, which may lead through checkTeamRoom to a team, battle or create-room screen.
 * A sticky EventBus subscriber, registered in initView and unregistered in onDestroy, shows
 * machine-fault dialogs.
 */
package com.talrera.module.main

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.animation.LinearInterpolator

import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.valvilix.dajiale.R
import com.talrera.bean.GlobalNoticeData
import com.talrera.bean.RewardListEntity
import com.talrera.bean.live.GameResultIq
import com.talrera.bean.main.BannerInfo
import com.talrera.bean.other.WaWaListInfo
import com.talrera.compose.bean.BaseEntity
import com.talrera.compose.bean.MsgEvent
import com.talrera.compose.net.Tcallback
import com.talrera.kt.showToast
import com.talrera.module.agora.WawaPkRoomActivity
import com.talrera.module.agora.pk.PKPlayCreateRoomActivity
import com.talrera.module.agora.pk.PKPlayOrganizeActivity
import com.talrera.module.app.App
import com.talrera.module.app.AppConfig
import com.talrera.module.base.BaseKtFragment
import com.talrera.module.base.MyContext
import com.talrera.module.common.MessageDialog
import com.talrera.module.common.adapter.BaseViewHolder
import com.talrera.module.common.adapter.CommonBannerAdapter
import com.talrera.module.common.adapter.RecyclerAdapter
import com.talrera.module.common.adapter.StagDivider
import com.talrera.net.DollService
import com.talrera.net.NetCallback
import com.talrera.util.APPUtils
import com.talrera.util.LogUtil
import com.talrera.util.ToastUtil
import com.talrera.util.image.ImageUtil
import com.talrera.voicebroadcast.databinding.FragmentTogetherPlayBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.tencent.mmkv.MMKV

import de.greenrobot.event.EventBus

import java.util.LinkedList

import kotlin.jvm.JvmStatic

/**
 * The fragment serves as its own click and refresh listener, and every network callback reaches
 * views only through viewBinding?, so UI updates are skipped whenever the binding is null.
 */
class TogetherPlayFragment : BaseKtFragment<FragmentTogetherPlayBinding>(), View.OnClickListener,
    OnRefreshListener {
    /**
     * This is lateinit and only assigned in initView, so reqCatchHistory and onHiddenChanged,
     * which both use it, must not run before initView has.
     */
    private lateinit var pkCatchFragment: PKCatchFragment
    /**
     * Holds the mapped catch records; once it is non-empty, reqCatchHistory hands it to
     * pkCatchFragment without calling the network again.
     */
    private var catchList: List<GameResultIq.Hit>? = null//捕获的记录
    /**
     * Becomes true after the first onStart, so the forced visibility pass runs once per fragment
     * instance.
     */
    var start: Boolean = false
    /**
     * Queue of the three animated views; checkAnimationView refills it only when it is empty, and
     * each playAnimation step takes one view, so the order is ivAnimation1, ivAnimation2,
     * consAnimation3, repeating.
     */
    val animationViews = LinkedList<View>()//记录播放动画的gif展示
    /**
     * Read at the end of every fade; setting it to false lets the current fade finish and then
     * ends the chain.
     */
    var isAnimationLoop = true//是否循环播放动画
    override fun initData() {
        initView()
    }

    private fun initView() {
        viewBinding?.run {
            consManyPeople.setOnClickListener(this@TogetherPlayFragment)
            ivPkAnimationBg.setOnClickListener(this@TogetherPlayFragment)
            llPkBangdan.setOnClickListener(this@TogetherPlayFragment)
            swipeLayout.setOnRefreshListener(this@TogetherPlayFragment)
            //查看是否有信息提示
            EventBus.getDefault().registerSticky(systemFailureRunner)
            // First step after one second: fill the queue, pop ivAnimation1 and start the chain.
            // Posting on banner runs it on the main thread.
            banner.postDelayed({
                this@TogetherPlayFragment.checkAnimationView()
                val viewable: View = animationViews.pop()
                playAnimation(viewable)
            }, 1000L)//延迟播放
            rvList.layoutManager = StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL)//瀑布
            rvList.adapter = object :RecyclerAdapter<RewardListEntity.RewardInfo>(context,R.layout.lr){
                override fun convert(helper: BaseViewHolder, item: RewardListEntity.RewardInfo) {
                    helper.setText(R.id.aif,item.dollName)
                    helper.setImageQuick(R.id.ft,item.icon)
                    //抓中价值
                    helper.setComposeRightText(R.id.jf,"${item.marketPrice}元")
                    helper.setComposeRightColor(R.id.jf,0xFFFF5AF6.toInt())
                    val tempList = item.list
                    if (tempList != null && tempList.isNotEmpty()){
                        // The highest userNum in item.list becomes the divisor for the coin label.
                        var maxPlayerCount = tempList[0].userNum //最大人数默认首个数组
                        tempList.forEach {userInfo->
                            if (userInfo.userNum > maxPlayerCount){
                                maxPlayerCount = userInfo.userNum
                            }
                        }
                        // For example, totalPrice 300 with userNum values 2, 5 and 3 gives
                        // maxPlayerCount 5, so jc shows "60金币".
                        val maxPrice = item.totalPrice / maxPlayerCount
                        helper.setComposeRightText(R.id.jc,maxPrice.toString() + "金币")
                    }
                    helper.setComposeRightColor(R.id.jc, 0xFFFF5AF6.toInt())

                    //参与人数
                    helper.setText(R.id.amx,"${item.peopleCount}人加入")
                    // Tapping a reward card opens the create-room screen with that item's rename
                    // value.
                    helper.setOnItemClickListener {
                        PKPlayCreateRoomActivity.start(mContext,item.rename)
                    }
                }
            }
            val decorationSize = resources.getDimensionPixelSize(R.dimen.a03)
            // The same dimension value is passed as all five StagDivider spacing arguments.
            rvList.addItemDecoration(StagDivider(decorationSize,decorationSize, decorationSize,decorationSize,decorationSize))


            pkCatchFragment = PKCatchFragment.newInstance()
            // commitAllowingStateLoss lets the transaction go ahead even after the host has saved
            // its state.
            childFragmentManager.beginTransaction().replace(R.id.n7, pkCatchFragment,"catch").commitAllowingStateLoss()

            getBangdanInfo()//获取最新的榜单信息
            reqPlayListInfo()//参与玩法列表
        }
    }

    /**
     * EventBus 2 finds onEventMainThread by name and calls it on the main thread. Only events
     * whose what is 2101 are handled. An obj equal to 0 shows the notice that the room will close,
     * and any other value shows the notice that the entry fee was refunded. Both are
     * single-button, left-aligned dialogs.
     */
    private val systemFailureRunner = object {
        fun onEventMainThread(msgEvent: MsgEvent?) {
            if (msgEvent != null && msgEvent.what == 2101) {
                if (msgEvent.obj == 0)  MessageDialog.newCleanIns()
                    .setTitle("系统检测到机器异常，为了公平起见，已自动结束本场游戏，本房间将自动关闭。")
                    .singleButton()
                    .setButton("", "我知道了")
                    .setGravity(Gravity.LEFT)
                    .showAllowingLoss(childFragmentManager, null)
                else MessageDialog.newCleanIns()
                    .setTitle("系统检测到机器异常，为了公平起见，已自动结束本场游戏，报名费已原数退回。如有异议，可进行申诉。")
                    .singleButton()
                    .setButton("", "好的")
                    .setGravity(Gravity.LEFT)
                    .showAllowingLoss(childFragmentManager, null)
            }
        }
    }

    /*检测到gif播放。循环动画展示*/
    private fun checkAnimationView() {
        viewBinding?.run {
            // The queue is refilled only when empty, so a partly used queue keeps its order.
            if (animationViews.isEmpty()) {
                animationViews.add(ivAnimation1)
                animationViews.add(ivAnimation2)
                animationViews.add(consAnimation3)
            }
        }
    }

    /**
     * 只显示当前播放的动画视图，并在淡出结束后播放下一个
     */
    private fun playAnimation(animationView: View) {
        // The other two views are hidden, so exactly one of the three is visible at each step.
        viewBinding?.run{
            if (animationView == ivAnimation1) {
                ivAnimation1.visibility = View.VISIBLE
                ivAnimation2.visibility = View.GONE
                consAnimation3.visibility = View.GONE
            } else if (animationView == ivAnimation2) {
                ivAnimation1.visibility = View.GONE
                ivAnimation2.visibility = View.VISIBLE
                consAnimation3.visibility = View.GONE
            } else if (animationView == consAnimation3) {
                ivAnimation1.visibility = View.GONE
                ivAnimation2.visibility = View.GONE
                consAnimation3.visibility = View.VISIBLE
            }

        }
        // Alpha is reset to 1 because the previous pass over this view left it at 0.
        animationView.setAlpha(1f)  // 透明度动画从完全可见渐隐到完全透明
        animationView.animate()
            .alpha(0f)
            .setDuration(1000L)  // 动画持续1秒
            .setInterpolator(LinearInterpolator())
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // 淡出动画结束后播放下一个
                    checkAnimationView()
                    // Trace: after the first pop the queue is [ivAnimation2, consAnimation3]. The
                    // next two fades poll those two, and when the queue is empty
                    // checkAnimationView refills it and ivAnimation1 is polled again. poll returns
                    // null only if the refill was skipped because viewBinding was null.
                    val view: View? = animationViews.poll()
                    if (isAnimationLoop && view != null) {
                        // Each step is a one-second fade plus a one-second wait, so one view
                        // changes every two seconds and a full round of three takes six.
                        animationView.postDelayed({
                            playAnimation(view)  // 播放下一个动画
                        }, 1000L)
                    }

                }
            })
            .start()
    }

    /*展示榜单信息*/
    private fun getBangdanInfo() {
        // A null body is ignored. Code 200 loads the avatar entry of the data map into
        // ivWinAvatar, and any other code shows the server message.
        App.retrofit.create(DollService::class.java).getTogetherBanddanInfo().enqueue(NetCallback { data, errorCode ->
            if (data == null) return@NetCallback
            if (data.code == 200) {
                viewBinding?.run {
                    ImageUtil.loadInto(context, data.data["avatar"].toString(), ivWinAvatar)
                }
            } else {
                ToastUtil.show(data.msg)
            }
        })
    }


    /**
     * desc 历史捕获
     */
    private fun reqCatchHistory() {
        // A network request is made only while the cache is null or empty; otherwise the cached
        // records go straight to pkCatchFragment.
        if (catchList.isNullOrEmpty()) {
            App.retrofit.create(DollService::class.java).reqLatestCatchInfo(3).enqueue(object : Tcallback<BaseEntity<GlobalNoticeData>>() {
                override fun onCallback(result: BaseEntity<GlobalNoticeData>?, code: Int) {
                    // A callback code above zero counts as success here.
                    if (code > 0) {
                        val list = result?.data?.list
                        if (!list.isNullOrEmpty()) {
                            // Each notice entry becomes a Hit with renamed fields, for example
                            // dollName to dollname, icon to dollicon and catcheNum to caughtNum.
                            val hits = ArrayList<GameResultIq.Hit>()
                            for (i in list.indices) {
                                val hit = GameResultIq.Hit()
                                hit.avatar = list[i].avatar
                                hit.catchType = list[i].catchType
                                hit.dollId = list[i].dollId
                                hit.dollname = list[i].dollName
                                hit.dollicon = list[i].icon
                                hit.caughtNum = list[i].catcheNum
                                hit.roomid = list[i].roomId
                                hit.nick = list[i].nick
                                hits.add(hit)
                            }
                            catchList = hits
                        }
                        // If both the reply and the cache are empty, pkCatchFragment is left
                        // unchanged.
                        if (!catchList.isNullOrEmpty()) {
                            pkCatchFragment.fillData(catchList!!)
                        }
                    }
                }
            }.showToast(false))
        } else {
            pkCatchFragment.fillData(catchList!!)
        }
    }

    /*点击地事件监听*/
    override fun onClick(v: View?) {
        // Disables the tapped view for two seconds so repeated taps within that time are ignored.
        v?.isEnabled = false
        v?.postDelayed({
            v.isEnabled = true
        }, 2000L)
        viewBinding?.run {
            when (v) {
                llPkBangdan -> {
                    var url = AppConfig.PK_RANK
                    // In the test environment the rank URL also gets the debug=eruda parameter.
                    if (AppConfig.environment == AppConfig.Environment.TEST) url += "&debug=eruda"
                    WebViewActivity.toWebView(context, url)

                }
                // A tap on the PK animation background only shows a hint to pick a room below.
                ivPkAnimationBg -> showToast("选择以下房间即可开始PK")
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registerSticky call in initView so the subscriber does not outlive the
        // fragment.
        EventBus.getDefault().unregister(systemFailureRunner)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        viewBinding?.run {
            // The switch is stored per user under the userId followed by "is_open_global_notice",
            // and it counts as on when nothing has been stored.
            val isOpenGlobalNotice = MMKV.defaultMMKV().decodeBool(App.myAccount.data.userId + "is_open_global_notice", true)
            if (hidden) {//不显示状态下停止走马灯
                // Stops pkCatchFragment while the tab is hidden; becoming visible again restarts
                // it through reqCatchHistory.
                pkCatchFragment.stop()
            } else {//可见状态下刷新新的走马灯
                if (isOpenGlobalNotice) {
                    this@TogetherPlayFragment.reqCatchHistory()
                }
                //处理待跳转的链接
                if (!TextUtils.isEmpty(MyContext.extInfo)) {
                    if (MyContext.extInfo.startsWith("app://PKTeamPage")) {
                        // The id parameter taken from the link is the room id sent to
                        // checkTeamRoom.
                        val id = APPUtils.getValueByName(MyContext.extInfo, "id")
                        checkTeamRoom(id)
                    } else if (MyContext.extInfo.startsWith("app://createPKRoomPage")) {
                        APPUtils.jumpUrl(context, MyContext.extInfo)
                    }
                    MyContext.extInfo = ""
                }

            }
        }
    }
    override fun onPause() {
        super.onPause()
        viewBinding?.run {
            // The banner is paused here and resumed in onResume, so it only moves while the
            // fragment is resumed.
            banner.pause()
        }
    }


    /**
     * Repeats the two initial requests; the refresh spinner is stopped in the reqPlayListInfo
     * callback.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        getBangdanInfo()//刷新榜单信息
        reqPlayListInfo()//玩法推荐
    }



    override fun onResume() {
        super.onResume()
        viewBinding?.run {
            banner.resume()
        }
    }

    override fun onStart() {
        super.onStart()
        // onHiddenChanged does not fire when the fragment is first shown, so the first onStart
        // calls it with false to run the visible-state work once.
        if (!start) {
            onHiddenChanged(false)
            start = true
        }

    }

    /*加载玩法*/
    private fun reqPlayListInfo() {
        App.retrofit.create(DollService::class.java).getPKRewardInfo(0).enqueue(object :Tcallback<BaseEntity<RewardListEntity>>(){
            override fun onCallback(result: BaseEntity<RewardListEntity>?, code: Int) {
                // finishRefresh runs before the code check, so the spinner stops on failure as
                // well.
                viewBinding?.swipeLayout?.finishRefresh()
                if (code>0){
                    // On success the adapter's data is replaced with result.data.dolls, which may
                    // be null.
                    viewBinding?.run{
                        (rvList.adapter as RecyclerAdapter<RewardListEntity.RewardInfo>).setNewData(result?.data?.dolls?:null)
                    }
                }
            }
        }
        )
    }

    /*检测组队情况*/
    private fun checkTeamRoom(interactRoomId:String) {
        App.retrofit.create(DollService::class.java).getTeamRoomstatus(interactRoomId).enqueue(NetCallback { data, errorCode ->
            if (data == null) return@NetCallback
            if (data.code == 200) {
                // Branches on roomStatus. The non-public status-1 check comes before the general
                // status-1 branch, so only public rooms in battle open WawaPkRoomActivity.
                // Statuses 2 and closed 1 offer a create-room dialog.
                data.data?.let {teamRoomInfo->
                    if (teamRoomInfo.roomStatus == 2) {//房间已结束
                        MessageDialog.newCleanIns()
                            .setTitle("游戏已结束，你也可以创建房间邀请好友玩哦")
                            .setButton("先逛逛","创建PK房间")
                            .setOnClickListener {
                                context?.let { it1 -> PKPlayCreateRoomActivity.start(it1) }
                            }
                            .showAllowingLoss(this.childFragmentManager, "")
                    } else if (teamRoomInfo.roomStatus == 1 && !teamRoomInfo.roomPublic) {//玩法已开始。房间关闭了吃瓜功能
                        MessageDialog.newCleanIns()
                            .setTitle("游戏已开始，该房间已关闭围观功能，你也可以创建房间邀请好友玩哦")
                            .setButton("先逛逛","创建PK房间")
                            .setOnClickListener {
                                context?.let { it1 -> PKPlayCreateRoomActivity.start(it1) }
                            }
                            .showAllowingLoss(this.childFragmentManager, "")
                    } else if (teamRoomInfo.roomStatus == 0) {//准备中#组队中
                        // When PKPlayOrganizeActivity is already the top activity, no new one is
                        // started; the link is only logged.
                        if (!App.isMyTopAct(PKPlayOrganizeActivity::class.java)){//不在组队界面则进行跳转，在的话则不处理
                            val team = PKPlayOrganizeActivity.PKTeamParameter("prepare", interactRoomId)
                            context?.let { it1 ->PKPlayOrganizeActivity.start(it1,team) }
                        } else{
                            LogUtil.dx("一起玩界面：接收到链接，但是在组队中，不进行跳转")
                        }

                    } else if (teamRoomInfo.roomStatus == 1) {//对战中
                        // Builds a WaWaListInfo from the room's roomId and dollId (converted to
                        // Int) to open the battle room with the team room id.
                        var info = WaWaListInfo()
                        info.roomId = teamRoomInfo.roomId
                        info.dollId = teamRoomInfo.dollId.toInt()
                        context?.let { it1-> WawaPkRoomActivity.start(it1, info,interactRoomId) }
                    } else if (teamRoomInfo.roomStatus == -1) {//组队已解散
                        // Status -1 only shows a toast; any other status does nothing.
                        ToastUtil.show("组队已解散")
                    }
                }
            } else {
                ToastUtil.show(data.msg)
            }
        })
    }

    /**
     * desc 加载轮播图
     */
    private fun getBannerInfo(){
        // Requests the banner list for "together". An empty or null list is replaced by a single
        // BannerInfo whose picture is "default", so the banner always has one page.
        App.retrofit.create(DollService::class.java).reqBanner("together").enqueue(NetCallback { data, errorCode ->
            if (data == null) return@NetCallback
            if (data.code == 200) {
                viewBinding?.run{
                    val isUseDefaultBanner = data.data.list.isNullOrEmpty()
                    if(isUseDefaultBanner){
                        val bannerData = ArrayList<BannerInfo>()
                        bannerData.add(
                            BannerInfo().apply {
                                picture = "default"
                            }
                        )
                        banner.setAdapter(context?.let { CommonBannerAdapter(it,bannerData) })
                    }else{
                        banner.setAdapter(context?.let { CommonBannerAdapter(it,data.data.list) })
                    }

                    banner.setHintAlpha(0x00)
                }
            } else {
                ToastUtil.show(data.msg)
            }
        })
    }

    companion object {
        @JvmStatic
        fun newInstance(): TogetherPlayFragment {
            // Arguments are set to an empty Bundle, and nothing else is passed in.
            val bundle = Bundle()
            val fragment = TogetherPlayFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

}
