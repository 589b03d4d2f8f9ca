/*
 * Coordinates the pools play screen with a shared PoolsManager: it turns page indexes into Column
 * values, publishes focus changes, subscribes to odd events and fetches the active draw to drive a
 * countdown. Its main job copies one column's odd items into the first following column that is
 * still empty. A successful copy publishes a COPY event, may show a toast and moves the view's
 * pager to the target. When no following column is empty, it shows a dialog whose positive button
 * clears the next column and runs the copy again.
 */
package com.ixrora.ui.pools.play

import com.ixrora.app.R
import com.ixrora.data.repository.cmsconfig.CmsConfigDataRepository
import com.ixrora.dialogs.AlertDialogBuilder
import com.ixrora.dialogs.component.DialogButton
import com.ixrora.dialogs.component.DialogIcon
import com.ixrora.dialogs.component.DialogTitle
import com.ixrora.dialogs.factory.AlertDialogFactory
import com.ixrora.domain.rxcallback.ApiCallback
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.pools.GetPoolsActiveDrawInfo
import com.ixrora.domain.usecase.pools.model.PoolsActiveDrawInfoResponse
import com.ixrora.session.SessionManager
import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.ui.livestream.MultiEventConsumer
import com.ixrora.ui.main.model.HomeTabType
import com.ixrora.ui.pools.PoolsManager
import com.ixrora.ui.pools.model.Column
import com.ixrora.ui.pools.model.PublishType
import com.ixrora.ui.pools.model.event.ColumnEvent
import com.ixrora.ui.pools.model.event.OddEvent
import com.ixrora.ui.pools.model.event.PublishEvent
import com.ixrora.util.AlerterHelper
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.longOrZero
import com.ixrora.util.navigation.Navigator
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import timber.log.Timber

class PlayPresenter @Inject constructor(
    val navigator: Navigator,
    val poolsManager: PoolsManager,
    val alertDialogFactory: AlertDialogFactory,
    val getPoolsActiveDrawInfo: GetPoolsActiveDrawInfo,
    val resourceRepository: ResourceRepository,
    val sessionManager: SessionManager,
    val alerterHelper: AlerterHelper,
    val cmsConfigDataRepository: CmsConfigDataRepository,
) : BaseAbstractPresenter<PlayContract.View>(), PlayContract.Presenter {

    /**
     * This is set only in init(), so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var subscription: Disposable

    override fun loadPools() {
    }

    override fun selectColumn(column: Int) {
        // Indexes 0 to 2 give A to C, and every other value, negatives included, gives D. The
        // click listener's fallback is A instead.
        poolsManager.focusedColumn = when (column) {
            0 -> Column.A
            1 -> Column.B
            2 -> Column.C
            else -> Column.D
        }

        poolsManager.publish(ColumnEvent(poolsManager.focusedColumn))
    }

    override fun fetchCountdown() {
        getPoolsActiveDrawInfo.execute(GetPoolsActiveDrawInfoSubscriber(), null)
    }

    override fun init() {
        subscription = poolsManager.observeEvents(OddEvent::class.java).subscribe(MultiEventConsumer(this, 4))
    }

    /**
     * Copies the odd items of the column at the given page index into the first free following
     * column; if there is none, it asks the user whether to clear the next column and retry.
     */
    override fun onToggleSelected(column: Int) {

        fun playItemColumn(position: Int): Column = when (position) {
            0 -> Column.A
            1 -> Column.B
            2 -> Column.C
            else -> Column.D
        }

        fun hasAnySelectionOnNextColumn(column: Column): Boolean {
            // This check also has a side effect: each call moves the manager's activeColumn. After
            // the search, activeColumn points at the successor of the last column examined.
            poolsManager.activeColumn = poolsManager.nextColumn(column)
            // A column counts as used if any of its items is selected, highlighted or enabled. The
            // !! throws when the play item has no odd items.
            return with(poolsManager.getPlayItem(poolsManager.nextColumn(column)).oddItems!!) {
                any { it.isSelected || it.isHighlighted || it.isEnabled }
            }
        }

        fun hasAnySelectionOnCurrentColumn(column: Column): Boolean {
            with(poolsManager.getPlayItem(column).oddItems!!) {
                return any { it.isSelected || it.isHighlighted || it.isEnabled }
            }
        }

        fun showSportotoCopyColumnAlertInfo(currentColumn: Column, targetColumn: Column) {
            // The template's %@ placeholders are swapped for %s so that format() fills in the
            // source and target columns in that order. For example, "Copied %@ to %@" with columns
            // printing as A and B gives "Copied A to B".
            val message = resourceRepository
                .getString("toaster_copynextcolon")
                .replace("%@", "%s")
                .format(currentColumn.toString(), targetColumn.toString())
            val description = resourceRepository.getString(R.string.tribune_dialog_close)

            alerterHelper.showSportotoCopyColumnAlertInfo(
                message,
                description,
                cmsConfigDataRepository.cachedConfig?.durationToasterCopynextcolon.longOrZero()
            )

            // Moves the pager to the target column's page, using the same A to D order as pages 0
            // to 3.
            view?.selectPage(
                when (targetColumn) {
                    Column.A -> 0
                    Column.B -> 1
                    Column.C -> 2
                    Column.D -> 3
                }
            )
        }

        fun copyToNextColumn(currentColumn: Column): Boolean {
            // Walks forward from the current position (wrapping past the last column)
            // until a column is found whose next column has no selection yet
            var position = column
            while (position < 6) {
                // Positions run from column up to 5, and from position 3 on, 4 is subtracted. With
                // column = 1, the columns tried are B, C, D, A and B, because position 3 becomes
                // -1 and the fallback maps it to D.
                val searchedColumn = playItemColumn(if (position >= 3) position - 4 else position)
                val hasSelectionOnNext = hasAnySelectionOnNextColumn(searchedColumn)
                // This is rechecked on every pass but depends only on currentColumn, so it only
                // decides whether the toast is shown.
                val hasSelectionOnCurrent = hasAnySelectionOnCurrentColumn(currentColumn)

                if (hasSelectionOnNext) {
                    position++
                    continue
                }

                // The successor of the first column found this way is the copy target. It receives
                // a COPY event carrying the current column's odd items.
                poolsManager.publish(
                    PublishEvent(
                        PublishType.COPY,
                        poolsManager.nextColumn(searchedColumn),
                        poolsManager.getPlayItem(currentColumn).oddItems
                    )
                )
                if (hasSelectionOnCurrent) {
                    showSportotoCopyColumnAlertInfo(currentColumn, poolsManager.nextColumn(searchedColumn))
                }
                return true
            }

            return false
        }

        val isCopied = copyToNextColumn(playItemColumn(column))

        if (isCopied) {
            Timber.i("Copy current column to next column=$column")
        } else {
            // Clears every flag on the items of the pressed column's successor, stores them back
            // through setOddItems, and then runs onToggleSelected again for the same index.
            val cleanAndAdd = {
                val presentedColumn = playItemColumn(column)
                poolsManager.getPlayItem(poolsManager.nextColumn(presentedColumn)).oddItems!!.apply {
                    forEach {
                        it.isSelected = false
                        it.isHighlighted = false
                        it.isEnabled = false
                    }
                    poolsManager.setOddItems(poolsManager.nextColumn(presentedColumn), this)
                }
                onToggleSelected(column)
            }

            val builder = AlertDialogBuilder()
            builder.setIcon(DialogIcon(iconRes = R.drawable.ic_info, iconTintRes = R.color.theme_red))
            val dialogResources = resourceRepository
            builder.setMessage(dialogResources.getString("description_spor_toto_all_column_selected"))
            builder.setPositiveButton(
                DialogButton.createPositiveTextButton(
                    R.string.with_draw_error_button_text,
                    cleanAndAdd,
                    dialogResources.getString("button_spor_toto_clean_and_add")
                )
            )
            builder.setTitle(
                DialogTitle(
                    dialogResources.getString("title_spor_toto_all_column_selected"),
                    R.string.with_draw_error_title,
                    R.color.theme_red
                )
            )
            val dialog = builder.build()
            dialog.setCancelable(true)
            alertDialogFactory.addDialog(dialog)
        }
    }

    override fun onCopyToNextClicked() {
        // Only opens the main navigation on the SANTRA home tab; no column is copied here.
        navigator
            .createMainNavigation(HomeTabType.SANTRA)
            .start()
    }

    inner class GetPoolsActiveDrawInfoSubscriber : ApiCallback<PoolsActiveDrawInfoResponse> {
        override fun onSuccess(response: PoolsActiveDrawInfoResponse) {
            // Only an enabled draw starts the countdown and caches its end time in
            // sessionManager.cachedLong. Both use the same longOrZero value of endDate.
            if (response.enabled) {
                view?.startCountdown(endTimeMillis = response.endDate.longOrZero())
                sessionManager.cachedLong = response.endDate.longOrZero()
            }
        }

        override fun onError(error: ApiError) {
        }
    }
}
