/*
 * Holds AsyncTask types that take Bitmaps as background input and return a Bitmap; the shared base
 * ignores the result on the main thread.
 */
package com.ixrora.util

import android.graphics.Bitmap
import android.os.AsyncTask

class BlurHelper {
    abstract inner class BlurAsync<T : Any?> : AsyncTask<Bitmap, Unit, Bitmap>() {
        override fun onPostExecute(result: Bitmap?) {
        }
    }

    inner class BitmapBlurAsync : BlurAsync<Any?>() {
        override fun doInBackground(vararg params: Bitmap): Bitmap? {
            // Only the first bitmap passed to execute is read; calling with none throws an index
            // error here.
            val bitmapToBlur: Bitmap = params[0]
            throw NullPointerException()
        }
    }

    companion object {

    }
}
