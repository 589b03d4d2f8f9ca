/*
 * Holds the state of four fixed columns, A to D, each a PlayItem, along with a multiplier and the
 * active, focused and reset columns. From these and the cached CMS config it derives the selection
 * count, the stake totals and a playability verdict. One PublishSubject carries every event:
 * publish and updatePlayItems push into it, and observeEvents hands out type-filtered streams on
 * the main thread. The presenter and the event consumer change the same PlayItems through
 * setColumnFlags and setColumnActive, so every reader sees one shared state.
 */
package com.ixrora.ui.pools

import android.util.SparseArray
import com.ixrora.data.repository.cmsconfig.CmsConfigDataRepository
import com.ixrora.domain.number.Money
import com.ixrora.injection.scopes.PerActivity
import com.ixrora.ui.pools.model.Column
import com.ixrora.ui.pools.model.DeletableColumn
import com.ixrora.ui.pools.model.PlayItem
import com.ixrora.ui.pools.model.PlayableType
import com.ixrora.ui.pools.model.PublishType
import com.ixrora.ui.pools.model.event.PublishEvent
import com.ixrora.ui.pools.play.odds.model.OddItem
import com.ixrora.util.extensions.booleanOrFalse
import com.ixrora.util.extensions.intOrZero
import com.ixrora.util.extensions.orEmpty
import com.ixrora.util.extensions.parseDoubleOrZero
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

@PerActivity
class PoolsManager @Inject constructor(val cmsConfigDataRepository: CmsConfigDataRepository) {

    val playItemA = PlayItem(Column.A)
    val playItemB = PlayItem(Column.B)
    val playItemC = PlayItem(Column.C)
    val playItemD = PlayItem(Column.D)

    var activeColumn: Column = Column.A
    var multiplier: Int = 1
    var focusedColumn: Column = Column.A
    var resetColumn: Column = Column.A

    /**
     * A PublishSubject does not replay, so a subscriber only receives events emitted after it
     * subscribes.
     */
    val publisher = PublishSubject.create<Any>()
    val deletableColumns: SparseArray<DeletableColumn> = SparseArray()

    /**
     * Sums the combination counts of all four items. For example, 2, 0, 3 and 0 give 5.
     */
    val selectionCount: Int
        get() = playItemA.getCombinationCount() + playItemB.getCombinationCount() + playItemC.getCombinationCount() + playItemD.getCombinationCount()

    val betUnit: Double
        get() {
            // Falls back to 1.00 only when there is no cached config or the value is not a String.
            // A String that does not parse goes through parseDoubleOrZero instead.
            return (cmsConfigDataRepository.cachedConfig?.sportotoMinStakeForColumn as? String)?.parseDoubleOrZero() ?: 1.00
        }

    val playItems: ArrayList<PlayItem>
        get() {
            // Each call builds a new list, but it holds the manager's own PlayItem instances, so
            // changes made through it alter the shared state.
            return arrayListOf(playItemA, playItemB, playItemC, playItemD)
        }

    // An empty selection still shows the price of a single column
    val totalAmount: Money
        get() {
            // With selectionCount 6, multiplier 2 and betUnit 1.5 the product is 18.0. When the
            // count or the multiplier is 0 the product is 0, so betUnit is returned instead.
            val amount = selectionCount * multiplier
            return Money.fromDouble(when {
                betUnit * amount == 0.0 -> betUnit
                else -> selectionCount * multiplier * betUnit
            })
        }

    val totalAmountValue: Double
        get() {
            // Uses the same rule as totalAmount but returns the raw Double, so the two must change
            // together.
            val amount = selectionCount * multiplier
            return when {
                betUnit * amount == 0.0 -> betUnit
                else -> selectionCount * multiplier * betUnit
            }
        }

    val playableType: PlayableType
        get() {
            // The checks run in order and the first match wins. A missing or partial selection is
            // reported before any count or amount limit.
            if (!hasAnyPlayItemSet()) {
                return PlayableType.MIN_COLUMN
            }

            // When any column is fully set but some column is only partially selected, the verdict
            // is MISSING_COLUMN.
            if (hasAnyPlayItemSet() && hasAnyOdds()) {
                return PlayableType.MISSING_COLUMN
            }

            // Without cached config the column limit is 5000.
            if (selectionCount > (cmsConfigDataRepository.cachedConfig?.sportotoMaxColumnCount ?: 5000)) {
                return PlayableType.MAX_COLUMN
            }

            // The comparison uses totalAmount, which falls back to betUnit when the product is
            // zero. With the defaults, a total of 0.5 is below 1.0 and gives MIN_AMOUNT.
            if (totalAmount.amount.toDouble() < ((cmsConfigDataRepository.cachedConfig?.sportotoMinStake as? String)?.parseDoubleOrZero() ?: 1.0)) {
                return PlayableType.MIN_AMOUNT
            }

            // Without config the upper stake limit is 5000.0, and any larger total gives
            // MAX_AMOUNT.
            if (totalAmount.amount.toDouble() > ((cmsConfigDataRepository.cachedConfig?.sportotoMaxStake as? String)?.parseDoubleOrZero() ?: 5000.0)) {
                return PlayableType.MAX_AMOUNT
            }
            return PlayableType.PLAY
        }

    val isFocusedColumnSelected: Boolean
        get() {
            return when (focusedColumn) {
                Column.A -> playItemA.hasSelectedOdd()
                Column.B -> playItemB.hasSelectedOdd()
                Column.C -> playItemC.hasSelectedOdd()
                Column.D -> playItemD.hasSelectedOdd()
            }
        }

    /**
     * Reads isDelete, the same field setColumnActive writes, so "enabled" here means the focused
     * column was made active.
     */
    val isFocusedColumnEnabled: Boolean
        get() {
            return when (focusedColumn) {
                Column.A -> playItemA.isDelete
                Column.B -> playItemB.isDelete
                Column.C -> playItemC.isDelete
                Column.D -> playItemD.isDelete
            }
        }

    /**
     * Stops at the first column, in order A to D, that has a selected odd.
     */
    fun hasSelectedColumns(): Boolean {
        return when {
            playItemA.hasSelectedOdd() -> true
            playItemB.hasSelectedOdd() -> true
            playItemC.hasSelectedOdd() -> true
            else -> playItemD.hasSelectedOdd()
        }
    }

    fun isColumnSelected(column: Column): Boolean {
        return when (column) {
            Column.A -> playItemA.hasSelectedOdd()
            Column.B -> playItemB.hasSelectedOdd()
            Column.C -> playItemC.hasSelectedOdd()
            Column.D -> playItemD.hasSelectedOdd()
        }
    }

    /**
     * ofType also lets subclasses of eventType through. Subscription happens on the io scheduler,
     * and items are delivered on the Android main thread.
     */
    fun <T> observeEvents(eventType: Class<T>): Observable<T> {
        return publisher
            .ofType(eventType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun getOddItems(column: Column): ArrayList<OddItem>? {
        return when (column) {
            Column.A -> playItemA.oddItems
            Column.B -> playItemB.oddItems
            Column.C -> playItemC.oddItems
            Column.D -> playItemD.oddItems
        }
    }

    fun getPlayItem(column: Column): PlayItem {
        return when (column) {
            Column.A -> playItemA
            Column.B -> playItemB
            Column.C -> playItemC
            Column.D -> playItemD
        }
    }

    fun setOddItems(column: Column, oddItems: ArrayList<OddItem>) {
        when (column) {
            Column.A -> playItemA.oddItems = oddItems
            Column.B -> playItemB.oddItems = oddItems
            Column.C -> playItemC.oddItems = oddItems
            Column.D -> playItemD.oddItems = oddItems
        }
    }

    /**
     * Both flags are always written together, so a caller must pass the current value of any flag
     * it wants to keep.
     */
    fun setColumnFlags(column: Column, hasChance: Boolean, hasPopular: Boolean) {
        when (column) {
            Column.A -> {
                playItemA.hasChance = hasChance
                playItemA.hasPopular = hasPopular
            }
            Column.B -> {
                playItemB.hasChance = hasChance
                playItemB.hasPopular = hasPopular
            }
            Column.C -> {
                playItemC.hasChance = hasChance
                playItemC.hasPopular = hasPopular
            }
            Column.D -> {
                playItemD.hasChance = hasChance
                playItemD.hasPopular = hasPopular
            }
        }
    }

    fun setColumnActive(column: Column, active: Boolean) {
        when (column) {
            Column.A -> playItemA.isDelete = active
            Column.B -> playItemB.isDelete = active
            Column.C -> playItemC.isDelete = active
            Column.D -> playItemD.isDelete = active
        }
    }

    /**
     * True when at least one column reports isAllSelected. hasAnyOdds below does the same check
     * for isPartiallySelected.
     */
    fun hasAnyPlayItemSet(): Boolean {
        return when {
            playItemA.isAllSelected() -> true
            playItemB.isAllSelected() -> true
            playItemC.isAllSelected() -> true
            else -> playItemD.isAllSelected()
        }
    }

    fun hasAnyOdds(): Boolean {
        return when {
            playItemA.isPartiallySelected() -> true
            playItemB.isPartiallySelected() -> true
            playItemC.isPartiallySelected() -> true
            else -> playItemD.isPartiallySelected()
        }
    }

    /**
     * Merges incoming items into the existing PlayItems. A null list changes nothing.
     */
    fun updatePlayItems(items: ArrayList<PlayItem>?) {
        if (items != null) {

            val columns = items.map { it.column }
            // Any column missing from the incoming list has its selection cleared, so the result
            // mirrors the incoming set of columns.
            val missingColumns = listOf(Column.A, Column.B, Column.C, Column.D)
                    .filter { columns.contains(it).not() }

            // map is used here only for its side effects, and its result is discarded.
            missingColumns.map {
                when (it) {
                    Column.A -> playItemA.clearSelection()
                    Column.B -> playItemB.clearSelection()
                    Column.C -> playItemC.clearSelection()
                    Column.D -> playItemD.clearSelection()
                }
            }

            items.map {
                val old = getPlayItem(it.column).oddItems
                val new = it.oddItems
                // Existing OddItem objects are updated in place by index. Incoming entries beyond
                // the old list's length are dropped, and old entries with no counterpart keep
                // their values.
                val updated = old?.mapIndexed { index, oddItem ->
                    val new5 = new?.getOrNull(index)
                    new5?.let {
                        oddItem.poolsEvent.order = new5.poolsEvent.order.intOrZero()
                        oddItem.poolsEvent.eventDescription = new5.poolsEvent.eventDescription.orEmpty()
                        oddItem.isSelected = new5.isSelected.booleanOrFalse()
                        oddItem.isEnabled = new5.isEnabled.booleanOrFalse()
                        oddItem.isHighlighted = new5.isHighlighted.booleanOrFalse()
                    }
                    oddItem
                }
                // When the column had no previous odds the mapping yields null, and an empty list
                // is stored instead.
                setOddItems(it.column, updated as? ArrayList<OddItem> ?: arrayListOf())
                val item = getPlayItem(it.column)
                // The list was just set to a non-null value, so the !! holds. PLAY_AGAIN is
                // published only for a column with at least one selected, highlighted or enabled
                // odd, and a column listed twice is processed and may publish twice.
                if (item.oddItems!!.any { it.isSelected || it.isHighlighted || it.isEnabled }) {
                    publisher.onNext(PublishEvent(PublishType.PLAY_AGAIN, item.column, item.oddItems))
                }
            }
        }
    }

    fun publish(event: Any) {
        publisher.onNext(event)
    }

    /**
     * Wraps D back to A. The four-step loops in the event consumer rely on this to visit every
     * column once.
     */
    fun nextColumn(column: Column): Column {
        return when (column) {
            Column.A -> Column.B
            Column.B -> Column.C
            Column.C -> Column.D
            Column.D -> Column.A
        }
    }
}
