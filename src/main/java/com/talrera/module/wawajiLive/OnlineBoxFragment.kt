/*
 * Shows an online-time reward box and runs its claim flow from countdown to award display.
 * showCircleBox sets the label, Lottie assets and countdown from the OnlineBox; when circleBox
 * calls its listener, the view switches to the claimable label, and the next click calls awardBox.
 * A successful claim shows an overlay with an egg or red-packet animation, then fades the award
 * in, and ivOk runs reset to restore the box. The fragment is registered on EventBus from onCreate
 * to onDestroy, and sends an online-status IQ on each start and stop. The flags isClaiming,
 * isAnimation and isLast carry state between the network callback, the animations and reset.
 */
package com.talrera.module.wawajiLive

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import com.valvilix.dajiale.R
import com.talrera.bean.account.Account
import com.talrera.bean.im.MiniPaySuccess
import com.talrera.bean.online.BoxAward
import com.talrera.bean.online.OnlineBox
import com.talrera.bean.online.OnlineStatus
import com.talrera.compose.bean.BaseEntity
import com.talrera.compose.bean.MsgEvent
import com.talrera.compose.im.IMClient
import com.talrera.compose.net.Tcallback
import com.talrera.module.app.App
import com.talrera.module.app.AppConfig
import com.talrera.module.base.BaseKtFragment
import com.talrera.module.main.WebViewActivity
import com.talrera.net.DollService
import com.talrera.util.APPUtils
import com.talrera.voicebroadcast.databinding.FrOnlineBoxBinding

import de.greenrobot.event.EventBus

class OnlineBoxFragment : BaseKtFragment<FrOnlineBoxBinding>() {

    /**
     * newInstance sets this field directly, not through the arguments bundle, so it is only
     * present once newInstance or reqRefresh has run; onViewCreated checks isInitialized before
     * using it.
     */
    private lateinit var onlineBox: OnlineBox

    /**
     * The claim callback sets this to true and reset sets it back to false; playEgg and
     * playReaPacket return early while it is true.
     */
    var isAnimation = false// 是否正在播放动画
    /**
     * Set from the claim response: true when leftTime is negative. reset reads it to decide
     * whether to post event 2037 with 1.
     */
    private var isLast = false // 是否已经是最后一次
    /**
     * Blocks a second awardBox request while one is pending. The callback clears it first,
     * whatever the result, so a failed claim can be retried.
     */
    private var isClaiming = false // 领取请求进行中

    companion object {
        @JvmStatic
        fun newInstance(onlineBox: OnlineBox): OnlineBoxFragment {
            val args = Bundle()
            val fragment = OnlineBoxFragment()
            fragment.arguments = args
            fragment.onlineBox = onlineBox
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    //监听消息，倒计时消息
    fun onEventMainThread(msgEvent: MsgEvent) {
        if (msgEvent.what == 2039) {
            val floatValue = msgEvent.obj as Float
            viewBinding?.apply {
                show(tvTime)
                tvTime.text = "${floatValue.toInt()}s"
            }
        }
    }

    override fun onStart() {
        super.onStart()
        viewBinding?.apply {
            // Sends "1" on start and "2" on stop, and resumes or pauses the countdown with it.
            // Both steps are skipped while viewBinding is null.
            sendOnlineIq(true)
            circleBox.resume()
        }
    }

    override fun onStop() {
        super.onStop()
        viewBinding?.apply {
            sendOnlineIq(false)
            circleBox.pause()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding?.apply {
            // The circleBox callback hides stNotReceive, shows stCanReceive and plays lottieAward;
            // that visibility is what makes doBoxClick claim instead of opening the task page.
            circleBox.setListener {
                lottieAward.playAnimation()
                hide(stNotReceive)
                show(stCanReceive)
            }
            if (::onlineBox.isInitialized) showCircleBox()

            svBox.setOnClickListener {
                doBoxClick()
            }
            stNotReceive.setOnClickListener {
                doBoxClick()
            }
            stCanReceive.setOnClickListener {
                doBoxClick()
            }
            ivOk.setOnClickListener {
                reset()
            }
        }
    }

    // 可领取时领取宝箱，否则打开任务页
    private fun doBoxClick() {
        viewBinding?.apply {
            // showAward(false) hides the view only through alpha 0, so the views still get clicks
            // and must ignore them here.
            if (clRoot.alpha == 0F) return// 界面隐藏时不响应点击
            if (stCanReceive.isVisible) {
                if (isClaiming) return
                isClaiming = true
                App.retrofit.create(DollService::class.java).awardBox()
                    .enqueue(object : Tcallback<BaseEntity<BoxAward>>() {
                        override fun onCallback(result: BaseEntity<BoxAward>?, code: Int) {
                            isClaiming = false
                            // The claim counts as a success only when code is positive and the
                            // result is non-null; otherwise nothing on screen changes.
                            if (code > 0 && result != null) {
                                show(base)
                                // All three box controls stay disabled until reset turns them back
                                // on from ivOk.
                                svBox.isEnabled = false// 去掉点击
                                stCanReceive.isEnabled = false
                                stNotReceive.isEnabled = false
                                lottieAward.progress = 0F
                                lottieAward.cancelAnimation()
                                circleBox.clear()

                                tvAward.text =
                                    "恭喜获得\n${result.data.awardContent}"
                                // Any awardType not in this list falls back to R.drawable.r6.
                                ivAward.setImageResource(
                                    when (result.data.awardType) {
                                        "coin" -> R.drawable.r2
                                        "charge" -> R.drawable.r0
                                        "express" -> R.drawable.qy
                                        "revive" -> R.drawable.qz
                                        else -> R.drawable.r6
                                    }
                                )
                                // When redPacket is 1, the red-packet animation and its OK image
                                // are used; any other value uses the egg.
                                if (onlineBox.redPacket == 1) {
                                    ivOk.setImageResource(R.drawable.qs)
                                    playReaPacket()
                                } else {
                                    ivOk.setImageResource(R.drawable.pu)
                                    playEgg()
                                }
                                // This is set only after the play call, because both play
                                // functions return early when it is already true.
                                isAnimation = true

                                // A negative leftTime marks the last box: the box controls are
                                // hidden for good, and reset will later post 2037 with 1.
                                if (result.data.leftTime < 0) {
                                    isLast = true
                                    hide(svBox, circleBox, stCanReceive, stNotReceive)
                                } else {
                                    isLast = false
                                }

                                // Posted after every successful claim, whether or not it was the
                                // last.
                                EventBus.getDefault().post(
                                    MsgEvent.obtainInt(
                                        2037,
                                        0
                                    )
                                )
                            }
                        }
                    })
            } else {
                // When the box is not yet claimable, a click opens the H5Task web page.
                WebViewActivity.toWebView(context, AppConfig.H5Task)
            }
        }
    }

    private fun playEgg() {
        if (isAnimation) return
        viewBinding?.apply {
            (tvAward.layoutParams as ConstraintLayout.LayoutParams).verticalBias = 0.3768473F
            (ivOk.layoutParams as ConstraintLayout.LayoutParams).topMargin =
                resources.getDimensionPixelSize(R.dimen.a05)
            // Plays in two phases: frames up to 58 first, then the end listener removes itself, so
            // it does not fire again, loops 58 to 68 and starts the fade-in.
            lottieEgg.setMaxFrame(58)
            lottieEgg.addAnimatorListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    lottieEgg.removeAnimatorListener(this)
                    lottieEgg.setMinAndMaxFrame(58, 68)
                    lottieEgg.playAnimation()
                    doAlphaAnimation()
                }
            })
            lottieEgg.playAnimation()
        }
    }

    private fun playReaPacket() {
        if (isAnimation) return
        viewBinding?.apply {
            (tvAward.layoutParams as ConstraintLayout.LayoutParams).verticalBias = 0.3275862F
            (ivOk.layoutParams as ConstraintLayout.LayoutParams).topMargin =
                resources.getDimensionPixelSize(R.dimen.ys)
            // Reaching key frame 34 starts the fade-in, and the animation holds its last frame
            // until reset.
            frHongbao.setKeyFrame(34)
            frHongbao.setKeyFrameListener {
                doAlphaAnimation()
            }
            frHongbao.setKeepLastFrame(true)
            frHongbao.startAnimation()
        }
    }

    private fun doAlphaAnimation() {
        viewBinding?.apply {
            // Text and image fade from 0 to 1 together over 160 ms. frLight starts with the fade,
            // and ivOk appears only at the end, so the overlay cannot be dismissed mid-animation.
            val textAnimator = ObjectAnimator.ofFloat(tvAward, "alpha", 0F, 1F)
            val imageAnimator = ObjectAnimator.ofFloat(ivAward, "alpha", 0F, 1F)
            AnimatorSet().apply {
                duration = 160L
                playTogether(textAnimator, imageAnimator)
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) {
                        super.onAnimationStart(animation)
                        frLight.startAnimation()
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        show(ivOk)

                        EventBus.getDefault().post(MiniPaySuccess())
                    }
                })
            }.start()
        }
    }

    // reset界面
    private fun reset() {
        viewBinding?.apply {
            // Clears the minimum frame of 58 left by the egg's second phase before rewinding;
            // otherwise the next playEgg could not start from frame 0.
            lottieEgg.setMinFrame(0)
            lottieEgg.progress = 0F
            lottieEgg.cancelAnimation()

            tvAward.alpha = 0F
            ivAward.alpha = 0F
            hide(ivOk, base)
            frLight.reset()
            frHongbao.reset()
            isAnimation = false

            // 重新设置
            svBox.isEnabled = true
            stCanReceive.isEnabled = true
            stNotReceive.isEnabled = true

            // 2037 with 1 is posted only after the last box; earlier claims already posted 2037
            // with 0.
            if (isLast) {
                EventBus.getDefault().post(
                    MsgEvent.obtainInt(
                        2037,
                        1
                    )
                )
            }
        }
    }

    // 发送在线状态 IQ：1 进入，2 退出
    private fun sendOnlineIq(isOnline: Boolean) {
        // Each IQ gets a fresh random 8-character id, comes from "<uid>@mk" and goes to
        // "notice@server"; the query's req is "1" for online and "2" for offline.
        val iq = OnlineStatus().apply {
            query = OnlineStatus.OnlineStatusQuery().apply {
                xmlns = "jabber:iq:room:onlineStatus"
                req = if (isOnline) "1" else "2"
            }
            id = APPUtils.getRandomCharAndNumr(8)
            type = "set"// 这个固定
            from = "${Account.curUid()}@mk"
            to = "notice@server"
        }

        IMClient.getIns().sendMessageV2(iq)
    }

    /**
     * Called from onViewCreated and from reqRefresh. It puts the box back in the not-claimable
     * state and restarts the countdown from onlineBox.
     */
    private fun showCircleBox() {
        viewBinding?.apply {
            hide(stCanReceive)
            show(stNotReceive)

            val jsonName: String
            val imgFolder: String
            if (onlineBox.redPacket == 1) {
                jsonName = "xiaohongbao.json"
                imgFolder = "xiaohongbao/"
            } else {
                jsonName = "xiaocaidan.json"
                imgFolder = "xiaocaidan/"
            }

            // The label shows opened and total counts, e.g. openNum 2 and packetNum 5 give "2/5".
            stNotReceive.text = "${onlineBox.openNum}/${onlineBox.packetNum}"
            // Red-packet boxes use padding yl with the qt icon; other boxes use padding py with no
            // icon.
            var padding = resources.getDimensionPixelSize(R.dimen.yl)
            if (onlineBox.redPacket == 1) {
                stNotReceive.setCompoundDrawablesWithIntrinsicBounds(
                    resources.getDrawable(R.drawable.qt),
                    null,
                    null,
                    null
                )
                stNotReceive.compoundDrawablePadding = resources.getDimensionPixelSize(R.dimen.ss)
            } else {
                padding = resources.getDimensionPixelSize(R.dimen.py)
                stNotReceive.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
            stNotReceive.setPadding(padding, 0, padding, 0)

            lottieAward.imageAssetsFolder = imgFolder
            lottieAward.setAnimation(jsonName)

            // max is set before the remaining seconds, then the countdown starts.
            circleBox.max = onlineBox.maxTime
            circleBox.setLeftSecs(onlineBox.leftTime)
            circleBox.start()
        }
    }

    // 更新宝箱数据并刷新界面
    fun reqRefresh(onlineBox: OnlineBox) {
        // The field is updated even when there is no view yet, so a later onViewCreated still
        // shows the new data.
        this.onlineBox = onlineBox
        showCircleBox()
    }

    // 设置界面显示或隐藏
    fun showAward(show: Boolean) {
        viewBinding?.apply {
            clRoot.alpha = if (show) 1F else 0F
        }
    }
}
