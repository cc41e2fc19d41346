/*
 * Shows a tabbed exchange page whose tabs come from a server-side type list, with a deposit count
 * in the header. Loading waits on a main-thread handler until login and network are both
 * available. It then builds the pager and indicator and requests the type list and the count. Each
 * type response replaces mTitles in place, and mTitles backs the adapter's count, titles and page
 * arguments as well as the navigator's tabs, so both are notified after the swap. Page fragments
 * are cached by position and retyped in place when the list changes; the page-change listener
 * retypes the next neighbour selected. EventBus messages forward data to the current page, reload
 * the count, or refresh once the network returns.
 */
package com.talrera.module.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.SparseArray
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.valvilix.dajiale.R
import com.talrera.bean.main.ConvertTypeInfo
import com.talrera.bean.other.DepositInfo
import com.talrera.compose.bean.BaseEntity
import com.talrera.compose.bean.MsgEvent
import com.talrera.compose.net.Tcallback
import com.talrera.constant.MyConstants
import com.talrera.module.app.App
import com.talrera.module.base.BaseKtFragment
import com.talrera.module.dolls.MyDollActivity
import com.talrera.net.DollService
import com.talrera.util.APPUtils
import com.talrera.util.LogUtil
import com.talrera.view.KindTitleView
import com.talrera.voicebroadcast.databinding.FrConvertCenterBinding

import de.greenrobot.event.EventBus

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

import kotlin.math.abs

class ConvertCenterFragment : BaseKtFragment<FrConvertCenterBinding>() {

    /**
     * Null until setUpIndicator runs; every use goes through a safe call, so events that arrive
     * earlier do nothing.
     */
    private var mAdapter: MyPagerAdapter? = null
    /**
     * Set in reqType when the new list differs in size or in any name at the same index; only the
     * page-change listener clears it.
     */
    private var mTypeChanged = false
    /**
     * Holds the parsed canNum from the latest successful deposit response; it stays 0 until then.
     */
    var myDollCount = 0
    /**
     * Mutated with clear and addAll rather than reassigned, so the adapter and navigator read the
     * new contents after being notified.
     */
    private var mTitles: MutableList<ConvertTypeInfo.ConvertTypeInnerInfo> = mutableListOf()
    /**
     * Page that was current when the last type list arrived, clamped to the new last index; stays
     * -1 until the first response.
     */
    private var mTypeChangedIndex = -1
    /**
     * Becomes true after a network-lost event and false after a network-back event, so only the
     * first return after a loss refreshes. Trace: lost sets it true; back refreshes, then sets it
     * false; a second back does nothing.
     */
    private var shouldRefresh = true

    private val MsgDelay = 100
    /**
     * Runs on the main looper so that retries may touch views; onDestroy drops pending messages.
     */
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == MsgDelay) {

                /**
                 * 未登录或无网络时每 200ms 重试一次
                 */
                if (MainFragment.isLoginSuccess && APPUtils.isNetworkAvailable(context)) {
                    beginRegisterAndFresh()
                } else {
                    sendEmptyMessageDelayed(MsgDelay, 200)
                }
            }

        }
    }

    /**
     * Each call builds a fresh adapter and navigator, then requests data; the handler schedules
     * another try only when the conditions fail, so one chain of retries runs at a time.
     */
    private fun beginRegisterAndFresh() {
        viewBinding?.let { setUpIndicator(it) }
        onRefresh()
    }

    /**
     * 初始化 indicator 控件
     */
    private fun setUpIndicator(binding: FrConvertCenterBinding) {
        // A new adapter starts with an empty fragment cache.
        mAdapter = MyPagerAdapter(childFragmentManager)
        binding.viewPager.adapter = mAdapter
        val commonNavigator = CommonNavigator(context)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = mAdapter?.count ?: 0

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val ktTitleView = KindTitleView(context, R.layout.d1, index)
                ktTitleView.textView.text = mAdapter?.getPageTitle(index)
                ktTitleView.setUseImg(true)

                // The outer edge of the first and last tabs gets the wider padding. With one
                // title, index 0 matches first, so that tab gets 4.5 on the left and 3.75 on the
                // right.
                val w45 = APPUtils.getWidth(context, 4.5f)
                val w375 = APPUtils.getWidth(context, 3.75f)
                when (index) {
                    0 -> ktTitleView.textView.setPadding(w45, 0, w375, 0)
                    mTitles.size - 1 -> ktTitleView.textView.setPadding(w375, 0, w45, 0)
                    else -> ktTitleView.textView.setPadding(w375, 0, w375, 0)
                }

                ktTitleView.setUseGrandient(false)
                ktTitleView.normalSize = resources.getDimension(R.dimen.ql)
                ktTitleView.selectedSize = resources.getDimension(R.dimen.r9)
                // Selecting the page is enough, because ViewPagerHelper moves the indicator with
                // it.
                ktTitleView.setOnClickListener { binding.viewPager?.currentItem = index }

                return ktTitleView
            }

            override fun getIndicator(context: Context?): IPagerIndicator? {
                return null
            }
        }
        binding.indicator.navigator = commonNavigator
        ViewPagerHelper.bind(binding.indicator, binding.viewPager)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // mTypeChanged stays true from a changed list in reqType until the next selection
                // change, so this acts only on that one. Clearing it first means the new type is
                // applied once.
                if (mTypeChanged) {
                    mTypeChanged = false
                    // Only a page directly next to the retyped one is updated. Example: a change
                    // at page 2 followed by a swipe to 3 retypes page 3, but a tab click from 2 to
                    // 5 (difference 3) just clears the flag.
                    if (mTypeChangedIndex >= 0) {
                        if (abs(position - mTypeChangedIndex) == 1) {
                            if (position == 0) {
                                // Position 0 is always a ConvertMainFragment and any other
                                // position a ConvertChildFragment, matching getItem.
                                val fragmentMain = mAdapter?.getItemOut(position) as ConvertMainFragment
                                fragmentMain.changeTypeAndRefresh(mTitles[position])
                            } else {
                                val fragmentChild = mAdapter?.getItemOut(position) as ConvertChildFragment
                                fragmentChild.changeTypeAndRefresh(mTitles[position])
                            }
                        }
                    }
                }
            }
        })
    }

    override fun initData() {
        super.initData()
        viewBinding?.apply {
            ivSearch.setOnClickListener {
                ExchangeSearchActivity.start(requireActivity())
            }
            clDollNum.setOnClickListener {
                startActivity(Intent(context, MyDollActivity::class.java))
            }

            // Both login and network are required; otherwise the first check is retried after 300
            // ms, and the handler keeps polling from there.
            val hasLoginSuccess = MainFragment.isLoginSuccess && APPUtils.isNetworkAvailable(context)
            LogUtil.d("登录状态：兑换中心开始请求 $hasLoginSuccess")
            /**
             * 已登录且有网络时直接请求，否则延迟等待
             */
            if (hasLoginSuccess) {
                beginRegisterAndFresh()
            } else {
                handler.sendEmptyMessageDelayed(MsgDelay, 300)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered from onCreate to onDestroy, so onEventMainThread receives events on the main
        // thread for the whole fragment lifetime.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Stops queued retries from calling beginRegisterAndFresh after destruction.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onDoubleTapRefresh() {
        super.onDoubleTapRefresh()
        viewBinding?.apply {
            mAdapter?.let {
                // Only the current page is refreshed; nothing happens while there are no tabs.
                if (it.count > 0) {
                    (it.getItem(this.viewPager.currentItem) as BaseKtFragment<*>).onDoubleTapRefresh()
                }
            }
        }
    }

    fun onEventMainThread(msgEvent: MsgEvent) {
        val what = msgEvent.what
        when (what) {
            1012 -> {
                viewBinding?.let {
                    // The event goes only to the currently shown page and is dropped when there
                    // are no tabs.
                    val fragment = mAdapter?.takeIf { a -> a.count > 0 }?.getItem(it.viewPager.currentItem) as BaseKtFragment<*>?
                    fragment?.handleMsgEventData(msgEvent)
                }
            }
            2048 -> {
                // This branch only reloads the header count.
                viewBinding?.let { reqDollCount(it) }
            }
            MyConstants.EVENT_NetWork_Change -> {
                // obj is expected to be a Boolean telling whether the network is now available.
                val hasNetwork = msgEvent.obj as Boolean
                if (shouldRefresh && hasNetwork) {
                    mAdapter?.apply {
                        if (count > 0) {
                            (getItem(0) as ConvertMainFragment).closeBeginningAnimation()
                        }
                        // This sits inside apply on the adapter, so no reload happens before
                        // setUpIndicator has run.
                        onRefresh()
                    }
                }
                shouldRefresh = !hasNetwork
            }
        }
    }

    /**
     * Issues two independent requests whose responses may arrive in either order.
     */
    fun onRefresh() {
        viewBinding?.let {
            reqType(it)
            reqDollCount(it)
        }
    }

    private fun reqDollCount(binding: FrConvertCenterBinding) {
        App.retrofit.create(DollService::class.java)
                .reqDepositInfo()
                .enqueue(object : Tcallback<BaseEntity<DepositInfo>?>() {
                    override fun onCallback(t: BaseEntity<DepositInfo>?, code: Int) {
                        // A non-positive code or a null body leaves the previous count and text
                        // unchanged.
                        if (code > 0 && t != null) {
                            // canNum is text; it is parsed for myDollCount and shown unchanged in
                            // svDoll.
                            myDollCount = t.data.canNum.toInt()
                            binding.svDoll.text = t.data.canNum
                        }
                    }
                })
    }


    /**
     * 获得兑换类型
     */
    private fun reqType(binding: FrConvertCenterBinding) {
        App.retrofit.create(DollService::class.java)
                .reqConvertType()
                .enqueue(object : Tcallback<BaseEntity<ConvertTypeInfo>?>() {
                    override fun onCallback(t: BaseEntity<ConvertTypeInfo>?, code: Int) {
                        // A missing or empty list leaves the current tabs untouched.
                        if (code > 0 && t != null && !t.data.list.isNullOrEmpty()) {
                            val mNewTitles: MutableList<ConvertTypeInfo.ConvertTypeInnerInfo> = t.data?.list!!
                            // Example: old [A,B,C] against new [A,X,C] differs at index 1; new
                            // [A,B] differs in size. An identical list does not reset a flag still
                            // set from earlier.
                            if (mTitles.size == mNewTitles.size) {
                                val size = mNewTitles.size
                                for (i in 0 until size) {
                                    if (mNewTitles[i].name != mTitles[i].name) {
                                        mTypeChanged = true
                                        break
                                    }
                                }
                            } else {
                                mTypeChanged = true
                            }
                            mTitles.clear()
                            mTitles.addAll(mNewTitles)
                            // Notified after mTitles is replaced; re-selecting the current item
                            // then restores the tab highlight on the rebuilt titles.
                            binding.indicator.navigator.notifyDataSetChanged()
                            mAdapter?.notifyDataSetChanged()
                            binding.indicator.navigator.onPageSelected(binding.viewPager.currentItem)
                            mTypeChangedIndex = binding.viewPager.currentItem
                            // Example: current page 4 with a new list of 3 clamps to page 2.
                            if (mTypeChangedIndex >= mNewTitles.size) {
                                mTypeChangedIndex = mNewTitles.size - 1
                            }
                            // Cached fragments stay keyed by position, so a changed list is pushed
                            // into the existing page with its new type instead of creating a new
                            // fragment; the neighbour selected next is retyped by the page-change
                            // listener, which clears mTypeChanged. An unchanged list only reloads
                            // that page.
                            if (mTypeChanged) {
                                if (mTypeChangedIndex == 0) {
                                    val itemOut = mAdapter?.getItemOut(mTypeChangedIndex) as ConvertMainFragment
                                    itemOut.changeTypeAndRefresh(mNewTitles[mTypeChangedIndex])
                                } else {
                                    val itemOut = mAdapter?.getItemOut(mTypeChangedIndex) as ConvertChildFragment
                                    itemOut.changeTypeAndRefresh(mNewTitles[mTypeChangedIndex])
                                }
                            } else {
                                // The list is unchanged, so the current page only reloads its own
                                // data.
                                if (mTypeChangedIndex == 0) {
                                    val itemOut = mAdapter?.getItemOut(mTypeChangedIndex) as ConvertMainFragment
                                    itemOut.onRefresh()
                                } else {
                                    val itemOut = mAdapter?.getItemOut(mTypeChangedIndex) as ConvertChildFragment
                                    itemOut.onRefresh()
                                }
                            }
                        }
                    }
                })
    }

    /**
     * Keeps its own position-keyed fragment cache, so getItem and getItemOut return the same
     * instance for a position.
     */
    inner class MyPagerAdapter(fragmentManager: FragmentManager) : FragmentPagerAdapter(fragmentManager) {
        private val fragments: SparseArray<Fragment> = SparseArray()

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            // Page 0 is never destroyed and keeps its view when swiped away.
            if (position == 0) {
                //首页保持不销毁
            } else {
                super.destroyItem(container, position, `object`)
            }
        }

        /**
         * Creates the page on first request from the title at that position and caches it.
         */
        override fun getItem(position: Int): Fragment {
            var fragment = fragments.get(position)
            if (fragment == null) {
                fragment = if (position == 0) {
                    ConvertMainFragment.newInstance(mTitles[position])
                } else {
                    ConvertChildFragment.newInstance(mTitles[position])
                }
                fragments.put(position, fragment)
            }
            return fragment
        }

        fun getItemOut(position: Int): Fragment {
            // With no titles, a new uncached ConvertMainFragment with a fixed name and id "1" is
            // returned instead of indexing the empty mTitles.
            if (count == 0) {
                //没有分类时返回一个默认的推荐页
                val convertTypeInnerInfo = ConvertTypeInfo.ConvertTypeInnerInfo()
                convertTypeInnerInfo.name = "推荐"
                convertTypeInnerInfo.id = "1"
                return ConvertMainFragment.newInstance(convertTypeInnerInfo)
            }
            var fragment = fragments.get(position)
            if (fragment == null) {
                fragment = if (position == 0) {
                    ConvertMainFragment.newInstance(mTitles[position])
                } else {
                    ConvertChildFragment.newInstance(mTitles[position])
                }
                fragments.put(position, fragment)
            }
            return fragment
        }

        override fun getCount(): Int {
            // The count follows mTitles directly, so it changes as soon as reqType swaps the list.
            return mTitles.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return mTitles[position].name
        }
    }
}
