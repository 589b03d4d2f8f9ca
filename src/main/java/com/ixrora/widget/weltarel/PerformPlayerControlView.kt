/*
 * A RelativeLayout that hosts one WebViewPerform player inside an inflated layout, holds the
 * current player through a weak reference and caches child views it has looked up by id.
 * initPlayer releases any earlier player, inflates the layout once, configures a new WebView and
 * adds it to the performPlayerView container, while releasePlayer releases the player and drops
 * the reference. addView also picks up any WebViewPerform added directly to this view. When the
 * styled attribute is set, touch dispatch stops ancestors from intercepting down and move events.
 */
package com.ixrora.widget.weltarel

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.widget.RelativeLayout
import com.ixrora.app.R
import java.lang.ref.WeakReference
import timber.log.Timber

class PerformPlayerControlView(
  context: Context, attrs: AttributeSet?
) : RelativeLayout(context, attrs) {
  var playerRef: WeakReference<WebViewPerform>? = null
  /**
   * Maps view ids to views already found, so repeated lookups skip findViewById; entries are never
   * removed.
   */
  private val viewCache: MutableMap<Int, View> = mutableMapOf()
  private var interceptTouch: Boolean = false

  private val layoutId = R.layout.perform_player_view

  init {
    if (attrs != null) {
      val attrSetR = context.obtainStyledAttributes(attrs, com.ixrora.R.styleable.PerformPlayerControlView)
      // Reads the first attribute of the styleable array and defaults to false when it is absent.
      interceptTouch = attrSetR.getBoolean(0, false)
      attrSetR.recycle()
    }
  }

  fun findCachedView(id: Int): View? {
    // The non-local return means a missing view returns null without being cached, so a later call
    // searches again once the view exists.
    return viewCache.getOrPut(id) { findViewById<View>(id) ?: return null }
  }

  override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
    if (child is WebViewPerform) {
      playerRef = WeakReference(child)
    }
    super.addView(child, index, params)
  }

  fun initPlayer() {
    // Releasing first ensures at most one player is held by this view at a time.
    releasePlayer()

    // The overlay's presence marks the layout as already inflated, so repeated initPlayer calls do
    // not inflate it twice.
    if (findCachedView(R.id.performOverlay) == null) {
      LayoutInflater.from(context).inflate(layoutId, this, true)
    }
    val player = WebViewPerform(context)
    playerRef = WeakReference(player)
    playerRef?.run {
      get()?.apply {
        settings.apply {
          layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
          domStorageEnabled = true
          javaScriptEnabled = true
          useWideViewPort = true
          loadWithOverviewMode = true
          // Lets page media start playing without a user tap.
          mediaPlaybackRequiresUserGesture = false
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // This setting exists only from API 26, so older devices skip it.
            safeBrowsingEnabled = true
          }
        }
        webViewClient = this.PerformPlayerWebClient()
        webChromeClient = WebViewPerform.PerformWebChromeClient()
        Timber.i("Init: Perform Player")
      }
    }

    // The cast throws if the layout lacks this id or it is not a RelativeLayout.
    val performPlayerView = findCachedView(R.id.performPlayerView) as RelativeLayout
    performPlayerView.addView(playerRef?.get())
    performPlayerView.requestLayout()
  }

  fun getPerformPlayer(): WebViewPerform? = playerRef?.get()

  fun releasePlayer() {
    getPerformPlayer()?.release()
    removeView(playerRef?.get())
    playerRef?.clear()
    playerRef = null
    invalidate()
  }

  override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
    return try {
      if (interceptTouch) {
        // Keep parent containers from stealing the player's gestures
        val action: Int? = ev?.action
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
          requestDisallowInterceptTouchEvent(true)
        }
        super.dispatchTouchEvent(ev)
      } else {
        super.dispatchTouchEvent(ev)
      }
    } catch (ignored: Exception) {
      // Any exception thrown during dispatch is swallowed and the event is reported as not
      // handled.
      false
    }
  }
}
