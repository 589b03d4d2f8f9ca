/*
 * Binds a profile settings info row by writing the item title into its text view and toggling the
 * spacer view from the item's enabled flag.
 */
package com.ixrora.ui.tribune.settings.viewholder

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.ixrora.app.R
import com.ixrora.ui.tribune.settings.model.ProfileSettingsItem
import com.ixrora.util.extensions.setVisibleOrGone
import com.ixrora.widget.recyclerview.base.BaseViewHolder

class ProfileSettingsViewHolder(parent: ViewGroup) :
  BaseViewHolder<Any>(parent, R.layout.recycler_item_tribune_profile_settings_info) {

  /**
   * Child view lookups are cached per id so repeated binds skip findViewById.
   */
  private val viewCache = mutableMapOf<Int, View?>()
  private fun findChildView(viewId: Int): View? {
    return viewCache.getOrPut(viewId) { itemView?.findViewById(viewId) }
  }

  override fun bind(item: Any) {
    item as ProfileSettingsItem
    findChildView(R.id.textViewProfileSettingsInfo).apply {
      this as AppCompatTextView
      text = item.title
    }
    // The spacer is shown when isEnabled is true and hidden otherwise.
    findChildView(R.id.viewSpace)?.setVisibleOrGone(item.isEnabled)
  }
}
