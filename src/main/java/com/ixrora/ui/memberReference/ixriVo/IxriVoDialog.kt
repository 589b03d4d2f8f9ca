/*
 * Shows a themed bottom sheet whose title, HTML message and two button labels come from the
 * fragment's arguments under the keys "title", "message", "button_positive" and "button_negative".
 * A confetti animation starts once the view exists. Each button tells the optional listener which
 * choice was made, then dismisses the sheet, so without a listener the buttons only close it.
 */
package com.ixrora.ui.memberReference.ixriVo

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixrora.app.R
import com.ixrora.databinding.DialogIxriVoBinding
import com.ixrora.util.HtmlUtil
import com.ixrora.util.extensions.orEmpty
import com.ixrora.util.konfetti.Presets
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class IxriVoDialog : BottomSheetDialogFragment() {

    interface IxriVoDialogListener {
        fun onPositiveClick()
        fun onNegativeClick()
    }
    /**
     * Assigned in onCreateView, so reading it before then throws.
     */
    lateinit var binding: DialogIxriVoBinding
    var listener: IxriVoDialogListener? = null
    /**
     * Emptied whenever the view is destroyed.
     */
    val cache: LinkedHashMap<Any, Any?> = LinkedHashMap()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.Ixrora_BottomSheetAlertDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The fragment attaches the returned root itself, so the binding must not attach to the
        // container.
        binding = DialogIxriVoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        cache.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleView.text = arguments?.getString("title").orEmpty()
        binding.messageView.text = HtmlUtil.toSpanned(arguments?.getString("message").orEmpty())
        binding.positiveButton.text = arguments?.getString("button_positive").orEmpty()
        binding.negativeButton.text = arguments?.getString("button_negative").orEmpty()

        val parties = Presets.createParties()
        binding.confettiView.start(parties)

        // The listener is called before dismiss, while the fragment is still attached.
        binding.negativeButton.setOnClickListener {
            listener?.onNegativeClick()
            dismiss()
        }

        binding.positiveButton.setOnClickListener {
            listener?.onPositiveClick()
            dismiss()
        }
    }

    companion object {

    }
}
