/*
 * Routes clicks from several unrelated screens through one listener. The integer kind picks a
 * branch, and owner and extra are cast to the types that branch expects. The branch then forwards
 * to a presenter, callback, adapter or wrapped listener. Only the callers keep each kind paired
 * with the right argument types. Several branches hide the soft keyboard on an input field, found
 * through the activity, before calling the presenter.
 */
package com.ixrora.ui.user.account.transactions

import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.ixrora.app.R
import com.ixrora.domain.usecase.user.model.Transaction
import com.ixrora.ui.bulletin.model.OddBoxItem
import com.ixrora.ui.user.profile.email.EmailUpdateFragment
import com.ixrora.ui.user.profile.gift.GiftInfoClickListener
import com.ixrora.ui.user.profile.gift.GiftInfoContract
import com.ixrora.ui.user.profile.gift.GiftInfoFragment
import com.ixrora.ui.user.profile.gsm.GsmUpdateFragment
import com.ixrora.ui.user.profile.tribune.TribuneUsernameFragment
import com.ixrora.ui.fendadex.FendaDexFragment
import com.ixrora.ui.writersbet.detail.adapter.WriterBetEventAdapter
import com.ixrora.ui.writersbet.detail.model.WriterBetItem
import com.ixrora.ui.writersbet.writerslist.model.WriterListItem
import com.ixrora.ui.writersbet.writerslist.viewholder.WriterItemViewHolder
import com.ixrora.util.KeyboardUtil
import com.ixrora.util.extensions.Utility
import com.ixrora.widget.BannerBetCardView
import com.ixrora.widget.floatinghint.IxroraInputEditText
import com.ixrora.widget.floatinghint.IxroraMaskedEditText
import com.ixrora.widget.fendadex.LuckyWheelView
import com.dengage.sdk.ui.test.adapter.DengageInfoAdapter
import com.google.android.material.snackbar.Snackbar
import kotlin.jvm.internal.Ref

// kind selects which click action runs; owner and extra are the values that action works on
class TransactionsClickDispatcher(@JvmField val kind: Int, @JvmField val owner: Any?, @JvmField val extra: Any?) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Every branch casts owner and extra with as, so a kind paired with other types throws
        // ClassCastException on click rather than at construction.
        when (kind) {
            0 -> {
                val holder = owner as TransactionViewHolder
                val transaction = extra as Transaction
                holder.itemListener.onWithdrawClicked(transaction)
            }
            // owner is cast to a nullable function, so a null owner makes this click a no-op;
            // otherwise the EditText in extra is passed to it.
            1 -> {
                val text = extra as EditText
                @Suppress("UNCHECKED_CAST")
                (owner as Function1<EditText, Unit>?)?.invoke(text)
            }
            2 -> {
                val activity = owner as FragmentActivity
                val fragment = extra as EmailUpdateFragment
                // The email field is looked up through the activity twice: once to hide the
                // keyboard and once to read the text that is submitted.
                KeyboardUtil.hideKeyboard(activity.findViewById<IxroraInputEditText>(R.id.editTextEmailUpdate))
                fragment.presenter.submitEmail(activity.findViewById<IxroraInputEditText>(R.id.editTextEmailUpdate).text.toString())
            }
            3 -> {
                val fragment = owner as GiftInfoFragment
                val activity = extra as FragmentActivity
                // Delegates to GiftInfoClickListener with kind 1, using the fragment's root view
                // when no view is given, then hides the keyboard on the address field.
                GiftInfoClickListener(fragment, 1).onClick(view ?: fragment.requireView())
                KeyboardUtil.hideKeyboard(activity.findViewById<IxroraInputEditText>(R.id.editTextAddress))
            }
            4 -> {
                val activity = owner as FragmentActivity
                val fragment = extra as GsmUpdateFragment
                KeyboardUtil.hideKeyboard(activity.findViewById<IxroraMaskedEditText>(R.id.editTextPhoneNumber))
                // Unlike kinds 2 and 5, no field text is passed here; the presenter is only asked
                // to request an OTP.
                fragment.presenter.requestOtp()
            }
            5 -> {
                val activity = owner as FragmentActivity
                val fragment = extra as TribuneUsernameFragment
                KeyboardUtil.hideKeyboard(activity.findViewById<IxroraInputEditText>(R.id.editTextTribuneUsername))
                fragment.presenter.submitUsername(activity.findViewById<IxroraInputEditText>(R.id.editTextTribuneUsername).text.toString())
            }
            6 -> {
                val fragment = owner as FendaDexFragment
                val targetIndex = extra as Ref.IntRef
                (fragment.findCachedViewById(R.id.buttonSpin) as Button).isEnabled = false
                val wheelView = fragment.findCachedViewById(R.id.wheelView) as LuckyWheelView
                wheelView.wheel.spinTo(targetIndex.element, 0, true)
            }
            7 -> {
                val adapter = owner as WriterBetEventAdapter
                val event = extra as WriterBetItem.Event
                // This branch always passes false as the second argument.
                adapter.itemCallback.onEventBetChanged(event, false)
            }
            8 -> {
                val adapter = owner as WriterBetEventAdapter
                val profile = extra as WriterBetItem.Profile
                adapter.itemCallback.onProfileClicked(profile)
            }
            9 -> {
                val holder = owner as WriterItemViewHolder
                val info = extra as WriterListItem.WriterInfo
                holder.callback.onWriterClick(info)
            }
            10 -> {

                val cardView = owner as BannerBetCardView
                val item = extra as OddBoxItem
                // The bet is reported only when the banner holds an event box item; a null
                // callback also drops the click.
                val eventBoxItem = cardView.bannerItem?.eventBoxItem
                if (eventBoxItem != null) {
                    cardView.callback?.onBetClicked(eventBoxItem, item, Utility.orZero(cardView.bannerItem?.order))
                }
            }
            11 -> {
                // Hands the holder, the adapter and the clicked view to the adapter's static
                // helper.
                DengageInfoAdapter.g(owner as DengageInfoAdapter.ViewHolder, extra as DengageInfoAdapter, view)
            }
            else -> {
                // Any kind outside 0 to 11, including negative ones, lands here: the wrapped
                // listener runs first, then the snackbar is dismissed.
                val bar = owner as Snackbar
                val listener = extra as View.OnClickListener
                listener.onClick(view)
                bar.dismiss()
            }
        }
    }
}
