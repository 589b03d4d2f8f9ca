/*
 * Shows a bottom sheet with a title, a message and a QR image, all read from the arguments that
 * newInstance sets. The dialog uses the app's bottom-sheet style, and the layout is inflated
 * through view binding. onViewCreated fills the views and wires the close button to dismiss the
 * sheet.
 */
package com.ixrora.ui.memberReference.qrDialog

import com.ixrora.util.extensions.Utility
import android.app.Dialog
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixrora.app.R
import com.ixrora.databinding.DialogFragmentQrViewBinding
import com.ixrora.util.extensions.orEmpty
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ReferenceQrDialogFragment : BottomSheetDialogFragment() {

    /**
     * This is set in onCreateView, so it must not be read before that runs.
     */
    private lateinit var binding: DialogFragmentQrViewBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Returns a BottomSheetDialog with the app's bottom-sheet alert style in place of the
        // default theme.
        return BottomSheetDialog(requireContext(), R.style.Ixrora_BottomSheetAlertDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogFragmentQrViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The values are read from arguments because Android restores them when the fragment is
        // recreated. A missing value becomes empty text.
        binding.titleView.text = Utility.orEmpty(arguments?.getString(KEY_TITLE))
        binding.messageView.text = Utility.orEmpty(arguments?.getString(KEY_MESSAGE))
        // The QR image arrives as Base64-encoded bytes
        Glide.with(requireContext())
            .asDrawable()
            .load(Base64.decode(Utility.orEmpty(arguments?.getString(KEY_QR_LINK)), Base64.DEFAULT))
            .centerCrop()
            .into(binding.qrImage)

        binding.closeButton.setOnClickListener { dismiss() }
    }

    companion object {
        const val KEY_QR_LINK = "qr_link"
        const val KEY_TITLE = "title"
        const val KEY_MESSAGE = "message"

        /**
         * Create the dialog through this factory so all three keys are set. qrLink must be Base64
         * text, because onViewCreated decodes it into image bytes.
         */
        fun newInstance(title: String, message: String, qrLink: String) = ReferenceQrDialogFragment().apply {
            arguments = Bundle().apply {
                putString(KEY_TITLE, title)
                putString(KEY_MESSAGE, message)
                putString(KEY_QR_LINK, qrLink)
            }
        }
    }
}
