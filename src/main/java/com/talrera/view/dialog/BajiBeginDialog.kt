/*
 * Shows a countdown dialog that offers "霸机闪充" or giving up. A TimeCount timer started in
 * onViewCreated ticks every second, updating the label and posting UpdateCountDown events.
 * clickState records whether the positive button (TRUE), or a click or timeout (FALSE), settled
 * the outcome. The dismiss listener set in onCreate calls the listener's left-button callback and
 * logs only in the FALSE cases.
 */
package com.talrera.view.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import com.valvilix.dajiale.R
import com.talrera.bean.EventTypes
import com.talrera.constant.MyConstants
import com.talrera.module.base.CompatDialogK
import com.talrera.module.base.MyContext
import com.talrera.module.common.MessageDialog
import com.talrera.service.LogService
import com.talrera.util.APPUtils
import com.talrera.view.dialog.handledialog.ITwoBtnClick2Listener
import com.talrera.voicebroadcast.databinding.DialogBajiBeginBinding
import de.greenrobot.event.EventBus

class BajiBeginDialog : CompatDialogK<DialogBajiBeginBinding>(), View.OnClickListener {

    private var mTimer: TimeCount? = null

    /**
     * The countdown length is in seconds and may be set before the view is created; a value of
     * zero or less is replaced by 60.
     */
    var leftTime = 60

    private var listener: ITwoBtnClick2Listener? = null

    private var logContent: String? = null
    /**
     * 倒计时是否已自动结束
     */
    private var isAutoEnd = false


    /**
     * The state stays NONE until a button is clicked or the timer ends, and is TRUE only after the
     * positive button.
     */
    enum class ClickState{
        NONE,TRUE,FALSE
    }

    private var isClickGiveUp = false
    private var clickState = ClickState.NONE

    /**
     * 监听弹窗关闭，记录关闭原因
     */
    @SuppressLint("MissingSuperCall")
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setOnDismissListening {
            // A dismissal while the state is NONE or TRUE logs nothing here.
            if (clickState ==  ClickState.FALSE){
                // A timeout only logs; it does not call onClickLeftBtn.
                if (isAutoEnd) {
                    APPUtils.sendGameLog(MyConstants.LOGTYPE_BAJI_TIME_OUT)
                    LogService.writeLogx("$logContent" + "：超时自动放弃")
                } else {
                    listener?.onClickLeftBtn(DIALOG_BAJI_BEGIN, this)

                    val content : String
                    val errorCode : Int

                    // isClickGiveUp separates a confirmed give-up from checkExitTips from any
                    // other FALSE dismissal; it is reset so it counts only once.
                    if (isClickGiveUp){
                        isClickGiveUp = false
                        errorCode = MyConstants.LOGTYPE_BAJI_GIVEUP
                        content= "点击放弃霸机"
                    }else{
                        errorCode =MyConstants.LOGTYPE_OWN_GIVEUP
                        content= "点击关闭"
                    }

                    mTimer?.cancel()

                    APPUtils.sendGameLog(errorCode)
                    LogService.writeLogx("$logContent" + "：$content")
                }
            }
        }
    }

    companion object {

        const val DIALOG_BAJI_BEGIN = 5


        @JvmStatic
        fun newInstance(listener: ITwoBtnClick2Listener): BajiBeginDialog {
            val bundle = Bundle()
            val mHeadDialog = BajiBeginDialog()
            mHeadDialog.arguments = bundle
            mHeadDialog.listener = listener
            return mHeadDialog
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (leftTime <= 0) leftTime = 60
        mTimer = TimeCount(leftTime * 1000L, 1000L)
        mTimer?.start()

        viewBinding.negative.setOnClickListener(this)
        viewBinding.positive.setOnClickListener(this)
        logContent = "霸机闪充"
        LogService.writeLogx("弹出:${logContent}弹框")


    }

    /**
     * 点击事件
     */
    override fun onClick(v: View) {
        // This is set before the branch, so opening the give-up confirmation and then choosing to
        // continue still counts as FALSE. If the timer then runs out, the dialog dismisses itself
        // and the dismissal is logged as a timeout.
        clickState = ClickState.FALSE
         when(v.id) {
            //放弃
            R.id.a0k -> {

                checkExitTips()

            }
            //霸机闪充
            R.id.a1z -> {
                // This overrides the FALSE set above, so the dismiss listener skips the give-up
                // logging.
                clickState = ClickState.TRUE
                listener?.onClickRightBtn(DIALOG_BAJI_BEGIN, this)

                LogService.writeLogx("$logContent：点击霸机闪充")
                dismissAllowingStateLoss()
            }
        }

    }

    private fun checkExitTips() {
            // Only the negative listener is set on this confirmation. It records -1, marks the
            // give-up and dismisses this dialog, while the countdown keeps running in the
            // meantime.
            MessageDialog.newCleanIns().setTitle("余额不足了，确定要放弃霸机充值机会吗？")
                    .setCloseShow(false).setButton("放弃并下机", "继续霸机充值")
                    .setNegativeListener { _ ->
                        addBajiLog(-1)
                        isClickGiveUp = true
                        dismissAllowingStateLoss()
                    }
                    .showAllowingLoss(childFragmentManager, null)

    }

    inner class TimeCount
    //构造方法，总倒计时时间，间隔时间
    (millisInFuture: Long, countDownInterval: Long) :
            //millisInFuture  总倒计时时间（毫秒）
            //countDownInterval  间隔时间（毫秒）
            CountDownTimer(millisInFuture, countDownInterval) {

        //回调onTick()方法
        override fun onTick(millisUntilFinished: Long) {
            // Integer division means 59999 ms left shows as 59.
            val second = millisUntilFinished / 1000
            viewBinding.tvCountDown.setLeftText(second.toString())

            val updateCountDown = EventTypes.UpdateCountDown()
            updateCountDown.time = millisUntilFinished
            EventBus.getDefault().post(updateCountDown)
        }

        //回调 onFinish()方法
        override fun onFinish() {
            isAutoEnd = true
            // An earlier positive click stays TRUE, so in that case the dialog is not dismissed
            // here and GiveUpKeep is not posted.
            if (clickState == ClickState.NONE){
                clickState = ClickState.FALSE
            }
            val updateCountDown = EventTypes.UpdateCountDown()
            updateCountDown.time = 0
            EventBus.getDefault().post(updateCountDown)
            if (clickState == ClickState.FALSE){
                EventBus.getDefault().post(EventTypes.GiveUpKeep())
                dismissAllowingStateLoss()
            }

        }
    }


    /**
     * Stops the timer without dismissing the dialog; a cancelled CountDownTimer does not call
     * onFinish.
     */
    fun close(){
        mTimer?.cancel()
        mTimer = null
    }

    /**
     * 记录霸机操作并通知发送日志
     */
    private fun addBajiLog(code: Int) {
        // Appends the code to the shared record in MyContext, then posts SendBajiLog on the
        // default EventBus.
        MyContext.bajiRecord.add(code)
        EventBus.getDefault().post(EventTypes.SendBajiLog())
    }


}
