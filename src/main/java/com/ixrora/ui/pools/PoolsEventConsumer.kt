/*
 * Handles events from one RxJava stream, reading each event as the type its fixed index expects: 0
 * an ActivateEvent, 1 a ColumnEvent, 2 an OddEvent, anything else a Boolean. The first three
 * branches return early when the presenter has no attached view, and then update PoolsManager
 * column state or refresh the view from it. Some branches write presenter.column, and others later
 * read it, so the order in which events arrive decides which column is changed.
 */
package com.ixrora.ui.pools

import com.ixrora.domain.number.Money
import com.ixrora.ui.pools.model.event.ActivateEvent
import com.ixrora.ui.pools.model.event.ColumnEvent
import com.ixrora.ui.pools.model.event.OddEvent
import com.ixrora.util.extensions.booleanOrFalse
import io.reactivex.functions.Consumer

class PoolsEventConsumer(
        private val presenter: PoolsPresenter,
        private val index: Int
) : Consumer<Any?> {

    override fun accept(event: Any?) {
        when (index) {
            0 -> {
                // The cast comes before the attachment check, so an event of the wrong type throws
                // ClassCastException even when no view is attached.
                val activateEvent = event as ActivateEvent
                if (!presenter.isViewAttached()) return
                val manager = presenter.poolsManager
                // Branches follow the declaration order of the event's type
                when (activateEvent.publishType.ordinal) {
                    // Ordinal 0 acts on the manager's resetColumn rather than on presenter.column,
                    // clearing both of its flags and deactivating it.
                    0 -> {
                        manager.setColumnFlags(manager.resetColumn, false, false)
                        manager.setColumnActive(manager.resetColumn, false)
                    }
                    4 -> {
                        // nextColumn cycles A, B, C, D and back to A, so four steps visit every
                        // column and leave presenter.column where it started. For example,
                        // starting at C the loop touches D, A, B and then C.
                        var i = 0
                        while (i < 4) {
                            presenter.column = manager.nextColumn(presenter.column)
                            manager.setColumnFlags(presenter.column, false, false)
                            manager.setColumnActive(presenter.column, false)
                            i++
                        }
                    }
                    5 -> {
                        manager.setColumnFlags(presenter.column, false, false)
                    }
                    7 -> {
                        var j = 0
                        while (j < 4) {
                            presenter.column = manager.nextColumn(presenter.column)
                            manager.setColumnFlags(presenter.column, false, false)
                            // This is the same four-step walk as ordinal 4, but each column's
                            // active state is set to whether it has a selected odd, not forced
                            // off.
                            manager.setColumnActive(presenter.column, manager.isColumnSelected(presenter.column))
                            j++
                        }
                    }
                    // Ordinal 6 acts on the manager's activeColumn and leaves the flags unchanged.
                    6 -> manager.setColumnActive(manager.activeColumn, activateEvent.activate)
                    1 -> {
                        // The two flags always get opposite values here. With activate true,
                        // hasChance becomes false and hasPopular becomes true, and ordinal 2 below
                        // reverses that.
                        manager.setColumnFlags(presenter.column, activateEvent.activate.not(), activateEvent.activate)
                        manager.setColumnActive(presenter.column, activateEvent.activate)
                    }
                    2 -> {
                        manager.setColumnFlags(presenter.column, activateEvent.activate, activateEvent.activate.not())
                        manager.setColumnActive(presenter.column, activateEvent.activate)
                    }
                    else -> {
                        // Other ordinals, such as 3, clear both flags only when deactivating.
                        // Activating leaves the flags as they were.
                        if (activateEvent.activate.not()) {
                            manager.setColumnFlags(presenter.column, activateEvent.activate, activateEvent.activate)
                        }
                        manager.setColumnActive(presenter.column, activateEvent.activate)
                    }
                }

                // This runs after every ordinal, so the title always shows the count and total
                // after the change above.
                presenter.onSlipSheetOpened()
                presenter.view?.showTitledMessage(manager.selectionCount, manager.totalAmount.format(Money.decimalFormatWithTurkishLira))
            }
            1 -> {
                val columnEvent = event as ColumnEvent
                if (!presenter.isViewAttached()) return
                // A ColumnEvent only retargets presenter.column, which later ActivateEvents act
                // on.
                presenter.column = columnEvent.column
                presenter.onSlipSheetOpened()
            }
            2 -> {
                val poolsEvent = event as OddEvent
                if (!presenter.isViewAttached()) return
                val manager = presenter.poolsManager
                // The OddEvent's contents are not read. The branch only re-reads manager state to
                // refresh the progress, the buttons, the title and the detail visibility.
                presenter.view?.setProgressVisible(manager.isFocusedColumnEnabled)
                presenter.view?.setBetButtonEnabled(manager.hasSelectedColumns())
                presenter.view?.setPlayButtonEnabled(manager.hasAnyPlayItemSet())
                presenter.view?.showTitledMessage(manager.selectionCount, manager.totalAmount.format(Money.decimalFormatWithTurkishLira))
                presenter.view?.setDetailVisible(manager.hasSelectedColumns())
            }
            else -> {
                // There is no attachment check here. onViewReady runs only when the value is true
                // and the slip sheet reports visible, and a missing view goes through
                // booleanOrFalse.
                val isLogin = event as Boolean
                if (isLogin && presenter.view?.isSlipSheetVisible().booleanOrFalse()) {
                    presenter.onViewReady()
                }
            }
        }
    }
}
