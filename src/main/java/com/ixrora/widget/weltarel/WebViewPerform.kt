/*
 * A WebView for the player that passes page-load progress and player state on to a set of
 * listeners. PerformPlayerWebClient is an inner class so it can reach that set: it reports loading
 * start and finish and treats every finished page as PLAYING. onPause and destroy report PAUSED
 * and DESTROY. release pauses the view, loads a blank page, clears the listeners and then destroys
 * the WebView.
 */
package com.ixrora.widget.weltarel

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import timber.log.Timber

@SuppressLint("ClickableViewAccessibility")
class WebViewPerform(
  context: Context
) : WebView(context, null, 0) {

  @Suppress("ConstPropertyName")
  companion object{
    const val DEFAULT_VALUE: Int = 0
  }

  var pageLoaded: Boolean = false
  /**
   * A HashSet, so each listener receives each callback once however often it is added.
   */
  val listeners: HashSet<PerformPlayerListener> = HashSet()

  init {
    setBackgroundColor(Color.BLACK)
    // Returning false lets the WebView still handle the touch itself.
    setOnTouchListener { _, _ ->
      // Keep parent containers from intercepting touches on the player
      parent?.requestDisallowInterceptTouchEvent(true)
      false
    }
  }

  private fun setPlayerState(state: STATE) {
    for (listener in listeners) {
      listener.onStateChanged(state)
    }
  }

  fun setPlayerListener(listener: PerformPlayerListener) {
    listeners.add(listener)
  }

  fun removePlayerListener(listener: PerformPlayerListener) {
    listeners.remove(listener)
  }

  fun release() {
    // The overridden onPause reports PAUSED while listeners are still registered.
    onPause()
    loadUrl("about:blank")
    removeAllViews()
    listeners.clear()
    // Calls the superclass directly, so the overriding destroy's DESTROY notice is not sent; the
    // listeners are already cleared at this point.
    super.destroy()
  }

  override fun destroy() {
    Timber.i("onDestroy: Perform Player")
    setPlayerState(STATE.DESTROY)
    super.destroy()
  }

  override fun onPause() {
    super.onPause()
    Timber.i("onPause: Perform Player")
    setPlayerState(STATE.PAUSED)
  }

  inner class PerformPlayerWebClient : WebViewClient() {

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
      listeners.forEach { it.onLoadingChanged(true) }
    }

    override fun onPageFinished(view: WebView, url: String) {
      listeners.forEach { it.onLoadingChanged(false) }
      pageLoaded = true
      // A finished load counts as playing, then the view and its JavaScript timers are resumed in
      // case an earlier pause stopped them.
      setPlayerState(STATE.PLAYING)
      onResume()
      resumeTimers()
    }
  }

  class PerformWebChromeClient : WebChromeClient() {

    override fun getDefaultVideoPoster(): Bitmap? {
      // A new ARGB_8888 bitmap starts fully transparent, so this 10 by 10 image replaces the
      // default poster with an empty one.
      return Bitmap.createBitmap(
          10,
          10,
          Bitmap.Config.ARGB_8888
      ) //Default image to show if there is no video is playing
    }
  }

  enum class STATE {
    PLAYING, PAUSED, DESTROY
  }

  interface PerformPlayerListener {
    fun onLoadingChanged(loading: Boolean)
    fun onVisibilityChanged(visible: Boolean)
    fun onStateChanged(state: STATE)
  }


}
