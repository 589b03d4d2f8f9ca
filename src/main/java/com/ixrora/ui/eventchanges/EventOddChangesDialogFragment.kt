/*
 * Shows a dismissable dialog with the odd change history of one event outcome, taken from an
 * EventOddBoxedModel argument. initViews picks one of two states by whether the history or its
 * markets list is null. The empty state shows two error texts. The list state binds an
 * EventOddChangesAdapter with a divider decoration. Both states set the match title and the last
 * update text, and each missing text becomes "". Looked-up views are cached and the cache is
 * cleared when the view is destroyed.
 */
package com.ixrora.ui.eventchanges

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ixrora.app.R
import com.ixrora.dialogs.DialogContainerLayout
import com.ixrora.dialogs.base.BaseDialogFragment
import com.ixrora.ui.eventchanges.adapter.EventOddChangesAdapter
import com.ixrora.ui.eventchanges.model.EventOddBoxedModel
import com.ixrora.util.extensions.ViewUtil
import com.ixrora.widget.recyclerview.WidgetItemDecoration
import com.hannesdorfmann.fragmentargs.annotation.Arg
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs
import app.ui.listeners2.DispatchingListener

@FragmentWithArgs

class EventOddChangesDialogFragment : BaseDialogFragment() {
    private val viewCache =
        mutableMapOf<Int, View>()

    /**
     * Starts as an empty model until FragmentArgs injects the real one from the arguments.
     */
    @Arg
    @JvmField
    var eventOddModel: EventOddBoxedModel = EventOddBoxedModel()

    override fun clearCache() {
        viewCache.clear()
    }

    override fun getLayoutResId(): Int = R.layout.layout_dialog_event_odd_changes

    override fun initViews(dialogView: View) {
        (dialogView as DialogContainerLayout).run {
            setDismissEnable(true)
            dismissListener = DispatchingListener(this@EventOddChangesDialogFragment, 0)
        }
        eventOddModel.eventOutcomeHistory.run {
            // The condition is true when the history itself is null or when its markets are null.
            // The empty view is then shown and the list is hidden.
            if (this?.markets == null) {
                ViewUtil.setVisibleOrGone(findCachedViewById(R.id.linearLayoutEmptyView) as LinearLayout?, true)
                ViewUtil.setVisibleOrGone(findCachedViewById(R.id.recyclerViewEventOddChanges) as RecyclerView?, false)
                (findCachedViewById(R.id.textViewErrorFirst) as AppCompatTextView).text = eventOddModel.eventOutcomeHistory?.errorFirst.orEmpty()
                (findCachedViewById(R.id.textViewErrorSecond) as AppCompatTextView).text = eventOddModel.eventOutcomeHistory?.errorSecond.orEmpty()
                updateMatchTitle()
                (findCachedViewById(R.id.textViewLastOddChangeDate) as AppCompatTextView).text = eventOddModel.eventOutcomeHistory?.latestUpdate.orEmpty()
            } else {
                ViewUtil.setVisibleOrGone(findCachedViewById(R.id.linearLayoutEmptyView) as LinearLayout?, false)
                ViewUtil.setVisibleOrGone(findCachedViewById(R.id.recyclerViewEventOddChanges) as RecyclerView?, true)
                updateMatchTitle()
                (findCachedViewById(R.id.textViewLastOddChangeDate) as AppCompatTextView).text = eventOddModel.eventOutcomeHistory?.latestUpdate.orEmpty()

                // The adapter is set only when oddIdNameFirstLast is non-null. Otherwise the
                // RecyclerView is visible but has no adapter.
                eventOddModel.oddIdNameFirstLast?.let { odds ->
                    (findCachedViewById(R.id.recyclerViewEventOddChanges) as RecyclerView?)?.apply {
                        adapter = EventOddChangesAdapter(odds)
                        addItemDecoration(
                            WidgetItemDecoration(
                                ContextCompat.getDrawable(
                                    context,
                                    R.drawable.box_theme_light_blue_grey
                                )!!
                            )
                        )
                    }
                }
            }
        }
    }


    /**
     * Builds "home - away", for example "A - B", and is called from both states so the title is
     * always set.
     */
    fun updateMatchTitle() {
        val matchTitle: String =
            "${eventOddModel.homeTeamName.orEmpty()} - ${eventOddModel.awayTeamName}"
        (findCachedViewById(R.id.textViewMatchTitle) as AppCompatTextView).text = matchTitle
    }

    /**
     * Runs after super so the view cache never outlives the layout it came from.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
