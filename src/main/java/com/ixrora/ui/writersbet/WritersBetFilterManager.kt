/*
 * Holds the writer filter entries and derives from them the chosen ids and whether any non-default
 * entry is selected. pageNotifier is a BehaviorSubject, so each new subscriber gets the latest
 * page notice it holds.
 */
package com.ixrora.ui.writersbet

import com.ixrora.ui.writersbet.model.WriterFilterItem
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

class WritersBetFilterManager @Inject constructor() {
    val filterItems = ArrayList<WriterFilterItem>()
    val pageNotifier = BehaviorSubject.create<WritersBetPageNotifier>()

    class WritersBetPageNotifier(
        val title: String
    )

    // 9999 is the id of the default filter entry
    val selectedIds: ArrayList<Int>
        get() {
            // With no entries loaded, the result is the default id alone rather than an empty
            // list.
            return if (filterItems.isEmpty()) {
                arrayListOf(9999)
            } else {
                filterItems.asSequence()
                    .filter(WriterFilterItem::selected)
                    .map(WriterFilterItem::id)
                    .toCollection(ArrayList())
            }
        }

    val hasActiveFilter: Boolean
        get() {
            val items = filterItems
                .filter { it.id != 9999 }
            // Only non-default entries count, so selecting just the default entry, or having no
            // entries at all, gives false.
            return if (items.isEmpty()) false else items.any(WriterFilterItem::selected)
        }

}
