/*
 * Reports the performer's page-loaded flag to every one of its listeners on each press and
 * release.
 */
package app.weltarel

import android.view.MotionEvent
import android.view.View
import com.ixrora.widget.weltarel.WebViewPerform

class WebViewTouchListener(val performer: WebViewPerform) : View.OnTouchListener {
    override fun onTouch(view: View?, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                performer.listeners.forEach { it.onVisibilityChanged(performer.pageLoaded) }
            }
            MotionEvent.ACTION_UP -> {
                performer.listeners.forEach { it.onVisibilityChanged(performer.pageLoaded) }
            }
        }
        // Returning false leaves the event unconsumed, so the view still handles it.
        return false
    }
}
