/*
 * Asks whether to leave the room. Each of the three buttons dismisses the dialog. tvSure only
 * dismisses. Positive and negative also call goNewAc, which opens NewAreaActivity when fromType is
 * 1 and then finishes the host activity. Negative first stores false in default MMKV under
 * "new_user_exit_room" plus the current uid, so the flag is kept per account.
 */
package com.talrera.module.wawajiLive

import android.os.Bundle
import android.view.View

import com.talrera.bean.account.Account
import com.talrera.module.base.CompatDialogK
import com.talrera.module.main.NewAreaActivity
import com.talrera.voicebroadcast.databinding.DialogLeaveRoomBinding
import com.tencent.mmkv.MMKV

class LeaveRoomDialog : CompatDialogK<DialogLeaveRoomBinding>() {
  
    /**
     * Only 1 makes goNewAc open NewAreaActivity. Any other value, including the default 0, only
     * finishes the host.
     */
    var fromType = 0
    
    companion object {
        @JvmStatic
        fun newInstance(fromType : Int) :  LeaveRoomDialog {
            val args = Bundle()
            val fragment = LeaveRoomDialog()
            fragment.arguments = args
            // fromType is set on the instance directly, and the arguments Bundle stays empty.
            fragment.fromType = fromType
            return fragment
        }
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = viewBinding?: return
        binding.tvSure.setOnClickListener { 
            dismissAllowingStateLoss()
        }
        binding.positive.setOnClickListener { 
            dismissAllowingStateLoss()
            goNewAc()
        }
        binding.negative.setOnClickListener { 
            // The key joins the prefix with Account.curUid(), so each user id has its own flag.
            // For uid 42 the key is "new_user_exit_room42".
            MMKV.defaultMMKV().encode("new_user_exit_room" + Account.curUid(), false)
            dismissAllowingStateLoss()
            goNewAc()
        }
    }
    
    /**
     * The context is read before finish. requireContext throws if the fragment is no longer
     * attached, and activity?.finish does nothing when the activity is null.
     */
    fun goNewAc(){
        if (fromType == 1){
            NewAreaActivity.start(requireContext())
        }
        activity?.finish()
    }
}
