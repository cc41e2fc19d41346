/*
 * Provides a base for share screens. onCreate shows an empty view, reads the "params" extra, and
 * then calls initData. If that extra is missing, it creates a fresh ThirdPartyUser instead of
 * setting shareParams. finish clears ComposeManager.shareBitmap and posts whichever respond
 * objects subclasses set on the default EventBus.
 */
package com.talrera.compose.share

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.talrera.compose.bean.ShareParams
import com.talrera.compose.bean.ShareRespond
import com.talrera.compose.bean.ThirdPartyRespond
import com.talrera.compose.bean.ThirdPartyUser
import com.talrera.compose.databinding.EmptyViewBinding
import com.talrera.compose.main.ComposeManager
import de.greenrobot.event.EventBus

abstract class BaseShareActivity : FragmentActivity() {

    /**
     * 需要分享的数据
     */
    protected var shareParams: ShareParams? = null

    /**
     * 分享结果
     */
    protected var shareRespond: ShareRespond? = null

    protected var thirdPartyUser: ThirdPartyUser? = null

    protected var thirdPartyRespond: ThirdPartyRespond? = null

    /**
     * 空视图
     */
    protected var emptyViewBinding: EmptyViewBinding? = null

    /**
     * 初始化所有纯数据
     */
    abstract fun initData()

    /**
     * 下载图片
     */
    abstract fun downloadImage()

    /**
     * 调用跳转分享
     */
    abstract fun share()

    override fun finish() {
        ComposeManager.shareBitmap = null
        // The third-party respond is posted before the share respond, and a null field posts
        // nothing.
        thirdPartyRespond?.run { EventBus.getDefault().post(this) }
        shareRespond?.run { EventBus.getDefault().post(this) }
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        emptyViewBinding = EmptyViewBinding.inflate(this.layoutInflater)
        setContentView(emptyViewBinding?.root)
        val extra = intent.getSerializableExtra("params")
        if (null == extra) {
            thirdPartyUser = ThirdPartyUser()
        } else {
            // A non-null extra that is not a ShareParams throws ClassCastException here.
            shareParams = extra as ShareParams
        }
        // initData runs only after these fields are set, so subclasses can read them.
        initData()
    }

}
