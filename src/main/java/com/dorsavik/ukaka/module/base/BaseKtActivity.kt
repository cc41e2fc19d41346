package com.dorsavik.ukaka.module.base

import android.view.View
import androidx.viewbinding.ViewBinding
import com.talrera.module.base.BaseActivity
import com.talrera.module.base.BasePresenter
import com.talrera.module.base.inflateViewBinding

/**
 * BaseActivity whose content is the ViewBinding given as type argument; when that cannot be
 * inflated, the layout getContentView() names is used.
 */
abstract class BaseKtActivity<VB : ViewBinding?> : BaseActivity<Any, BasePresenter<*, *>>() {

    @JvmField
    protected var viewBinding: VB? = null

    fun getViewBinding(): VB? = viewBinding

    override fun getRoot(): View? {
        if (viewBinding == null) {
            viewBinding = inflateViewBinding(this, BaseKtActivity::class.java, layoutInflater, null)
        }
        return viewBinding?.root
    }

    override fun getContentView(): Int = 0

    override fun initData() {
    }
}
