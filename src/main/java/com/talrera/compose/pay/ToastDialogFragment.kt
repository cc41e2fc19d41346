/*
 * Shows a dimmed progress dialog that the back key cannot close while a payment order is created
 * and its result is awaited, and dismisses it after a timeout. newInstance stores two texts. The
 * first is shown at view creation unless isCharging is set. A WxPayResp event with code 100,
 * received over EventBus, switches the dialog to the second text and restarts the timer at 10 s
 * instead of 15 s. showAllowingLoss adds the fragment with a commit that tolerates state loss, and
 * onDestroy cancels the timer, unregisters from EventBus and finishes a hosting
 * MiniDialogActivity.
 */
package com.talrera.compose.pay

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.talrera.compose.R
import com.talrera.compose.bean.WxPayResp
import com.talrera.compose.databinding.DialogToastViewBinding

import de.greenrobot.event.EventBus

class ToastDialogFragment : DialogFragment() {

    private lateinit var binding: DialogToastViewBinding

    var chargeTips1: String? = null
    private var chargeTips2: String? = null
    private val handler = Handler(Looper.getMainLooper())
    /**
     * The initial auto-dismiss delay of 15 s; it becomes 10 s after a code-100 event.
     */
    private var duration = 15000L

    var isCharging: Boolean = false

    private fun destroyMiniActivity() {
        // The host is matched by its simple class name only.
        if (activity?.javaClass?.simpleName == "MiniDialogActivity") {
            activity?.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogStyle)

        // chargeTips2 is read back from the arguments only when the fragment is being recreated.
        if (savedInstanceState != null) {
            arguments?.let {
                chargeTips2 = it.getString("chargeTips2")
            }
        }

        // A null or empty second text falls back to R.string.check_ordering.
        chargeTips2 = if (chargeTips2.isNullOrEmpty()) getString(R.string.check_ordering) else chargeTips2

        // The check skips registration when this instance is already registered, which keeps
        // EventBus from throwing on a second register.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogToastViewBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        EventBus.getDefault().unregister(this)
        destroyMiniActivity()
        super.onDestroy()
    }

    /**
     * EventBus 2 calls this on the main thread because of the onEventMainThread name; events with
     * any code other than 100 are ignored.
     */
    fun onEventMainThread(event: WxPayResp) {
        if (event.code == 100) {
            // Removing the pending dismiss first restarts the timer, so the dialog stays up for 10
            // s after the latest code-100 event.
            handler.removeCallbacks(runnable)
            duration = 10000
            binding.tvToast.text = chargeTips2
            handler.postDelayed(runnable, duration)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (isCharging) {
            binding.tvToast.text = chargeTips2
        } else {
            binding.tvToast.text = chargeTips1
        }
        handler.postDelayed(runnable, duration)
    }

    @SuppressLint("RestrictedApi")
    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        val window = dialog.window
        window?.setDimAmount(0.5f) // 遮罩层透明度
        // Returning true consumes the back key, so it cannot close the dialog; other keys return
        // false and pass through.
        dialog.setOnKeyListener { _, keyCode, _ ->
            keyCode == KeyEvent.KEYCODE_BACK
        }
    }

    /**
     * dismissAllowingStateLoss lets the timeout close the dialog even after the host has saved its
     * state.
     */
    private val runnable = Runnable { dismissAllowingStateLoss() }

    /**
     * 根据isAdded去标记mDismissed和mShownByMe的状态，防止IllegalStateException异常
     * @param manager
     * @param tag
     */
    fun showAllowingLoss(manager: FragmentManager, tag: String?) {
        // Setting mDismissed to false and mShownByMe to true by reflection reproduces the flags
        // DialogFragment.show sets. An already added fragment is left as it is, and any reflection
        // failure, such as NoSuchFieldException, is printed and the dialog is not shown.
        try {
            if (!isAdded) {
                val field = DialogFragment::class.java.getDeclaredField("mDismissed")
                field.isAccessible = true
                field.set(this, false)
                val fieldShow = DialogFragment::class.java.getDeclaredField("mShownByMe")
                fieldShow.isAccessible = true
                fieldShow[this] = true
                val ft = manager.beginTransaction()
                ft.add(this, tag)
                ft.commitAllowingStateLoss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    companion object {

        @JvmStatic
        fun newInstance(chargeTips1: String? = "订单创建中，请稍等...", chargeTips2: String? = "正在查询充值结果中..."): ToastDialogFragment {
            val fragment = ToastDialogFragment()
            fragment.chargeTips1 = chargeTips1
            fragment.chargeTips2 = chargeTips2
            val args = Bundle()
            args.putString("chargeTips2", chargeTips2)
            fragment.arguments = args
            return fragment
        }

    }
}
