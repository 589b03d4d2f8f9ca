/*
 * Handles clicks on an alert sheet's buttons: kind 0 takes the positive path, kind 1 the negative
 * path, and any other value the dismiss path. Each path calls the builder's listener first, then
 * closes the sheet if its flag allows. On the positive path the alert type decides what the
 * selection listener gets: one index, a list of indices, one or two input strings, or otherwise
 * the plain positive callback.
 */
package com.ixrora.internal

import android.view.View

class BottomSheetClickListener(private val fragment: BottomSheetAlertDialogFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // kind picks which dialog button this listener serves
        when (kind) {
            0 -> {
                when (fragment.builder.type) {
                    AlertType.SELECTION -> {
                        // With no adapter nothing is reported; indexOfFirst gives -1 when no item
                        // is selected and the first index when several are.
                        fragment.itemAdapter?.let { adapter ->
                            val selectedIndex = adapter.items.indexOfFirst { item -> item.selected }
                            fragment.builder.selectionSettings?.listener?.onSingleSelected(selectedIndex)
                        }
                    }
                    // Indices of selected items in list order, or an empty list without an
                    // adapter; indexOf uses BottomSheetItem equality, so two equal items both
                    // yield the earlier index.
                    AlertType.MULTIPLE_SELECTION ->
                        fragment.builder.selectionSettings?.listener?.onMultipleSelected(
                            fragment.itemAdapter?.let { adapter ->
                                adapter.items.asSequence()
                                    .filter(BottomSheetAlertDialogFragmentItemAdapterGetSelectedItemsClosure)
                                    .map { item -> adapter.items.indexOf(item) }
                                    .toList()
                            } ?: emptyList())
                    // Reports the first input's text, then calls onDialogReady.
                    AlertType.INPUT -> {
                        fragment.builder.selectionSettings?.listener?.onTextConfirmed(fragment.binding.inputText1.text.toString())
                        fragment.onDialogReady()
                    }
                    AlertType.MULTIPLE_INPUT ->
                        fragment.builder.selectionSettings?.listener?.onInputsConfirmed(
                            fragment.binding.inputText1.text.toString(),
                            fragment.binding.inputText2.text.toString())
                    else -> fragment.builder.positiveListener?.invoke()
                }
                // Positive and negative clicks close the sheet only when autoDismiss is set.
                if (fragment.autoDismiss)
                    fragment.dismiss()
            }
            1 -> {
                fragment.builder.negativeListener?.invoke()
                if (fragment.autoDismiss)
                    fragment.dismiss()
            }
            else -> {
                // Kinds other than 0 and 1 check dismissOnAction instead of autoDismiss.
                fragment.builder.dismissListener?.invoke()
                if (fragment.dismissOnAction)
                    fragment.dismiss()
            }
        }
    }
}
