package com.ixrora.ui.video

import android.content.Context
import android.hardware.display.DisplayManager
import android.util.Log
import com.ixrora.dialogs.factory.AlertDialogFactory
import com.ixrora.injection.qualifier.ActivityContext
import com.ixrora.util.ResourceRepository
import javax.inject.Inject

/**
 * helps you to track if an
 * external monitor has been
 * connected.
 *
 * register this to inform you
 * if a second display is connected
 */
class DisplayHelper @Inject constructor(
    @ActivityContext context: Context,
    private val alertDialogFactory: AlertDialogFactory,
    resourceRepository: ResourceRepository
) {
    val displayManager = context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
    var displayCallback: DisplayCallback? = null

    companion object {
        const val TAG = "DisplayHelper"
    }

    /**
     * registers our display listener.
     */
    fun startListening() {
        try {
            // register the display listener.
            displayManager.registerDisplayListener(displayListener, null)
        } catch (e: java.lang.Exception) {
            Log.w(TAG, e)
        }
    }

    /**
     * unregisters the display listener
     */
    fun stopListening() {
        try {
            displayManager.unregisterDisplayListener(displayListener)
        } catch (e: Exception) {
            Log.w(TAG, e)
        }
    }

    private val displayListener = object : DisplayManager.DisplayListener {
        override fun onDisplayAdded(p0: Int) {
            if (displayManager.displays.size > 1) {
                displayCallback?.onSecondDisplayConnected()
                alertDialogFactory.showStreamRulesDialog()
            }
        }

        override fun onDisplayChanged(p0: Int) {
            // DO NOTHING
        }

        override fun onDisplayRemoved(p0: Int) {
            // DO NOTHING
        }
    }

    interface DisplayCallback {
        fun onSecondDisplayConnected()
    }
}
