/*
 * Shows ProfileSettingsItem rows with a single view holder kind. createItemViewHolder ignores
 * viewType and always builds a ProfileSettingsViewHolder.
 */
package com.ixrora.ui.tribune.settings.adapter

import android.view.ViewGroup
import com.ixrora.ui.tribune.settings.model.ProfileSettingsItem
import com.ixrora.ui.tribune.settings.viewholder.ProfileSettingsViewHolder
import com.ixrora.widget.recyclerview.base.BaseRecyclerViewAdapter
import com.ixrora.widget.recyclerview.base.BaseViewHolder

class ProfileSettingsAdapter : BaseRecyclerViewAdapter<ProfileSettingsItem>() {

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return ProfileSettingsViewHolder(parent)
    }
}
