/*
 * Drives the tribune profile screen: it changes the username, uploads or deletes the avatar,
 * reloads the user, and shows the KVKK and terms-of-use agreements. Each action runs a use case
 * with an inner ApiCallback subscriber, which updates the cached TribuneManager user, the nullable
 * view, alerts or dialogs. Username and avatar calls attach a UseCaseListener so that progress
 * shows while they run. Every subscriber sends error 4013 to checkTribuneSpecialErrors, which
 * reads the block end date from the error extras and opens the blocked-user dialog. Avatar
 * deletion ends by reloading the user, so the view is bound again from the server.
 */
package com.ixrora.ui.tribune.createuser

import android.text.Html
import android.text.SpannableString
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.analytics.AnalyticsManager
import com.ixrora.app.R
import com.ixrora.data.serialization.GsonProvider
import com.ixrora.dialogs.factory.AlertDialogFactory
import com.ixrora.dialogs.factory.CustomDialogFactory
import com.ixrora.domain.remote.BaseResponse
import com.ixrora.domain.rxcallback.ApiCallback
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.UseCaseListener
import com.ixrora.domain.usecase.cms.GetLatestTribuneKVKKAgreement
import com.ixrora.domain.usecase.cms.GetLatestTribuneTermsOfUseAgreement
import com.ixrora.domain.usecase.cms.model.LatestAgreementResponse
import com.ixrora.domain.usecase.tribune.ChangeUserName
import com.ixrora.domain.usecase.tribune.CreateUser
import com.ixrora.domain.usecase.tribune.DeleteTribuneAvatar
import com.ixrora.domain.usecase.tribune.GetUser
import com.ixrora.domain.usecase.tribune.MaskUserName
import com.ixrora.domain.usecase.tribune.ReadKVKK
import com.ixrora.domain.usecase.tribune.UploadTribuneAvatar
import com.ixrora.domain.usecase.tribune.model.TribuneUser
import com.ixrora.domain.usecase.tribune.model.UserNameRequest
import com.ixrora.domain.usecase.tribune.model.UserNameResponse
import com.ixrora.domain.usecase.tribune.model.request.TribuneAvatarUploadRequest
import com.ixrora.domain.usecase.tribune.model.response.TribuneAvatarResponse
import com.ixrora.domain.usecase.tribune.model.response.TribuneCreateUserResponse
import com.ixrora.domain.usecase.tribune.model.response.TribuneUserResponse
import com.ixrora.session.SessionManager
import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.ui.tribune.TribuneManager
import com.ixrora.ui.tribune.navigation.TribuneNavigationController
import com.ixrora.util.AlerterHelper
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.formatDateTime
import com.ixrora.util.extensions.parseUtcDate
import java.io.File
import java.lang.reflect.Type
import java.net.URLEncoder
import java.util.Date
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * view comes from BaseAbstractPresenter and may be null, so every callback checks it before use
 * and skips view work when it is detached.
 */
class TribuneCreateUserPresenter @Inject constructor(
    createUser: CreateUser,
    tribuneManager: TribuneManager,
    alerterHelper: AlerterHelper,
    changeUserName: ChangeUserName,
    maskUserName: MaskUserName,
    getUserUseCase: GetUser,
    resourceRepository: ResourceRepository,
    alertDialogFactory: AlertDialogFactory,
    sessionManager: SessionManager,
    uploadTribuneAvatar: UploadTribuneAvatar,
    deleteTribuneAvatar: DeleteTribuneAvatar,
    customDialogFactory: CustomDialogFactory,
    readKVKK: ReadKVKK,
    getLatestTribuneKVKKAgreement: GetLatestTribuneKVKKAgreement,
    navigationController: TribuneNavigationController,
    analyticsManager: AnalyticsManager,
    getLatestTribuneTermsOfUseAgreement: GetLatestTribuneTermsOfUseAgreement
) : BaseAbstractPresenter<TribuneCreateUserContract.View>(),
    TribuneCreateUserContract.Presenter {
    private val tribuneManager: TribuneManager
    private val alerterHelper: AlerterHelper
    private val changeUserName: ChangeUserName
    private val getUserUseCase: GetUser
    private val resourceRepository: ResourceRepository
    private val alertDialogFactory: AlertDialogFactory
    private val uploadTribuneAvatar: UploadTribuneAvatar
    private val deleteTribuneAvatar: DeleteTribuneAvatar
    private val customDialogFactory: CustomDialogFactory
    private val readKVKK: ReadKVKK
    private val getLatestTribuneKVKKAgreement: GetLatestTribuneKVKKAgreement
    val navigationController: TribuneNavigationController
    private val analyticsManager: AnalyticsManager
    private val getLatestTribuneTermsOfUseAgreement: GetLatestTribuneTermsOfUseAgreement
    /**
     * Shows progress while changeUserName runs; each callback checks the view first because it may
     * be detached by then.
     */
    private val userNameUseCaseListener: UseCaseListener
    /**
     * Assigned to both uploadTribuneAvatar and deleteTribuneAvatar, so upload and delete show the
     * same progress indicator.
     */
    private val avatarUploadUseCaseListener: UseCaseListener

    /**
     * Field-injected after construction; it must be set before checkTribuneSpecialErrors runs, or
     * reading the lateinit property throws.
     */
    @Inject
    lateinit var gsonProvider: GsonProvider

    /**
     * The listeners read view when they fire, not when they are built, so they follow the view
     * being attached and detached.
     */
    init {
        this.tribuneManager = tribuneManager
        this.alerterHelper = alerterHelper
        this.changeUserName = changeUserName
        this.getUserUseCase = getUserUseCase
        this.resourceRepository = resourceRepository
        this.alertDialogFactory = alertDialogFactory
        this.uploadTribuneAvatar = uploadTribuneAvatar
        this.deleteTribuneAvatar = deleteTribuneAvatar
        this.customDialogFactory = customDialogFactory
        this.readKVKK = readKVKK
        this.getLatestTribuneKVKKAgreement = getLatestTribuneKVKKAgreement
        this.navigationController = navigationController
        this.analyticsManager = analyticsManager
        this.getLatestTribuneTermsOfUseAgreement = getLatestTribuneTermsOfUseAgreement
        userNameUseCaseListener = object : UseCaseListener {
            override fun onStart() {
                if (view != null) {
                    view!!.showProgress(true)
                }
            }

            override fun onFinish() {
                if (view != null) {
                    view!!.showProgress(false)
                }
            }
        }
        avatarUploadUseCaseListener = object : UseCaseListener {
            override fun onStart() {
                if (view != null) {
                    view!!.showProgress(true)
                }
            }

            override fun onFinish() {
                if (view != null) {
                    view!!.showProgress(false)
                }
            }
        }
    }

    /**
     * A null username is sent as an empty string; userNameUseCaseListener toggles progress and
     * UserNameSubscriber handles the outcome.
     */
    override fun onUsernameChanged(username: String?) {
        changeUserName.listener = userNameUseCaseListener
        changeUserName.execute(UserNameSubscriber(), ChangeUserName.Params(UserNameRequest(username.orEmpty())))
    }

    /**
     * Starts the KVKK flow: on success the agreement text is shown and its version is reported as
     * read; on error nothing happens.
     */
    override fun onScreenReady() {
        getLatestTribuneKVKKAgreement.execute(TribuneKVKKAgreementSubscriber(), null)
    }

    /**
     * Accepts 2 to 16 characters inclusive that differ from the cached user's originalNickName.
     * For example, "ab" passes, while "a" and a 17-character name fail, and so does a name equal
     * to the current nickname. With no cached user the comparison is against null, so only the
     * length decides.
     */
    override fun isUsernameValid(username: String): Boolean {
        return username.length > 0 && username.length >= 2 && username.length <= 16 && username != tribuneManager.getUser()?.originalNickName
    }

    // Shows the blocked-user popup with the block end date taken from the error extras
    fun checkTribuneSpecialErrors(apiError: ApiError) {
        // Only code 4013 is acted on, and every caller already filters for it, so any other code
        // does nothing here.
        if (apiError.code == 4013) {
            // The extras are turned into a JSON tree and read back as a map through a Gson Type
            // from the closure class, so the "until" entry can be looked up by key.
            val type: Type = TribuneCreateUserPresenterCheckTribuneSpecialErrorsTypeClosure().getType()
            val value = gsonProvider.gson.fromJson<HashMap<String, Any>>(gsonProvider.gson.toJsonTree(apiError.extras).asJsonObject, type).get("until")
            // The dialog appears only if "until" is a String that parseUtcDate turns into a Date;
            // a missing, non-string or unparsable value shows nothing.
            if (value != null && value is String) {
                val date: Date? = value.parseUtcDate()
                if (date != null) {
                    // The message is the remote "tribun_blocked_popup" text formatted with the
                    // date through formatDateTime; both closures receive this presenter for the
                    // dialog's actions.
                    alertDialogFactory.showTribuneUserBlockedDialog(
                        resourceRepository.getRemoteString("tribun_popup_title_kickoff"),
                        resourceRepository.getFormattedRemoteString("tribun_blocked_popup", date.formatDateTime()),
                        TribuneCreateUserPresenterShowUserBlockedPopupClosure2(this),
                        TribuneCreateUserPresenterShowUserBlockedPopupClosure3(this)
                    )
                }
            }
        }
    }

    /**
     * Requests the latest terms of use when the view is destroyed;
     * TribuneTermsOfUseAgreementSubscriber shows them in a terms dialog and drops errors.
     */
    override fun onViewDestroyed() {
        getLatestTribuneTermsOfUseAgreement.execute(TribuneTermsOfUseAgreementSubscriber(), null)
    }

    /**
     * Reloads the user from the server; UserSubscriber caches it in TribuneManager and rebinds the
     * view. Also called after a successful avatar delete.
     */
    override fun onAvatarUploadCompleted() {
        getUserUseCase.execute(UserSubscriber(), null)
    }

    override fun uploadAvatar(fileName: String, file: File) {
        uploadTribuneAvatar.listener = avatarUploadUseCaseListener
        uploadTribuneAvatar.execute(
            UploadAvatarSubscriber(fileName),
            UploadTribuneAvatar.Params(
                TribuneAvatarUploadRequest(
                    MultipartBody.Part.createFormData(
                        "file",
                        URLEncoder.encode(file.getName(), "utf-8"),
                        RequestBody.create("image/*".toMediaTypeOrNull(), file)
                    )
                )
            )
        )
    }

    /**
     * Shares avatarUploadUseCaseListener with uploads, so deletion shows the same progress
     * indicator.
     */
    override fun onAvatarDeleteConfirmed() {
        deleteTribuneAvatar.listener = avatarUploadUseCaseListener
        deleteTribuneAvatar.execute(DeleteAvatarSubscriber(), null)
    }

    /**
     * Only error 4013 is handled; success and every other error are ignored.
     */
    inner class CreateUserSubscriber : ApiCallback<TribuneCreateUserResponse> {
        override fun onSuccess(response: TribuneCreateUserResponse) {}

        override fun onError(apiError: ApiError) {
            if (apiError.code == 4013) {
                checkTribuneSpecialErrors(apiError)
            }
        }
    }

    inner class UserNameSubscriber : ApiCallback<UserNameResponse> {
        /**
         * Updating originalNickName on the cached user makes isUsernameValid reject the name that
         * was just saved.
         */
        override fun onSuccess(response: UserNameResponse) {
            val user: TribuneUser? = tribuneManager.getUser()
            if (user != null) {
                user.originalNickName = response.userName
            }
            // Joins the remote success text and the remaining-change count with a single space.
            // For example, a count of 2 is passed as "2" into tribune_remaining_username_change.
            val username: String = (resourceRepository.getRemoteString("tribune_username_dialog_succeed_text") + " "
                    + resourceRepository.getFormattedString(
                R.string.tribune_remaining_username_change,
                Integer.toString(response.remainingUsernameChangeRight)
            ))
            // The text is parsed as HTML and turned back into plain text, so tags are dropped and
            // entities decoded before the alert shows it.
            val message: String = SpannableString(Html.fromHtml(username)).toString()
            val actionText: String = resourceRepository.getString(R.string.tribune_dialog_close)
            alerterHelper.showTribuneWatchAlertInfo(
                message, actionText
            ) { }
            // After a successful change, the sign-in button is disabled and any inline username
            // error is cleared.
            if (view != null) {
                view!!.disableSignInButton()
                view!!.hideUsernameError()
            }
        }

        /**
         * 4013 opens the blocked dialog, and 4004 and 4005 show inline errors under the username
         * field with their remote texts. 4035 shows a warning alert, and any other code shows the
         * generic update-error warning.
         */
        override fun onError(apiError: ApiError) {
            if (apiError.code == 4013) {
                checkTribuneSpecialErrors(apiError)
            } else if (apiError.code == 4004) {
                if (view != null) {
                    view!!.showUsernameError(resourceRepository.getRemoteString("tribun-mobile-bff4004"))
                }
            } else if (apiError.code == 4005) {
                if (view != null) {
                    view!!.showUsernameError(resourceRepository.getRemoteString("tribun-mobile-bff4005"))
                }
            } else if (apiError.code == 4035) {
                alerterHelper.showWarning(resourceRepository.getRemoteString("tribun-mobile-bff4035"))
            } else {
                alerterHelper.showWarning(
                    resourceRepository.getString(R.string.tribune_username_update_error_message))
            }
        }
    }

    inner class UserSubscriber : ApiCallback<TribuneUserResponse> {
        override fun onSuccess(response: TribuneUserResponse) {
            // The response is cached in TribuneManager even when no view is attached; only the
            // binding is skipped.
            tribuneManager.userResponse = response
            if (view != null) {
                view!!.bindUser(response.tribunUser)
            }
        }

        /**
         * Only error 4013 is handled; other errors leave the view unchanged.
         */
        override fun onError(apiError: ApiError) {
            if (apiError.code == 4013) {
                checkTribuneSpecialErrors(apiError)
            }
        }
    }

    inner class UploadAvatarSubscriber(private val fileName: String)
        : ApiCallback<TribuneAvatarResponse> {
        /**
         * The analytics event is tracked even if the view is gone; only the success dialog depends
         * on the view.
         */
        override fun onSuccess(response: TribuneAvatarResponse) {
            if (view != null) {
                view!!.showAvatarUploadSuccessDialog()
            }
            analyticsManager.trackEvent(AnalyticEvents.TribuneChangeProfilePicture(fileName))
        }

        /**
         * 4013 opens the blocked dialog, and codes 4017 through 4020 open the bet-play error
         * dialog with remote text. Any other error shows the repository's message for apiError
         * with a close action.
         */
        override fun onError(apiError: ApiError) {
            if (apiError.code == 4013) {
                checkTribuneSpecialErrors(apiError)
            } else if (apiError.code == 4017) {
                alertDialogFactory.showBetPlayErrorDialog(resourceRepository.getRemoteString("tribun-mobile-bff4017"))
            } else if (apiError.code == 4018) {
                alertDialogFactory.showBetPlayErrorDialog(resourceRepository.getRemoteString("tribun-mobile-bff4018"))
            } else if (apiError.code == 4019) {
                alertDialogFactory.showBetPlayErrorDialog(resourceRepository.getRemoteString("tribun-mobile-bff4019"))
            } else if (apiError.code == 4020) {
                alertDialogFactory.showBetPlayErrorDialog(resourceRepository.getRemoteString("tribun-mobile-bff4019"))
            } else {
                alerterHelper.showTribuneWatchAlertInfo(
                    resourceRepository.getErrorMessage(apiError),
                    resourceRepository.getString(R.string.tribune_dialog_close)
                ) { }
            }
        }
    }

    inner class DeleteAvatarSubscriber : ApiCallback<TribuneAvatarResponse> {
        /**
         * The removal alert shows only while a view is attached, but the user is reloaded in
         * either case, so TribuneManager and the view receive the user as the server now returns
         * it.
         */
        override fun onSuccess(response: TribuneAvatarResponse) {
            if (view != null) {
                alerterHelper.showTribuneWatchAlertInfo(
                    resourceRepository.getRemoteString("tribun_profilpic_remove"),
                    resourceRepository.getString(R.string.dismiss)
                )
            }
            onAvatarUploadCompleted()
        }

        /**
         * 4013 opens the blocked dialog, 4021 opens the bet-play error dialog with its remote
         * text, and others show the generic alert with a close action.
         */
        override fun onError(apiError: ApiError) {
            if (apiError.code == 4013) {
                checkTribuneSpecialErrors(apiError)
            } else if (apiError.code == 4021) {
                alertDialogFactory.showBetPlayErrorDialog(resourceRepository.getRemoteString("tribun-mobile-bff4021"))
            } else {
                alerterHelper.showTribuneWatchAlertInfo(
                    resourceRepository.getErrorMessage(apiError),
                    resourceRepository.getString(R.string.tribune_dialog_close)
                ) { }
            }
        }
    }

    /**
     * Shows the terms of use with a no-op callback; failures are silent.
     */
    inner class TribuneTermsOfUseAgreementSubscriber : ApiCallback<LatestAgreementResponse> {
        override fun onSuccess(response: LatestAgreementResponse) {
            customDialogFactory.showTermsDialog(
                R.string.tribune_terms_of_use, response.content, { }, true
            )
        }

        override fun onError(apiError: ApiError) {}
    }

    inner class TribuneKVKKAgreementSubscriber : ApiCallback<LatestAgreementResponse> {
        /**
         * readKVKK runs right after the dialog is opened, not when it is dismissed, and reports
         * the version of the agreement just shown.
         */
        override fun onSuccess(response: LatestAgreementResponse) {
            customDialogFactory.showTermsDialog(
                R.string.kvkk_info_text_without_kvvkk, response.content, { }, true
            )
            readKVKK.execute(TribuneKVKKReadSubscriber(), ReadKVKK.Params(response.version))
        }

        override fun onError(apiError: ApiError) {}
    }

    /**
     * The result of marking the KVKK version as read is ignored, whether it succeeds or fails.
     */
    inner class TribuneKVKKReadSubscriber : ApiCallback<BaseResponse> {
        override fun onSuccess(baseResponse: BaseResponse) {}
        override fun onError(apiError: ApiError) {}
    }
}
