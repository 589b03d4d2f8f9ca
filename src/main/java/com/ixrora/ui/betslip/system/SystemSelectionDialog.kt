/*
 * Bottom sheet that lists system options in a grid and validates the chosen column count. The init
 * block inflates the layout, binds its views, attaches the shared adapter and routes the OK button
 * to a MultiActionClickListener. updateColumnCount compares the count against a configured maximum
 * and, through setSelectionEnabled, locks or unlocks both the OK button and dismissal. Callers
 * fill adapter.items before show, because an empty list keeps the sheet hidden.
 */
package com.ixrora.ui.betslip.system

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixrora.app.R
import com.ixrora.dialogs.bottomsheet.selection.SelectionBottomSheetListener
import com.ixrora.util.ResourceRepository
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.ui.listeners.MultiActionClickListener

class SystemSelectionDialog(context: Context, selectionBottomSheetListener: SelectionBottomSheetListener, checkColoums: SystemItemAdapter.CheckColoumns, val resourceRepository: ResourceRepository, maxHeight: Int) : BottomSheetDialog(context) {

    companion object

    val adapter = SystemItemAdapter(checkColoums)

    val recyclerView: RecyclerView
    val okayTextView: AppCompatTextView
    val columnCountValueView: AppCompatTextView
    val columnWarningView: AppCompatTextView

    init {
        val bottomSheetView = layoutInflater.inflate(R.layout.layout_system_bottom_sheet, null)
        recyclerView = bottomSheetView.findViewById(R.id.recyclerViewItem)
        okayTextView = bottomSheetView.findViewById(R.id.textViewOkay)
        val titleView: AppCompatTextView = bottomSheetView.findViewById(R.id.textViewTitle)
        columnCountValueView = bottomSheetView.findViewById(R.id.textviewColoumnCountValue)
        columnWarningView = bottomSheetView.findViewById(R.id.textViewColoumnWarning)

        recyclerView.run {
            // One column per 60 units of the given size
            layoutManager = GridLayoutManager(context, maxHeight / 60)
            adapter = this@SystemSelectionDialog.adapter
        }
        okayTextView.run {
            setOnClickListener(MultiActionClickListener(4, selectionBottomSheetListener, this@SystemSelectionDialog))
        }

        // Runs last, once the recycler and OK button are wired, so the sheet shows a fully set-up
        // view.
        setContentView(bottomSheetView)
    }

    fun updateColumnCount(amount: String) {
        columnCountValueView.run countValueView@{
            text = amount
            // amount must be a plain integer string; anything else makes toInt throw
            // NumberFormatException.
            val selectedCount = amount.toInt()
            // The limit is 5000 when no config is available. With amount "6000" the warning shows
            // and OK is disabled. With "5000" it passes, because the check below is strictly
            // greater-than.
            val maxCount = resourceRepository.getConfig()?.getTmMaxStake() ?: 5000
            columnWarningView.run {
                if (selectedCount > maxCount) {
                    setSelectionEnabled(false)
                    this@countValueView.setTextColor(ContextCompat.getColor(this@countValueView.context, R.color.red))
                    visibility = View.VISIBLE
                    text = resourceRepository.getString("system_columncount_warning_message")
                } else {
                    setSelectionEnabled(true)
                    visibility = View.GONE
                    this@countValueView.setTextColor(ContextCompat.getColor(this@countValueView.context, R.color.black_two))
                }
            }
        }
    }

    fun setSelectionEnabled(enabled: Boolean) {
        okayTextView.run {
            setTextColor(ContextCompat.getColor(context, if (enabled) R.color.black_two else R.color.steel))
            isEnabled = enabled
            // These calls resolve to the dialog, not the text view. While disabled, back presses
            // and outside touches cannot close the sheet, so an over-limit count has to be
            // corrected first.
            setCancelable(enabled)
            setCanceledOnTouchOutside(enabled)
        }
    }

    override fun show() {
        // With no items the call is ignored silently and no sheet appears.
        if (adapter.items.isNotEmpty()) {
            super.show()
        }
    }
}
