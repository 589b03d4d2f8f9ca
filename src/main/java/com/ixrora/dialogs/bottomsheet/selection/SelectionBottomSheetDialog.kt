/*
 * Shows a list of values in a bottom sheet, turning plain values into Item entries and marking the
 * starting position as selected. Construction sets the layout and items, and onCreate then wires
 * the list, the adapter's listener and the selection mode. In NONE and SINGLE_WITHOUT_OK modes the
 * sheet listens to its own adapter, passes a single pick to the outer listener and closes. A
 * nested dialog fragment rebuilds the sheet from bundle arguments.
 */
package com.ixrora.dialogs.bottomsheet.selection

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixrora.app.R
import com.ixrora.util.extensions.emptyString
import com.ixrora.util.extensions.setBackgroundColorRes
import com.ixrora.util.extensions.setVisibleOrGone
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.android.synthetic.main.layout_bottom_sheet.*
import java.util.UUID

class SelectionBottomSheetDialog @JvmOverloads constructor(
    context: Context,
    val title: String? = String.emptyString(),
    items: ArrayList<*> = ArrayList<String>(),
    initialPosition: Int = 0,
    val selectionType: ItemAdapter.Selection = ItemAdapter.Selection.SINGLE,
    val listener: SelectionBottomSheetListener? = null,
    layoutId: Int = R.layout.layout_bottom_sheet
) : BottomSheetDialog(context, R.style.Ixrora_BottomSheetSelectionDialog),
    SelectionBottomSheetListener {

    /**
     * Declared above the init block because initializers run in source order, and setItems there
     * reads this adapter.
     */
    val adapter = ItemAdapter(initialPosition)

    init {
        setContentView(layoutId)
        setItems(items)
    }

    /**
     * Reached through the adapter when the sheet is its listener; the outer listener hears first,
     * then the sheet closes.
     */
    override fun onSingleSelected(position: Int) {
        listener?.onSingleSelected(position)
        dismiss()
    }

    override fun onMultipleSelected(positions: List<Int>) {
        // no op
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        recyclerViewItem.layoutManager = LinearLayoutManager(context)
        recyclerViewItem.adapter = adapter.apply {
            // Other modes leave the adapter without a listener, so taps only change selection and
            // the OK button's click listener gets the sheet instead.
            listener = when (selectionType) {
                ItemAdapter.Selection.NONE, ItemAdapter.Selection.SINGLE_WITHOUT_OK -> this@SelectionBottomSheetDialog
                else -> null
            }
            selection = selectionType
        }

        textViewTitle.text = title

        if (selectionType == ItemAdapter.Selection.SINGLE_WITHOUT_OK) {
            // setPadding takes pixels; only the side padding changes and top and bottom keep their
            // layout values.
            recyclerViewItem.setPadding(32, recyclerViewItem.paddingTop, 32, recyclerViewItem.paddingBottom)
            recyclerViewItem.setBackgroundColorRes(R.color.black_five)
            linearLayoutHeaderBox.setBackgroundColorRes(R.color.black_four)
            textViewOkay.setVisibleOrGone(false)
            constrainLayoutBottomSheetContainer.setBackgroundColorRes(R.color.black_four)
            textViewTitle.gravity = Gravity.CENTER
            textViewTitle.setTextColor(ContextCompat.getColor(textViewTitle.context, R.color.white_four))
        }

        textViewOkay.setOnClickListener(SelectionDialogClickListener(this, 0))
    }

    override fun show() {
        // With no items the sheet is never shown, so an empty list opens nothing.
        if (!adapter.items.isEmpty()) {
            super.show()
        }
    }

    fun setOkayText(text: String) {
        textViewOkay.text = text
    }

    /**
     * Holds the sheet for a screen that shows it in its fragment manager; the position picked goes to the parent
     * fragment (or the activity) when it is a [SelectionBottomSheetListener].
     */
    class SheetFragment : AppCompatDialogFragment() {

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = SelectionBottomSheetDialog(
            requireContext(),
            items = requireArguments().getSerializable("items") as ArrayList<*>,
            initialPosition = requireArguments().getInt("initialPosition"),
            listener = parentFragment as? SelectionBottomSheetListener ?: activity as? SelectionBottomSheetListener
        )
    }

    companion object {

        fun newInstance(items: ArrayList<*>, initialPosition: Int): SheetFragment = SheetFragment().apply {
            // onCreateDialog reads both values back under these same keys.
            arguments = bundleOf("items" to items, "initialPosition" to initialPosition)
        }
    }

    fun <T> setItems(items: ArrayList<T>) {
        // Item values pass through unchanged; others become an Item with a random id and their
        // toString text, so ["a", "b"] gives two Items.
        val newItems = items.map {
            if (it is Item)
                it
            else
                Item(
                    id = UUID.randomUUID().toString(),
                    value = it.toString()
                )
        }
        adapter.items = ArrayList(newItems)
        val position = adapter.initialPosition
        // -1 means no starting selection; with 2 items and initialPosition 2, 1 >= 2 fails and
        // nothing is marked.
        if (position != -1 && newItems.size - 1 >= position) {
            adapter.items[position].selected = true
        }
        // The whole list was replaced, so every row is redrawn.
        adapter.notifyDataSetChanged()
    }
}
