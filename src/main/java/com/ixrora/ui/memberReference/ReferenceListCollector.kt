package com.ixrora.ui.memberReference

import kotlinx.coroutines.flow.FlowCollector

class ReferenceListCollector(private val fragment: MemberReferenceFragment) : FlowCollector<List<BringYourFriend>> {

    override suspend fun emit(value: List<BringYourFriend>) {
        if (value.isNotEmpty()) {
            fragment.adapter.setItems(value)
        }
    }
}
