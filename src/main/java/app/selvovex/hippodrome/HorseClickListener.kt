/*
 * Handles clicks on a hippodrome horse row, reporting either a horse selection or a selection
 * change, depending on the action code. Both paths report through the holder's
 * horseSelectListener.
 */
package app.selvovex.hippodrome

import android.view.View
import com.ixrora.ui.selvovex.race.hippodrome.adapter.HippodromeHorsesViewHolder
import com.ixrora.ui.selvovex.race.hippodrome.adapter.HippodromeRaceItem
import com.ixrora.util.extensions.booleanOrFalse

class HorseClickListener(
    private val holder: HippodromeHorsesViewHolder,
    private val detail: HippodromeRaceItem.HorseDetail,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                // Selection is only handled when the config enables it
                if (holder.resourceRepository.config?.tjkRacesHorseInfo.booleanOrFalse)
                    // With the flag on, onHorseSelected fires when the horse is running, or when
                    // it is already selected but not running; an unselected horse that is not
                    // running reports nothing.
                    with(detail.horse) {
                        if (isRunning) {
                            holder.horseSelectListener.onHorseSelected(detail)
                        }
                        if (detail.isSelected && !isRunning) {
                            holder.horseSelectListener.onHorseSelected(detail)
                        }
                    }
            }
            else -> {
                // bindingAdapterPosition is RecyclerView.NO_POSITION (-1) when the holder has no
                // adapter position at click time, and that value is passed on unchanged.
                holder.horseSelectListener.onHorseSelectionChanged(
                    detail,
                    holder.bindingAdapterPosition
                )
            }
        }
    }
}
