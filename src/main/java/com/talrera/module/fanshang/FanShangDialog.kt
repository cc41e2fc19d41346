/*
 * Shows a three-tab dialog whose ViewPager pages are a pool fragment, a record fragment and an
 * explanation fragment. The ViewPager is linked to a MagicIndicator tab strip. The names array
 * supplies both the tab titles and the page count for the navigator and the pager adapter. dollId,
 * orderId and originalType are set by newInstance and forwarded to the child pages. The pager
 * adapter must be set before setUpIndicator binds the indicator to it.
 */
package com.talrera.module.fanshang

import android.content.Context
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.valvilix.dajiale.R
import com.talrera.module.base.CompatDialogK
import com.talrera.view.KindTitleView
import com.talrera.view.MainIndicator
import com.talrera.voicebroadcast.databinding.DialogFanshangBinding
import kotlin.jvm.JvmStatic
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class FanShangDialog : CompatDialogK<DialogFanshangBinding>() {
    var lotteryNum = 0
    var originalType = 0
    /**
     * Its size, three, is the page count for both the navigator and the pager adapter. Index i is
     * the title of page i.
     */
    private val names = arrayOf("欧气赏赏池", "抽赏记录", "抽赏说明")
    var dollId = ""
    var orderId = ""


    companion object {
        @JvmStatic
        fun newInstance(dollId: String, orderId: String, originalType: Int): FanShangDialog {
            val args = Bundle()
            val fragment = FanShangDialog()
            fragment.arguments = args
            fragment.dollId = dollId
            fragment.orderId = orderId
            fragment.originalType = originalType
            return fragment
        }
    }

    private fun setUpIndicator() {
        // Each title view switches the pager to its own index when clicked. MainIndicator draws
        // the selection marker.
        val commonNavigator = CommonNavigator(activity)
        commonNavigator.setAdapter(object : CommonNavigatorAdapter() {
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = KindTitleView(activity, R.layout.h_, index)
                titleView.textView.text = names[index]
                titleView.setUseBold(true)
                titleView.setUseGrandient(true)
                titleView.setNormalSize(context.resources.getDimension(R.dimen.q_))
                titleView.setSelectedSize(context.resources.getDimension(R.dimen.qx))
                titleView.setSelectedColor(ContextCompat.getColor(context, R.color.bc))
                titleView.setNormalColor(ContextCompat.getColor(context, R.color.dm))
                titleView.setOnClickListener { viewBinding.viewpager.currentItem = index }
                return titleView
            }

            override fun getCount(): Int {
                return names.size
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                return MainIndicator(context)
            }
        })
        viewBinding.indicator.navigator = commonNavigator
        // Keeps the indicator's selection and the pager's scrolling in step in both directions.
        ViewPagerHelper.bind(viewBinding.indicator, viewBinding.viewpager)
        // With three pages, a limit of 2 keeps every page alive whichever page is shown.
        viewBinding.viewpager.offscreenPageLimit = 2

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applied in onCreate so the style is set before the dialog window is built.
        setStyle(STYLE_NO_TITLE, R.style.ir)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // childFragmentManager ties the page fragments to this dialog's lifecycle.
        val adapter = MyAdapter(childFragmentManager)
        viewBinding.viewpager.adapter = adapter
        setUpIndicator()
    }

    inner class MyAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        private val fragments = SparseArray<Fragment>()

        /**
         * Caches each created page by position, so repeated calls for the same position return the
         * same fragment.
         */
        override fun getItem(position: Int): Fragment {
            var fragment: Fragment?
            fragment = fragments.get(position)
            if (fragment == null) {
                // Position 0 forwards all three values, position 1 only dollId, and every other
                // position gives the explanation page.
                fragment = when (position) {
                    0 -> {
                        //欧气赏赏池
                        ShangChiFragment.newInstance(dollId, orderId, originalType)
                    }
                    1 -> {
                        //抽赏记录
                        ScRecordFragment.newInstance(dollId)
                    }
                    else -> {
                        //抽赏说明
                        FanShangExplain.newInstance(dollId)
                    }
                }
            }
            fragments.put(position, fragment)
            return fragment
        }

        override fun getCount(): Int {
            return names.size
        }


    }
}
