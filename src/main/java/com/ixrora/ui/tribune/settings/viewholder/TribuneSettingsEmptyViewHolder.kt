/*
 * Holds the empty settings row, which has no views to fill and only checks the item type.
 */
package com.ixrora.ui.tribune.settings.viewholder

import android.view.ViewGroup
import com.ixrora.app.R
import com.ixrora.ui.tribune.settings.model.TribunePrefItem
import com.ixrora.widget.recyclerview.base.BaseViewHolder

class TribuneSettingsEmptyViewHolder(parent: ViewGroup) :
    BaseViewHolder<Any>(parent, R.layout.recycler_item_tribune_settings_empty) {

  override fun bind(item: Any) {
    // The cast throws if any item other than PreferenceEmpty is routed here.
    item as TribunePrefItem.PreferenceEmpty
  }
}
