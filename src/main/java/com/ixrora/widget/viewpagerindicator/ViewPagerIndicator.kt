/*
 * Draws a horizontal row of dot images that tracks the current page of a ViewPager or ViewPager2.
 * The companion setup functions build one dot per page through setPageCount and
 * createIndicatorView, then register a page listener. Each listener path ends in setSelectedIndex,
 * which shrinks and recolors the old dot and grows and colors the new one. In looping mode the
 * pager is assumed to hold one extra page at each end: selection is deferred to the next scroll
 * callback, the pager jumps to the matching real page, and afterPageSelected receives the mirrored
 * reportedIndex and reportedPageCount.
 */
package com.ixrora.widget.viewpagerindicator

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.ixrora.app.R
import com.ixrora.util.extensions.Utility

class ViewPagerIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyle: Int = 0) : LinearLayoutCompat(context, attrs, defStyle) {

  /**
   * The setter keeps reportedPageCount equal to this value, so the setup callbacks can read the
   * count from outside the class.
   */
  private var mPageCount: Int = 0
    set(value) {
      field = value

      reportedPageCount = value
    }
  /**
   * Like mPageCount, every write is mirrored into reportedIndex.
   */
  private var mSelectedIndex: Int = 0
    set(value) {
      field = value

      reportedIndex = value
    }
  /**
   * Optional outside listener; every page event is forwarded to it after the indicator has updated
   * itself.
   */
  private var pageChangeListener: ViewPager.OnPageChangeListener? = null
  private var reportedIndex = mSelectedIndex
  private var reportedPageCount = mPageCount

  /**
   * One ImageView per dot, in page order, so a page index is used directly as a list index.
   */
  private val mIndexImages = ArrayList<ImageView>()

  val indicatorSize: Int
  val indicatorScale: Float
  val selectedColor: Int
  val unselectedColor: Int
  val indicatorSpacing: Int
  val indicatorRes: Int
  val looping: Boolean

  init {
    orientation = HORIZONTAL

    // Reads attributes by styleable index; each getter's second argument is the default used when
    // the attribute is absent.
    val a = context.theme.obtainStyledAttributes(attrs, com.ixrora.R.styleable.ViewPagerIndicator, 0, 0)
    indicatorSize = a.getDimensionPixelSize(5, 10)
    indicatorScale = a.getFloat(3, 1f)
    selectedColor = a.getColor(4, Color.WHITE)
    unselectedColor = a.getColor(6, Color.WHITE)
    indicatorSpacing = a.getDimensionPixelSize(0, 10)
    indicatorRes = a.getResourceId(2, defaultIndicatorRes)
    looping = a.getBoolean(1, false)
    a.recycle()

    // The layout preview has no pager, so it shows five sample dots with the second one enlarged.
    if (isInEditMode) {
      val editPageCount = 5
      for (i in 0 until editPageCount) {
        val indicator = createIndicatorView(i)
        addView(indicator)
        if (i == 1) {
          val ivIndicator = indicator.getChildAt(0)
          val lp = ivIndicator.layoutParams
          lp.height = lp.height * indicatorScale.toInt()
          lp.width = lp.width * indicatorScale.toInt()
          ivIndicator.layoutParams = lp
        }
      }
    }
  }

  private val internalPageListener = OnPageChangeListener2()

  /**
   * Rebuilds all dots from scratch and selects the first one. Example: a looping adapter with 7
   * pages gives 5 dots.
   */
  private fun setPageCount(pageCount: Int) {
    // a looping adapter holds one extra page at each end
    mPageCount = if (looping) pageCount - 2 else pageCount
    mSelectedIndex = 0
    removeAllViews()
    mIndexImages.clear()
    for (i in 0 until mPageCount) {
      val indicator = createIndicatorView(i)
      addView(indicator)
    }
    setSelectedIndex(mSelectedIndex)
  }

  /**
   * The image keeps the base size and is centered inside a container sized indicatorSize ×
   * indicatorScale, so it has room to scale up when selected. For example, size 10 and scale 1.5
   * give a 15 × 15 container. Only dots after the first get a left margin, so spacing appears only
   * between dots.
   */
  fun createIndicatorView(index: Int): FrameLayout {
    val indicatorContainer = FrameLayout(context)
    val indicator = ImageView(context)
    run {
      val lp = FrameLayout.LayoutParams(indicatorSize, indicatorSize)
      lp.gravity = Gravity.CENTER
      indicator.layoutParams = lp
      indicator.setImageResource(indicatorRes)
      indicator.scaleType = ImageView.ScaleType.FIT_CENTER
      indicator.setColorFilter(unselectedColor, PorterDuff.Mode.SRC_IN)
      indicatorContainer.addView(indicator)
      mIndexImages.add(indicator)
    }
    run {
      val lp = LayoutParams((indicatorSize * indicatorScale).toInt(), (indicatorSize * indicatorScale).toInt())
      if (index > 0) {
        lp.setMargins(indicatorSpacing, 0, 0, 0)
      }
      indicatorContainer.layoutParams = lp
    }
    return indicatorContainer
  }

  /**
   * The saved index is applied only if it falls inside the current page count; otherwise
   * setSelectedIndex ignores it.
   */
  override fun onRestoreInstanceState(parcel: Parcelable) {
    val b = parcel as Bundle
    super.onRestoreInstanceState(b.getParcelable(KEY_STATE_SUPER))
    setSelectedIndex(b.getInt(KEY_STATE_INDEX))
  }

  /**
   * Wraps the parent's state and the selected index in one Bundle under the two keys that
   * onRestoreInstanceState reads back.
   */
  override fun onSaveInstanceState(): Parcelable? {
    val b = Bundle()
    b.putParcelable(KEY_STATE_SUPER, super.onSaveInstanceState())
    b.putInt(KEY_STATE_INDEX, mSelectedIndex)
    return b
  }

  /**
   * Removes only the shared internalPageListener, which is the callback registered by the
   * non-looping ViewPager2 setup.
   */
  fun detachViewPager2(viewPager: ViewPager2) = viewPager.unregisterOnPageChangeCallback(internalPageListener)

  fun setOnPageChangeListener(listener: ViewPager.OnPageChangeListener) {
    pageChangeListener = listener
  }

  /**
   * Used for non-looping ViewPager setup. Page positions map one-to-one onto dot indices.
   */
  inner class OnPageChangeListener : ViewPager.OnPageChangeListener {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
      pageChangeListener?.onPageScrolled(position, positionOffset, positionOffsetPixels)
    }

    override fun onPageScrollStateChanged(state: Int) {
      pageChangeListener?.onPageScrollStateChanged(state)
    }

    /**
     * The indicator is updated before the outside listener runs, so that listener sees the new
     * selection.
     */
    override fun onPageSelected(position: Int) {
      setSelectedIndex(position)
      pageChangeListener?.onPageSelected(position)
    }
  }

  /**
   * ViewPager2 counterpart of OnPageChangeListener, routed to the same
   * ViewPager.OnPageChangeListener.
   */
  inner class OnPageChangeListener2 : ViewPager2.OnPageChangeCallback() {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
      pageChangeListener?.onPageScrolled(position, positionOffset, positionOffsetPixels)
    }

    override fun onPageSelected(position: Int) {
      setSelectedIndex(position)
      pageChangeListener?.onPageSelected(position)
    }

    override fun onPageScrollStateChanged(state: Int) {
      pageChangeListener?.onPageScrollStateChanged(state)
    }
  }

  /**
   * Indices outside 0..mPageCount-1 are ignored, which also covers a row with no dots. The
   * previous dot is reset first and the new one styled second. When both indices are equal, the
   * selected styling is applied last and wins.
   */
  fun setSelectedIndex(selectedIndex: Int) {
    if (selectedIndex < 0 || selectedIndex > mPageCount - 1) {
      return
    }

    val animDuration: Long = 300

    // Animates the old dot back to scale 1 over 300 ms and switches it to the unselected tint.
    val image = mIndexImages[mSelectedIndex]
    image.animate().scaleX(1f).scaleY(1f).setDuration(animDuration).start()
    image.setColorFilter(unselectedColor, PorterDuff.Mode.SRC_IN)
    val selectedImage = mIndexImages[selectedIndex]
    selectedImage.animate().scaleX(indicatorScale).scaleY(indicatorScale).setDuration(animDuration).start()
    selectedImage.setColorFilter(selectedColor, PorterDuff.Mode.SRC_IN)
    mSelectedIndex = selectedIndex
  }

  companion object {
    private const val KEY_STATE_SUPER = "STATE_SUPER"
    private const val KEY_STATE_INDEX = "STATE_INDEX"

    private val defaultIndicatorRes: Int
      get() = R.drawable.oval_white_four

    @JvmStatic
    @JvmOverloads
    fun setupWithViewPager(pagerIndicator: ViewPagerIndicator, viewPager: ViewPager, afterPageSelected: (index: Int, pageCount: Int) -> Unit = { _, _ -> }) {
      // The dots are rebuilt before the adapter check, so a missing or empty adapter leaves an
      // empty row and no listener is attached.
      pagerIndicator.setPageCount(viewPager.adapter?.count ?: 0)
      if (viewPager.adapter == null || viewPager.adapter!!.count <= 0)
        return

      if (!pagerIndicator.looping) {
        viewPager.addOnPageChangeListener(pagerIndicator.OnPageChangeListener())
      } else {
        // With 7 adapter pages, maxIndex is 6. Real pages are 1–5, shown as dots 0–4.
        val maxIndex = viewPager.adapter!!.count - 1
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
          // Holds the position from the last onPageSelected until the next onPageScrolled handles
          // it; -1 means nothing is pending.
          private var pendingPosition = -1

          override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            if (pendingPosition != -1) {
              // jump from the extra page at either end to the matching real page
              if (pendingPosition == maxIndex) {
                viewPager.setCurrentItem(1, false)
                pagerIndicator.setSelectedIndex(0)
                pagerIndicator.pageChangeListener?.onPageSelected(0)
              } else if (pendingPosition == 0) {
                viewPager.setCurrentItem(maxIndex - 1, false)
                pagerIndicator.setSelectedIndex(maxIndex - 2)
                pagerIndicator.pageChangeListener?.onPageSelected(maxIndex - 2)
              } else {
                pagerIndicator.setSelectedIndex(pendingPosition - 1)
                pagerIndicator.pageChangeListener?.onPageSelected(pendingPosition - 1)
              }
              // Runs after setSelectedIndex, so the mirrored fields already hold the new dot index
              // and the real page count.
              afterPageSelected.invoke(pagerIndicator.reportedIndex, pagerIndicator.reportedPageCount)
              pendingPosition = -1
            }
            pagerIndicator.pageChangeListener?.onPageScrolled(position, positionOffset, positionOffsetPixels)
          }

          override fun onPageScrollStateChanged(state: Int) {
            pagerIndicator.pageChangeListener?.onPageScrollStateChanged(state)
          }

          // Only records the position. The indicator update and any jump wait for the following
          // scroll callback.
          override fun onPageSelected(position: Int) {
            pendingPosition = position
          }
        })
      }
    }

    @JvmStatic
    @JvmOverloads
    fun setupWithViewPager(pagerIndicator: ViewPagerIndicator, viewPager: ViewPager2, afterPageSelected: (index: Int, pageCount: Int) -> Unit = { _, _ -> }) {
      // Same flow as the ViewPager overload, but it reads itemCount and uses a null-safe helper
      // for a missing adapter.
      pagerIndicator.setPageCount(viewPager.adapter?.itemCount ?: 0)
      if (Utility.intOrZero(viewPager.adapter?.itemCount) <= 0)
        return

      if (!pagerIndicator.looping) {
        viewPager.registerOnPageChangeCallback(pagerIndicator.internalPageListener)
      } else {
        // With 7 items, maxIndex is 6, and the page-to-dot mapping matches the ViewPager case.
        val maxIndex = Utility.intOrZero(viewPager.adapter?.itemCount) - 1
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
          private var pendingPosition = -1

          override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            // jump from the extra page at either end to the matching real page
            if (pendingPosition == 0) {
              viewPager.setCurrentItem(maxIndex - 1, false)
              pagerIndicator.setSelectedIndex(maxIndex - 2)
              pagerIndicator.pageChangeListener?.onPageSelected(maxIndex - 2)
            } else if (pendingPosition != -1) {
              if (pendingPosition == maxIndex) {
                viewPager.setCurrentItem(1, false)
                pagerIndicator.setSelectedIndex(0)
                pagerIndicator.pageChangeListener?.onPageSelected(0)
              } else {
                pagerIndicator.setSelectedIndex(pendingPosition - 1)
                pagerIndicator.pageChangeListener?.onPageSelected(pendingPosition - 1)
              }
            }
            // The callback fires only when a pending selection was just handled, and then the
            // pending state is cleared, so later scroll events do not repeat it.
            if (pendingPosition != -1) afterPageSelected.invoke(pagerIndicator.reportedIndex, pagerIndicator.reportedPageCount)
            pendingPosition = -1
            pagerIndicator.pageChangeListener?.onPageScrolled(position, positionOffset, positionOffsetPixels)
          }

          override fun onPageSelected(position: Int) {
            pendingPosition = position
          }

          override fun onPageScrollStateChanged(state: Int) {
            pagerIndicator.pageChangeListener?.onPageScrollStateChanged(state)
          }
        })
      }
    }
  }

}
