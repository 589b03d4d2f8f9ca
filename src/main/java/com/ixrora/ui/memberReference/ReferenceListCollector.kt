/*
 * Pushes each emitted member reference list into the fragment's adapter.
 */
package com.ixrora.ui.memberReference

import com.ixrora.ui.memberReference.model.MemberReferenceItem
import kotlinx.coroutines.flow.FlowCollector

class ReferenceListCollector(private val fragment: MemberReferenceFragment) : FlowCollector<List<MemberReferenceItem>> {

    override suspend fun emit(value: List<MemberReferenceItem>) {
        // An empty list is skipped, so the adapter keeps whatever items it showed before.
        if (value.isNotEmpty()) {
            fragment.adapter.replaceItems(value)
        }
    }
}
