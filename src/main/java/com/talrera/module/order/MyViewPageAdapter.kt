/*
 * Pager adapter that builds one OrderChildFragment for each status id 0 to 4 up front, all sharing
 * mOriginal, and serves them by position with titles from the given array.
 */
package com.talrera.module.order

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class MyViewPageAdapter(
    fm: FragmentManager,
    val titles: Array<String>,
    private val mOriginal: Int
) : FragmentPagerAdapter(fm) {

    var statusId = intArrayOf(0, 1, 2, 3, 4)
    var data: ArrayList<OrderChildFragment> = arrayListOf()

    init {
        for (i in statusId.indices) {
            data.add(OrderChildFragment.newInstance(statusId[i], mOriginal))
        }
    }

    override fun getItem(position: Int): OrderChildFragment {
        return data[position]
    }

    /**
     * getItem indexes the five prebuilt fragments, so titles must have at most five entries.
     */
    override fun getCount(): Int {
        return titles.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return titles[position]
    }

}
