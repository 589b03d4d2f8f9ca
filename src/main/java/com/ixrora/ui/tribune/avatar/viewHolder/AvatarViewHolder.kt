/*
 * Binds one avatar entry into a list row: the base class inflates recycler_item_tribune_avatar,
 * Glide loads the image from the avatar's URL into imageViewAvatar, and a tap on that image is
 * passed with the same item to the listener.
 */
package com.ixrora.ui.tribune.avatar.viewHolder

import android.view.ViewGroup
import com.ixrora.app.R
import com.ixrora.domain.usecase.tribune.model.response.Avatar
import com.ixrora.ui.tribune.avatar.AvatarItemClickListener
import com.ixrora.widget.recyclerview.base.BaseViewHolder
import com.bumptech.glide.Glide
import kotlinx.android.synthetic.main.recycler_item_tribune_avatar.view.imageViewAvatar

class AvatarViewHolder(
    parent: ViewGroup,
    val avatarItemClickListener: AvatarItemClickListener,
) : BaseViewHolder<Any?>(parent, R.layout.recycler_item_tribune_avatar) {
    override fun bind(item: Any?) {
        // Unchecked cast; any item that is not an Avatar throws ClassCastException here.
        item as Avatar

        Glide.with(itemView.context).load(item.url).into(itemView.imageViewAvatar)

        itemView.imageViewAvatar.setOnClickListener {
            avatarItemClickListener.onAvatarClicked(item)
        }
    }

    companion object {
        const val VIEW_TYPE = 0
    }
}
