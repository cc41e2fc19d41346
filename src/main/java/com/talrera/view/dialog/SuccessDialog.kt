/*
 * Shows a prize dialog after a catch. It fills the title, image and button labels according to
 * dialogType, or, for a free-play win that has awards, a list of those awards. Once the view
 * exists, a countdown shows the remaining seconds on the positive button and closes the dialog
 * when it ends. A click either forwards to the listener or sets flags and dismisses. The dismiss
 * callback then reports to listener.onClickLeftBtn and writes the game log. The caller creates the
 * dialog with newInstance and must set the public fields before onViewCreated, because
 * handleDialogContent reads them only once.
 */
package com.talrera.view.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager

import com.valvilix.dajiale.R
import com.talrera.bean.live.Award
import com.talrera.constant.MyConstants
import com.talrera.kt.writeLog
import com.talrera.module.app.App
import com.talrera.module.base.CompatDialogK
import com.talrera.module.common.adapter.BaseViewHolder
import com.talrera.module.common.adapter.LinearDivider
import com.talrera.module.common.adapter.RecyclerAdapter
import com.talrera.service.LogService
import com.talrera.util.APPUtils
import com.talrera.util.image.ImageUtil
import com.talrera.view.dialog.handledialog.ITwoBtnClick2Listener
import com.talrera.voicebroadcast.databinding.DialogCatchSuccessBinding

/**
 * onClick sets the public isClick* flags before dismissing. They are therefore already set when
 * the dismiss callback passes this dialog to listener.onClickLeftBtn.
 */
class SuccessDialog : CompatDialogK<DialogCatchSuccessBinding>(), View.OnClickListener {

    /**
     * Selects the texts and layout in handleDialogContent. Any value that matches no constant gets
     * the same texts as DIALOG_SUCCESS.
     */
    var dialogType: Int = 0
    /**
     * Set to true by the click branches that close the dialog. The dismiss callback reads it to
     * pick the log text, then resets it.
     */
    private var isClickGiveUp = false
    /**
     * Set only by TimeCount.onFinish. It makes the dismiss callback send the time-out give-up log
     * type instead of the own give-up type.
     */
    private var isAutoEnd //倒计时结束自动关闭
            = false
    /**
     * This flag and the two below it are set in onClick before dismissal. Only isClickCommit is
     * reset here, after the listener has run.
     */
    var isClickSwitch = false
    var isClickLimitCharge = false
    var isClickCommit = false

    private var listener: ITwoBtnClick2Listener? = null
    /**
     * Created in onViewCreated and cancelled in onDestroy.
     */
    private var mTimer: TimeCount? = null

    var dollImage: String? = null
    var dollName: String? = null
    var postage: String? = null
    //为1时关闭按钮显示下机去发货
    var closeCode = 0
    /**
     * Whole seconds left, from integer division in onTick; for example, 9500 ms gives 9. It
     * becomes 0 on finish.
     */
    var buttonLeftTime = 0L
    /**
     * For example, 5 gives the share label "分享得5币", and 0 or less gives "分享炫耀开宝箱". This applies
     * only outside free play and only for types other than BAOJIA and MIX.
     */
    var roomFirstCatchShareAwardNumber = 0 // 房间首次抓取分享若有奖励：C点数量>0则分享文案 分享得xC币
    /**
     * Countdown length in seconds. onViewCreated replaces 0 with 10.
     */
    var leftTime = 10
    /**
     * The positive button's text, and also the prefix of each countdown tick's text.
     */
    private var rightString = "继续抓取"
    /**
     * Stays null until handleDialogContent runs. It prefixes every click and dismiss log line.
     */
    private var logContent: String? = null

    // 自由试玩抓中使用参数
    var freeAwards: List<Award>? = null//自由试玩抓到的奖品列表
    /**
     * When false, the negative button reads "下次再战" and closes the dialog, the room extras stay
     * hidden, and the a1z click dismisses without the dismiss callback.
     */
    var isInRoom = true//弹框是否支持跳转房间

    /**
     * Runs once from onViewCreated. It picks the texts by type, builds either the free-play layout
     * or the normal layout, then sets the button texts and attaches one click listener to all five
     * views.
     */
    private fun handleDialogContent() {
        viewBinding.apply {
            var content: String
            var shareLabel: String
            tvName.text = dollName
            // Each branch sets the title, the log label and the default share label; BAOJIA also
            // shows ivBaojia.
            when (dialogType) {
                DIALOG_SUCCESS -> {
                    content = "荣耀时刻，恭喜抓中"
                    logContent = "抓取成功"
                    shareLabel = "分享炫耀"
                }
                DIALOG_BAOJIA -> {
                    content = "没抓到，送你一个"
                    logContent = "保夹赠送"
                    showView(ivBaojia)
                    shareLabel = "分享炫耀"
                }
                DIALOG_ONE_CATCH -> {
                    content = "哇哦，一抓即中"
                    logContent = "一抓即中"
                    shareLabel = "分享炫耀"
                }
                DIALOG_MIX -> {
                    content = "荣耀时刻，恭喜抓中"
                    logContent = "抓取成功"
                    shareLabel = "立即选款"
                }
                DIALOG_FREE_PLAY_SUCCESS -> {
                    content = "哇哦～，抓中了"
                    logContent = "免费玩"
                    shareLabel = "下次再来"
                }
                else -> {
                    content = "荣耀时刻，恭喜抓中"
                    logContent = "抓取成功"
                    shareLabel = "分享炫耀"
                }
            }

            // The animation starts for every type.
            ivAnimGuang.startAnimation()
            // Free play hides the close view, although the view still gets the click listener
            // below.
            if (dialogType == DIALOG_FREE_PLAY_SUCCESS) {
                hideView(ivClose)

                // With no awards, it falls back to the prize image with fixed text saying the
                // prize cannot be shipped.
                if (freeAwards.isNullOrEmpty()) {
                    tvName.text = "免费试玩的娃娃机，抓中不支持发货"
                    ImageUtil.loadInto(this@SuccessDialog, dollImage, ivImg)
                    tvTitle.text = content
                } else {
                    // 有奖励时 rv列表展示

                    // 结构调整
                    hideView(ivImg, tvName)
                    invisiableView(ivDollBg)
                    // The next two lines drop svTop's aspect ratio and pin its bottom to rvList,
                    // so the top area sizes around the list.
                    showView(rvList)
                    (svTop.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = null
                    (svTop.layoutParams as ConstraintLayout.LayoutParams).bottomToBottom = rvList.id

                    rvList.layoutManager = LinearLayoutManager(context)
                    // convert maps each award type to a title and a number text for one row.
                    rvList.adapter = object : RecyclerAdapter<Award>(context, R.layout.eo, freeAwards) {
                        override fun convert(helper: BaseViewHolder, item: Award) {
                            var title = ""
                            var num = ""
                            // For example, type "vip" with awardNum "7" gives title "会员" and
                            // number "7天". "express" ignores awardNum, and unknown types show
                            // "未知".
                            when (item.type) {
                                "gold", "coin", "charge" -> {
                                    title = "金币"
                                    num = item.awardNum
                                }
                                "silver_coin" -> {
                                    title = "银币"
                                    num = item.awardNum
                                }
                                "vip" -> {
                                    title = "会员"
                                    num = "${item.awardNum}天"
                                }
                                "revive" -> {
                                    title = ""
                                    num = "${item.awardNum}次"
                                }
                                "express" -> {
                                    title = ""
                                    num = "包邮\n一次"
                                }
                                else -> {
                                    title = ""
                                    num = "未知"
                                }
                            }

                            // The count badge shows "N张" only when num is above 1 and the type is
                            // neither coin nor silver_coin. For example, gold with 3 shows "3张",
                            // while coin with 3 shows nothing.
                            helper.setText(R.id.agy, "${item.num}张")
                            helper.setVisible(R.id.agy, item.type != "coin" && item.type != "silver_coin" && item.num > 1)
                            helper.setText(R.id.ar5, item.awardTitle)

                            helper.setText(R.id.ai0, item.awardDesc)
                            helper.setVisible(R.id.ai0, !item.awardDesc.isNullOrEmpty())
                            helper.setText(R.id.ard, num)
                            helper.setText(R.id.aff, title)
                            helper.setVisible(R.id.aff, title.isNotEmpty())
                            val numTv = helper.getView<TextView>(R.id.ard)
                            // Rows without a title (revive, express, unknown) use the rw text size
                            // instead of t6.
                            if (title.isNotEmpty()){
                                numTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.t6))
                            } else {
                                numTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.rw))
                            }

                            // The express text contains a line break, so it needs two lines.
                            if (item.type == "express"){
                                numTv.maxLines = 2
                            } else {
                                numTv.maxLines = 1
                            }
                        }
                    }

                    val lineHeight = requireContext().resources.getDimensionPixelSize(R.dimen.sg)
                    val rightPadding = requireContext().resources.getDimensionPixelSize(R.dimen.pm)
                    val leftPadding = requireContext().resources.getDimensionPixelSize(R.dimen.w1)
                    // A single award gets a divider with no right padding.
                    val divider = if (freeAwards!!.size == 1){
                        LinearDivider(lineHeight, 0, leftPadding)
                    } else {
                        LinearDivider(lineHeight, rightPadding, leftPadding)
                    }
                    rvList.addItemDecoration(divider)

                    // More than two awards adds the vz bottom margin to the list.
                    if (freeAwards!!.size > 2){
                        (rvList.layoutParams as ConstraintLayout.LayoutParams).bottomMargin = resources.getDimensionPixelSize(R.dimen.vz)
                    }
                    //  超过两个item时重设rv高度，最多展示两个item
                    rvList.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener{
                        // Runs after the first layout. For more than two items, it sets the list
                        // height to the heights of the h0 views in the first two rows plus the yv
                        // dimension. For example, 120 + 130 + 20 gives 270 px, so only two rows
                        // are visible and the rest scroll.
                        override fun onGlobalLayout() {
                            rvList.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            val adapter = rvList.adapter as RecyclerAdapter<*>
                            val size: Int = adapter.itemCount
                            // Because the listener was already removed, an empty adapter at this
                            // point is never measured again.
                            if (size == 0) {
                                return
                            }
                            rvList.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            if (size <= 2) {
                                return
                            }
                            var h = 0
                            for (i in 0 until 2) {
                                h += (rvList.findViewHolderForLayoutPosition(i) as BaseViewHolder).getView<View>(R.id.h0).height
                            }
                            h += resources.getDimensionPixelSize(R.dimen.yv)
                            val params = rvList.layoutParams
                            params.height = h
                            rvList.requestLayout()
                        }
                    })
                }
            } else {
                // All types other than free play always load the prize image and the title.
                ImageUtil.loadInto(this@SuccessDialog, dollImage, ivImg)
                tvTitle.text = content
                // BAOJIA and MIX keep the label from the when block, and the others get the
                // share-reward label.
                shareLabel = if (dialogType != DIALOG_BAOJIA && dialogType != DIALOG_MIX) {
                    if (roomFirstCatchShareAwardNumber <= 0) "分享炫耀开宝箱" else "分享得" + roomFirstCatchShareAwardNumber + "币"
                } else {
                    shareLabel
                }

                // The room extras apply to SUCCESS, ONE_CATCH and MIX, and only in a room; BAOJIA
                // never gets them.
                if ((dialogType == DIALOG_SUCCESS || dialogType == DIALOG_ONE_CATCH || dialogType == DIALOG_MIX) && isInRoom) {
                    // 系统推荐换房间
                    showView(tvSwitchRoom)

                    if (!postage.isNullOrBlank()){
                        // For example, "3" shows "3件包邮，1件也可付邮费发货" and sets svTop's ratio to
                        // 271:327. "0" leaves the layout unchanged.
                        val postageNum = postage!!.toInt()
                        if (postageNum > 0) {
                            showView(tvBaoyou)

                            tvBaoyou.text = "${postageNum}件包邮，1件也可付邮费发货"

                            // 调整svTop的长宽比
                            (svTop.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = "271:327"
                            (tvName.layoutParams as ConstraintLayout.LayoutParams).bottomMargin = resources.getDimensionPixelSize(R.dimen.xw)
                        }
                    }

                    // Relabels the close view; the matching click also sets isClickCommit.
                    if (closeCode == 1) {
                        ivClose.text = "下机去发货"
                    }
                    // When true, it shows the limited-offer views with the description from
                    // App.limitActInfo. Otherwise it moves tvSwitchRoom up under base.
                    if (APPUtils.checkLimitDialogShow("winPop")) {
                        // 控制展示限时活动充值提醒
                        showView(ivSuccessLimitTail, tvLimitDesc, ivSuccessLimit, ivReduce)
                        tvLimitDesc.text = App.limitActInfo.purchase.desc
                    } else {
                        // 不展示，调整布局，下机换房下移
                        (tvSwitchRoom.layoutParams as ConstraintLayout.LayoutParams).topToBottom = base.id
                    }
                }
            }

            // Outside a room, "下次再战" replaces any share label.
            val negativeContent = if (!isInRoom) "下次再战" else shareLabel
            negative.text = negativeContent
            positive.text = rightString
            LogService.writeLogx("弹出:$logContent" + "弹框")
            negative.setOnClickListener(this@SuccessDialog)
            positive.setOnClickListener(this@SuccessDialog)
            ivClose.setOnClickListener(this@SuccessDialog)
            ivSuccessLimit.setOnClickListener(this@SuccessDialog)
            tvSwitchRoom.setOnClickListener(this@SuccessDialog)
        }
    }

    /**
     * Branches by view id. Closing branches set flags and dismiss, which leads to the dismiss
     * callback. Forwarding branches call listener.onClickRightBtn and leave the dialog open.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.qm -> {//关闭按钮
                isClickGiveUp = true
                if (closeCode == 1)//下机去发货
                {
                    isClickCommit = true
                }
                dismissAllowingStateLoss()
            }
            // Sets both the give-up flag and the limit-charge flag before dismissing.
            R.id.ut -> {
                isClickGiveUp = true
                isClickLimitCharge = true
                ("$logContent：点击下机去充值（此时会创建订单）").writeLog()
                dismissAllowingStateLoss()
            }
            // In free play or outside a room, this closes the dialog. Otherwise it forwards
            // dialogType and stays open, and a later dismissal then logs "点击关闭".
            R.id.a0k -> {
                if (dialogType == DIALOG_FREE_PLAY_SUCCESS || !isInRoom) {//下次再来，关闭弹窗
                    isClickGiveUp = true
                    dismissAllowingStateLoss()
                    ("$logContent：点击下次再来").writeLog()
                }else{//分享
                    isClickGiveUp = false
                    listener?.onClickRightBtn(dialogType, this)
                    ("$logContent：点击炫耀分享").writeLog()
                }
            }
            // Passes DIALOG_SUCCESS_NEXT rather than dialogType. Outside a room, the dismiss
            // callback is cleared first, so onClickLeftBtn and the game log are skipped.
            R.id.a1z -> {
                listener?.onClickRightBtn(DIALOG_SUCCESS_NEXT, this)//这里不回调dismiss
                ("$logContent：点击再来一局").writeLog()
                if (!isInRoom){
                    setOnDismissListening(null)
                    dismissAllowingStateLoss()
                }
            }
            // Marks both give-up and switch-room before dismissing.
            R.id.aqd -> {
                isClickGiveUp = true
                isClickSwitch = true
                ("$logContent：点击换一个房间").writeLog()
                dismissAllowingStateLoss()
            }
            else -> {

            }
        }
    }

    /**
     * Registers the dismiss callback that every dismissal path runs through, except the a1z branch
     * outside a room.
     */
    @SuppressLint("MissingSuperCall")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setOnDismissListening {
            // The listener runs before the flags reset, so it still sees isClickCommit as true.
            listener?.onClickLeftBtn(dialogType, this)
            val content = if (isClickGiveUp) {
                isClickGiveUp = false
                isClickCommit = false
                "点击下次再来"
            } else {
                "点击关闭"
            }
            // The log type is time-out only if the countdown finished; every other close counts as
            // the player's own give-up.
            val gameLog = if (isAutoEnd) MyConstants.LOGTYPE_TIME_OUT_GIVEUP else MyConstants.LOGTYPE_OWN_GIVEUP
            APPUtils.sendGameLog(gameLog)
            LogService.writeLogx("$logContent：$content")
        }
    }

    /**
     * Stops the countdown along with the dialog's destruction.
     */
    override fun onDestroy() {
        mTimer?.cancel()
        super.onDestroy()
    }

    /**
     * Inner, so its callbacks can write buttonLeftTime and isAutoEnd and dismiss the outer dialog.
     */
    inner class TimeCount
        (millInFuture: Long, countInterval: Long) : CountDownTimer(millInFuture, countInterval) {
        //计时完毕时触发
        override fun onFinish() {
            // isAutoEnd must be set before dismissal so that the dismiss callback picks the
            // time-out log type.
            buttonLeftTime = 0
            isAutoEnd = true
            dismissAllowingStateLoss()
        }

        //计时过程显示
        override fun onTick(millisUntilFinished: Long) {
            // For example, 7400 ms left gives "继续抓取 7s".
            buttonLeftTime = millisUntilFinished / 1000
            viewBinding.positive.text = String.format("%s %ds", rightString, buttonLeftTime)
        }
    }

    /**
     * The content is built before the countdown starts, because onTick writes to the positive
     * button.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleDialogContent()
        if (leftTime == 0) {
            leftTime = 10//默认时间为10秒
        }
        // For example, a leftTime of 10 gives 10000 ms with a tick every 1000 ms.
        mTimer = TimeCount(leftTime * 1000L, 1000)//倒计时leftTime秒，间隔为1s
        mTimer?.start()
    }

    companion object {
        const val DIALOG_SUCCESS = 0
        const val DIALOG_BAOJIA = 1
        const val DIALOG_ONE_CATCH = 2
        /**
         * Only passed to onClickRightBtn. As a dialogType, it would fall into the else branch of
         * handleDialogContent.
         */
        const val DIALOG_SUCCESS_NEXT = 999
        const val DIALOG_MIX = 4
        const val DIALOG_FREE_PLAY_SUCCESS = 5//自由试玩 抓中

        /**
         * The Bundle stays empty, so dialogType and listener live only in fields. All other
         * display fields must be set on the returned dialog before its view is created.
         */
        @JvmStatic
        fun newInstance(dialogType: Int, listener: ITwoBtnClick2Listener): SuccessDialog {
            val args = Bundle()
            val successDialog = SuccessDialog()
            successDialog.arguments = args
            successDialog.dialogType = dialogType
            successDialog.listener = listener
            return successDialog
        }
    }
}
