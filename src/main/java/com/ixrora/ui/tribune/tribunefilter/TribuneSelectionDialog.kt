/*
 * Shows a titled bottom sheet list of choices and reports the picked index or indices to a
 * SelectionBottomSheetListener. The constructor sets the content view and loads the items into the
 * adapter. onCreate attaches the adapter with its selection type and restyles the header. In
 * SINGLE_WITHOUT_OK and NONE modes the dialog listens to the adapter, so one tap reports and
 * dismisses; in MULTIPLE and SINGLE the result leaves only through confirmSelection.
 */
package com.ixrora.ui.tribune.tribunefilter

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixrora.app.R
import com.ixrora.dialogs.bottomsheet.selection.Item
import com.ixrora.dialogs.bottomsheet.selection.SelectionBottomSheetListener
import com.ixrora.ui.tribune.tribunefilter.TribuneItemAdapter.Selection
import com.ixrora.util.extensions.setBackgroundColorRes
import com.ixrora.util.extensions.setVisibleOrGone
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.android.synthetic.main.layout_bottom_sheet_tribune.*
import java.util.UUID

class TribuneSelectionDialog @JvmOverloads constructor(
    context: Context,
    val title: String?,
    items: ArrayList<Any>,
    initialPosition: Int,
    val selectionType: Selection,
    val listener: SelectionBottomSheetListener?,
    layoutRes:Int=R.layout.layout_bottom_sheet_tribune
    ):BottomSheetDialog(context, R.style.Ixrora_BottomSheetSelectionDialog),
    SelectionBottomSheetListener {

    val adapter = TribuneItemAdapter(initialPosition)

    init {
        setContentView(layoutRes)
        val list = ArrayList<Item>()
        // Non-Item values become Items with a random UUID id and their toString text, so a list of
        // any values can be shown.
        items.forEach {
            if (it is Item) {
                list.add(it)
            } else {
                list.add(
                    Item(
                        UUID.randomUUID().toString(),
                        it.toString()
                    )
                )
            }
        }
        adapter.items = list
        // Marks the initial choice here because the adapter's own init check ran against an empty
        // list; -1 means none.
        if (initialPosition != -1 && (list.size - 1) >= initialPosition) {
            adapter.items[initialPosition].selected = true
        }
        adapter.notifyDataSetChanged()

    }



    /**
     * Reached from the adapter's onItemSelected; forwards the index to the caller's listener and
     * closes the sheet.
     */
    override fun onSingleSelected(position: Int) {
        listener?.onSingleSelected(position)
        dismiss()
    }

    override fun onMultipleSelected(list: List<Int>) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        recyclerViewItem.layoutManager = LinearLayoutManager(context)
        // The adapter gets this dialog as listener only for SINGLE_WITHOUT_OK and NONE; in the
        // other modes taps only change flags.
        val listener = when (selectionType) {
            Selection.MULTIPLE -> null
            Selection.SINGLE -> null
            Selection.SINGLE_WITHOUT_OK -> this
            Selection.NONE -> this
        }
        adapter.apply {
            adapter.selectionListener = listener
            adapter.selectionType = selectionType
            recyclerViewItem.adapter = adapter
        }
        textViewTitle.text = title
        // Horizontal padding of 32 pixels; vertical padding is kept.
        recyclerViewItem.setPadding(32,
            recyclerViewItem.paddingTop,32,
            recyclerViewItem.paddingBottom)
        recyclerViewItem.setBackgroundColorRes(R.color.white_four)
        linearLayoutHeaderBox.setBackgroundColorRes(R.color.transparent)
        textViewOkay.setVisibleOrGone(false)
        constrainLayoutBottomSheetContainer.setBackgroundColorRes(R.color.transparent)
        textViewTitle.gravity= Gravity.CENTER
        textViewTitle.setTextColor(ContextCompat.getColor(textViewTitle.context,R.color.white_four))
        textViewOkay.setOnClickListener {
            confirmSelection(
                this
            )
        }

    }

    /**
     * Builds the result for the OK-based modes from the adapter's flags and always dismisses;
     * listener here is the one passed to the constructor.
     */
    fun confirmSelection(dialog: TribuneSelectionDialog) {

        dialog.apply {
            when (selectionType) {
                Selection.MULTIPLE -> {
                    // Indices come from indexOf, which returns the first equal element, so equal
                    // items report the same index.
                    listener?.onMultipleSelected(adapter.items.asSequence().filter { it.selected }
                        .map { adapter.items.indexOf(it) }.toList())
                }
                Selection.SINGLE -> {
                    // indexOfFirst gives -1 when no item is selected.
                    listener?.onSingleSelected(adapter.items.indexOfFirst { it.selected })
                }
                Selection.SINGLE_WITHOUT_OK -> {

                }
                Selection.NONE -> {
                }
            }
            dismiss()
        }
    }
    override fun show() {
        // With an empty list the sheet is not opened.
        if (adapter.items.isNotEmpty()) {
            super.show()
        }
    }

}
