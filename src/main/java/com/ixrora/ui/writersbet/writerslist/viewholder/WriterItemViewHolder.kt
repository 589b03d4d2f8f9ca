/*
 * Fills one writer row with name, leagues, comment count, profession icon and avatar, and reports
 * taps on the row through the adapter's callback.
 */
package com.ixrora.ui.writersbet.writerslist.viewholder

import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.ixrora.app.R
import com.ixrora.ui.tribune.factory.GlideRequestOptionsFactory
import com.ixrora.ui.writersbet.writerslist.adapter.WritersListAdapter
import com.ixrora.ui.writersbet.writerslist.model.WriterListItem
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.isNotNullOrEmpty
import com.ixrora.util.extensions.setVisibleOrGone
import com.ixrora.widget.recyclerview.base.BaseViewHolder
import com.bumptech.glide.Glide
import kotlinx.android.synthetic.main.recycler_item_writer_bet_list.view.*

class WriterItemViewHolder(
    parent: ViewGroup,
    val callback: WritersListAdapter.WriterItemCallback,
    private val resourceRepository: ResourceRepository
) : BaseViewHolder<Any>(parent, R.layout.recycler_item_writer_bet_list) {

    override fun bind(item: Any) {
        // Binding any item other than WriterInfo throws ClassCastException.
        val data = item as WriterListItem.WriterInfo

        itemView.textViewUserName.text = data.name
        itemView.textViewLeagues.text = data.leagues
        // The localized text marks the comment count with "%@"
        itemView.textViewComment.text = resourceRepository.getString("writer_comment_count")
            .replace("%@", data.activeComments.toString())
        // The comment badge is gone, taking no space, when the count is 0, and shown for 1 or
        // more.
        itemView.cardViewComment.setVisibleOrGone(data.activeComments > 0)

        val avatarUrl = data.avatar
        // The avatar view is hidden when the URL is empty, but Glide is still asked to load it
        // below.
        itemView.imageViewAvatar.setVisibleOrGone(avatarUrl.isNotNullOrEmpty())
        // The whole WriterInfo goes to onWriterClick, and each bind replaces the earlier listener.
        itemView.setOnClickListener {
            callback.onWriterClick(data)
        }

        // The icon loads with request options the factory builds from this view's resources.
        Glide.with(itemView).load(data.professionIcon)
            .apply(GlideRequestOptionsFactory.getRequestOptions(itemView.resources))
            .into(itemView.findViewById<ImageView>(R.id.imageViewLeague))

        // circleCrop cuts the avatar to a circle.
        Glide.with(itemView).load(avatarUrl).circleCrop()
            .into(itemView.findViewById<AppCompatImageView>(R.id.imageViewAvatar))
    }
}
