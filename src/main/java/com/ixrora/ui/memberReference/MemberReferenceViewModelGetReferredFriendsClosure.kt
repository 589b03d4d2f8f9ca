package com.ixrora.ui.memberReference

import com.ixrora.domain.usecase.user.GetReferredFriends

/** Loads the referred friends and maps them into list items; on error an empty mapping is shown. */
internal class MemberReferenceViewModelGetReferredFriendsClosure(
    private val model: MemberReferenceViewModel,
    private val param: GetReferredFriends.Params
) : suspend () -> Unit {
    override suspend fun invoke() {
        model.getReferredFriends.execute(param, { response ->
            model._referredFriendsState.value = model.memberReferenceMapper.mapItems(response)
        }, {
            model._referredFriendsState.value = model.memberReferenceMapper.mapItems(null)
        }, {
        })
    }
}
