/*
 * Runs a new-user area screen built from several independent Retrofit requests: a sign-in
 * countdown with a three-day reward grid, a coupon strip, a strip of recharge packages, a doll
 * grid and an optional purchase-offer banner read from MMKV. initData builds the adapters first
 * and only then starts requestData, because every request callback writes into the lateinit
 * adapters. Pull-to-refresh reruns the same four requests, and the doll request's callback is what
 * ends the refresh animation. The recharge strip is filled in two chained steps that share
 * chargeList, and the chargeReqSeq counter makes those steps drop results from an older reload.
 * Other shared state is the SignEntity kept in rvAward's tag, which the reward rows read when
 * clicked, plus a countdown timer and an endless animation that onDestroy cancels.
 */
package com.talrera.module.main

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.valvilix.dajiale.R
import com.talrera.bean.ActivitySignRewardEntity
import com.talrera.bean.ChargeListData
import com.talrera.bean.NewAreaCharge
import com.talrera.bean.NewAreaCoupon
import com.talrera.bean.NewAreaDoll
import com.talrera.bean.PurchaseEntity
import com.talrera.bean.RegisterChannelAward
import com.talrera.bean.SignEntity
import com.talrera.bean.account.Account
import com.talrera.bean.im.RegisterPackage
import com.talrera.bean.other.CouponEntity
import com.talrera.compose.bean.BaseEntity
import com.talrera.compose.bean.MsgEvent
import com.talrera.compose.bean.PayReqV2
import com.talrera.compose.bean.QueryOrderResp
import com.talrera.compose.main.ComposeManager
import com.talrera.compose.net.Tcallback
import com.talrera.compose.pay.PayAdapter
import com.talrera.constant.MyConstants
import com.talrera.module.app.App
import com.talrera.module.common.NewAreaFinishDialog
import com.talrera.module.common.adapter.BaseViewHolder
import com.talrera.module.common.adapter.Gdm
import com.talrera.module.common.adapter.LinearDivider
import com.talrera.module.common.adapter.RecyclerAdapter
import com.talrera.module.coupon.PayCoinDialog
import com.talrera.module.dolls.MyDollActivity
import com.talrera.net.DollService
import com.talrera.util.APPUtils
import com.talrera.util.DateUtils
import com.talrera.util.ToastUtil
import com.talrera.view.ShapeView
import com.talrera.view.dialog.EasyDialog
import com.talrera.voicebroadcast.databinding.AcNewAreaBinding
import com.dorsavik.ukaka.module.base.BaseKtActivity
import com.tencent.mmkv.MMKV
import de.greenrobot.event.EventBus

/**
 * viewBinding is nullable here, so each entry point either returns early or uses safe calls when
 * the binding is absent.
 */
class NewAreaActivity : BaseKtActivity<AcNewAreaBinding>() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, NewAreaActivity::class.java))
        }
    }

    /**
     * Only one countdown should run at a time: reqNewAreaInfo cancels the previous timer before it
     * creates a new one, and onDestroy cancels whatever timer is left.
     */
    var newTimer: CountDownTimer? = null
    /**
     * Kept so onDestroy can stop the endlessly repeating pulse started in handlNewCharge.
     */
    private var chargeAnimSet: AnimatorSet? = null
    /**
     * Generation counter for charge-list loads. Each reqChargeInfo increments it, and both of its
     * callbacks compare their captured value against it. Example: two quick refreshes capture 1
     * and then 2; the late first callback sees 1 != 2 and returns, so it adds nothing to the list
     * the second load just cleared.
     */
    private var chargeReqSeq = 0
    /**
     * Accumulator shared by reqChargeInfo and appendChargeList, and this same list object is
     * handed to chargeAdapter.setNewData.
     */
    private val chargeList = arrayListOf<PurchaseEntity>()
    private lateinit var awardAdapter: RecyclerAdapter<SignEntity.DayList>
    private lateinit var couponAdapter: RecyclerAdapter<CouponEntity.DataBean.ListBean>
    private lateinit var chargeAdapter: RecyclerAdapter<PurchaseEntity>
    private lateinit var dollAdapter: MainAdapter
    /**
     * reqChargeInfo writes unionActText here, then appendChargeList overwrites it with
     * unionPayActText whenever its response carries data. The value is passed to every new
     * PayCoinDialog.
     */
    private var myUnionActText: String? = null
    /**
     * Set while the quick-pay dialog is open and cleared by its close listener, so onPayDone only
     * dismisses a dialog that is still showing.
     */
    internal var paySeckillCoinDialog: PayCoinDialog? = null //快速支付


    private var orderHandlerDialog: EasyDialog? = null

    /**
     * 点击套餐
     */
    private fun handlSekillPay(item: PurchaseEntity) {
        // A fresh dialog is created on each tap, carrying this package's award, default pay type
        // and price.
        paySeckillCoinDialog = PayCoinDialog.newInstance()
        paySeckillCoinDialog?.setZfbAward(item.zfbAward)
            ?.setDefaultPayType(item.defaultPayType)
            ?.setUnionActText(myUnionActText)
            ?.setOnCloseListener { paySeckillCoinDialog = null }
            ?.setOnCouponPayChildClick { fragment, bean, payType ->
                if (APPUtils.shouldShowYoungTips()) return@setOnCouponPayChildClick
                // Pay type 100 is sent as channel 1 and 300 as channel 22; every other pay type is
                // sent as 0.
                val payChannelId = when (payType) {
                    100 -> 1
                    300 -> 22
                    else -> 0
                }
                val req = PayReqV2(
                    item.productId, "0",
                    payChannelId
                )
                // The price goes on the request as a string built from the package's rmb value.
                req.rmb = item.rmb.toString()
                ComposeManager.payV2(this@NewAreaActivity, req, object : PayAdapter() {
                    override fun onPayDone(isSuccess: Boolean, orderId: String?, orderResp: QueryOrderResp?) {
                        // Only a successful payment triggers any work; a failed payDone leaves the
                        // dialog and the list as they are.
                        if (isSuccess) {
                            if (paySeckillCoinDialog != null) {
                                paySeckillCoinDialog?.dismissAllowingStateLoss()
                            }
                            // Refetches both package lists after the purchase, so the strip is
                            // rebuilt from what the server returns now.
                            reqChargeInfo()
                            EventBus.getDefault().post(MsgEvent.obtain(2038))
                        }
                    }
                })
            }
            ?.setRmbText("" + item.rmb)
            ?.showAllowingLoss(supportFragmentManager, null)
    }

    /**
     * Must run before any request callback, since those callbacks call setNewData on the lateinit
     * adapters created here.
     */
    private fun initAdapter() {
        viewBinding ?: return
        awardAdapter = object : RecyclerAdapter<SignEntity.DayList>(
            this, R.layout.kw
        ) {
            override fun convert(helper: BaseViewHolder, item: SignEntity.DayList) {
                // Reward rows always read their SignEntity from rvAward's tag, including rows
                // shown in rvAward2. reqNewAreaInfo sets that tag in the same callback that
                // supplies the rows.
                val signData = viewBinding?.rvAward?.tag as SignEntity
                // Only positions 0 to 2 get a colour and a day title, matching the three-column
                // grid.
                when (helper.adapterPosition) {
                    0 -> {
                        (helper.getView(R.id.aaw) as ShapeView).setColor(mContext.resources.getColor(R.color.hm))
                        helper.setText(R.id.ahr, "第一天")
                    }
                    1 -> {
                        (helper.getView(R.id.aaw) as ShapeView).setColor(mContext.resources.getColor(R.color.e_))
                        helper.setText(R.id.ahr, "第二天")
                    }
                    2 -> {
                        (helper.getView(R.id.aaw) as ShapeView).setColor(mContext.resources.getColor(R.color.di))
                        helper.setText(R.id.ahr, "第三天")
                    }
                }
                // today is 1-based and layoutPosition is 0-based. With today = 2, only the
                // unclaimed row at position 1 shows RECEIVE; the other status-0 rows show
                // UNCLAIMED.
                when (item.status) {
                    0 -> {
                        if (signData.today - 1 == helper.layoutPosition) {
                            helper.setImageResource(R.id.ry, R.drawable.tl)
                            helper.setText(R.id.aht, "RECEIVE")
                        } else {
                            helper.setImageResource(R.id.ry, R.drawable.tm)
                            helper.setText(R.id.aht, "UNCLAIMED")
                        }
                    }
                    1 -> { // 1 已领奖，2 已错过
                        helper.setImageResource(R.id.ry, R.drawable.tk)
                        helper.setText(R.id.aht, "RECEIVED")
                    }
                    2 -> {
                        helper.setImageResource(R.id.ry, R.drawable.aaf)
                        helper.setText(R.id.aht, "MISSED")
                    }
                }
                // A network claim is sent only when the else branch is reached. That happens for a
                // status-0 row at today's position, or for any status outside 0 to 2.
                helper.setOnClickListener(R.id.ry) {
                    when {
                        item.status == 1 -> {
                            ToastUtil.show("已领取奖励，明天再来吧")
                        }
                        item.status == 0 && helper.layoutPosition != signData.today - 1 -> {
                            ToastUtil.show("还没到时间呢，每天都要登录领取奖励哦")
                        }
                        item.status == 2 -> {
                            ToastUtil.show("已错过")
                        }
                        else -> {
                            // Claims the reward using the sign id from the tag and the device IMEI
                            // constant.
                            App.retrofit.create(
                                DollService::class.java
                            ).getActivitySignReward(signData.signId, MyConstants.IMEI)
                                .enqueue(object : Tcallback<BaseEntity<ActivitySignRewardEntity?>>() {
                                    override fun onCallback(
                                        result: BaseEntity<ActivitySignRewardEntity?>? , code: Int) {
                                        // A positive code counts as success, and acceptNullData
                                        // lets the callback run even when the response body
                                        // carries no data.
                                        if (code>0){

                                            if (result != null && result.data != null) {

                                                // The event is posted and the reward dialog shown
                                                // only when reward data came back.
                                                EventBus.getDefault().post(MsgEvent.obtain(2038))
                                                MainSignDialog.newInstance(result.data!!).showAllowingLoss(supportFragmentManager, null)
                                            }
                                            // Reloads sign info after any successful claim, data
                                            // or not, which rebuilds the row statuses and restarts
                                            // the countdown.
                                            reqNewAreaInfo()
                                        }
                                    }
                                }.acceptNullData(true))
                        }
                    }
                }
            }
        }
        viewBinding?.rvAward?.adapter = awardAdapter
        viewBinding?.rvAward?.layoutManager = GridLayoutManager(this, 3)


        // Both grids share one adapter, so the same rows and click behaviour appear in two places.
        viewBinding?.rvAward2?.adapter = awardAdapter
        viewBinding?.rvAward2?.layoutManager = GridLayoutManager(this, 3)


        couponAdapter = object : RecyclerAdapter<CouponEntity.DataBean.ListBean>(
            this, R.layout.kv
        ) {
            override fun convert(helper: BaseViewHolder, item: CouponEntity.DataBean.ListBean) {
                // item.end is compared with the current time in seconds, and integer division
                // drops the remainder. Example: expiry 9000 s away gives 2, not 2.5. The text is
                // shown only for usable coupons (see the visibility line after the when).
                val hours = (item.end - System.currentTimeMillis() / 1000) / 3600
                helper.setText(R.id.aqr, hours.toInt().toString() + "小时后过期")
                // gold 金币， revive 复活卡， express 包邮券， charge 加成券
                var intent = Intent()
                when (item.type) {
                    "gold" -> {
                        helper.setText(R.id.ah6, "金\n币\n卡")
                        helper.setText(R.id.ajw, item.award)
                        helper.setVisible(R.id.af_, true)
                        helper.setText(R.id.ai0,item.desc)
                        when (item.status) {
                            1 -> { //1 可用 2 已使用 3 已过期
                                helper.setText(R.id.arm, mContext.resources.getString(R.string.r9))
                                helper.setBackgroundRes(R.id.aul, R.drawable.a28)
                            }
                            2 -> {
                                helper.setText(R.id.arm, mContext.resources.getString(R.string.ra))
                                helper.setBackgroundRes(R.id.aul, R.drawable.a29)
                            }
                            3 -> {
                                helper.setText(R.id.arm, mContext.resources.getString(R.string.r7))
                                helper.setBackgroundRes(R.id.aul, R.drawable.a29)
                            }
                        }
                    }

                    "charge" -> {
                        helper.setText(R.id.ah6, "加\n成\n券")
                        helper.setText(R.id.ajw, item.award)
                        helper.setVisible(R.id.af_, true)
                        // condition is divided by 100 as a float, so a condition of 5000 is shown
                        // as 50.0.
                        helper.setText(R.id.ai0, "充值满${(item.condition / 100f)}可用")
                        when (item.status) {
                            1 -> { //1 可用 2 已使用 3 已过期
                                helper.setText(R.id.arm, mContext.resources.getString(R.string.r9))
                                helper.setBackgroundRes(R.id.aul, R.drawable.a28)
                            }
                            2 -> {
                                helper.setText(R.id.arm, mContext.resources.getString(R.string.ra))
                                helper.setBackgroundRes(R.id.aul, R.drawable.a29)
                            }
                            3 -> {
                                helper.setText(R.id.arm, mContext.resources.getString(R.string.r7))
                                helper.setBackgroundRes(R.id.aul, R.drawable.a29)
                            }
                        }
                    }
                    "revive" -> {
                        helper.setText(R.id.ah6, "畅\n玩\n卡")
                        // Play cards show their condition value where the other types show their
                        // award or name.
                        helper.setText(R.id.ajw, item.condition.toString())
                        helper.setVisible(R.id.af_, true)
                        helper.setText(R.id.ai0, item.desc)
                        when (item.status) {
                            1 -> { //1 可用 2 已使用 3 已过期
                                helper.setText(R.id.arm, mContext.resources.getString(R.string.r9))
                                helper.setBackgroundRes(R.id.aul, R.drawable.a28)
                            }
                            2 -> {
                                helper.setText(R.id.arm, mContext.resources.getString(R.string.ra))
                                helper.setBackgroundRes(R.id.aul, R.drawable.a29)
                            }
                            3 -> {
                                helper.setText(R.id.arm, mContext.resources.getString(R.string.r7))
                                helper.setBackgroundRes(R.id.aul, R.drawable.a29)
                            }
                        }
                    }
                    "express" -> {
                        helper.setText(R.id.ah6, "包\n邮\n券")
                        helper.setText(R.id.ajw, item.name)
                        // Express coupons hide this view, while the other three types show it.
                        helper.setVisible(R.id.af_, false)
                        helper.setText(R.id.ai0, "免邮费发货")
                        when (item.status) {
                            1 -> {
                                helper.setText(R.id.arm, mContext.resources.getString(R.string.r9))
                                helper.setBackgroundRes(R.id.aul, R.drawable.a28)
                            }
                            2 -> {
                                helper.setText(R.id.arm, mContext.resources.getString(R.string.ra))
                                helper.setBackgroundRes(R.id.aul, R.drawable.a29)
                            }
                            3 -> {
                                helper.setText(R.id.arm, mContext.resources.getString(R.string.r7))
                                helper.setBackgroundRes(R.id.aul, R.drawable.a29)
                            }
                        }
                        intent.setClass(mContext, MyDollActivity::class.java)
                    }
                }
                // Expiry hours are visible only while status is 1 (usable).
                helper.setVisible(R.id.aqr, item.status == 1)
                // Only usable coupons act on tap. charge opens the wallet, gold shows a toast,
                // revive scrolls to viewTest, and any other type starts the intent prepared above.
                helper.setOnItemClickListener {
                    when(item.status){
                        1->{//1 可用 2 已使用 3 已过期
                            when{
                                TextUtils.equals(item.type,"charge")->{
                                    APPUtils.jumpUrl(mContext,"app://myWallet")
                                }
                                TextUtils.equals(item.type,"gold")->{
                                    ToastUtil.show("金币卡分日给奖励，明天记得来哦")
                                }
                                TextUtils.equals(item.type,"revive")->{
                                    // Uses viewTest's top offset as the scroll target inside
                                    // scrollView.
                                    viewBinding?.viewTest?.top?.let {top->
                                        viewBinding?.scrollView?.smoothScrollTo(0,top)
                                    }
                                }
                                else->{
                                    mContext.startActivity(intent)
                                }
                            }
                        }
                        2->{
                            ToastUtil.show("券已使用，请选择其他券")
                        }
                        3->{
                            ToastUtil.show("券已过期，请选择其他券")
                        }
                    }

                }
            }
        }
        viewBinding?.rvCoupon?.adapter = couponAdapter
        viewBinding?.rvCoupon?.layoutManager = LinearLayoutManager(this.activity, LinearLayoutManager.HORIZONTAL, false)
        val width = APPUtils.getWidth(this.activity, 3.2f)
        val spaceW = APPUtils.getWidth(this.activity, 4.2f)
        viewBinding?.rvCoupon?.addItemDecoration(LinearDivider(width, spaceW, width))

        chargeAdapter = object : RecyclerAdapter<PurchaseEntity>(this, R.layout.ku) {
            override fun convert(helper: BaseViewHolder, item: PurchaseEntity) {
                // The coin figure is the base amount plus the award amount.
                helper.setText(R.id.ajw, "" + (item.amount + item.awardAmount))
                helper.setText(R.id.alc, "¥" + item.rmb)
                helper.setText(R.id.ame, "原价" + item.original)
                val original =  item.original
                val rmb = item.rmb
                // The discount badge appears only when there is a positive original price that
                // differs from the current price.
                helper.setVisible(
                    R.id.ai_,
                    original > 0 && rmb != original
                )
                // Discount is rmb / original * 10. Example: rmb 6.0 and original 10.0 give 6.0,
                // which APPUtils.subDotNum then formats before the 折 suffix is added.
                helper.setText(
                    R.id.ai_,
                    "${APPUtils.subDotNum(
                        "${(rmb / original * 10)}"
                    )}折"
                )
                (helper.getView(R.id.ame) as TextView).apply {
                    // Assigning flags replaces any existing paint flags with strike-through alone,
                    // so anti-aliasing is switched back on right after.
                    paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                    paint.isAntiAlias = true
                }
                // userLimit drives both display and tapping. At 0 the a_8 view is hidden but still
                // takes space, and a tap opens payment. Any other value shows a_8 and makes taps
                // do nothing.
                if (item.userLimit == 0) {
                    helper.setVisibleNotGone(R.id.a_8, false)
                } else {
                    helper.setVisible(R.id.a_8, true)

                }
                helper.setOnItemClickListener {
                    if (item.userLimit == 0) {
                        handlSekillPay(item)
                    }
                }

            }
        }
        viewBinding?.rvCharge?.adapter = chargeAdapter
        viewBinding?.rvCharge?.layoutManager = LinearLayoutManager(this.activity, LinearLayoutManager.HORIZONTAL, false)
        val space = APPUtils.getWidth(this.activity, 4f)
        val spaceW1 = APPUtils.getWidth(this.activity, 3.2f)
        viewBinding?.rvCharge?.addItemDecoration(LinearDivider(space, spaceW1, space))

        dollAdapter = MainAdapter(this.activity, R.layout.hi, 1)
        viewBinding?.rvWawalist?.layoutManager = GridLayoutManager(this, 2)
        val grideSpace = APPUtils.getWidth(this.activity, 2.4f)
        APPUtils.getWidth(this.activity, 3.2f)
        val gdm = Gdm(grideSpace, grideSpace, grideSpace, grideSpace, grideSpace)
        viewBinding?.rvWawalist?.addItemDecoration(gdm)
        viewBinding?.rvWawalist?.adapter = dollAdapter
        // Tapping a doll jumps through an app URL that carries that doll's id.
        dollAdapter.setOnItemClickListener { adapter, view, position ->
            APPUtils.jumpUrl(this@NewAreaActivity.activity, "app://listOrRoom&dollId=${dollAdapter.data[position].dollId}")
        }
    }

    /**
     * Chooses between the two header layouts from a JSON offer cached in MMKV under a key tied to
     * the current uid. With an offer, clContent2 shows a pulsing banner; without one, clContent1
     * is shown.
     */
    fun handlNewCharge() {
        val kv = MMKV.defaultMMKV()
        val purchase = kv.decodeString("register_or_back_purchase" + Account.curUid())
        if (viewBinding == null) {
            return
        }
        viewBinding!!.apply {
            showView(clContent2)
            hideView(clContent1)
            if (!TextUtils.isEmpty(purchase)) {
                // The banner scales 0.9 → 1 → 0.9 on both axes over 1000 ms and repeats forever,
                // until onDestroy cancels the set.
                val set = AnimatorSet()
                chargeAnimSet = set
                val scaleXAnim = ObjectAnimator.ofFloat(viewBinding!!.clCharge, "scaleX", 0.9f, 1f, 0.9f)
                scaleXAnim.repeatCount = ValueAnimator.INFINITE
                val scaleYAnim = ObjectAnimator.ofFloat(viewBinding!!.clCharge, "scaleY", 0.9f, 1f, 0.9f)
                scaleYAnim.repeatCount = ValueAnimator.INFINITE
                set.play(scaleXAnim).with(scaleYAnim)
                set.duration = 1000
                set.start()
                val rp = JSON.parseObject<RegisterPackage>(purchase, RegisterPackage::class.java)
                val purchaseFavor = rp.purchaseFavor
                ctvRmb.setLeftText(APPUtils.subZeroAndDot(purchaseFavor.rmb).toString())
                ctvGold.setLeftText("${purchaseFavor.amount + purchaseFavor.awardAmount}")
                // The default text is written into the parsed object itself, so the dialog opened
                // from this banner gets it too.
                if (purchaseFavor.desc.isNullOrEmpty()) {
                    purchaseFavor.desc = "恭喜你挖到一个宝藏"
                }
                // Each # in the description becomes two spaces.
                tvDesc.text = purchaseFavor.desc?.replace("#", "  ")
                // An empty original price or the literal "0.00" hides both the original price and
                // the discount.
                if (purchaseFavor.original.isNullOrEmpty() || purchaseFavor.original == "0.00") {
                    hideView(tvOriginalRmb, tvDiscount)
                } else {
                    showView(tvDiscount)
                    tvOriginalRmb.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                    tvOriginalRmb.text = "原价：¥${APPUtils.subZeroAndDot(purchaseFavor.original)}"
                    // Unlike the package rows, this value is rounded up. Example: rmb "6.50" over
                    // original "10.00" gives 6.5, and ceil makes it 7.0 before
                    // APPUtils.subZeroAndDot formats it.
                    val d = (purchaseFavor.rmb.toDouble() / purchaseFavor.original.toDouble()) * 10
                    tvDiscount.text = "${APPUtils.subZeroAndDot(Math.ceil(d).toString())}折"
                }
                clCharge.setOnClickListener {
                    // The shared package object gets countdown = 0 before it is handed to the
                    // dialog with mode 2.
                    rp.countdown = 0
                    RegisterPurchaseDialog.newInstance(rp, 2).showAllowingLoss(getSupportFragmentManager(), null)
                }
            } else {
                showView(clContent1)
                hideView(clContent2)
            }
        }
    }

    override fun initData() {
        super.initData()
        if (null == viewBinding) return
        viewBinding!!.apply {
            // handlNewCharge only needs the binding and MMKV, so it can run before the adapters
            // exist.
            handlNewCharge()
            initAdapter()
            reqRegisterAward()
            // Started after initAdapter because every callback writes into the adapters created
            // there.
            requestData()
            // 下拉刷新控件刷新数据
            flexibelLayout.setHeader(ivTopBg).setEnable(true).setReadyListener {
                (scrollView.scrollY == 0)
            }.setRefreshable(true)
                .setDefaultRefreshView {
                    // Pull-to-refresh is allowed only while scrollView is at the top, and it
                    // reruns all four requests. Only reqDollInfo's callback calls
                    // onRefreshComplete.
                    requestData()
                }
            scrollView.setOnScrollChangeListener { v: NestedScrollView, _: Int, scrollY: Int, _: Int, _: Int ->
                val scrollOffset = v.getChildAt(0).measuredHeight - v.measuredHeight
                // The header fades in with scroll progress. Example: content 3000 px in a 1000 px
                // viewport gives an offset of 2000, so scrollY 500 sets alpha 0.25. The guard
                // skips the division when the content fits in the viewport.
                if (scrollOffset > 0) {
                    viewTopBg.alpha = (scrollY.toFloat() / scrollOffset)
                }
            }
        }
    }

    /**
     * Cancels the timer and the endless animation so neither keeps updating views after the
     * activity is gone.
     */
    override fun onDestroy() {
        newTimer?.cancel()
        newTimer = null
        chargeAnimSet?.cancel()
        chargeAnimSet = null
        super.onDestroy()
    }

    /**
     * Event 2102 switches the header from the offer layout back to the default layout.
     */
    override fun onEventMainThread(msgEvent: MsgEvent) {
        if (msgEvent.what == 2102) {
            hideView(viewBinding?.clContent2)
            showView(viewBinding?.clContent1)
        }
    }

    /**
     * Second step of a charge load, called only from reqChargeInfo's callback. It reads the
     * current generation without incrementing it, so a newer reload also invalidates this step.
     */
    fun appendChargeList() {
        val seq = chargeReqSeq
        App.retrofit.create(
            DollService::class.java
        ).reqChargeList().enqueue(object : Tcallback<BaseEntity<ChargeListData>?>() {
            override fun onCallback(result: BaseEntity<ChargeListData>? , code: Int) {
                if (seq != chargeReqSeq) return
                if (code>0&&result != null){
                    val data = result.data
                    if (data != null) { // 合并活动列表和充值列表
                        // Appended after the first request's packages, activityList first and then
                        // list.
                        data.activityList?.let { chargeList.addAll(it) }
                        data.list?.let { chargeList.addAll(it) }
                        myUnionActText = data.unionPayActText
                        // When both steps produced nothing, setNewData is skipped.
                        if (chargeList.isNotEmpty()) {
                            chargeAdapter.setNewData(chargeList)
                        }
                    }

                }

            }
        }.acceptNullData(true))
    }

    /**
     * The four requests are independent, and their callbacks can arrive in any order.
     */
    fun requestData() {
        reqNewAreaInfo()
        reqCouponInfo()
        reqChargeInfo()
        reqDollInfo()
    }

    /**
     * Clears the list before both requests refill it, so a reload never duplicates packages.
     * appendChargeList always runs afterwards, even when this request fails, so the final order is
     * this list, then activityList, then list.
     */
    internal fun reqChargeInfo() {
        // Increment before capturing, so this call and its chained appendChargeList share the new
        // generation.
        val seq = ++chargeReqSeq
        chargeList.clear()
        App.retrofit.create(
            DollService::class.java
        ).reqNewChargeList(1).enqueue(object : Tcallback<BaseEntity<NewAreaCharge>?>() {
            override fun onCallback(result: BaseEntity<NewAreaCharge>? , code: Int) {
                // A stale callback returns before appendChargeList, so only the newest generation
                // ever appends.
                if (seq != chargeReqSeq) return
                if (code>0&&result != null) {
                    val data = result.data
                    if (data != null) {
                        data.list?.let { chargeList.addAll(it) }
                        myUnionActText = data.unionActText
                    }
                }
                appendChargeList()
            }

        }.acceptNullData(true))
    }

    /**
     * The coupon pool header and strip are shown or hidden together based on how many coupons came
     * back.
     */
    private fun reqCouponInfo() {
        App.retrofit.create(
            DollService::class.java
        ).reqNewAreaCoupons().enqueue(object : Tcallback<BaseEntity<NewAreaCoupon>?>() {
            override fun onCallback(result: BaseEntity<NewAreaCoupon>? , code: Int) {
                if (code>0&&result != null){

                    if (result.data != null) {
                        couponAdapter.setNewData(result.data!!.chargeCoupon)
                        if (couponAdapter.data.size > 0) {
                            showView(viewBinding?.viewCouponPool, viewBinding?.rvCoupon)
                        } else {
                            hideView(viewBinding?.viewCouponPool, viewBinding?.rvCoupon)
                        }
                    }

                }
            }

        }.acceptNullData(true))
    }

    private fun reqDollInfo() {
        App.retrofit.create(
            DollService::class.java
        ).reqNewAreaDollList().enqueue(object : Tcallback<BaseEntity<NewAreaDoll>?>() {
            override fun onCallback(result: BaseEntity<NewAreaDoll>? , code: Int) {
                // Ends the pull-to-refresh animation whatever the response, including failures.
                viewBinding?.flexibelLayout?.onRefreshComplete()
                if (code>0&&result != null){
                    if (result.data != null) {
                        dollAdapter.setNewData(result.data!!.dolls)
                    }
                }
            }

        }.acceptNullData(true))
    }

    /**
     * Builds the sign-in countdown from leftTime in seconds. Example: leftTime 90 becomes 90000
     * ms, with the time text updated once per second.
     */
    internal fun reqNewAreaInfo() {
        App.retrofit.create(
            DollService::class.java
        ).getNewUserSign().enqueue(object : Tcallback<BaseEntity<SignEntity>?>() {
            override fun onCallback(result: BaseEntity<SignEntity>? , code: Int) {
                if (code>0&&result != null){
                    if (result.data != null) {
                        // Replacing the timer without cancelling it would leave two countdowns
                        // writing the same text.
                        if (newTimer != null) {
                            newTimer!!.cancel()
                            newTimer = null
                        }
                        newTimer = object : CountDownTimer(result.data!!.leftTime * 1000L, 1000) {

                            override fun onTick(millisUntilFinished: Long) {
                                viewBinding?.tvNewAreaTime?.text = DateUtils.getHMSTime(millisUntilFinished)
                            }

                            override fun onFinish() {
                                // When the countdown runs out, NewAreaFinishDialog is shown.
                                NewAreaFinishDialog.newInstance().showAllowingLoss(supportFragmentManager, null)
                            }
                        }
                        newTimer?.start()
                        awardAdapter.setNewData(result.data?.list)
                        // Rows read this tag when tapped, so it must hold the same SignEntity
                        // whose list was just bound.
                        viewBinding?.rvAward?.tag=result.data
                    }
                }
            }
        }.acceptNullData(true))
    }

    /**
     * Called once from initData and not by refresh; any returned data pops the register gift
     * dialog.
     */
    private fun reqRegisterAward() {
        App.retrofit.create(
            DollService::class.java
        ).reqRegisterChannerAward().enqueue(object : Tcallback<BaseEntity<RegisterChannelAward>?>() {
            override fun onCallback(result: BaseEntity<RegisterChannelAward>? , code: Int) {
                if (code>0&&result != null){
                    if (result.data != null) {
                        UserRegisterGiftDialog.newInstance(result.data!!.awardPop).showAllowingLoss(supportFragmentManager, null)
                    }
                }
            }
        }.acceptNullData(true))
    }
}
