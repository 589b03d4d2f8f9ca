/*
 * Bottom sheet listing bank accounts through BankItemAdapter; tapping a row marks it selected,
 * reports its position to the BankItemClickListener and closes the sheet.
 */
package com.ixrora.dialogs.bottomsheet.bankaccount

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixrora.app.R
import com.ixrora.util.CollectionUtil
import com.ixrora.widget.recyclerview.base.BaseRecyclerViewAdapter
import com.ixrora.widget.recyclerview.base.OnItemClickListener
import com.google.android.material.bottomsheet.BottomSheetDialog

class BankAccountSelectionDialog(context: Context, private val clickListener: BankItemClickListener) :
    BottomSheetDialog(context, R.style.Ixrora_BottomSheetSelectionDialog) {

    companion object {
        const val DEFAULT_POSITION = 0
    }

    val adapter = BankItemAdapter()

    init {
        // The layout is set at construction so the RecyclerView can be found in onCreate.
        setContentView(R.layout.layout_bank_account_bottom_sheet)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        findViewById<RecyclerView>(R.id.recyclerViewItem)!!.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = adapter.also {
                // The selection is updated before the listener is told, and the sheet is dismissed
                // last.
                it.itemClickListener =
                    OnItemClickListener { position ->
                        adapter.selectItem(position)
                        clickListener.onItemClick(position)
                        dismiss()
                    }
            }
        }
    }

    override fun show() {
        // The sheet stays hidden while the adapter has no items, so callers must fill the adapter
        // before calling show.
        if (!CollectionUtil.isNullOrEmpty(adapter.items)) {
            super.show()
        }
    }
}
