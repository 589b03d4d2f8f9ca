/*
 * Handles taps on a last-800 race result row. The action code given at construction picks one of
 * two paths. Each path first sends an analytics event built from the item's hippodrome name, leg
 * number and date, then forwards the tap to the holder's optional click listener with the text and
 * a fixed label.
 */
package app.selvovex.click

import android.view.View
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.ui.selvovex.race.result.adapter.SelvoVexResultItem
import com.ixrora.ui.selvovex.race.result.adapter.holders.SelvoVexResultLast800Holder

class SelvoVexLast800ClickListener(
    val holder: SelvoVexResultLast800Holder,
    val item: SelvoVexResultItem.SelvoVexResultLast800,
    val text: String,
    val action: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Action 0 is the ClickWatchRace path; every other value, not just 1, takes the
        // photo-finish path.
        when(action) {
            0 -> {

                holder.analyticsManager.sendEvent(
                    AnalyticEvents.SelvoVex.ClickWatchRace(
                        item.hippodromeName,
                        "Sonuçlar",
                        item.legNo,
                        item.date
                    )
                )

                // The text goes in the first argument here, while the other branch passes it
                // second with the first empty; with no listener only the event is sent.
                holder.clickListener?.onBetClick(text, "", "Son 800")
            }
            else -> {

                // This event takes the date before the leg number, the reverse of ClickWatchRace
                // above.
                holder.analyticsManager.sendEvent(
                    AnalyticEvents.SelvoVex.ClickPhotoFinish(
                        item.hippodromeName,
                        item.date,
                        item.legNo
                    )
                )

                holder.clickListener?.onBetClick("", text, "Foto Finiş")
            }
        }
    }
}
