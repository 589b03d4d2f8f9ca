/*
 * Handles keyboard editor actions for many screens in one listener class. The type picks which
 * screen the untyped target is cast to and which input field is read. Each branch checks the IME
 * action, reads the current text from a view looked up at call time, and hands it to the screen's
 * presenter or validation method. The returned Boolean tells TextView whether the action was
 * consumed. Branches that return false let the default IME handling continue. The type and the
 * target must match, or the cast throws ClassCastException.
 */
package com.ixrora.ui.betslip

import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.app.R
import com.ixrora.ui.eventcard.odds.EventOddsFragment
import com.ixrora.ui.livescore.LiveScoreToolbar
import com.ixrora.ui.pools.PoolsFragment
import com.ixrora.ui.tribune.createuser.TribuneCreateUserFragment
import com.ixrora.ui.user.account.bilyoncard.BilyonCardFragment
import com.ixrora.ui.user.password.forget.ForgetPasswordNewPassFragment
import com.ixrora.ui.user.profile.email.EmailUpdateFragment
import com.ixrora.ui.user.profile.gsm.GsmUpdateFragment
import com.ixrora.ui.user.profile.tribune.TribuneUsernameFragment
import com.ixrora.ui.user.settings.password.ChangePasswordFragment
import com.ixrora.util.KeyboardUtil
import com.ixrora.widget.floatinghint.IxroraInputEditText
import com.ixrora.widget.floatinghint.IxroraMaskedEditText

class EditorActionDispatcher(val target: Any, val type: Int) :
    TextView.OnEditorActionListener {

    override fun onEditorAction(textView: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        when (type) {
            0 -> {
                // When the typed coupon count is larger than the number of selections, it is reset
                // to that number. For example, typing 7 with 5 selections leaves 5. Empty text is
                // left as it is.
                val fragment = target as BetSlipDialogFragment
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    val selectionCount = fragment.presenter.getSelectionCount()
                    val text = (fragment.findCachedView(R.id.editTextMultipleCoupon) as AppCompatEditText).text

                    // Clamp the entered coupon count to the current selection count
                    if (!text.isNullOrEmpty() &&
                        (fragment.findCachedView(R.id.editTextMultipleCoupon) as AppCompatEditText).text.toString()
                            .toInt() > selectionCount
                    ) {
                        (fragment.findCachedView(R.id.editTextMultipleCoupon) as AppCompatEditText)
                            .setText(selectionCount.toString())
                    }
                }

                // Returning false lets the default DONE handling continue after the count has been
                // clamped.
                return false
            }
            1 -> {
                val fragment = target as EventOddsFragment
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // A search hides the keyboard and reports the current query to analytics; no
                    // filtering is triggered here.
                    KeyboardUtil.hideSoftKeyboard(fragment.requireView().findViewById<View>(R.id.editTextSearchMarkets) as AppCompatEditText)
                    val analyticsManager = fragment.analyticsManager
                    analyticsManager.trackEvent(
                        AnalyticEvents.ClickSearchOnMatchCard(
                            (fragment.requireView().findViewById<View>(
                                R.id.editTextSearchMarkets
                            ) as AppCompatEditText).text.toString()
                        )
                    )
                }

                // Returns true for every action, not only for search, so this branch consumes all
                // editor actions from its field.
                return true
            }
            2 -> {
                val toolbar = target as LiveScoreToolbar
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The query is trimmed before it is forwarded, so "  goal " is passed on as
                    // "goal".
                    val query = (toolbar.findCachedView(R.id.editTextSearch) as AppCompatEditText).text.toString().trim()
                    // If toolbarActionListener is null, the search is dropped but still reported
                    // as handled.
                    toolbar.toolbarActionListener?.onSearchQueryChanged(
                        query,
                        true
                    )
                    return true
                }

                return false
            }
            3 -> {
                val fragment = target as PoolsFragment
                // The multiplier text is passed to onDateSelected exactly as typed, and the action
                // is never consumed.
                if (actionId == EditorInfo.IME_ACTION_DONE) fragment.presenter
                    .onDateSelected((fragment.requireView().findViewById<View>(R.id.editTextMultiplier) as AppCompatEditText).text.toString())

                return false
            }
            4 -> {
                val fragment = target as TribuneCreateUserFragment
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // An invalid username is ignored, but DONE is still consumed, so default IME
                    // handling does not run.
                    if (fragment.presenter
                            .isUsernameValid((fragment.findCachedView(R.id.editTextTribuneUsername) as IxroraInputEditText).text.toString())
                    ) fragment.presenter
                        .onUsernameChanged((fragment.findCachedView(R.id.editTextTribuneUsername) as IxroraInputEditText).text.toString())

                    return true
                }

                return false
            }
            5 -> {
                val fragment = target as BilyonCardFragment
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // Serial and password are submitted with no local check in this branch.
                    fragment.presenter
                        .submitCard(
                            (fragment.requireView().findViewById<View>(R.id.editTextSerial) as IxroraInputEditText).text.toString(),
                            (fragment.requireView().findViewById<View>(R.id.editTextPassword) as IxroraInputEditText).text.toString()
                        )
                    return true
                }

                return false
            }
            6 -> {
                val fragment = target as ForgetPasswordNewPassFragment
                // The Enter key also triggers validation here; the event argument is non-null only
                // when a key event produced the action.
                if (actionId == EditorInfo.IME_ACTION_DONE || (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER)) {
                    fragment.validateRepeatPassword(
                        (fragment.requireView().findViewById<View>(R.id.editTextNewPassword) as IxroraInputEditText).text.toString(),
                        (fragment.requireView().findViewById<View>(R.id.editTextRepeatPassword) as IxroraInputEditText).text.toString()
                    )
                }

                return false
            }
            7 -> {
                val fragment = target as EmailUpdateFragment
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (fragment.presenter
                            .isEmailSubmittable((fragment.requireView().findViewById<View>(R.id.editTextEmailUpdate) as IxroraInputEditText).text.toString())
                    ) fragment.presenter
                        .submitEmail((fragment.requireView().findViewById<View>(R.id.editTextEmailUpdate) as IxroraInputEditText).text.toString())

                    return true
                }

                return false
            }
            8 -> {
                val fragment = target as GsmUpdateFragment
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // The masked field's raw text, not its displayed text, is validated;
                    // requestOtp itself receives no argument.
                    if (fragment.presenter
                            .isValidPhoneNumber((fragment.requireView().findViewById<View>(R.id.editTextPhoneNumber) as IxroraMaskedEditText).getRawText())
                    ) fragment.presenter
                        .requestOtp()

                    return true
                }

                return false
            }
            9 -> {
                val fragment = target as TribuneUsernameFragment
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // The username is read twice: once for the validity check and once for
                    // submitting it.
                    if (fragment.presenter
                            .isUsernameValid((fragment.requireView().findViewById<View>(R.id.editTextTribuneUsername) as IxroraInputEditText).text.toString())
                    ) fragment.presenter
                        .submitUsername((fragment.requireView().findViewById<View>(R.id.editTextTribuneUsername) as IxroraInputEditText).text.toString())

                    return true
                }

                return false
            }
            else -> {
                // Any type outside 0 to 9 lands here. This matches type 6 except that the Enter
                // key case is missing, and it never consumes the action.
                val fragment = target as ChangePasswordFragment
                if (actionId == EditorInfo.IME_ACTION_DONE) fragment.validateRepeatPassword(
                    (fragment.requireView().findViewById<View>(R.id.editTextNewPassword) as IxroraInputEditText).text.toString(),
                    (fragment.requireView().findViewById<View>(R.id.editTextRepeatPassword) as IxroraInputEditText).text.toString()
                )

                return false
            }
        }
    }
}
