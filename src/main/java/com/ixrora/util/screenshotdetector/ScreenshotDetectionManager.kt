/*
 * Watches the device's image store while started and passes each reported image whose name or
 * folder contains "screenshot" to a single listener. It can also render a view into a PNG in that
 * store and open a share chooser whose picked app is reported by broadcast to a receiver.
 * startDetection and stopDetection are guarded by a flag, so repeated calls register or unregister
 * the observer only once. The other start, stop, listener and share methods are aliases of these.
 */
package com.ixrora.util.screenshotdetector

import android.app.PendingIntent
import android.content.ComponentName
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.ContentObserver
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import javax.inject.Inject

/**
 * Watches the images that are added to the device while a screen shows; a screenshot among them goes to the
 * listener, which offers to share it.
 */
class ScreenshotDetectionManager @Inject constructor(private val context: Context) {

    interface ScreenshotDetectionListener {
        fun onScreenshotDetected(uri: Uri)
    }

    private var listener: ScreenshotDetectionListener? = null

    /**
     * Callbacks run on the main thread, and a change with no uri is ignored. Each call queries the
     * uri again and nothing is remembered, so an image reported more than once can reach the
     * listener more than once.
     */
    private val observer = object : ContentObserver(Handler(Looper.getMainLooper())) {
        override fun onChange(selfChange: Boolean, uri: Uri?) {
            uri?.takeIf { isScreenshot(it) }?.let { listener?.onScreenshotDetected(it) }
        }
    }

    private var observing = false

    fun startDetection() {
        if (observing) return
        // notifyForDescendants is true, so changes to single image uris under the collection also
        // arrive.
        context.contentResolver.registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, observer)
        observing = true
    }

    fun stopDetection() {
        if (!observing) return
        context.contentResolver.unregisterContentObserver(observer)
        observing = false
    }

    fun setListener(listener: ScreenshotDetectionListener?) {
        this.listener = listener
    }

    fun start() = startDetection()

    fun stop() = stopDetection()

    fun startScreenshotDetection() = startDetection()

    fun stopScreenshotDetection() = stopDetection()

    fun addListener(listener: ScreenshotDetectionListener?) = setListener(listener)

    fun setScreenshotDetectionListener(listener: ScreenshotDetectionListener?) = setListener(listener)

    /** An image whose name or folder says it is a screenshot. */
    private fun isScreenshot(uri: Uri): Boolean {
        val projection = arrayOf(MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.RELATIVE_PATH)
        // An exception from the query counts as not a screenshot, and so do a null cursor and an
        // empty result.
        return runCatching {
            context.contentResolver.query(uri, projection, null, null, null)?.use { cursor ->
                cursor.moveToFirst() && (0 until cursor.columnCount).any {
                    cursor.getString(it)?.contains(SCREENSHOT, ignoreCase = true) == true
                }
            }
        }.getOrNull() ?: false
    }

    /** Draws [view] into a PNG in the device's pictures and gives its uri (null when it can't be saved). */
    fun saveScreenshot(view: View): Uri? {
        // Bitmap.createBitmap throws for a zero size, so a view that has not been laid out gives
        // null.
        if (view.width <= 0 || view.height <= 0) return null
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "${SCREENSHOT}_${System.currentTimeMillis()}.png")
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
        }
        // An exception from insert or from the write gives null, and so does a null insert result.
        return runCatching {
            context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)?.also { uri ->
                context.contentResolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            }
        }.getOrNull()
    }

    /** Offers the screenshot with [text] to the other apps; the app picked is told to the selector receiver with [extras]. */
    fun shareScreenshot(uri: Uri, extras: Bundle, text: String) {
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "image/*"
            putExtra(Intent.EXTRA_STREAM, uri)
            putExtra(Intent.EXTRA_TEXT, text)
            // Lets the app that is picked read the content uri.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        val resultIntent = Intent().setComponent(ComponentName(context, SELECTOR_RECEIVER)).putExtras(extras)
        // Request code 0 with FLAG_UPDATE_CURRENT reuses the same PendingIntent for every share
        // and replaces its extras with the latest ones. FLAG_MUTABLE lets the system add the
        // chosen component to the broadcast.
        val pendingIntent = PendingIntent.getBroadcast(
            context, 0, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        )
        // NEW_TASK is needed to start an activity from a context that is not an activity.
        val chooser = Intent.createChooser(shareIntent, null, pendingIntent.intentSender)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(chooser)
    }

    fun share(uri: Uri, extras: Bundle, text: String) = shareScreenshot(uri, extras, text)

    fun handleScreenshot(uri: Uri, extras: Bundle, text: String) = shareScreenshot(uri, extras, text)

    companion object {
        // Matched case-insensitively when detecting, and used as the file-name prefix when saving.
        private const val SCREENSHOT = "screenshot"
        private const val SELECTOR_RECEIVER = "com.ixrora.receiver.ApplicationSelectorListener"
    }
}
