/*
 * Binds one tribune notification into a recycler row: title, message and time text, an unread
 * divider, and either an avatar or an icon chosen by event type. For actor-driven events, the
 * usernames of the listed recent actors become clickable spans in the message. The number of
 * actors decides between a group icon, the single actor's picture or the notification actor's
 * picture. Row, avatar and mention clicks all go to the NotificationItemClickListener. Views are
 * looked up by id and kept in a per-holder map, because a holder is rebound many times.
 */
package com.ixrora.ui.tribune.notification.viewholder

import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.ixrora.app.R
import com.ixrora.domain.usecase.tribune.model.NotificationEventType
import com.ixrora.domain.usecase.tribune.model.TribuneNotification
import com.ixrora.ui.tribune.notification.NotificationItemClickListener
import com.ixrora.util.extensions.Utility
import com.ixrora.util.extensions.setTintRes
import com.ixrora.util.extensions.setVisibleOrGone
import com.ixrora.widget.recyclerview.base.BaseViewHolder
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView

class TribuneNotificationViewHolder(
    parent: ViewGroup,
    val clickListener: NotificationItemClickListener
) : BaseViewHolder<Any>(parent, R.layout.recycler_item_tribune_notification) {
    /**
     * Per-holder map from view id to view, filled by findCachedView. It stays valid because the
     * holder keeps the same itemView across binds.
     */
    private val viewCache: MutableMap<Int, View?> = HashMap()

    override fun bind(item: Any) {
        // The cast throws ClassCastException if the adapter gives this holder any item that is not
        // a TribuneNotification.
        val notification = item as TribuneNotification

        // The notification's index value is passed as a background resource id.
        itemView.setBackgroundResource(notification.index)
        // The divider shows only while the notification is unread.
        findCachedView(R.id.viewDivider)?.setVisibleOrGone(!notification.read)

        (findCachedView(R.id.textViewNotificationTitle) as AppCompatTextView).text =
            notification.title
        (findCachedView(R.id.textViewNotificationMessage) as AppCompatTextView).text =
            notification.payload
        (findCachedView(R.id.textViewNotificationTime) as AppCompatTextView).text =
            notification.atCreated
        (findCachedView(R.id.imageViewNotificationIcon) as AppCompatImageView).clearColorFilter()
        // A recycled holder keeps the state of its last bind. The tint is cleared above and both
        // images are hidden here, so each branch shows only the one it needs.
        findCachedView(R.id.imageViewAvatar)?.setVisibleOrGone(false)
        findCachedView(R.id.imageViewNotificationIcon)?.setVisibleOrGone(false)
        when (notification.eventType) {
            // Actor-driven events: mentions in the message are linked, and the image depends on
            // how many recent actors are listed.
            NotificationEventType.COMMENT, NotificationEventType.PLAY, NotificationEventType.PLAY_AND_SHARE, NotificationEventType.LIKE, NotificationEventType.FOLLOW, NotificationEventType.MENTION,
            -> {
                if (Utility.hasItems(notification.lastThreeActors)) {
                    val usernames =
                        notification.lastThreeActors!!.map { user -> user.username }

                    // Spans are built on a copy of the payload, and this text replaces the plain
                    // payload set above.
                    val notificationMessage = SpannableString(notification.payload)
                    // Index i pairs each username with lastThreeActors[i], since usernames was
                    // mapped in the same order. Only the first occurrence of each name is linked.
                    // Example: payload "ali and veli liked" with names ali and veli gives spans
                    // 0..3 and 8..12.
                    for (i in usernames.indices) {
                        val usernameText = usernames[i]
                        // Null or empty names are skipped, because an empty string would match at
                        // index 0.
                        if (notificationMessage.isNotEmpty() && !usernameText.isNullOrEmpty()) {
                            if (notificationMessage.contains(usernameText)) {
                                val startIndex = notificationMessage.indexOf(usernameText)
                                val endIndex = startIndex + usernameText.length
                                notificationMessage.setSpan(
                                    MentionClickableSpan(notification.lastThreeActors!![i].userId),
                                    startIndex,
                                    endIndex,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                        }
                        (findCachedView(R.id.textViewNotificationMessage) as AppCompatTextView).text =
                            notificationMessage
                        (findCachedView(R.id.textViewNotificationMessage) as AppCompatTextView).movementMethod =
                            LinkMovementMethod.getInstance()
                    }
                }

                // With two or more actors, a marine blue group icon replaces the avatar.
                if (Utility.hasItems(notification.lastThreeActors) && notification.lastThreeActors!!.size > 1) {
                    (findCachedView(R.id.imageViewNotificationIcon) as AppCompatImageView).setImageResource(
                        R.drawable.ic_group_user
                    )
                    (findCachedView(R.id.imageViewNotificationIcon) as AppCompatImageView).setTintRes(
                        R.color.marine_blue
                    )
                    findCachedView(R.id.imageViewAvatar)?.setVisibleOrGone(false)
                    findCachedView(R.id.imageViewNotificationIcon)?.setVisibleOrGone(true)
                } else if (Utility.hasItems(notification.lastThreeActors) && notification.lastThreeActors!!.size == 1) {
                    // With exactly one actor, that actor's picture is loaded into the avatar, and
                    // the placeholder shows while it loads.
                    val user = notification.lastThreeActors!!.first()
                    findCachedView(R.id.imageViewAvatar)?.setVisibleOrGone(true)
                    findCachedView(R.id.imageViewNotificationIcon)?.setVisibleOrGone(false)
                    Glide.with(itemView.context).load(user.picture)
                        .placeholder(R.drawable.ic_tribune_avatar)
                        .into((findCachedView(R.id.imageViewAvatar) as ShapeableImageView?)!!)
                } else {
                    // With no recent actors listed, the row falls back to the notification's own
                    // actor picture.
                    findCachedView(R.id.imageViewAvatar)?.setVisibleOrGone(true)
                    findCachedView(R.id.imageViewNotificationIcon)?.setVisibleOrGone(false)
                    Glide.with(itemView.context).load(notification.actor.picture)
                        .placeholder(R.drawable.ic_tribune_avatar)
                        .into((findCachedView(R.id.imageViewAvatar) as ShapeableImageView?)!!)
                }
            }

            NotificationEventType.SHARE -> {
                // Share events always show the notification actor's avatar and never the icon.
                findCachedView(R.id.imageViewAvatar)?.setVisibleOrGone(true)
                findCachedView(R.id.imageViewNotificationIcon)?.setVisibleOrGone(false)
                (findCachedView(R.id.imageViewAvatar) as ShapeableImageView?)!!.setImageResource(
                    R.drawable.ic_tribune_avatar
                )
                Glide.with(itemView.context).load(notification.actor.picture)
                    .placeholder(R.drawable.ic_tribune_avatar)
                    .into((findCachedView(R.id.imageViewAvatar) as ShapeableImageView?)!!)
            }

            else -> {
                // Any other event type shows the ticket icon instead of an avatar, untinted
                // because the filter was cleared above.
                findCachedView(R.id.imageViewAvatar)?.setVisibleOrGone(false)
                findCachedView(R.id.imageViewNotificationIcon)?.setVisibleOrGone(true)
                (findCachedView(R.id.imageViewNotificationIcon) as AppCompatImageView).setImageResource(
                    R.drawable.ic_ticket_win
                )
            }
        }

        // Listeners are reset on every bind, so they capture the current notification and not one
        // from an earlier bind.
        itemView.setOnClickListener {
            clickListener.onNotificationClicked(notification)
        }

        (findCachedView(R.id.imageViewAvatar) as ShapeableImageView?)!!.setOnClickListener {
            // The avatar click reports notification.actor's id, even when the avatar shows the
            // single recent actor's picture.
            clickListener.onUserClicked(notification.actor.userId)
        }
    }

    /**
     * An inner class, so the span can reach itemView's context and the holder's clickListener. It
     * keeps only the user id it reports.
     */
    inner class MentionClickableSpan(private val userId: Long) : ClickableSpan() {
        override fun updateDrawState(textPaint: TextPaint) {
            super.updateDrawState(textPaint)

            // Overrides the default link look from super: no underline, medium font, marine blue.
            textPaint.isUnderlineText = false
            textPaint.typeface = ResourcesCompat.getFont(itemView.context, R.font.ubuntu_medium)
            textPaint.setColor(ContextCompat.getColor(itemView.context, R.color.marine_blue))
        }

        /**
         * Reports the mentioned user, then makes the TextView's press highlight transparent.
         */
        override fun onClick(view: View) {
            clickListener.onUserClicked(userId)
            (view as TextView).highlightColor =
                ContextCompat.getColor(itemView.context, R.color.transparent);
        }
    }

    private fun findCachedView(id: Int): View? {
        // getOrPut treats a stored null as missing, so an id not found in itemView is looked up
        // again on every call.
        return viewCache.getOrPut(id) {
            val cachedView = itemView?.findViewById<View>(id)
            if (cachedView != null) {
                viewCache[id] = cachedView
            }
            cachedView
        }
    }
}
