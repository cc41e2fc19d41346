/*
 * Shows a prize as a scratch card in a dialog: the prize image loads into ivImg while
 * LuckyCardViewHelper lays a scratch layer over flIv. A 10-second PlayTimer counts down on the
 * tvOk button and then scratches everything itself. When the card is complete, the timer stops and
 * showResult fills in the name and grade. It then fades in the grade views and the close button,
 * and only enables close once that fade ends. The same tvOk button first reveals the whole card,
 * then either dismisses the dialog or opens a share dialog, depending on gameRecordId.
 */
package com.talrera.module.fanshang

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import com.valvilix.dajiale.R
import com.talrera.bean.LotteryResultInfo
import com.talrera.bean.account.Account
import com.talrera.bean.main.WebShareParam
import com.talrera.compose.bean.MsgEvent
import com.talrera.module.app.AppConfig
import com.talrera.module.base.CompatDialogK
import com.talrera.module.inviteqrcode.ShareDialog
import com.talrera.util.image.ImageUtil
import com.talrera.voicebroadcast.databinding.FrFanshangAnimationBinding
import de.greenrobot.event.EventBus
import kotlin.jvm.JvmStatic

class FanShangCardFragment : CompatDialogK<FrFanshangAnimationBinding>() {
    /**
     * Created in onViewCreated. Until then it is null, and the tvOk click handler does nothing.
     */
    private var helper: LuckyCardViewHelper? = null
    /**
     * Set only by newInstance and never written into the arguments Bundle, so an instance recreated
     * by the system has none and closes itself when its view is created.
     */
    private lateinit var lotteryResultInfo: LotteryResultInfo

    /**
     * Created in onViewCreated and cancelled in two places: when the card completes and in
     * onDestroy.
     */
    private var playTimer: PlayTimer? = null

    companion object {
        @JvmStatic
        fun newInstance(lotteryResultInfo: LotteryResultInfo): FanShangCardFragment {
            // The Bundle stays empty. The result is passed only through the field below.
            val args = Bundle()
            val fragment = FanShangCardFragment()
            fragment.arguments = args
            fragment.lotteryResultInfo = lotteryResultInfo
            return fragment
        }
    }

    /**
     * Picks the grade badge from rewardType bands. Any negative value gives yz, 0 to 3 give z0, 4
     * to 6 give z1, and 7 or more give z2. For example, rewardType 5 gives z1.
     */
    private fun getLotteryResource(): Int {
        return when {
            lotteryResultInfo.rewardType < 0 -> {
                R.drawable.yz
            }
            lotteryResultInfo.rewardType < 4 -> {
                R.drawable.z0
            }
            lotteryResultInfo.rewardType < 7 -> {
                R.drawable.z1
            }
            else -> {
                R.drawable.z2
            }
        }
    }

    /**
     * Gives the grade label: -1 is "First", -2 is "Last", and a positive rewardType n is the nth
     * letter. For example, 1 gives "A" and 3 gives "C".
     */
    private fun getLotteryResult() = when (lotteryResultInfo.rewardType) {
        -1 -> "First"
        -2 -> "Last"
        else -> "ABCDEFGHIJKLMNOPQRSTUVWXYZ"[lotteryResultInfo.rewardType - 1].toString()
    }

    override fun onDestroy() {
        // Stops the countdown so onTick no longer writes to viewBinding after the fragment is
        // gone.
        playTimer?.cancel()
        playTimer = null
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!::lotteryResultInfo.isInitialized) {
            dismissAllowingStateLoss()
            return
        }
        // Close stays disabled until the result fade-in in showResult has finished.
        viewBinding.close.isEnabled = false
        // If loading fails, ivImg keeps no drawable, and the share dialog later gets no custom
        // icon.
        ImageUtil.loadOnly(this@FanShangCardFragment, lotteryResultInfo.dollImage, object : ImageUtil.DownOnlyListener {
            override fun failed() {

            }

            override fun success(bitmap: Bitmap?) {
                viewBinding.ivImg.setImageBitmap(bitmap)
            }

        })

        helper = LuckyCardViewHelper().apply {
            // Attaches the scratch layer to flIv. onComplete is the single path that leads to
            // showResult.
            init(viewBinding.flIv, R.drawable.z4, 50, object : LuckyCardViewHelper.LuckyCardViewHelperListener {
                override fun onHandUp(view: View?, scratchedPercent: Int) {
                }

                override fun onComplete(view: View?) {
                    // Cancelling first stops onTick from overwriting the button text that
                    // showResult sets.
                    playTimer?.cancel()
                    showResult()
                }
            })
        }
        viewBinding.tvOk.setOnClickListener {
            if (helper == null) return@setOnClickListener
            // Before completion, the button reveals the whole card. After completion, an empty
            // gameRecordId closes the dialog and any other value shares the record.
            if (!helper!!.isComplete) {
                helper!!.scratchAll()
            } else {
                if (TextUtils.isEmpty(lotteryResultInfo.gameRecordId)) {
                    dismissAllowingStateLoss()
                } else {
                    ShareDialog.shareSuccess(lotteryResultInfo.gameRecordId)
                    val webParam = WebShareParam()
                    webParam.title = lotteryResultInfo.dollName
                    webParam.content = "全新欧气赏玩法，快来体验下吧~"
                    // Fills the share template in order with the current uid, dollId,
                    // gameRecordId, the current time in whole seconds and the platform "Android".
                    val url = String.format(AppConfig.H5_SHARE_FANSHANG, Account.curUid(), lotteryResultInfo.dollId, lotteryResultInfo.gameRecordId, System.currentTimeMillis() / 1000, "Android")
                    webParam.linkurl = url
                    val shareDialog = ShareDialog.newInstance(context, webParam)
                    // Uses the loaded prize image as the share icon, but only when ivImg holds a
                    // drawable.
                    val dw = viewBinding.ivImg.drawable
                    dw?.let {
                        shareDialog.setCustomIcon((it as BitmapDrawable).bitmap)
                    }
                    shareDialog.show(childFragmentManager, "")
                }
            }
        }
        // Counts down 10000 ms with a tick every 1000 ms. onFinish then scratches the whole card.
        playTimer = PlayTimer(10000, 1000)
        playTimer?.start()
        viewBinding.ivAnimGuang.startAnimation()
    }

    private fun showResult() {

        viewBinding.title.text = lotteryResultInfo.dollName
        // An empty gameRecordId here means the button's label and its click action both lead to
        // dismissing the dialog.
        if (TextUtils.isEmpty(lotteryResultInfo.gameRecordId)) {
            viewBinding.tvOk.text = "开心收下"
        } else {
            viewBinding.tvOk.text = "分享炫耀"
        }
        viewBinding.ctvShang.setLeftText(getLotteryResult())
        viewBinding.ivShang.setImageResource(getLotteryResource())
        // Negative grades ("First"/"Last") are words rather than a letter, so they get the ql text
        // size and a ql top margin instead.
        if (lotteryResultInfo.rewardType < 0) {
            viewBinding.ctvShang.setLeftSize(resources.getDimension(R.dimen.ql))
            val layoutParams = viewBinding.ctvShang.layoutParams
            (layoutParams as ConstraintLayout.LayoutParams).topMargin = resources.getDimensionPixelSize(R.dimen.ql)
        }
        // The badge, the grade text and the close button all fade from 0 to 1 alpha together over
        // 500 ms.
        val objectAnimator = ObjectAnimator.ofFloat(viewBinding.ivShang, "alpha", 0f, 1f)
        val objectAnimator1 = ObjectAnimator.ofFloat(viewBinding.ctvShang, "alpha", 0f, 1f)
        val objectAnimator2 = ObjectAnimator.ofFloat(viewBinding.close, "alpha", 0f, 1f)
        var animatorSet = AnimatorSet()
        animatorSet.duration = 500
        animatorSet.interpolator = LinearInterpolator()
        animatorSet.playTogether(objectAnimator, objectAnimator1, objectAnimator2)
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // Posts event 2047 and enables close only after the fade has fully ended.
                EventBus.getDefault().post(MsgEvent.obtain(2047))
                viewBinding.close.isEnabled = true
            }
        })
        animatorSet.start()

    }

    /**
     * Inner class, so it can reach viewBinding and helper of the enclosing fragment.
     */
    private inner class PlayTimer(millisInFuture: Long, countDownInterval: Long) :
            CountDownTimer(millisInFuture, countDownInterval) {
        override fun onTick(millisUntilFinished: Long) {

            // Shows whole seconds left, truncated. For example, 4500 ms shows "4s".
            viewBinding.tvOk.text = "全部刮开 ${millisUntilFinished / 1000}s"
        }

        override fun onFinish() {
            // 自动刮完
            helper?.scratchAll()
        }
    }
}
