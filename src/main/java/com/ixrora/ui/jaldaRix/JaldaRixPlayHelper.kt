/*
 * Gates entry to a digital game in two steps that callers chain. First, checkPermission decides
 * from the session user's per-game preferences whether play is allowed. Second,
 * JaldaRixUserAgreementSubscriber compares the user's accepted policy version with the latest
 * agreement. When a logged-in user has no preferences, the user is reloaded through GetAutoLogin,
 * and UserSettingsSubscriber resumes the check whether that call succeeds or fails. A blocked
 * check reports false and shows a bottom-sheet alert with call and contact links; the alert is
 * kept in the dialog field so the contact link can close it.
 */
package com.ixrora.ui.jaldaRix

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.ixrora.app.R
import com.ixrora.dialogs.factory.CustomDialogFactory
import com.ixrora.domain.rxcallback.ApiCallback
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.cms.GetLatestJaldaRixUserAgreement
import com.ixrora.domain.usecase.cms.model.LatestAgreementResponse
import com.ixrora.domain.usecase.login.GetAutoLogin
import com.ixrora.domain.usecase.login.SetUserJaldaRixDetail
import com.ixrora.domain.usecase.login.model.UserConfirmationResponse
import com.ixrora.domain.usecase.login.model.UserDetail
import com.ixrora.injection.qualifier.ActivityContext
import com.ixrora.injection.scopes.PerActivity
import com.ixrora.internal.BottomSheetAlertDialogFragment
import com.ixrora.internal.BottomSheetDialogBuilderFactory
import com.ixrora.session.SessionManager
import com.ixrora.util.AlerterHelper
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.Utility
import com.ixrora.util.navigation.Navigator
import javax.inject.Inject
import timber.log.Timber

@PerActivity
class JaldaRixPlayHelper @Inject constructor(
    @ActivityContext val context: Context,
    val getLastestJaldaRixUserAgreement: GetLatestJaldaRixUserAgreement,
    val setUserJaldaRixDetail: SetUserJaldaRixDetail,
    val customDialogFactory: CustomDialogFactory,
    val alerterHelper: AlerterHelper,
    val sessionManager: SessionManager,
    val resourceRepository: ResourceRepository,
    val bottomSheetDialogBuilderFactory: BottomSheetDialogBuilderFactory,
    val navigator: Navigator,
    val getAutoLogin: GetAutoLogin
) {

    /**
     * Reports the verdict through onResult, after an asynchronous reload when a logged-in user has
     * no preferences. onConfirmed is wired to the alert's button only when every game is blocked.
     */
    fun checkPermission(
        preferenceKey: String?,
        onConfirmed: (() -> Unit)?,
        onResult: ((Boolean) -> Unit)?
    ) {
        val userDetail = sessionManager.userDetail
        val preferences = userDetail?.jaldaRixPermissions?.preferences
        if (preferences.isNullOrEmpty()) {
            // Preferences are not loaded yet: refresh the user first when logged in
            if (sessionManager.isLoggedIn) {
                // The subscriber re-runs the check with the refreshed user, and also on error, so
                // onResult still gets an answer.
                getAutoLogin.execute(
                    callback = UserSettingsSubscriber(preferenceKey, onConfirmed, onResult),
                    params = false
                )
            } else {
                checkStatusAfterShowDialog(preferenceKey, onConfirmed, onResult)
            }
        } else {
            checkStatusAfterShowDialog(preferenceKey, onConfirmed, onResult)
        }
    }

    /**
     * Decides synchronously from the current session user, so it must run after any refresh. With
     * preferences [A on, B off], key B is blocked. Key C has no matching entry, so status is null,
     * null != false holds, and play is allowed. With every preference off, allGamesAllowed is true
     * and any key is blocked with the all-games text.
     */
    fun checkStatusAfterShowDialog(
        preferenceKey: String?,
        onConfirmed: (() -> Unit)?,
        onResult: ((Boolean) -> Unit)?
    ) {
        // The positive button forwards to onConfirmed only in the all-blocked case; otherwise it
        // gets no handler.
        val onPositiveButtonClick: (() -> Unit)? = if (allGamesAllowed()) {
            { onConfirmed?.invoke() }
        } else null

        if (!allGamesAllowed() && sessionManager.userDetail?.jaldaRixPermissions?.preferences?.firstOrNull { it.clientGameType == preferenceKey }?.status != false) {
            onResult?.invoke(true)
        } else {
            onResult?.invoke(false)

            val header = resourceRepository.getStringByKey("description_games_no_entry_header")
            val allGames = allGamesAllowed()

            fun callPhoneNumber(phoneNumber: String) {
                Utility.dialPhoneNumber(context, phoneNumber)
            }

            fun openContactUs() {
                navigator.navigateToDeeplink("https://www.sportsbook.example/yardim/bize-yazin")
            }

            // The display number is wrapped in parentheses and appended to the message, so it can
            // be found again below as the call link.
            val callMeText =
                "(" + resourceRepository.getStringByKey("callcentercallme_display_number") + ")"
            val letContactText = resourceRepository.getStringByKey("digital_games_buradan_permission")
            val entryText = if (allGames) "description_all_games_no_entry" else "description_game_no_entry"
            // The placeholder is replaced after the concatenation, so the link text is already in
            // description when the spans are located.
            val description = (resourceRepository.getStringByKey(entryText) + callMeText).replace(
                "%@",
                letContactText,
                false
            )
            val spannableStringBuilder = SpannableStringBuilder()
            if (description.isNotEmpty()) {
                spannableStringBuilder.append(description)
                val callClickSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        callPhoneNumber(resourceRepository.getStringByKey("callcentercallme_call_number"))
                    }

                    // Keeps the default link paint but drops the underline; the contact span does
                    // the same.
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = false
                    }
                }
                // Each span covers the first occurrence of its text in description.
                spannableStringBuilder.setSpan(
                    callClickSpan,
                    description.indexOf(callMeText),
                    description.indexOf(callMeText) + callMeText.length,
                    0
                )

                val contactClickSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        openContactUs()
                        // dialog is assigned after this span is built, so by click time it holds
                        // the alert this text belongs to. The call link leaves the dialog open.
                        dialog?.dismiss()
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = false
                    }
                }
                spannableStringBuilder.setSpan(
                    contactClickSpan,
                    description.indexOf(letContactText),
                    description.indexOf(letContactText) + letContactText.length,
                    0
                )
            }

            val buttonText = resourceRepository.getStringByKey("description_games_no_entry_button")
            // Each blocked check replaces the stored dialog. An empty description yields an empty
            // message with no links.
            dialog = bottomSheetDialogBuilderFactory.createAlertFragment(
                messageText = spannableStringBuilder,
                onPositiveClick = onPositiveButtonClick,
                title = header,
                iconRes = R.drawable.ic_theme_info_status,
                positiveText = buttonText
            )
        }
    }

    // True when the user has game preferences and none of them is enabled
    fun allGamesAllowed(): Boolean {
        // none on an empty list returns true, so an empty preference list counts as all blocked. A
        // null list gives false through the elvis.
        return sessionManager.userDetail?.jaldaRixPermissions?.preferences?.none { it.status }
            ?: false
    }

    /**
     * Only logs the outcome of saving the accepted policy version. The result is cast to
     * UserConfirmationResponse but otherwise unused, and nothing is reported to the caller.
     */
    class UserJaldaRixDetailSubscriber : ApiCallback<Any?> {
        override fun onSuccess(t: Any?) {
            (t as UserConfirmationResponse).also {
                Timber.i("Accepted digital games policy.")
            }
        }

        override fun onError(e: ApiError) {
            Timber.i("Accepted digital games policy api error = $e")
        }
    }

    /**
     * Inner so it can reach sessionManager and checkStatusAfterShowDialog of the owning helper.
     */
    inner class UserSettingsSubscriber(
        private val preferenceKey: String?,
        private val onConfirmed: (() -> Unit)?,
        private val onResult: ((Boolean) -> Unit)?
    ) : ApiCallback<Any?> {
        override fun onSuccess(t: Any?) {
            (t as UserDetail).let { user ->
                sessionManager.refreshUserDetail(user)
                // The session user is replaced first, so the check reads the fresh preferences.
                checkStatusAfterShowDialog(preferenceKey, onConfirmed, onResult)
            }
        }

        override fun onError(e: ApiError) {
            Timber.i("User settings refresh api error = $e")
            // On failure the check runs on the unchanged session user, whose preferences may still
            // be empty.
            checkStatusAfterShowDialog(preferenceKey, onConfirmed, onResult)
        }
    }

    /**
     * Calls back true when play may go on, and false when the first handler of the terms dialog
     * runs.
     */
    inner class JaldaRixUserAgreementSubscriber(
        private val callback: ((Boolean) -> Unit)?
    ) : ApiCallback<Any?> {
        override fun onSuccess(t: Any?) {
            (t as LatestAgreementResponse).let { agreementResponse ->
                val acceptedPolicyVersion = sessionManager.userDetail?.acceptedJaldaRixPolicy ?: return
                // Accepted version 3 with latest 4 shows the terms dialog; accepted 4 with latest
                // 4 calls back true at once.
                if (acceptedPolicyVersion < agreementResponse.version) {
                    customDialogFactory.showTermsAgreementDialog(agreementResponse.content, {
                        callback?.invoke(false)
                    }, {
                        // Stores the new version locally and notifies listeners before saving it
                        // remotely. callback(true) does not wait for that save.
                        sessionManager.userDetail?.acceptedJaldaRixPolicy = agreementResponse.version
                        sessionManager.notifyChanged()
                        setUserJaldaRixDetail.execute(UserJaldaRixDetailSubscriber(), null)
                        callback?.invoke(true)
                    })
                } else {
                    callback?.invoke(true)
                }
            }
        }

        override fun onError(e: ApiError) {
            // Only a warning is shown; callback is not invoked, so the caller gets no answer.
            alerterHelper.showWarning(resourceRepository.getErrorMessage(e))
        }
    }

    /**
     * Written by checkStatusAfterShowDialog and read by the contact link's click handler. It stays
     * null until the first blocked check.
     */
    var dialog: BottomSheetAlertDialogFragment?= null
}
