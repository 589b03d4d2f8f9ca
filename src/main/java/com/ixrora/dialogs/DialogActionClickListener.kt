/*
 * One click listener shared by many dialogs, fragments, activities, popups and list holders. The
 * target is held as Any, and the type code picks the cast and the action. Actions include
 * dismissing, calling cancel or result callbacks, going back, and calling presenters or list
 * callbacks. If the code and the target's class do not match, the cast throws a ClassCastException
 * on click. Any code outside 0 to 28 falls through to the last branch, which treats the target as
 * a PredictionsAgfFragment.
 */
package com.ixrora.dialogs

import android.view.View
import android.widget.PopupWindow
import com.adjust.sdk.Adjust
import com.ixrora.app.R
import com.ixrora.dialogs.bottomsheet.optionalupdate.OptionalUpdateBottomSheetListener
import com.ixrora.dialogs.bottomsheet.selection.ItemViewHolder
import com.ixrora.dialogs.cancelmulticoupondialog.CancelMultiCouponDialog
import com.ixrora.dialogs.component.DialogButton
import com.ixrora.ui.broadage.BroadageFragment
import com.ixrora.ui.bulletin.BulletinFragment
import com.ixrora.ui.bulletin.filter.adapter.FilterOptionViewHolder
import com.ixrora.ui.bulletin.sportgroup.viewholder.ClearFilterViewHolder
import com.ixrora.ui.campaigns.CampaignsActivity
import com.ixrora.ui.campaigns.list.CampaignListFragment
import com.ixrora.ui.coupons.coupondetail.CouponDetailFragment
import com.ixrora.ui.coupons.tab.viewholder.CouponDetailViewHolder
import com.ixrora.ui.datepicker.DatePickerFragment
import com.ixrora.ui.jaldaRix.games.JaldaRixListFragment
import com.ixrora.ui.jaldaRix.games.adapter.JaldaRixListAdapter
import com.ixrora.ui.jaldaRix.help.JaldaRixHelpListFragment
import com.ixrora.ui.eventcard.eventhighlights.viewholder.AwayViewHolder
import com.ixrora.ui.eventcard.eventhighlights.viewholder.HomeViewHolder
import com.ixrora.ui.eventcard.header.leagueevents.LeagueEventPopup
import com.ixrora.ui.home.category.base.BaseSportCategoriesFragment
import com.ixrora.ui.selvovex.SelvoVexActivity
import com.ixrora.ui.selvovex.predictionsagf.PredictionsAgfFragment
import com.ixrora.widget.picker.PickerView

class DialogActionClickListener(
    val target: Any,
    val type: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            // AlertDialog
            0 -> (target as AlertDialog).dismissAction?.invoke()
            // FingerprintAuthDialog
            1 -> with(target as FingerprintAuthDialog) {
                // The dialog closes before buttonClickListener is told, and the call is skipped
                // when the listener is null.
                dismiss()
                buttonClickListener?.onCancelClick()
            }
            // InputDialog
            2 -> with(target as InputDialog) {
                // Unlike the fingerprint case, the cancel callback runs before dismissal.
                cancelCallback?.invoke()
                dismiss()
            }
            // PickerBottomSheetDialog: cancel on outside touch if the theme allows it
            3 -> {
                val dialog = target as PickerBottomSheetDialog
                if (dialog.cancelable && dialog.isShowing) {
                    // The theme's windowCloseOnTouchOutside value is read only once and then
                    // cached by the flag. It defaults to true when the theme does not define it.
                    if (!dialog.canceledOnTouchOutsideSet) {
                        val array = dialog.context
                            .obtainStyledAttributes(intArrayOf(android.R.attr.windowCloseOnTouchOutside))
                        dialog.canceledOnTouchOutside = array.getBoolean(0, true)
                        // The TypedArray from obtainStyledAttributes must be recycled once its
                        // value has been read.
                        array.recycle()
                        dialog.canceledOnTouchOutsideSet = true
                    }
                    // Cancelling rather than dismissing sends the close through the dialog's
                    // cancel path, and only while it is cancelable and showing.
                    if (dialog.canceledOnTouchOutside) {
                        dialog.cancel()
                    }
                }
            }
            // RaffleTicketDialog
            4 -> target as RaffleTicketDialog
            // RaffleTicketPartlyBoughtDialog
            5 -> with(target as RaffleTicketPartlyBoughtDialog) {
                // The positive action runs while the dialog is still open, and only then is it
                // dismissed.
                onPositiveButtonClick()
                dismiss()
            }
            // UpdateDialog
            6 -> target as UpdateDialog
            // UpdateDialog Button
            7 -> (target as DialogButton).clickAction?.invoke()
            // OptionalUpdateDialog sheet listener
            8 -> (target as OptionalUpdateBottomSheetListener).onRememberLaterClick()
            // ItemViewHolder
            9 -> with(target as ItemViewHolder) {
                // adapterPosition is passed unchanged, so it can be RecyclerView.NO_POSITION (-1)
                // when the holder is not bound.
                onItemSelectedListener.onPositionSelected(adapterPosition)
            }
            // CancelMultiCouponDialog
            10 -> with(target as CancelMultiCouponDialog) {
                // The negative callback runs first and is skipped when null; the dialog is
                // dismissed in either case.
                negativeListener?.invoke()
                dismiss()
            }
            // BroadageFragment
            11 -> (target as BroadageFragment).requireActivity().onBackPressed()
            // BulletinFragment
            12 -> (target as BulletinFragment).presenter.onFilterClicked()
            // FilterOptionViewHolder
            13 -> {
                val holder = target as FilterOptionViewHolder
                // This is true only when a listener exists and reports the option as selected.
                // With no listener, the later calls do nothing and only the colors refresh.
                val selected = holder.filterStateListener?.isOptionSelected(holder.filterOption) == true
                val key = holder.filterGroupId
                val listener = holder.filterStateListener
                val title = holder.filterGroupType
                // A click toggles the option: a selected one is removed, and an unselected one is
                // added or updated.
                if (selected) {
                    listener?.removeOption(key, title, holder.filterOption)
                    holder.updateColors()
                } else {
                    // For the one group type equal to this literal, selecting calls updateOption
                    // instead of addOption. Removal is the same for every group.
                    if (title == "Bahis T\u00fcr\u00fc") {
                        listener?.updateOption(key, title, holder.filterOption)
                    } else {
                        listener?.addOption(key, title, holder.filterOption)
                    }
                    // Colors refresh after the listener call in both paths, so they reflect the
                    // updated state.
                    holder.updateColors()
                }
            }
            // ClearFilterViewHolder
            14 -> (target as ClearFilterViewHolder).eventItemClickListener.onRefreshRequested()
            // CampaignsActivity
            15 -> (target as CampaignsActivity).onBackPressed()
            // CampaignListFragment
            16 -> (target as CampaignListFragment).presenter.loadCampaigns()
            // CouponDetailFragment
            17 -> (target as CouponDetailFragment).parentFragmentManager.popBackStack()
            // CouponDetailViewHolder
            18 -> (target as CouponDetailViewHolder).clickListener?.onRefreshRequested()
            // DatePickerFragment
            19 -> with(target as DatePickerFragment) {
                // The date is read from the PickerView when the click happens, and requireView
                // throws if the fragment has no view. The listener hears the date before the
                // fragment is dismissed.
                dateSelectListener?.onDateSelected(requireView().findViewById<PickerView>(R.id.pickerView).getDate())
                dismiss()
            }
            // JaldaRixListFragment
            20 -> (target as JaldaRixListFragment).activity?.onBackPressed()
            // JaldaRixListAdapter
            21 -> (target as JaldaRixListAdapter).clickListener.onHowToPlayClick()
            // JaldaRixHelpListFragment
            22 -> (target as JaldaRixHelpListFragment).activity?.onBackPressed()
            // PopupWindow
            23 -> (target as PopupWindow).dismiss()
            // AwayViewHolder
            24 -> with(target as AwayViewHolder) {
                // Adjust SDK tracking is switched off before the play callback. HomeViewHolder
                // does the same.
                Adjust.setEnabled(false)
                eventHighlightsItemClickListener.onPlayIconClick(adapterPosition)
            }
            // HomeViewHolder
            25 -> with(target as HomeViewHolder) {
                Adjust.setEnabled(false)
                eventHighlightsItemClickListener.onPlayIconClick(adapterPosition)
            }
            // LeagueEventPopup
            26 -> (target as LeagueEventPopup).dismiss()
            // BaseSportCategoriesFragment
            27 -> (target as BaseSportCategoriesFragment<*>).dismiss()
            // SelvoVexActivity
            28 -> (target as SelvoVexActivity).showBetslipFragment()
            // PredictionsAgfFragment
            else -> (target as PredictionsAgfFragment).requireActivity().onBackPressed()
        }
    }
}
