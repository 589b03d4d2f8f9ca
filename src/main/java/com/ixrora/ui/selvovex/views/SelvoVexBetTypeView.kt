/*
 * Custom layout that shows up to three bet type labels plus a label counting the rest, and marks
 * the selected one with a movable background. setData stores the list and wires click handlers
 * that report the chosen BetType to selectionListener; updateSelection then moves the highlight.
 * When the selected bet is not among the first three, the third label is reused as a preview of
 * it, and previewItemChangedTo records its index, which the third label's click handler reads.
 */
package com.ixrora.ui.selvovex.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixrora.app.R
import com.ixrora.domain.usecase.selvovex.model.BetType
import com.ixrora.util.extensions.ViewUtil

/**
 * A horse race bet type view. It displays three bet types and a view for more bet types
 *
 */
class SelvoVexBetTypeView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

  private val viewCache = mutableMapOf<Int, View>()
  var bets: List<BetType> = emptyList()

  var selectionListener: SelectionListener? = null

  /**
   * Index of the bet shown in the third slot as a preview; reset to -1 by setData.
   */
  var previewItemChangedTo = -1
  init {
    LayoutInflater.from(context).inflate(R.layout.view_horse_race_bettype, this, true)
  }

  /**
   * Resets all three labels to the unselected color and hides the highlight, then anchors the
   * highlight to the label whose bet equals bets[index]; index must lie within bets, or
   * bets[index] throws.
   */
  fun updateSelection(index: Int) {
    val selectionBg = findCachedViewById(R.id.selectionBg)!!
    ViewUtil.setVisible(selectionBg, false)
    val first = findCachedViewById(R.id.first) as AppCompatTextView
    ViewUtil.setTextColorRes(first, R.color.jungle_green)
    val second = findCachedViewById(R.id.second) as AppCompatTextView
    ViewUtil.setTextColorRes(second, R.color.jungle_green)
    val third = findCachedViewById(R.id.third) as AppCompatTextView
    ViewUtil.setTextColorRes(third, R.color.jungle_green)

    // Matching is by equality, not position, so equal bets in several of the first three slots
    // each turn white, and the highlight ends on the last of them.
    bets.take(3).forEachIndexed { i, betType ->
      if (betType == bets[index]) {
        when (i) {
          0 -> {
            // Retargeting both the start and end constraints centers the highlight on the label;
            // reassigning layoutParams applies the change.
            val params = selectionBg.layoutParams as LayoutParams
            params.startToStart = first.id
            params.endToEnd = first.id
            ViewUtil.setTextColorRes(first, R.color.white_four)
            ViewUtil.setVisible(selectionBg, true)
            selectionBg.layoutParams = params
          }
          1 -> {
            val params = selectionBg.layoutParams as LayoutParams
            params.startToStart = second.id
            params.endToEnd = second.id
            ViewUtil.setTextColorRes(second, R.color.white_four)
            ViewUtil.setVisible(selectionBg, true)
            selectionBg.layoutParams = params
          }
          2 -> {
            val params = selectionBg.layoutParams as LayoutParams
            params.startToStart = third.id
            params.endToEnd = third.id
            ViewUtil.setTextColorRes(third, R.color.white_four)
            ViewUtil.setVisible(selectionBg, true)
            selectionBg.layoutParams = params
          }
        }
      }
    }
    // The highlight is still not visible only when no slot matched, so bets[index] is shown and
    // highlighted in the third label; with five distinct bets and index 4, the third label shows
    // bets[4] and previewItemChangedTo becomes 4.
    if (findCachedViewById(R.id.selectionBg)!!.visibility != View.VISIBLE) {
      previewItemChangedTo = index
      third.text = bets[index].descriptionAbbr
      val params = selectionBg.layoutParams as LayoutParams
      params.startToStart = third.id
      params.endToEnd = third.id
      ViewUtil.setTextColorRes(third, R.color.white_four)
      ViewUtil.setVisible(selectionBg, true)
      selectionBg.layoutParams = params
    }
    // For index 2 or above the third label shows bets[index], so choosing index 2 restores the
    // third bet after a preview; index 0 or 1 leaves the preview text and index as they were.
    if (index > 1) {
      third.text = bets[index].descriptionAbbr
      previewItemChangedTo = index
    }
  }

  /**
   * Replaces the list, clears the preview and binds the labels, giving positions the list lacks
   * null text; the more label shows bets.size minus 3, so 7 bets give 4.
   */
  fun setData(bets: List<BetType>) {
    this.bets = bets
    previewItemChangedTo = -1

    val first = findCachedViewById(R.id.first) as AppCompatTextView
    first.text = bets.getOrNull(0)?.descriptionAbbr
    val second = findCachedViewById(R.id.second) as AppCompatTextView
    second.text = bets.getOrNull(1)?.descriptionAbbr
    val third = findCachedViewById(R.id.third) as AppCompatTextView
    third.text = bets.getOrNull(2)?.descriptionAbbr

    first.setOnClickListener { bets.getOrNull(0)?.let { selectionListener?.onBetTypeSelected(it) } }
    second.setOnClickListener { bets.getOrNull(1)?.let { selectionListener?.onBetTypeSelected(it) } }
    // Reports the previewed bet when one sits in the third slot, otherwise bets[2]; with a preview
    // index of 4, a click sends bets[4].
    third.setOnClickListener { bets.getOrNull(if (previewItemChangedTo > 2) previewItemChangedTo else 2)?.let { selectionListener?.onBetTypeSelected(it) } }
    (findCachedViewById(R.id.more) as AppCompatTextView).text = (findCachedViewById(R.id.more) as AppCompatTextView).context.getString(R.string.horse_racing_bet_type_selection_title, (bets.size - 3).toString())
  }

  /**
   * Gives access to the more label, or null if the layout has no view with that id.
   */
  val moreBetTypeView: AppCompatTextView? get() {
    return findCachedViewById(R.id.more) as AppCompatTextView?
  }

  /**
   * Finds the given view that is represented by id from the cache or from the layout {[findViewById]}
   *
   * @param id Id of the requested view
   * @return Cached view or null
   *
   * @see findViewById
   */
  fun findCachedViewById(id: Int): View? {
    var view = viewCache[id]
    // Only successful lookups are stored, so an id missing from the layout is searched again on
    // every call.
    if (view == null) {
      view = findViewById<View>(id)
      if (view != null) {
        viewCache[id] = view
      }
    }
    return view
  }

  interface SelectionListener {
    fun onBetTypeSelected(betType: BetType)
  }

  companion object {
    const val DEFAULT_PREVIEW_INDEX = 0
  }

}
