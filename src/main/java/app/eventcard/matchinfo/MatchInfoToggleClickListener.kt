/*
 * On click, passes a fixed toggle value to the fragment's callback. This happens only when the
 * listener was built with shouldNotify set to true; otherwise the click does nothing.
 */
package app.eventcard.matchinfo

import android.view.View
import com.ixrora.ui.eventcard.header.matchinfo.MatchInfoFragment

class MatchInfoToggleClickListener(
    val shouldNotify: Boolean, val fragment: MatchInfoFragment,
    val value: Boolean)
    : View.OnClickListener {

    override fun onClick(view: View) {
        if (shouldNotify) {
            fragment.callback.onMatchInfoToggle(value)
        }
    }

}
