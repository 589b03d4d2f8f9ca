/*
 * Binds one row of the last-results payout table. The row shows the bet type with optional details
 * on a second line, the order with every other slash-separated part in bold, and the amount. The
 * last row gets rounded bottom corners and no divider.
 */
package com.ixrora.ui.selvovex.race.result.adapter.holders

import android.text.Html
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.ixrora.app.R
import com.ixrora.ui.selvovex.race.result.adapter.SelvoVexResultItem
import com.ixrora.util.extensions.isVisibleOrGone
import com.ixrora.widget.recyclerview.base.BaseViewHolder

internal class SelvoVexLastResultDescriptionHolder(parent: ViewGroup)
    : BaseViewHolder<SelvoVexResultItem.SelvoVexLastResultDescription>(parent, R.layout.recycler_item_horse_result_description) {

    override fun bind(item: SelvoVexResultItem.SelvoVexLastResultDescription) {
        // Only the last row gets the bottom-rounded box; every other row gets the flat pale grey
        // colour, so stacked rows look like one block.
        itemView.findViewById<LinearLayoutCompat>(R.id.linearLayoutContainer)
                .setBackgroundResource(if (item.isLastItem) R.drawable.box_pale_grey_bottom_radius6 else R.color.theme_pale_grey)
        itemView.findViewById<AppCompatTextView>(R.id.appCompatTextViewBet).text = item.type
        item.details?.let {
            // Appending after the assignment on the previous line means the details always follow
            // a freshly set type on a new line and never pile up across binds.
            itemView.findViewById<AppCompatTextView>(R.id.appCompatTextViewBet).append("\n" + item.details)
        }

        // With the description "1/2/3", the fold gives "1", then "1 / <b>2</b>", then "1 /
        // <b>2</b> / 3". The result is then parsed as HTML.
        item.description?.let { description ->
            // Parts separated by "/" are rejoined, every second part in bold
            itemView.findViewById<AppCompatTextView>(R.id.appCompatTextViewOrder).text =
                    Html.fromHtml(description.split("/").foldIndexed("") { index, acc, next ->
                        if (index % 2 == 1) {
                            "$acc / <b>$next</b>"
                        } else {
                            "$acc${if (index == 0) next else " / $next"}"
                        }
                    }
                    )
        }
        itemView.findViewById<AppCompatTextView>(R.id.appCompatTextViewAmount).text = item.amount
        itemView.findViewById<View>(R.id.divider).isVisibleOrGone = !item.isLastItem
    }
}
