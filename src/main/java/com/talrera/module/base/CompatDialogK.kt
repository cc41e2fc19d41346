/*
 * A generic base for dialog fragments that builds its view binding by reflection and passes on the
 * host activity's DollService. onCreate applies the no-title style and hooks doDissmiss to
 * dismissal when isSelfDissmiss is set. It also takes the service from the activity when that
 * activity is a BaseActivity. onCreateView then finds the binding class from the subclass's type
 * argument, assigns viewBinding and returns its root. Subclasses can use viewBinding from
 * onViewCreated on, and report choices through OnclickListener with an OK or CANCEL code.
 */
package com.talrera.module.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.ExposedDialogFragment
import androidx.viewbinding.ViewBinding
import com.valvilix.dajiale.R
import com.talrera.net.DollService
import java.lang.reflect.ParameterizedType

open class CompatDialogK<T : ViewBinding> : ExposedDialogFragment() {

    var onclickListener: OnclickListener? = null

    enum class ChooseCode {
        OK, CANCEL
    }

    /**
     * This is read only in onCreate, so a subclass must set it before that runs for doDissmiss to
     * be registered.
     */
    protected var isSelfDissmiss = false

    private var mDollService: DollService? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NO_TITLE, R.style.h1)

        if (isSelfDissmiss) {
            setOnDismissListening { doDissmiss() }
        }

        val p = activity
        // Any other host leaves mDollService null, so getApi returns null.
        if (p is BaseActivity<*, *>) {
            mDollService = p.getApi()
        }
    }

    lateinit var viewBinding: T

    // Some subclasses read the binding through this call; the JVM name keeps it apart from the
    // property's own getter.
    @JvmName("requireViewBinding")
    fun getViewBinding(): T = viewBinding

    @Suppress("unchecked_cast")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // For ActivityTipsDialog the direct superclass is
        // CompatDialogK<DialogActivityTipsBinding>, so the first type argument is that class, and
        // its static inflate is called with (inflater, container, false). A class that does not
        // name a concrete binding type on its direct superclass fails these casts.
        try {
            // Any failure in this block is printed and then rethrown with its cause, since
            // viewBinding would otherwise stay unassigned.
            var t = this::class.java.genericSuperclass as ParameterizedType?
            val actualTypeArguments = t!!.actualTypeArguments
            // 找到实际类型
            var p = actualTypeArguments[0]
            // 找到binding类的静态inflate(LayoutInflater, ViewGroup, boolean)方法
            val inflate = (p as Class<*>).getDeclaredMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            )
            // 执行inflate方法
            viewBinding = inflate.invoke(null, inflater, container, false) as T
        } catch (e: Exception) {
            e.printStackTrace()
            throw IllegalStateException("Cannot inflate the view binding of " + this::class.java.name, e)
        }
        return viewBinding.root
    }

    /**
     * It returns this, so the listener can be chained onto newInstance.
     */
    fun setOnclickListener(onclickListener: OnclickListener): CompatDialogK<T> {
        this.onclickListener = onclickListener
        return this
    }

    protected open fun doDissmiss() {
    }

    interface OnclickListener {
        fun onClick(data: Any, code: ChooseCode)
    }

    open fun getApi(): DollService? {
        return mDollService
    }
}
