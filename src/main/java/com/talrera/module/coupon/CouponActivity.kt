/*
 * Shows a three-tab coupon screen: a `ViewPager` of `CouponFragment`s with a tab strip from the
 * indicator library above it. `initData` fills `titles` with the three plain tab names, clears a
 * per-user flag and asks for an ad. The ad callback runs whatever the result: it builds the tab
 * strip and pager and then requests coupon counts. When the counts arrive, `showTab` rewrites
 * `titles` as name plus count and refreshes the tab strip. `titles` is shared state: the tab strip
 * reads it by index whenever it builds a tab view, so it must hold three entries before
 * `initIndicator` runs.
 */
package com.talrera.module.coupon

import android.content.Context
import android.util.SparseArray
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.valvilix.dajiale.R
import com.talrera.bean.main.AdLiteral
import com.talrera.bean.main.AdServiceInfo
import com.talrera.bean.other.CouponEntity
import com.talrera.compose.bean.BaseEntity
import com.talrera.compose.net.Tcallback
import com.talrera.module.app.App
import com.talrera.module.app.AppConfig
import com.talrera.module.coupon.fragment.CouponFragment
import com.talrera.module.main.WebViewActivity
import com.talrera.net.DollService
import com.talrera.util.APPUtils
import com.talrera.view.KindTitleView
import com.talrera.voicebroadcast.databinding.ActivityCouponBinding
import com.dorsavik.ukaka.module.base.BaseKtActivity
import com.tencent.mmkv.MMKV
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/**
 * 折扣券
 */
class CouponActivity : BaseKtActivity<ActivityCouponBinding>(), View.OnClickListener, ViewPager.OnPageChangeListener {

    private var adapter: CouponAdapter? = null
    /**
     * Tab order is fixed as index 0, 1, 2. Both `initData` and `showTab` add the three titles in
     * that same order.
     */
    private val titles = mutableListOf<String>()
    /**
     * Holds the first ad from a successful ad request. It stays null if the request fails or the
     * list is empty.
     */
    var adInfo: AdServiceInfo.AdServiceInnerInfo? = null

    companion object {
        const val DOFRAGMENT = 2001
        const val DONOTFRAGMENT = 2002
        const val INVALIDFRAGMENT = 2003
    }

    private fun initIndicator() {

        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {

                // Each tab shows its name from `titles[index]`, so a list shorter than three would
                // throw here.
                val titleView = KindTitleView(activity, R.layout.d1, index)
                with(titleView) {
                    textView.text = titles[index]
                    setUseImg(true)
                    setUseBold(true)
                    setUseGrandient(true)
                    val padding = APPUtils.getWidth(context, 4.3f)
                    val padding2 = APPUtils.getWidth(context, 10.8f)
                    // The outer edges get the smaller padding, `getWidth(4.3f)`, and every inner
                    // edge gets the larger `getWidth(10.8f)`. With three tabs, index 0 is
                    // small-left/large-right, index 2 (`titles.size - 1`) is
                    // large-left/small-right, and index 1 is large on both sides.
                    if (index == 0) {//第一个
                        textView.setPadding(padding, 0, padding2, 0)
                    } else if (index == titles.size - 1) {//最后一个
                        textView.setPadding(padding2, 0, padding, 0)
                    } else {
                        textView.setPadding(padding2, 0, padding2, 0)
                    }
                    // Selected and unselected tabs share one color and differ only in text size.
                    setNormalSize(App.mContext.resources.getDimension(R.dimen.ql))
                    setSelectedSize(App.mContext.resources.getDimension(R.dimen.r9))
                    setSelectedColor(ContextCompat.getColor(context, R.color.ar))
                    setNormalColor(ContextCompat.getColor(context, R.color.ar))
                    // Tapping a tab switches the page. `ViewPagerHelper.bind` below handles the
                    // other direction, from swipes to the tab strip.
                    setOnClickListener {
                        viewBinding?.vpCoupon?.currentItem = index
                    }
                }

                return titleView
            }

            override fun getCount(): Int {
                return 3
            }

            // Returning null means no indicator line is drawn under the tabs.
            override fun getIndicator(context: Context): IPagerIndicator? {
                return null
            }
        }

        adapter = CouponAdapter(supportFragmentManager)
        viewBinding?.let {
            it.vpCoupon.offscreenPageLimit = 2
            it.vpCoupon.adapter = adapter
            // The final limit equals `titles.size`, which is 3 here, so all three pages are kept
            // once created.
            it.vpCoupon.offscreenPageLimit = titles.size
            it.indicator.navigator = commonNavigator
            // Forwards the pager's scroll and selection events to the tab strip, so it follows
            // swipes.
            ViewPagerHelper.bind(it.indicator, it.vpCoupon)

            it.vpCoupon.addOnPageChangeListener(this)

        }

    }

    /**
     * Caches one fragment per position in a `SparseArray`, so `getItem` returns the same instance
     * each time for a position. Each fragment is created with its position, 0 to 2, matching the
     * tab order.
     */
    private inner class CouponAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
        private val fragments: SparseArray<Fragment> = SparseArray()
        override fun getItem(position: Int): Fragment {
            var fragment = fragments.get(position)
            if (fragment == null) {
                fragment = CouponFragment.newInstance(position)
                fragments.put(position, fragment)
            }
            return fragment

        }

        override fun getCount(): Int {
            return 3
        }
    }

    override fun initData() {

        viewBinding?.run {

            tvRight.setOnClickListener(this@CouponActivity)
            // Stores 0 under a key built from the current user's id, for example
            // "show_coupon_dot_" followed by that id.
            MMKV.defaultMMKV().encode("show_coupon_dot_" + App.myAccount.data.userId, 0)

            val couponnouse = resources.getString(R.string.r8)
            titles.add(couponnouse)
            val couponused = resources.getString(R.string.r_)
            titles.add(couponused)
            val couponoverdue = resources.getString(R.string.r6)
            titles.add(couponoverdue)

            ivExchange.setOnClickListener {
                WebViewActivity.toWebView(this@CouponActivity, AppConfig.EXCHANGE_URL)
            }
            // The pager is not built here. `reqAdService` builds it only after the ad request
            // answers.
            reqAdService()

        }

    }

    private fun reqAdService() {
        val dollService = App.retrofit.create(DollService::class.java)
        val call = dollService.reqAdService("djl", AdLiteral.Position.Coupon.ordinal, AdLiteral.Scene.Page.ordinal, null, null)
        call.enqueue(object : Tcallback<BaseEntity<AdServiceInfo>>() {
            override fun onCallback(result: BaseEntity<AdServiceInfo>?, code: Int) {

                // A positive `code` counts as success. `result!!` then assumes a non-null body.
                if (code > 0) {
                    if (!result!!.data.adList.isNullOrEmpty()) {
                        adInfo = result.data.adList[0]
                    }
                }
                //请求完再张展示页面
                initIndicator()
                // This runs after `initIndicator`, so the navigator already exists when `showTab`
                // calls `notifyDataSetChanged` on it.
                requestCoupon()
            }
        })
    }

    override fun getContentView() = R.layout.c2

    override fun onClick(v: View?) {
        when (v?.id) {
            // Only a view with this id opens the coupon rules page; clicks on any other view are
            // ignored.
            R.id.aou -> {
                WebViewActivity.toWebView(this, AppConfig.COUPON_USE_RULES)
            }
        }
    }

    /**
     * 请求各状态的优惠券数量，用于刷新标签标题
     */
    private fun requestCoupon() {
        App.retrofit.create(DollService::class.java).reqUserCouponNum()
            .enqueue(object : Tcallback<BaseEntity<CouponEntity.DataBean>>() {
                override fun onCallback(result: BaseEntity<CouponEntity.DataBean>?, code: Int) {
                    if (code > 0) {
                        // A null `data` makes `showTab` return early, so the tabs keep their plain
                        // names.
                        showTab(result?.data)
                    }
                }
            })
    }

    /**
     * 标签标题显示为：名称 + 数量
     */
    private fun showTab(data: CouponEntity.DataBean?) {
        if (data == null) return

        // The list is cleared and refilled in place, because the tab strip adapter keeps reading
        // this same list. For example, `nouse` = 2 makes tab 0 read as its name, a space, then 2.
        titles.clear()
        titles.add(App.mContext.getString(R.string.r8) + " " + data.nouse)
        titles.add(App.mContext.getString(R.string.r_) + " " + data.used)
        titles.add(App.mContext.getString(R.string.r6) + " " + data.expire)
        // Makes the navigator rebuild its title views, which read the new `titles`.
        viewBinding?.indicator?.navigator?.notifyDataSetChanged()


    }

    /**
     * The page-change callbacks do nothing; tab highlighting comes only from `ViewPagerHelper`.
     */
    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {

    }


}
