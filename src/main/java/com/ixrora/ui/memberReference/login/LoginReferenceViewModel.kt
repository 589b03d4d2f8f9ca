/*
 * Backs the member-reference login screen with observable state: a nullable input flag, the
 * agreement and conditions responses, and a success signal. Each suspend method builds one of the
 * closure classes in this package and invokes it. That closure calls the matching use case and
 * writes the result back into the mutable flows or channel here. The methods must be called from a
 * coroutine, and the UI sees results only through the read-only flows and successChannel.
 */
package com.ixrora.ui.memberReference.login

import com.ixrora.domain.usecase.cms.GetReferenceCampaignAgreement
import com.ixrora.domain.usecase.cms.GetReferenceCampaignConditions
import com.ixrora.domain.usecase.cms.model.LatestAgreementResponse
import com.ixrora.domain.usecase.user.LoginMemberReference
import com.ixrora.helper.interfaces.TabNavigationController
import com.ixrora.session.SessionManager
import com.ixrora.ui.home.HomeNavigationController
import com.ixrora.ui.internal.BaseViewModel
import com.ixrora.util.navigation.Navigator
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class LoginReferenceViewModel @Inject constructor(
    val navigator: Navigator,
    val agreementUseCase: GetReferenceCampaignAgreement,
    val conditionsUseCase: GetReferenceCampaignConditions,
    val loginUseCase: LoginMemberReference,
    homeNavigationController: HomeNavigationController,
    val tabNavigationController: TabNavigationController,
    val sessionManager: SessionManager,
) : BaseViewModel() {

    /**
     * Null until the first text change, then true for non-blank input and false otherwise; for
     * example, a string of only spaces gives false.
     */
    val mutableLoading = MutableStateFlow<Boolean?>(null)
    val loading: StateFlow<Boolean?> = mutableLoading

    val mutableAgreement = MutableStateFlow<LatestAgreementResponse?>(null)
    val agreement: StateFlow<LatestAgreementResponse?> = mutableAgreement

    val mutableConditions = MutableStateFlow<LatestAgreementResponse?>(null)
    val conditions: StateFlow<LatestAgreementResponse?> = mutableConditions

    /**
     * A default Channel() has no buffer, so the closure's trySend delivers only while a collector
     * is already waiting in receive.
     */
    val mutableSuccessChannel: Channel<Unit> = Channel()
    val successChannel: Channel<Unit> = mutableSuccessChannel

    /** The submit button is enabled once something is entered. */
    fun onTextChanged(text: String) {
        mutableLoading.value = text.isNotBlank()
    }

    suspend fun getReferenceCampaignAgreement(params: GetReferenceCampaignAgreement.Params) {
        LoginReferenceViewModelGetReferenceCampaignAgreementClosure(this, params).invoke()
    }

    suspend fun getReferenceCampaignConditions(params: GetReferenceCampaignConditions.Params) {
        LoginReferenceViewModelGetReferenceCampaignConditionsClosure(this, params).invoke()
    }

    suspend fun loginMemberReference(params: LoginMemberReference.Params,username: String, phoneNumber: String) {
        LoginReferenceViewModelLoginMemberReferenceClosure(this, params, username, phoneNumber).invoke()
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
