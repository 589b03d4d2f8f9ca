/*
 * Routes a click to one of many fragments, dialogs, view holders or the main activity, using an
 * integer code fixed when the listener is built. The target is stored untyped and cast inside
 * onClick to whatever class that code expects, so the code and target must be paired correctly; a
 * mismatch throws ClassCastException only when the user clicks. Most branches forward to a
 * presenter, listener, back press or dismiss on the target. A few read the target's views to build
 * a request, save a picker choice or open an options sheet.
 */
package ui.click

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.app.R
import com.ixrora.dialogs.bottomsheet.selection.ItemAdapter
import com.ixrora.dialogs.bottomsheet.selection.SelectionBottomSheetDialog
import com.ixrora.domain.usecase.support.contactus.model.Captcha
import com.ixrora.domain.usecase.support.contactus.model.SendEmailCodeRequest
import com.ixrora.ui.selvovex.race.SelvoVexFragment
import com.ixrora.ui.selvovex.race.result.adapter.holders.SelvoVexResultPredictionsHolder
import com.ixrora.ui.selvovex.race.result.prizeDetail.SelvoVexResultDetailFragment
import com.ixrora.ui.selvovex.racecard.RaceCardFragment
import com.ixrora.ui.livescore.base.LiveScoreBaseListFragment
import com.ixrora.ui.livestream.eventlist.EventListFragment
import com.ixrora.ui.main.MainActivity
import com.ixrora.ui.main.gambling.GamblingFragment
import com.ixrora.ui.memberReference.qrDialog.ReferenceQrDialogFragment
import com.ixrora.ui.otp.OtpDialogFragment
import com.ixrora.ui.pools.bet.viewholder.BetItemViewHolder
import com.ixrora.ui.popular.PopularFragment
import com.ixrora.ui.raffle.detail.RaffleDetailFragment
import com.ixrora.ui.raffle.mytickets.detail.RaffleMyCouponDetailFragment
import com.ixrora.ui.raffle.mytickets.page.RaffleMyTicketsPageFragment
import com.ixrora.ui.raffle.rafflelist.holders.RafflePermissionsViewHolder
import com.ixrora.ui.raffle.results.RaffleResultsFragment
import com.ixrora.ui.register.form.countryselector.CountryPickerFragment
import com.ixrora.ui.share.ShareFragment
import com.ixrora.ui.support.contactus.ContactUsBottomSheetDialog
import com.ixrora.ui.terms.KvkkWarningDialogFragment
import com.ixrora.ui.terms.TermsFragment
import com.ixrora.ui.tribune.comment.TribuneCommentFragment
import com.ixrora.ui.tribune.leaderboard.leaderboardPage.viewHolder.TribuneLeaderBoardUserHolder
import com.ixrora.ui.tribune.notification.TribuneNotificationFragment
import com.ixrora.ui.tribune.profile.another.AnotherProfileFragment
import com.ixrora.ui.tribune.profile.another.AnotherProfileFragmentShowUserOptionsSheetActionSheetDialogClosure
import com.ixrora.ui.tribune.profile.base.viewholder.TribuneActiveUserViewHolder
import com.ixrora.ui.tribune.profile.user.miniLeaderboard.MiniLeaderboardDialogFragment
import com.ixrora.ui.tribune.settings.TribuneSettingsFragment
import com.ixrora.ui.tribune.spacecoupons.help.TribuneSpaceCouponsHelpFragment
import com.ixrora.widget.floatinghint.IxroraInputEditText
import com.ixrora.widget.picker.PickerView

/**
 * The type code selects the branch, and any code outside 0 to 28 falls into the else branch, which
 * casts to TribuneSpaceCouponsHelpFragment. For example, ClickDispatcher(mainActivity, 6) opens
 * the drawer, while the same activity paired with code 7 fails its cast.
 */
class ClickDispatcher(
    val target: Any,
    val type: Int
) : View.OnClickListener {

    /**
     * The clicked view is never read, so the action depends only on target and type.
     */
    override fun onClick(view: View?) {
        when (type) {
            0 -> (target as SelvoVexFragment).presenter.openHelpTopics()
            // The safe call means a holder with no clickListener ignores the click; codes 23 and
            // 26 behave the same way.
            1 -> (target as SelvoVexResultPredictionsHolder).clickListener?.onLastResultClick()
            2 -> (target as SelvoVexResultDetailFragment).handleBackPress()
            3 -> (target as RaceCardFragment).handleBackPress()
            4 -> (target as LiveScoreBaseListFragment<*>).presenter.refresh()
            5 -> (target as EventListFragment).presenter.loadEvents()
            6 -> (target as MainActivity).showDrawer()
            7 -> (target as GamblingFragment).requireActivity().onBackPressed()
            8 -> (target as ReferenceQrDialogFragment).dismiss()
            9 -> (target as OtpDialogFragment).run {
                // The same button does two jobs: once timeUp is set it resends the code and logs a
                // resend event, and before that it verifies the digits typed so far.
                if (timeUp) {
                    // The stored otpCode is resent, and canceledOnTouchOutside is forwarded as the
                    // flag; the verify branch passes it as useExCusId.
                    presenter.sendOtp(
                        otpCode,
                        canceledOnTouchOutside
                    )

                    analyticsManager.trackEvent(
                        AnalyticEvents.VerifyUserValidation.ClickResendButton()
                    )
                } else {
                    // The entered code is read from the factory at click time, and the stored
                    // otpResponse is passed back with it.
                    presenter.verifyOtp(
                        otp = otpEditTextFactory.enteredCode().toString(),
                        otpResponse = otpResponse,
                        useExCusId = canceledOnTouchOutside
                    )
                }
            }
            10 -> (target as BetItemViewHolder).listener.onSelectionCleared()
            11 -> (target as PopularFragment).requireActivity().onBackPressed()
            12 -> (target as RaffleDetailFragment).requireActivity().onBackPressed()
            // Because this uses activity?., a detached fragment ignores the click, whereas codes
            // 7, 11, 12 and the else branch use requireActivity and would throw.
            13 -> (target as RaffleMyCouponDetailFragment).activity?.onBackPressed()
            // Index 0 selects the first page of the raffle home screen.
            14 -> (target as RaffleMyTicketsPageFragment).navigationController.openRaffleHome(currentItem = 0)
            15 -> (target as RafflePermissionsViewHolder).listener.onPermissionsClick()
            16 -> {
                target as RaffleResultsFragment

                // Returns the parent's raffle pager to its first page
                target.parentFragment?.view
                    ?.findViewById<ViewPager2>(R.id.viewPagerRaffleHome)
                    ?.currentItem = 0
            }
            17 -> {
                target as CountryPickerFragment

                // The picker is looked up again on each access through requireView, so the
                // fragment must still have a view. The label is saved with setDefaultAny only when
                // a value is selected; in either case the dialog is dismissed.
                if (target.requireView().findViewById<PickerView>(R.id.pickerView).selectedValue.value != null) {
                    target.requireView().findViewById<PickerView>(R.id.pickerView)
                        .setDefaultAny(target.requireView().findViewById<PickerView>(R.id.pickerView).selectedValue.label.toString())
                }
                target.dismiss()
            }
            18 -> (target as ShareFragment).dismiss()
            19 -> {
                target as ContactUsBottomSheetDialog
                // The typed captcha text is paired with the hash that getCaptchaTag returns.
                val captcha = Captcha(
                    captcha = target.requireView().findViewById<IxroraInputEditText>(R.id.editTextCaptcha).text.toString(),
                    captchaHash = target.getCaptchaTag()
                )

                val sendEmailCodeRequest = SendEmailCodeRequest(
                    captcha = captcha,
                    email = target.initialMessage.orEmpty()
                )

                // The request is always built, but it is sent only when a captcha hash exists and
                // a listener is attached.
                if (target.getCaptchaTag().isNotEmpty()) {
                    target.listener?.submitEmailCode(sendEmailCodeRequest)
                }
            }
            20 -> {
                target as KvkkWarningDialogFragment
                // The optional callback runs before dismiss, so it still sees the dialog attached.
                target.dismissCallback?.invoke()
                target.dismiss()
            }
            21 -> {
                target as TermsFragment
                // This callback is invoked without a null check, unlike code 20.
                target.onDismissButtonClick.invoke()
                target.dismiss()
            }
            22 -> (target as TribuneCommentFragment).handleBackPress()
            23 -> (target as TribuneLeaderBoardUserHolder).clickListener?.onMiniLeaderBoardClicked()
            24 -> (target as TribuneNotificationFragment).handleBackPress()
            25 -> {
                target as AnotherProfileFragment
                // The !! throws NullPointerException if the profile user has not been set when the
                // options button is clicked.
                val feedUser = target.feedUser!!

                // An initialPosition of -1 together with Selection.NONE opens the sheet with
                // nothing preselected. The closure receives both the fragment and the user so it
                // can act on whichever item is chosen.
                SelectionBottomSheetDialog(
                    context = target.requireContext(),
                    initialPosition = -1,
                    selectionType = ItemAdapter.Selection.NONE,
                    listener = AnotherProfileFragmentShowUserOptionsSheetActionSheetDialogClosure(
                        target,
                        feedUser
                    ),
                    layoutId = R.layout.layout_bottom_sheet_2
                ).apply {
                    setOkayText(target.getString(R.string.cancel_call_customer_button_title))
                    // The item list is built from three flags on the user: whether they have a
                    // custom profile photo, whether they are blocked, and whether they are
                    // followed.
                    setItems(
                        target.tribuneComplaintFactory.buildUserItems(
                            feedUser.hasCustomProfilePhoto,
                            feedUser.blockedByUser,
                            feedUser.isFollowing
                        )
                    )
                    show()
                }
            }
            26 -> (target as TribuneActiveUserViewHolder).clickListener?.onReportClick()
            27 -> (target as MiniLeaderboardDialogFragment).dismiss()
            // This closes the drawer that code 6 opens, going through the fragment's mainCallback
            // rather than the activity.
            28 -> (target as TribuneSettingsFragment).mainCallback.hideDrawer()
            else -> (target as TribuneSpaceCouponsHelpFragment).requireActivity().onBackPressed()
        }
    }
}
