/*
 * Holds the member reference screen's data as three state flows (the referred-friends list, the
 * amount response and the info response) plus an error channel. Each public fetch method wraps its
 * params in a closure object and hands it to the base class's execute. The closure then calls the
 * matching use case and writes the results back into this model. The mutable backing fields are
 * internal so those closures can write them directly.
 */
package com.ixrora.ui.memberReference

import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.user.GetBringYourFriendAmount
import com.ixrora.domain.usecase.user.GetBringYourFriendInfo
import com.ixrora.domain.usecase.user.GetReferredFriends
import com.ixrora.domain.usecase.user.response.BringYourFriendAmountResponse
import com.ixrora.domain.usecase.user.response.BringYourFriendInfoResponse
import com.ixrora.session.SessionManager
import com.ixrora.ui.internal.BaseViewModel
import com.ixrora.ui.memberReference.mapper.MemberReferenceMapper
import com.ixrora.ui.memberReference.model.MemberReferenceItem
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class MemberReferenceViewModel @Inject constructor(
    val memberReferenceMapper: MemberReferenceMapper,
    internal val getBringYourFriendInfo: GetBringYourFriendInfo,
    internal val getBringYourFriendAmount: GetBringYourFriendAmount,
    internal val getReferredFriends: GetReferredFriends,
    sessionManager: SessionManager
) : BaseViewModel() {

    /**
     * Starts as an empty list, so collectors receive an empty list before any load finishes.
     */
    internal val _referredFriendsState = MutableStateFlow<List<MemberReferenceItem>>(listOf())
    val referredFriendsFlow: StateFlow<List<MemberReferenceItem>>
        get() = _referredFriendsState

    /**
     * Stays null until an amount load succeeds; the info state below works the same way.
     */
    internal val _bringYourFriendAmountState = MutableStateFlow<BringYourFriendAmountResponse?>(null)
    val bringYourFriendAmountFlow: StateFlow<BringYourFriendAmountResponse?>
        get() = _bringYourFriendAmountState

    internal val _bringYourFriendInfoState = MutableStateFlow<BringYourFriendInfoResponse?>(null)
    val bringYourFriendInfoFlow: StateFlow<BringYourFriendInfoResponse?>
        get() = _bringYourFriendInfoState

    /**
     * Unbuffered, so a trySend from a closure delivers only when a collector is already waiting to
     * receive.
     */
    internal val _errorChannel = Channel<ApiError>()
    val errorEvents = _errorChannel

    fun getMemberReferenceInfo(param: GetBringYourFriendInfo.Params) =
        execute(MemberReferenceViewModelGetMemberReferenceInfoClosure(this, param))

    fun getReferredFriends(param: GetReferredFriends.Params) =
        execute(MemberReferenceViewModelGetReferredFriendsClosure(this, param))

    fun getAmountResponse(param: GetBringYourFriendAmount.Params) =
        execute(MemberReferenceViewModelGetAmountResponseClosure(this, param))

}
