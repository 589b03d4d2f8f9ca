package app.keyboard

import android.view.ViewGroup
import android.view.ViewTreeObserver
import io.reactivex.functions.Cancellable

/**
 * Removes the keyboard layout listener from the view when cancelled.
 */
class ListenerRemover(
    private val viewGroup: ViewGroup,
    listener: SoftKeyboardLayoutListener
) : Cancellable {

    private val listener: ViewTreeObserver.OnGlobalLayoutListener = listener

    override fun cancel() {
        viewGroup.viewTreeObserver.removeOnGlobalLayoutListener(listener)
    }
}
