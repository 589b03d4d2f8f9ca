/*
 * Provides a full-screen dialog listing sport categories; it implements the view side of the
 * categories contract, while subclasses supply the presenter. onAttach keeps the activity as a
 * deep link callback when the activity implements that interface. initViews builds the adapter,
 * and each item click tracks analytics, asks the presenter for a deep link intent and, when one is
 * built, hands it to the activity and dismisses the dialog. The presenter drives the view through
 * showCategories, showEmptyMessage, showProgress and setRefreshing5, and each of these looks up
 * its widget in the inflated layout, so each requires the view to exist.
 */
package com.ixrora.ui.home.category.base

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.ixrora.analytics.AnalyticEvents
import com.ixrora.analytics.AnalyticsActionCategory
import com.ixrora.analytics.AnalyticsManager
import com.ixrora.app.R
import com.ixrora.dialogs.DialogActionClickListener
import com.ixrora.domain.usecase.home.model.CategorySummary
import com.ixrora.ui.base.mvp.BaseMvpDialogFragment
import com.ixrora.ui.coupons.tab.TabRefreshListener
import com.ixrora.ui.main.DeepLinkIntentCallback
import com.ixrora.util.extensions.Utility
import com.ixrora.util.extensions.ViewUtil
import com.ixrora.widget.ProgressView

import javax.inject.Inject

abstract class BaseSportCategoriesFragment<P : BaseSportCategoriesContract.Presenter<*>> : BaseMvpDialogFragment<P>(),
    BaseSportCategoriesContract.View {

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * Null until initViews runs; a showCategories call before then leaves the list untouched
     * because of the safe call.
     */
    var recyclerAdapter: SportsCategoriesRecyclerAdapter? = null

    /**
     * Set in onAttach only when the activity implements DeepLinkIntentCallback; otherwise it stays
     * null and built intents are dropped.
     */
    var deepLinkCallback: DeepLinkIntentCallback? = null

    final override fun setTitle(title: String) {
        requireView().findViewById<TextView>(R.id.textVIewTitle).setText(title)
    }

    /**
     * Hides the empty message before replacing the items, so a list that follows an error clears
     * the message.
     */
    final override fun showCategories(items: MutableList<CategorySummary>) {
        ViewUtil.setVisibleOrGone(requireView().findViewById<TextView>(R.id.textViewEmpty), false)
        recyclerAdapter?.replaceItems(items)
    }

    final override fun setRefreshing5(refreshing: Boolean) {
        requireView().findViewById<SwipeRefreshLayout>(R.id.refreshLayout).setRefreshing(refreshing)
    }

    final override fun getLayoutResId(): Int = R.layout.fragment_other_categories

    override fun initViews(dialogView: View) {
        val clickListener =
            object : SportsCategoriesRecyclerAdapter.CategoriesItemClickListener {
                override fun onItemClick(summary: CategorySummary) {
                    analyticsManager.trackEvent(
                        AnalyticEvents.Click(
                            AnalyticsActionCategory.ALL_SPORTS,
                            summary.sportTypeName
                        )
                    )
                    // A null deep link passes through Utility.orEmpty. The dialog is dismissed
                    // whenever an intent is built, even when no callback is set.
                    val intent = presenter.createDeepLinkIntent(Utility.orEmpty(summary.deepLink))
                    if (intent != null) {
                        deepLinkCallback?.handleDeepLinkIntent(intent)
                        dismissDialog()
                    }
                }
            }
        recyclerAdapter = SportsCategoriesRecyclerAdapter(clickListener)

        // The close button and pull to refresh use shared listener classes selected by the codes
        // 27 and 7.
        requireView().findViewById<AppCompatImageButton>(R.id.toolbarButtonClose)
            .setOnClickListener(DialogActionClickListener(this, 27))

        val recyclerCategories = requireView().findViewById<RecyclerView>(R.id.recyclerViewCategories)
        recyclerCategories.setLayoutManager(LinearLayoutManager(recyclerCategories.context))
        recyclerCategories.setAdapter(recyclerAdapter)

        requireView().findViewById<SwipeRefreshLayout>(R.id.refreshLayout)
            .setOnRefreshListener(TabRefreshListener(this, 7))
    }

    final override fun showEmptyMessage(message: String) {
        val emptyTextView = requireView().findViewById<TextView>(R.id.textViewEmpty)
        emptyTextView.setText(message)
        ViewUtil.setVisibleOrGone(emptyTextView, true)
    }

    final override fun showProgress(show: Boolean) {
        ViewUtil.setVisibleOrGone(requireView().findViewById<ProgressView>(R.id.progressView), show)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        if (activity is DeepLinkIntentCallback) {
            deepLinkCallback = activity as DeepLinkIntentCallback
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    final override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // FLAG_LAYOUT_NO_LIMITS lets the window draw under the system bars, so the insets listener
        // below pads the root view's top by the status bar height to keep the content clear of it.
        dialog?.window?.apply {
            setBackgroundDrawableResource(R.color.white_four)
            addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }
        dialog?.apply {
            window?.decorView?.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        }
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets -> v.updatePadding(top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top); insets }
    }
}
