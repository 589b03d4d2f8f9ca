/*
 * Feeds draw history entries to a spinner. The closed spinner and its drop-down rows both show the
 * entry's week text through one format string, but they use different layouts and text views.
 * Count, items and ids come from the adapter's own list copy, and the draw id serves as the item
 * id.
 */
package com.ixrora.ui.pools.results

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatTextView
import com.ixrora.app.R
import com.ixrora.domain.usecase.pools.model.DrawHistoryDetail

class DrawListHistoryAdapter(
    private val mContext: Context,
    histories: List<DrawHistoryDetail>
) : ArrayAdapter<DrawHistoryDetail>(mContext, R.layout.draw_list_history_spinner, histories) {

    /**
     * Copied at construction, so later changes to the caller's list do not reach this adapter.
     */
    private val histories = ArrayList(histories)
    private val layoutResId = R.layout.draw_list_history_spinner

    override fun getCount(): Int {
        return histories.size
    }

    override fun getItem(position: Int): DrawHistoryDetail {
        return histories[position]
    }

    override fun getItemId(position: Int): Long {
        return histories[position].drawId.toLong()
    }

    override fun getDropDownView(position: Int, cnvtView: View?, parent: ViewGroup): View {
        return getCustomView(position, cnvtView, parent, R.layout.draw_list_history_selector_row, R.id.drawWeekTextView)
    }

    override fun getView(position: Int, cnvtView: View?, parent: ViewGroup): View {
        return getCustomView(position, cnvtView, parent, layoutResId, R.id.text1)
    }

    private fun getCustomView(
        position: Int,
        convertView: View?,
        parent: ViewGroup,
        @LayoutRes layoutResOfView: Int,
        @IdRes textViewResId: Int
    ): View {
        // A recycled row is reused when given. Otherwise a new one is inflated without attaching
        // it to the parent, which needs mContext to be an Activity.
        var view = convertView
        if (view == null) {
            val inflater = (mContext as Activity).layoutInflater
            view = inflater.inflate(layoutResOfView, parent, false)
        }
        // Any exception while filling the text is printed, and the row is returned with whatever
        // text it already had.
        try {
            val drawHistoryDetail = histories[position]
            view!!.findViewById<AppCompatTextView>(textViewResId).text =
                context.getString(R.string.pools_result_dropdown_selector, drawHistoryDetail.weekText)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        return view!!
    }
}
