package com.talrera.module.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.talrera.compose.bean.MsgEvent
import java.lang.reflect.ParameterizedType

/**
 * Inflates the binding named by the type argument that a subclass gives to base (the binding's
 * static inflate(LayoutInflater, ViewGroup, boolean)). Null when that fails.
 */
@Suppress("UNCHECKED_CAST")
internal fun <VB> inflateViewBinding(owner: Any, base: Class<*>, inflater: LayoutInflater, parent: ViewGroup?): VB? {
    var type = owner.javaClass.genericSuperclass
    while (type != null && !(type is ParameterizedType && type.rawType == base)) {
        type = ((if (type is ParameterizedType) type.rawType else type) as Class<*>).genericSuperclass
    }
    return try {
        val binding = (type as ParameterizedType).actualTypeArguments[0] as Class<*>
        binding.getDeclaredMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, inflater, parent, false) as VB
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

/**
 * BaseFragment whose view is the ViewBinding given as type argument. viewBinding is null before
 * onCreateView and after onDestroyView.
 */
abstract class BaseKtFragment<VB : ViewBinding?> : BaseFragment<Any, BasePresenter<*, *>>() {

    @JvmField
    protected var viewBinding: VB? = null

    fun getViewBinding(): VB? = viewBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = inflateViewBinding(this, BaseKtFragment::class.java, inflater, container)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun getRoot(): View? = viewBinding?.root

    /**
     * Used only when the binding could not be inflated.
     */
    override fun setContentView(): Int = 0

    override fun initData() {
    }

    /** Events that a parent hands on to the page it shows. */
    open fun handleMsgEventData(msgEvent: MsgEvent) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }
}
