/*
 * Hosts a two-page pager with image tabs: the daily-task page and the welfare page. It also shows
 * the daily badge progress, up to four reward boxes and a countdown. initData must run first,
 * because it creates the adapter that the timer and the claim dialog later use to reach the daily
 * fragment. showEveryDayInfo stores the info, fills the progress bar, renders each box through
 * showGetIcon and restarts the one shared CountDownTimer. When the countdown finishes, or a
 * claimed-gift dialog is dismissed, the daily fragment is asked to request data again.
 */
package com.talrera.module.task

import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.valvilix.dajiale.R
import com.talrera.bean.TaskEveryDayInfo
import com.talrera.bean.TaskGiftInfo
import com.talrera.bean.other.TaskBanner
import com.talrera.compose.bean.BaseEntity
import com.talrera.compose.net.Tcallback
import com.talrera.module.app.App
import com.talrera.net.ServerApi
import com.talrera.util.DateUtils
import com.talrera.util.LogUtil
import com.talrera.view.TaskTitleView
import com.talrera.voicebroadcast.databinding.AcTaskBinding
import com.dorsavik.ukaka.module.base.BaseKtActivity
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class TaskNewActivity : BaseKtActivity<AcTaskBinding>() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, TaskNewActivity::class.java)
            context.startActivity(starter)
        }
    }

    /**
     * Assigned only in initData when viewBinding is non-null; reading it before then throws.
     */
    lateinit var adapter: MyAdapter
    private var info: TaskEveryDayInfo? = null

    /**
     * At most one countdown is kept; it is cancelled whenever it is replaced and in onDestroy.
     */
    private var timer: CountDownTimer? = null

    private var views = mutableListOf<View>()
    private var bannerList = mutableListOf<TaskBanner.DataBean>()

    /**
     * fragment列表
     */
    inner class MyAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        // Caches one fragment per tab, so getItem(0) called from this activity returns the same
        // instance the pager holds.
        var data = arrayOfNulls<Fragment>(names.size)

        // Index 0 gives the daily-task fragment and any other index gives the welfare fragment;
        // each is built lazily once and then cached.
        override fun getItem(i: Int): Fragment {
            var fragment = data[i]
            if (fragment == null) {
                if (i == 0) {
                    fragment = TaskEveryDayFragment.newInstance()
                } else {
                    fragment = TaskWelfareFragment.newInstance()

                }
                data[i] = fragment
            }
            return fragment!!
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // The FragmentPagerAdapter base class may hand back a fragment that the
            // FragmentManager already holds, without calling getItem; storing it keeps the cache
            // pointing at the attached instance.
            val fragment = super.instantiateItem(container, position) as Fragment
            data[position] = fragment
            return fragment
        }

        override fun getCount(): Int {
            return names.size
        }
    }

    /**
     * names and srcInt are parallel arrays indexed by tab position; srcInt needs at least
     * names.size entries.
     */
    private val names = arrayOf("每日任务", "成长福利")
    private val srcInt = intArrayOf(R.drawable.f1, R.drawable.f2)

    private fun setUpIndicator() {
        val commonNavigator = CommonNavigator(this)
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {

            override fun getCount(): Int {
                return names.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val view = TaskTitleView(context, index)
                view.setImageResource(srcInt[index])
                // Tapping a tab title moves the pager to that page.
                view.setOnClickListener { viewBinding?.vp?.currentItem = index }
                return view
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                // No indicator is drawn under the titles.
                return null
            }
        }

        viewBinding?.indicator?.navigator = commonNavigator
        // Keeps the tab strip and the pager in sync in both directions.
        ViewPagerHelper.bind(viewBinding?.indicator, viewBinding?.vp)
    }

    override fun initData() {
        super.initData()

        // If the binding is null, nothing is set up and adapter stays uninitialized.
        viewBinding?.let {
            adapter = MyAdapter(supportFragmentManager)
            it.vp.adapter = adapter
            setUpIndicator()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Stops ticks from writing into views after the activity is destroyed.
        timer?.cancel()
        timer = null
    }

    fun showEveryDayInfo(info: TaskEveryDayInfo) {
        this.info = info
        viewBinding?.let {
            it.tvCatchScore.text = info.badgeCount.toString()
            info.boxList?.let { itList ->
                if (itList.size > 0) {
                    // The bar's maximum is the last box's threshold; for example, boxes
                    // 20/50/80/100 with badgeCount 35 show 35 of 100.
                    val last = info.boxList[info.boxList.size - 1]
                    val awardBadge = last.awardBadge
                    it.progressBar.max = awardBadge
                    it.progressBar.progress = info.badgeCount
                    it.tv20.text = info.boxList[0].awardBadge.toString()
                    showGetIcon(it.ivIcon20, it.ivGet20, 0)
                }
                // Only the first four boxes have fixed view slots; any further boxes are not
                // shown.
                if (info.boxList.size > 1) {

                    it.tv50.text = info.boxList[1].awardBadge.toString()
                    showGetIcon(it.ivIcon50, it.ivGet50, 1)
                }
                if (info.boxList.size > 2) {
                    it.tv80.text = info.boxList[2].awardBadge.toString()
                    showGetIcon(it.ivIcon80, it.ivGet80, 2)
                }
                if (info.boxList.size > 3) {
                    it.tv100.text = info.boxList[3].awardBadge.toString()
                    showGetIcon(it.ivIcon100, it.ivGet100, 3)
                }
            }
            // The old countdown is cancelled so that two timers never write the same fields.
            timer?.cancel()
            timer = null

            // leftTime is in seconds, so it is converted to milliseconds; the timer ticks once per
            // second.
            timer = object : CountDownTimer(info.leftTime * 1000L, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    val hmsTime = DateUtils.getHMSTime(millisUntilFinished)
                    // Indexes 0 to 2 assume getHMSTime yields three colon-separated parts; for
                    // example, "01:05:09" fills 01, 05 and 09.
                    val split = hmsTime.split(":")
                    it.tvTimeH.text = split[0]
                    it.tvTimeM.text = split[1]
                    it.tvTimeS.text = split[2]
                }

                // When time runs out, the daily fragment is asked to request data again.
                override fun onFinish() {
                    (adapter.getItem(0) as TaskEveryDayFragment).requestData()
                }
            }

            (timer as CountDownTimer).start()
        }


    }


    /**
     * Status 1 means claimable: the icon shakes and a tap claims the box. Status 2 shows the plain
     * icon with the get mark hidden, and status 3 shows the same icon with the get mark visible.
     * Other statuses leave both views as they were. A box with awardBadge 100 uses separate
     * drawables.
     */
    fun showGetIcon(iv_icon: ImageView, imgGet: ImageView, index: Int) {
        val item = info!!.boxList[index]
        if (viewBinding == null) {
            return
        }
        when (item.status) {
            1 -> {
                LogUtil.d("--item.--" + item.awardBadge)
                if (item.awardBadge == 100) {
                    iv_icon.setImageResource(R.drawable.qx)
                } else {
                    iv_icon.setImageResource(R.drawable.r4)
                }
                hideView(imgGet)
                // The earlier animator is kept in the view's tag and ended here, so repeated
                // refreshes do not stack endless animations.
                iv_icon.tag?.let {
                    (iv_icon.tag as ObjectAnimator).end()
                    iv_icon.tag = null
                }

                // Rotates 0, -13, 0, 13, 0 degrees over one cycle, giving a side-to-side shake.
                val pvhRotation = PropertyValuesHolder.ofKeyframe(
                    View.ROTATION, Keyframe.ofFloat(0f, 0f), Keyframe.ofFloat(
                        0.25f,
                        -13f
                    ), Keyframe.ofFloat(
                        0.5f, 0f
                    ), Keyframe.ofFloat(
                        0.75f,
                        13f
                    ), Keyframe.ofFloat(
                        1f, 0f
                    )
                )
                val animator = ObjectAnimator.ofPropertyValuesHolder(iv_icon, pvhRotation)
                animator.setDuration(800)
                // A repeat count of -1 repeats forever, until ended here or after a successful
                // claim.
                animator.repeatCount = -1
                animator.interpolator = LinearInterpolator()
                animator.start()
                iv_icon.tag = animator
                iv_icon.setOnClickListener {
                    // The listener stays attached after the status changes, so the box's current
                    // status in info is checked again at tap time.
                    if (info!!.boxList[index].status != 1) return@setOnClickListener
                    LogUtil.d("--item.id--" + item.id)
                    // Claims the box by id with argument 2; a code above zero is treated as
                    // success, which stops the shake, shows the gift dialog and reloads the daily
                    // fragment when that dialog is dismissed.
                    App.retrofit.create(ServerApi::class.java)
                        .getTasksGiftEveryDay(info!!.boxList[index].id, 2)
                        .enqueue(object : Tcallback<BaseEntity<TaskGiftInfo>>() {
                            override fun onCallback(result: BaseEntity<TaskGiftInfo>, code: Int) {
                                if (code > 0) {
                                    animator.end()
                                    GetTaskGiftDialog.newInstance(result.data)
                                            .setOnDismissListening {(adapter.getItem(0) as TaskEveryDayFragment).requestData()
                                            }
                                            .showAllowingLoss(supportFragmentManager, null)
                                }
                            }
                        }.acceptNullData(true))
                }

            }

            2 -> {
                if (item.awardBadge == 100) {
                    iv_icon.setImageResource(R.drawable.qw)
                } else {
                    iv_icon.setImageResource(R.drawable.r3)
                }
                hideView(imgGet)
            }

            3 -> {
                if (item.awardBadge == 100) {
                    iv_icon.setImageResource(R.drawable.qw)
                } else {
                    iv_icon.setImageResource(R.drawable.r3)
                }
                // Only status 3 shows the get mark.
                showView(imgGet)
            }
        }
    }
}
