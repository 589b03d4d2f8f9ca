/*
 * Turns global layout passes of a root view into soft keyboard SHOW and HIDE events on an Rx
 * emitter. The wasOpened flag is shared with the caller and holds the last state seen. An event is
 * emitted only when the newly measured state differs from that flag, so repeated layouts emit
 * nothing.
 */
package app.keyboard

import android.graphics.Rect
import android.util.Log
import android.view.ViewGroup
import android.view.ViewTreeObserver
import com.ixrora.util.keyboard.SoftKeyboardState
import io.reactivex.ObservableEmitter
import kotlin.jvm.internal.Ref

class SoftKeyboardLayoutListener(
    private val rootView: ViewGroup?,
    private val fullHeight: Int,
    private val wasOpened: Ref.BooleanRef,
    private val emitter: ObservableEmitter<SoftKeyboardState>
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // The keyboard counts as shown when it hides more than 15% of the full height
        val keyboardShown: Boolean = if (rootView == null) {
            Log.w("SoftKeyboardEvent", "Root view is null")
            false
        } else {
            val rect = Rect()
            rootView.getWindowVisibleDisplayFrame(rect)
            val visibleHeight = rect.height()
            // Example: fullHeight 2000 gives a threshold of 300, so a visible height of 1600 (400
            // hidden) counts as shown.
            fullHeight - visibleHeight > (fullHeight * 0.15).toInt()
        }

        if (wasOpened.element != keyboardShown) {
            if (keyboardShown) emitter.onNext(SoftKeyboardState.SHOW)
            else emitter.onNext(SoftKeyboardState.HIDE)
        }
        // Stored on every pass so the next layout compares against the latest state.
        wasOpened.element = keyboardShown
    }
}
