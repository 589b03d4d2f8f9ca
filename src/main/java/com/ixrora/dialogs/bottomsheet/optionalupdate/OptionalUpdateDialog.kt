/*
 * Builds an optional-update bottom sheet whose title, button labels and message all come from
 * ResourceRepository, and forwards both button clicks to an OptionalUpdateBottomSheetListener.
 * Everything happens in init, so the texts are fixed at construction and show only displays them.
 */
package com.ixrora.dialogs.bottomsheet.optionalupdate

import android.content.Context
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import com.ixrora.app.R
import com.ixrora.util.ResourceRepository
import com.google.android.material.bottomsheet.BottomSheetDialog

class OptionalUpdateDialog(
    context: Context,
    resourceRepository: ResourceRepository,
    sheetListener: OptionalUpdateBottomSheetListener
) : BottomSheetDialog(context, R.style.Ixrora_BottomSheetSelectionDialog) {

    init {
        // Inflating with a null parent means the inflater applies no layout params from the root
        // element of the XML.
        setContentView(layoutInflater.inflate(R.layout.layout_optional_update_bottom_sheet, null))
        findViewById<AppCompatTextView>(R.id.textViewOppTitle)!!.text =
            resourceRepository.getOldOppTitle()
        findViewById<AppCompatButton>(R.id.buttonUpdate)!!.text =
            resourceRepository.k("and_new_update_positive_button")
        findViewById<AppCompatButton>(R.id.buttonRememberLater)!!.text =
            resourceRepository.k("and_new_update_negative_button")
        findViewById<AppCompatTextView>(R.id.optionalUpdateMessage)!!.text =
            resourceRepository.k("and_new_update_message")

        // Update does not dismiss the sheet; closing it is left to the listener.
        findViewById<AppCompatButton>(R.id.buttonUpdate)!!.setOnClickListener {
            sheetListener.onUpdateClick()
        }
        findViewById<AppCompatButton>(R.id.buttonRememberLater)!!.setOnClickListener {
            // Remember-later dismisses first and only then notifies the listener.
            dismiss()
            sheetListener.onRememberLaterClick()
        }
    }

    override fun show() {
        super.show()
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
