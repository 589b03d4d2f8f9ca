/*
 * Binds a static, clickable settings row: it sets the title, sends the item's staticPreferenceType
 * to the click listener when the row is tapped, and fills a count label only when the item carries
 * a following count.
 */
package com.ixrora.ui.tribune.settings.viewholder

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.ixrora.app.R
import com.ixrora.ui.tribune.settings.PreferencesClickListener
import com.ixrora.ui.tribune.settings.model.TribunePrefItem
import com.ixrora.widget.recyclerview.base.BaseViewHolder

class TribuneSettingsStaticViewHolder(
  parent: ViewGroup,
  val clickListener: PreferencesClickListener
) : BaseViewHolder<Any>(parent, R.layout.recycler_item_tribune_settings_static) {

  /**
   * Child view lookups are cached per id, so findViewById runs once per id.
   */
  private val viewCache = mutableMapOf<Int, View?>()
  private fun findChildView(viewId: Int): View? {
    return viewCache.getOrPut(viewId) { itemView?.findViewById(viewId) }
  }

  @SuppressLint("StringFormatMatches")
  override fun bind(item: Any) {
    item as TribunePrefItem.PreferenceStatic

    findChildView(R.id.textViewStaticPrefTitle).apply {
      this as AppCompatTextView
      text = item.title
    }
    // The whole row, not just the title, is the click target.
    itemView.setOnClickListener { clickListener.onPreferenceClicked(item.staticPreferenceType) }

    // With a null count the label is left untouched.
    item.pushFollowingCount?.let {
      findChildView(R.id.textViewStaticPrefCount).apply {
        this as AppCompatTextView
        // The count is formatted into the suffix string resource as its argument.
        text = itemView.context.getString(
          R.string.tribune_watching_list_count_suffix,
          it
        )
      }
    }
  }

  companion object {
    const val DEFAULT_VALUE = 0
  }
}
