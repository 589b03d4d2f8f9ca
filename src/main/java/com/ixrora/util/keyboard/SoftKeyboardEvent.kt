package com.ixrora.util.keyboard

import android.app.Activity
import android.graphics.Rect
import android.util.DisplayMetrics
import android.view.ViewGroup
import android.view.ViewTreeObserver
import com.ixrora.injection.scopes.PerActivity
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Event detect of keyboard's showing and hiding status
 */
@PerActivity
class SoftKeyboardEvent @Inject constructor(private val activity: Activity) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * @return observer of change keyboard's states, Subscriber will be
     * called whenever keyboard's is showing or hiding.
     */
    fun observeKeyboardState(): Observable<SoftKeyboardState> {

        val rootView = activity.findViewById<ViewGroup>(android.R.id.content)
        val screenHeight = getScreenHeight(activity)

        return Observable.create<SoftKeyboardState> { emitter ->
            // The keyboard is considered shown while it covers the bottom of the visible window frame
            val listener = ViewTreeObserver.OnGlobalLayoutListener {
                val visibleFrame = Rect()
                rootView.getWindowVisibleDisplayFrame(visibleFrame)
                emitter.onNext(
                    if (visibleFrame.bottom < screenHeight) SoftKeyboardState.SHOW else SoftKeyboardState.HIDE
                )
            }
            rootView.viewTreeObserver.addOnGlobalLayoutListener(listener)
            emitter.setCancellable { rootView.viewTreeObserver.removeOnGlobalLayoutListener(listener) }
        }.distinctUntilChanged()
    }

    private fun getScreenHeight(activity: Activity): Int {
        val displaymetrics = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(displaymetrics)
        return displaymetrics.heightPixels
    }
}
