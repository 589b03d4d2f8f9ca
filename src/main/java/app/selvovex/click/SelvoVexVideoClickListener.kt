/*
 * Routes taps on a race-video row to the holder's optional listener: action 0 reports the race
 * number, and any other action passes the video URL and a numbered label.
 */
package app.selvovex.click

import android.view.View
import com.ixrora.ui.selvovex.race.result.adapter.SelvoVexResultItem
import com.ixrora.ui.selvovex.race.result.adapter.holders.SelvoVexResultVideoHolder

class SelvoVexVideoClickListener (val holder: SelvoVexResultVideoHolder, val video: SelvoVexResultItem.SelvoVexResultVideo,
                                   val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when(action) {
            0 -> {
                holder.clickListener?.onHorseClick(video.raceVideo.no.toString())
            }
            else -> {
                // A null URL becomes an empty string, and race number 3 gives the label "3. Koşu".
                holder.clickListener?.onBetClick(video.raceVideo.videoUrl.orEmpty(), "", "${video.raceVideo.no}. Koşu")
            }
        }
    }
}
