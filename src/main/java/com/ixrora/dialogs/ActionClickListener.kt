/*
 * Routes clicks from many screens through one View.OnClickListener that picks its behaviour by an
 * integer action id. The three untyped arguments are stored when the listener is built and cast to
 * concrete types inside the chosen branch, so whoever creates the listener must pass them in the
 * order and types that branch expects, or the click throws a ClassCastException. Most branches
 * only hand the click to a callback held by a view holder, adapter or fragment. Others change
 * selection flags on an adapter's items and then call its notify methods so the list redraws, and
 * two show transient UI: a toast or a popup. Nothing is stored beyond the constructor values, so
 * one instance can be clicked any number of times.
 */
package com.ixrora.dialogs

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import android.widget.ToggleButton

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView

import com.ixrora.analytics.AnalyticEvents
import com.ixrora.analytics.AnalyticProperties
import com.ixrora.analytics.AnalyticsActionCategory
import com.ixrora.app.R
import com.ixrora.dialogs.callback.DialogReturnListener
import com.ixrora.dialogs.component.DialogButton
import com.ixrora.domain.usecase.betslip.model.play.CouponStatus
import com.ixrora.domain.usecase.bulletin.model.SportType
import com.ixrora.domain.usecase.coupons.model.summary.Coupon
import com.ixrora.domain.usecase.coupons.model.summary.Selection
import com.ixrora.domain.usecase.register.model.Occupation
import com.ixrora.domain.usecase.tribune.model.response.TribuneFeed
import com.ixrora.domain.usecase.tribune.model.response.TribuneFeedUser
import com.ixrora.domain.usecase.user.model.WalletHistoryItem
import com.ixrora.ui.betslip.system.SystemItem
import com.ixrora.ui.betslip.system.SystemItemAdapter
import com.ixrora.ui.bulletin.model.EventBoxItem
import com.ixrora.ui.bulletin.model.OddBoxItem
import com.ixrora.ui.bulletin.sportgroup.viewholder.DuelloEventViewHolder
import com.ixrora.ui.bulletin.sportgroup.viewholder.EventLongTermViewHolder
import com.ixrora.ui.bulletin.sportgroup.viewholder.EventOnComingViewHolder
import com.ixrora.ui.bulletin.sportgroup.viewholder.LiveEventViewHolder
import com.ixrora.ui.bulletin.sportgroup.viewholder.MotorsportsEventHolder
import com.ixrora.ui.bulletin.sportgroup.viewholder.PreEventViewHolder
import com.ixrora.ui.coupons.tab.CouponItem
import com.ixrora.ui.coupons.tab.adapter.CouponsTabRecyclerAdapter
import com.ixrora.ui.coupons.tab.viewholder.CouponFooterViewHolder
import com.ixrora.ui.coupons.tab.viewholder.CouponSummaryViewHolder
import com.ixrora.ui.eventcard.matchcardfilter.HorizontalSingleSelectRecyclerViewAdapter
import com.ixrora.ui.eventcard.matchcardfilter.SelectableItem
import com.ixrora.ui.home.HomeCategoryItem
import com.ixrora.ui.home.HomeFragment
import com.ixrora.ui.home.SportCategoryAdapter
import com.ixrora.ui.selvovex.coupon.list.SelvoVexCouponAdapter
import com.ixrora.ui.occupation.OccupationsAdapter
import com.ixrora.ui.pools.coupons.viewholder.CouponViewHolder
import com.ixrora.ui.popular.popularCategories.PopularCategoryAdapter
import com.ixrora.ui.tribune.analytics.model.TribuneUIAnalytics
import com.ixrora.ui.tribune.coupon.model.TribuneFeedItem
import com.ixrora.ui.tribune.coupon.viewholder.TribuneFeedEventViewHolder
import com.ixrora.ui.tribune.coupon.viewholder.TribuneFeedSummaryViewHolder
import com.ixrora.ui.tribune.profile.base.viewholder.TribuneAnotherUserViewHolder
import com.ixrora.ui.user.account.wallet.model.WalletTransactions
import com.ixrora.ui.user.account.wallet.viewholder.WalletViewHolder
import com.ixrora.ui.writersbet.detail.adapter.WriterBetEventAdapter
import com.ixrora.ui.writersbet.detail.model.WriterBetItem
import com.ixrora.ui.writersbet.model.WriterFilterItem
import com.ixrora.ui.writersbet.writersfilter.WriterItemAdapter
import com.ixrora.util.CopyBoardManager
import com.ixrora.util.KeyboardUtil
import com.ixrora.widget.CouponStateButton
import com.ixrora.widget.floatinghint.IxroraInputEditText
import com.ixrora.widget.odds.HorizontalBetButton
import kotlin.jvm.internal.Ref

// Each action id selects one of the click handlers bundled into this listener.
class ActionClickListener(public val actionId: Int, public val firstArg: Any?, public val secondArg: Any?, public val thirdArg: Any?) : View.OnClickListener {

    /**
     * The argument casts run on every click, not at construction, so a wrong argument order only
     * fails when the view is tapped.
     */
    public override fun onClick(view: View?) {
        when (this.actionId) {
            0 -> {
                val btnOk = firstArg as AppCompatButton
                val btn = secondArg as DialogButton
                val dialog = thirdArg as InputDialog
                val DEFAULT_CODE = InputDialog.DEFAULT_CODE
                // The keyboard is hidden before the dialog closes, while the button is still
                // attached to the window.
                KeyboardUtil.hideKeyboard(btnOk)
                if (btn.dismissOnClick) {
                    dialog.dismissDialog()
                }
                // The prompt text goes to the return listener even when the dialog has already
                // been dismissed above, so the cached view lookup must keep working after
                // dismissal.
                val listener: DialogReturnListener<String>? = dialog.returnListener
                if (listener != null) {
                    // If the prompt view is not found, the safe call yields null and Kotlin's
                    // toString on null passes the text "null".
                    listener.onReturn((dialog.findCachedView(R.id.editTextPrompt) as IxroraInputEditText?)?.text.toString())
                }
                // The button's own action runs last, after dismissal and after the return listener
                // has received the text.
                btn.onClick?.invoke()
            }
            1 -> {
                val holder = firstArg as SystemItemAdapter.SystemItemViewHolder
                val adapter = secondArg as SystemItemAdapter
                val item = thirdArg as SystemItem
                val callback = adapter.checkColumns
                // The toggle has already flipped by the time this runs. Its new state goes to
                // onColumnChecked, and whatever that returns is written back, so the callback can
                // refuse a selection by returning false.
                holder.itemView.findViewById<ToggleButton>(R.id.toggleButtonSystem).isChecked = callback.onColumnChecked(item.count, holder.itemView.findViewById<ToggleButton>(R.id.toggleButtonSystem).isChecked)
                item.selected = holder.itemView.findViewById<ToggleButton>(R.id.toggleButtonSystem).isChecked
                holder.applyTypeface(item.selected)
                // This finds the first adapter item with the same count and copies the selection
                // onto it. When the clicked item is itself in the list, this is the same object.
                var match: SystemItem? = null
                for (candidate in adapter.items) {
                    if (candidate.count == item.count) {
                        match = candidate
                        break
                    }
                }
                val matchedItem = match
                if (matchedItem != null) {
                    matchedItem.selected = item.selected
                }
                // This collects the counts of all selected items in list order. For example, items
                // with counts 2, 3 and 4 where 2 and 4 are selected report [2, 4].
                val selectedItems = ArrayList<SystemItem>()
                for (entry in adapter.items) {
                    if (entry.selected) {
                        selectedItems.add(entry)
                    }
                }
                val selectedCounts = ArrayList<Int>()
                for (selectedItem in selectedItems) {
                    selectedCounts.addAll(listOf(selectedItem.count))
                }
                // The callback gets the counts before the first item is reset below, so that later
                // change to the first item is not part of this list.
                callback.onSelectionChanged(selectedCounts)
                // The first row's flag is overwritten with the validity result whatever the user
                // clicked. On an empty list this step is skipped.
                val firstItem: SystemItem? = adapter.items.firstOrNull()
                if (firstItem != null) {
                    firstItem.selected = callback.isSystemValid()
                }
                // A full refresh is used because the first row and the clicked row can both
                // change.
                adapter.notifyDataSetChanged()
            }
            2 -> {
                val holder = firstArg as DuelloEventViewHolder
                val eventItem = secondArg as EventBoxItem
                val oddBoxItem = thirdArg as OddBoxItem
                // Branches 2 to 8 and 17 all forward the event and odd pair unchanged to the click
                // listener of their holder or adapter. They differ only in which holder type is
                // cast.
                holder.eventItemClickListener.onOddClicked(eventItem, oddBoxItem)
            }
            3 -> {
                val holder = firstArg as EventLongTermViewHolder
                val eventItem = secondArg as EventBoxItem
                val oddBoxItem = thirdArg as OddBoxItem
                val defaultState = EventLongTermViewHolder.defaultState
                holder.clickListener.onOddClicked(eventItem, oddBoxItem)
            }
            4 -> {
                val holder = firstArg as EventOnComingViewHolder
                val eventItem = secondArg as EventBoxItem
                val oddBoxItem = thirdArg as OddBoxItem
                val defaultState = EventOnComingViewHolder.defaultState
                holder.clickListener.onOddClicked(eventItem, oddBoxItem)
            }
            6 -> {
                val holder = firstArg as LiveEventViewHolder
                val eventItem = secondArg as EventBoxItem
                val oddBoxItem = thirdArg as OddBoxItem
                val DEFAULT_VALUE = LiveEventViewHolder.DEFAULT_VALUE
                holder.eventItemClickListener.onOddClicked(eventItem, oddBoxItem)
            }
            7 -> {
                val holder = firstArg as MotorsportsEventHolder
                val eventItem = secondArg as EventBoxItem
                val oddBoxItem = thirdArg as OddBoxItem
                val DEFAULT_VALUE = MotorsportsEventHolder.DEFAULT_VALUE
                holder.eventItemClickListener.onOddClicked(eventItem, oddBoxItem)
            }
            8 -> {
                val holder = firstArg as PreEventViewHolder
                val eventItem = secondArg as EventBoxItem
                val oddBoxItem = thirdArg as OddBoxItem
                holder.eventItemClickListener.onOddClicked(eventItem, oddBoxItem)
            }
            9 -> {
                val holder = firstArg as CouponFooterViewHolder
                val couponItem = secondArg as CouponItem.CouponFooter
                // The button name is wrapped in Ref.ObjectRef and read through element at click
                // time, so a value assigned after the listener was created is the one sent.
                val analyticButtonName = thirdArg as Ref.ObjectRef<String>
                val DEFAULT_VALUE = CouponFooterViewHolder.DEFAULT_VALUE
                val listener: CouponsTabRecyclerAdapter.CouponItemClickListener? = holder.clickListener
                if (listener != null) {
                    listener.onItemUpdated(couponItem, analyticButtonName.element, holder.statusText)
                }
            }
            10 -> {
                val coupon = firstArg as Coupon
                val holder = secondArg as CouponSummaryViewHolder
                val item = thirdArg as CouponItem.CouponSummary
                val DEFAULT_VALUE = CouponSummaryViewHolder.DEFAULT_VALUE
                // A coupon with no child coupons that is not in COUPON_WAITING is redrawn in place
                // with an empty change list and an empty string. Any other coupon forwards the
                // click.
                if (coupon.childCouponsSize <= 0 && coupon.couponStatusType != CouponStatus.COUPON_WAITING) {
                    holder.bindOddChanges(item, ArrayList(), "")
                } else {
                    val listener = holder.clickListener
                    if (listener != null) {
                        // view is force-unwrapped here, so this branch requires a non-null view.
                        listener.onCouponViewClick(view!!, holder.adapterPosition, coupon)
                    }
                }
            }
            11 -> {
                val adapter = firstArg as HorizontalSingleSelectRecyclerViewAdapter<SelectableItem>
                val holder = secondArg as HorizontalSingleSelectRecyclerViewAdapter<SelectableItem>.SingleSelectViewHolder
                val item = thirdArg as SelectableItem
                // The previously selected button view is cleared directly, because
                // notifyDataSetChanged below rebinds only the items and not this stored view
                // reference.
                val selectedButton = adapter.selectedButton
                if (selectedButton != null) {
                    selectedButton.isSelected = false
                }
                val adapterPosition = holder.adapterPosition
                val items = adapter.items

                // Exactly one item ends up selected: the one at the holder's current position. For
                // example, tapping position 2 of four items gives false, false, true, false.
                for ((index, entry) in items.withIndex()) {
                    (entry as SelectableItem).isSelected = adapterPosition == index
                }
                adapter.notifyDataSetChanged()
                adapter.selectedItem = item
                // The clicked view must be a Button, because it is stored as the next button to
                // clear.
                adapter.selectedButton = view as Button
                // onItemClick takes no arguments, so the listener has to read the new choice from
                // the adapter's selectedItem.
                val clickListener = holder.clickListener
                if (clickListener != null) {
                    holder.adapterPosition
                    clickListener.onItemClick()
                }
            }
            12 -> {
                val fragment = firstArg as HomeFragment
                val mainDeeplinkUrl = secondArg as String
                val mainBannerBigPageUri = thirdArg as String
                val DEFAULT_VALUE = HomeFragment.DEFAULT_VALUE
                // When no intent can be built from the deep link, navigation is skipped but both
                // analytics calls below still run.
                val intent = fragment.presenter.createDeepLinkIntent(mainDeeplinkUrl, false)
                if (intent != null) {
                    fragment.deepLinkIntentCallback?.handleDeepLinkIntent(intent)
                }
                // The Turkish label and the banner URI are fixed analytics values sent on every
                // banner click.
                fragment.analyticsManager.trackEvent(AnalyticEvents.Click(AnalyticsActionCategory.HOME, "Günün Uzay Kuponu"))
                fragment.analyticsManager.trackProperty(AnalyticProperties.Home.Banner("Click Main Page Banner 1", mainBannerBigPageUri))
            }
            13 -> {
                val adapter = firstArg as SportCategoryAdapter
                val holder = secondArg as SportCategoryAdapter.SportCategoryViewHolder
                val homeCategoryItem = thirdArg as HomeCategoryItem
                val bindingAdapterPosition = holder.bindingAdapterPosition
                adapter.callback.onCategoryClick(homeCategoryItem)
            }
            14 -> {
                val holder = firstArg as SelvoVexCouponAdapter.CouponSummaryViewHolder
                val contentView = secondArg as View
                val adapter = thirdArg as SelvoVexCouponAdapter
                // The coupon number is taken from the text view shown in the card, not from the
                // model, so it is copied exactly as displayed.
                CopyBoardManager(holder.itemView.context).copy("Coupon Number", contentView.findViewById<TextView>(R.id.textViewNumber).text.toString())
                // The toast layout is inflated with no parent, which is allowed because it is only
                // used as the toast's view.
                val toastView = LayoutInflater.from(holder.itemView.context).inflate(R.layout.layout_custom_toast, null as ViewGroup?)
                toastView.findViewById<AppCompatTextView>(R.id.textViewCopyMemberNo).text = holder.itemView.context.getString(R.string.copied_coupon_number)
                val toast = Toast(holder.itemView.context)
                toast.view = toastView
                toast.duration = Toast.LENGTH_SHORT
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
                // The same displayed text is read again for the analytics event, so the copied
                // value and the tracked value match.
                adapter.analyticsManager.trackEvent(AnalyticEvents.SelvoVex.CopyCouponId(contentView.findViewById<TextView>(R.id.textViewNumber).text.toString()))
            }
            15 -> {
                val adapter = firstArg as OccupationsAdapter
                val holder = secondArg as OccupationsAdapter.OccupationViewHolder
                val occupation = thirdArg as Occupation
                // The old position is saved before it is overwritten so that both rows can be
                // rebound. For example, moving from 2 to 5 refreshes row 2 and then row 5. If the
                // same row is tapped again, it is refreshed twice.
                val selectedPosition = adapter.selectedPosition
                adapter.selectedPosition = holder.bindingAdapterPosition
                adapter.selectedId = occupation.id
                adapter.notifyItemChanged(selectedPosition)
                adapter.notifyItemChanged(adapter.selectedPosition)
                // The selection callback is called after the adapter state is updated, so it sees
                // the new selectedId.
                adapter.occupationsItemCallback.onOccupationSelected(occupation)
            }
            16 -> {
                val holder = firstArg as CouponViewHolder
                val contentView = secondArg as View
                val couponItem = thirdArg as com.ixrora.ui.pools.coupons.model.CouponItem
                val cardTitle = contentView.findViewById<CardView>(R.id.cardTitle)
                // Split the ticket id into blocks of four characters.
                val sb = StringBuilder()
                // For example, "ABCDEFGHIJ" gives "ABCD " at 0, "EFGH " at 4 and "IJ " at 8. After
                // trimming, the result is "ABCD EFGH IJ". An empty id gives an empty string.
                val ticketId = couponItem.ticketId
                val length = ticketId.length
                var i = 0
                // Only indexes that are multiples of four append text. The other iterations do
                // nothing.
                while (i < length) {
                    if (i % 4 == 0) {
                        if (length > i + 4) {
                            sb.append(ticketId.subSequence(i, i + 4))
                            sb.append(" ")
                        } else {
                            sb.append(ticketId.subSequence(i, length))
                            sb.append(" ")
                        }
                    }
                    i++
                }
                val groupedId = sb.toString()
                // Trimming removes the space added after the last block.
                val trimmedId = groupedId.trim()
                val popupView = LayoutInflater.from(holder.itemView.context).inflate(R.layout.layout_draws_coupon_info, null as ViewGroup?)
                popupView.findViewById<TextView>(R.id.textViewNumber).text = trimmedId
                val dimensionPixelSize = holder.itemView.context.resources.getDimensionPixelSize(R.dimen.common_horizontal_margin)
                // The popup is the card width minus a margin on each side, and the final true
                // makes it focusable.
                val popupWindow = PopupWindow(popupView, holder.itemView.width - dimensionPixelSize * 2, ViewGroup.LayoutParams.WRAP_CONTENT, true)
                // The copy icon gets a listener from the separate class
                // app.clicks.ActionClickListener, which is built with an id and two arguments.
                popupView.findViewById<ImageView>(R.id.imageViewCopy).setOnClickListener(app.clicks.ActionClickListener(11, holder, popupView))
                popupWindow.isOutsideTouchable = true
                // The popup is offset by one margin so it lines up with the reduced width computed
                // above.
                popupWindow.showAsDropDown(cardTitle, dimensionPixelSize, 0, Gravity.CENTER_HORIZONTAL)
            }
            17 -> {
                val adapter = firstArg as PopularCategoryAdapter
                val eventItem = secondArg as EventBoxItem
                val oddBoxItem = thirdArg as OddBoxItem
                adapter.itemClickListener.onOddClicked(eventItem, oddBoxItem)
            }
            18 -> {
                val holder = firstArg as TribuneFeedEventViewHolder
                val selection = secondArg as Selection
                val item = thirdArg as TribuneFeedItem.FeedEvent
                val clickListener = holder.clickListener
                if (clickListener != null) {
                    // The numeric sport type of the selection is converted with SportType.fromType
                    // before it is sent, together with the event id and the feed type.
                    clickListener.onSportFilterClick(SportType.Companion.fromType(selection.sportType), selection.eventId, item.tribuneFeedType)
                }
            }
            19 -> {
                val holder = firstArg as TribuneFeedSummaryViewHolder
                val tribuneFeed = secondArg as TribuneFeed
                val item = thirdArg as TribuneFeedItem.FeedSummary
                val defaultIndex = TribuneFeedSummaryViewHolder.defaultIndex
                val status = holder.itemView.findViewById<CouponStateButton>(R.id.buttonCouponState).status
                val createdStatus = com.ixrora.domain.usecase.tribune.model.CouponStatus.CREATED.status
                val listener = holder.feedItemClickListener
                val referer = item.referer
                val summaryFeed = item.tribuneFeed
                // Only the CREATED and ADD_TO_COUPON states of the state button send a bet click,
                // and each uses its own analytics label. Any other status does nothing.
                if (status == createdStatus) {
                    if (listener != null) {
                        listener.onFeedBetClick(referer, tribuneFeed, item.tribuneUIAnalytics.copyWithCoupon("Tribun", summaryFeed.coupon.couponId, summaryFeed.likeCount, summaryFeed.commentCount, summaryFeed.user.username))
                    }
                } else if (status == com.ixrora.domain.usecase.tribune.model.CouponStatus.ADD_TO_COUPON.status && listener != null) {
                    listener.onFeedBetClick(referer, tribuneFeed, item.tribuneUIAnalytics.copyWithCoupon("Tribun - Kupona Ekle", summaryFeed.coupon.couponId, summaryFeed.likeCount, summaryFeed.commentCount, summaryFeed.user.username))
                }
            }
            20 -> {
                val holder = firstArg as TribuneAnotherUserViewHolder
                val tribuneFeedUser = secondArg as TribuneFeedUser
                val anotherUser = thirdArg as TribuneFeedItem.AnotherUser
                val clickListener = holder.clickListener
                if (clickListener != null) {
                    clickListener.onFollowClick(tribuneFeedUser.userId, anotherUser.tribuneFeedUser.username, tribuneFeedUser.isWatching)
                }
            }
            21 -> {
                // The transactions are read through the Ref at click time, so a click before they
                // are assigned does nothing.
                val walletTransactions = firstArg as Ref.ObjectRef<WalletTransactions>
                val holder = secondArg as WalletViewHolder
                val walletHistoryItem = thirdArg as WalletHistoryItem
                val element: WalletTransactions? = walletTransactions.element
                if (element != null) {
                    val clickListener = holder.clickListener
                    if (clickListener != null) {
                        clickListener.onTransactionClick(element, walletHistoryItem)
                    }
                }
            }
            22 -> {
                val holder = firstArg as WriterBetEventAdapter.EventViewHolder
                val adapter = secondArg as WriterBetEventAdapter
                val event = thirdArg as WriterBetItem.Event
                val betButton = holder.itemView.findViewById<HorizontalBetButton>(R.id.horizontalBetButton)
                // A click is forwarded only while the bet button is unselected, so it can only add
                // the event. Tapping an already selected button does nothing.
                if (!betButton.isSelected) {
                    adapter.itemCallback.onEventBetChanged(event, true)
                }
            }
            else -> {
                // Every id without its own branch reaches this one, so the arguments must be a
                // WriterItemAdapter, a WriterFilterItem and a CompetitorItemViewHolder, in that
                // order.
                val adapter = firstArg as WriterItemAdapter
                val item = secondArg as WriterFilterItem
                val holder = thirdArg as WriterItemAdapter.CompetitorItemViewHolder
                val position = holder.position
                val items = adapter.items
                var anySelected = 0
                // Tapping row 0 while it is unselected clears all items before it is toggled on.
                // Tapping any other row clears row 0, so row 0 and the other rows are never
                // selected together.
                if (position == 0) {
                    if (!item.selected) {
                        for (entry in items) {
                            entry.selected = false
                        }
                    }
                } else {
                    items.first().selected = false
                }
                // For example, with [row0, B, C] and only B selected, tapping C gives B and C
                // selected. Tapping row 0 gives only row 0 selected.
                item.selected = !item.selected
                // The scan stops at the first selected item. If none is found, row 0 is switched
                // back on, so deselecting the last selected item turns row 0 on. Because first()
                // is used, the list must not be empty.
                val iterator = items.iterator()
                while (true) {
                    if (!iterator.hasNext()) {
                        anySelected = 0
                        break
                    } else if (iterator.next().selected) {
                        anySelected = 1
                        break
                    }
                }
                // Keep at least one filter selected.
                if (anySelected == 0) {
                    items.first().selected = true
                }
                // A full refresh is used because one tap can change every row's flag.
                adapter.notifyDataSetChanged()
            }
        }
    }
}
