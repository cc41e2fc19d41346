/*
 * Builds the pages of a static banner pager, one image view per `BannerInfo` in `data`, so page
 * positions index straight into the list. Each page is a rounded `CusImageView` that center-crops
 * its image. An entry whose `picture` is "default" shows a bundled drawable and has no click
 * action. Any other entry loads its image by `fileid` and, when tapped, passes its `url` to
 * `APPUtils.jumpUrl`.
 */
package com.talrera.module.common.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.valvilix.dajiale.R
import com.talrera.bean.main.BannerInfo
import com.talrera.util.APPUtils
import com.talrera.util.image.ImageUtil
import com.talrera.view.CusImageView
import com.yc.cn.ycbannerlib.banner.adapter.AbsStaticPagerAdapter

class CommonBannerAdapter(val context: Context, val data: List<BannerInfo>) :
    AbsStaticPagerAdapter() {

    override fun getView(container: ViewGroup?, position: Int): View {
        // `container!!` throws if the pager passes null. The corner radius is read from the
        // adapter's own `context`, not the container's.
        val imageView = CusImageView(container!!.context)
        imageView.setRadius(context.resources.getDimension(R.dimen.py))
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        imageView.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // `TextUtils.equals` returns false for a null `picture`, so such entries take the loading
        // branch.
        if (TextUtils.equals(data[position].picture, "default")) {
            imageView.setImageResource(R.drawable.a6c)
        } else {
            ImageUtil.loadGifInto(context, data[position].fileid, imageView)
            // The lambda reads `data[position]` when tapped, so it opens the URL of this page's
            // entry.
            imageView.setOnClickListener {
                APPUtils.jumpUrl(context, data[position].url)
            }
        }
        return imageView
    }

    override fun getCount(): Int {
        return data.size
    }


}
