/*
 * Grid adapter for avatars. Item storage and binding come from BaseRecyclerViewAdapter, and each
 * view holder gets the same click listener, so taps reach the host screen.
 */
package com.ixrora.ui.tribune.avatar

import android.view.ViewGroup
import com.ixrora.domain.usecase.tribune.model.response.Avatar
import com.ixrora.ui.tribune.avatar.viewHolder.AvatarViewHolder
import com.ixrora.widget.recyclerview.base.BaseRecyclerViewAdapter
import com.ixrora.widget.recyclerview.base.BaseViewHolder

class TribuneAvatarAdapter(val avatarItemClickListener: AvatarItemClickListener) : BaseRecyclerViewAdapter<Avatar>() {

  override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
    // viewType is not used, so every row is an AvatarViewHolder.
    return AvatarViewHolder(parent, avatarItemClickListener)
  }

}
