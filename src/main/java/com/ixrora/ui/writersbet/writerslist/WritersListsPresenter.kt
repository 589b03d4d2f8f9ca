/*
 * Loads writer content for one tab and turns it into list items for the view. attachView
 * subscribes to the filter manager's page notifier, and detachView clears the use case.
 * fetchWritersContent runs the request with progress shown around it. WritersContentSubscriber
 * then filters and maps the result and shows either the list or an empty state. clearFilters
 * resets the shared filter selection and fetches again for the view's tab.
 */
package com.ixrora.ui.writersbet.writerslist

import com.ixrora.domain.rxcallback.ApiCallback
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.UseCaseListener
import com.ixrora.domain.usecase.writersbet.GetWritersBetContent
import com.ixrora.domain.usecase.writersbet.model.content.WritersBetContentResponse
import com.ixrora.domain.usecase.writersbet.model.content.WritersBetRequest
import com.ixrora.session.SessionManager
import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.ui.betslip.SportFilterConsumer
import com.ixrora.ui.main.ErrorLoggingConsumer
import com.ixrora.ui.writersbet.WritersBetFilterManager
import com.ixrora.ui.writersbet.writerslist.mapper.WritersListMapper
import com.ixrora.util.ResourceRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class WritersListsPresenter @Inject constructor(
    private val getWritersBetContent: GetWritersBetContent,
    private val resourceRepository: ResourceRepository,
    private val mapper: WritersListMapper,
    val writersBetFilterManager: WritersBetFilterManager,
    private val sessionManager: SessionManager,
) : BaseAbstractPresenter<WritersListContract.View>(),
    WritersListContract.Presenter {

    /**
     * The subscription goes into compositeDisposable, and its consumer is built with the view's
     * tab type, so the view must already be able to return its tab item when it attaches.
     */
    override fun attachView(view: BaseView) {
        super.attachView(view)
        compositeDisposable.addAll(
            getView()?.let {
                writersBetFilterManager.pageNotifier.subscribeOn(AndroidSchedulers.mainThread()).subscribe(
                    SportFilterConsumer(1, it.getWriterTabItem().tabType, this),
                    ErrorLoggingConsumer(13)
                )
            }
        )
    }

    /**
     * Empty results and API errors both end here; the reset button text is null when no filter is
     * active, so the view gets no reset label then.
     */
    private fun showEmptyState() {
        view?.let { view ->
            val isResetVisible = writersBetFilterManager.hasActiveFilter
            val message = if (isResetVisible) {
                resourceRepository.getCmsString("writers_filter_results_empty_state")
            } else {
                resourceRepository.getCmsString(
                    "writers_filter_results_empty_state"
                )
            }
            val buttonText = if (isResetVisible) resourceRepository.getString(com.ixrora.app.R.string.clear_filter) else null

            view.showError(message, buttonText)
        }
    }

    /**
     * For example, ids {3, 9999} send an empty list, while {3, 5} sends [3, 5].
     */
    override fun fetchWritersContent(ids: Set<Int>, tabPath: String) {

        // The item with id 9999 stands for no filter, so no ids are sent
        val sportIds = if (ids.contains(9999)) {
            emptySet()

        } else {
            ids
        }

        // The listener is replaced on every call, so progress is shown and hidden for whichever
        // view is attached at that moment.
        getWritersBetContent.apply {
            listener = object : UseCaseListener {
                override fun onStart() {
                    view?.showProgress()
                }

                override fun onFinish() {
                    view?.hideProgress()
                }

            }
        }.execute(WritersContentSubscriber(), GetWritersBetContent.Params(tabPath, WritersBetRequest(sportIds.toList()), !sessionManager.isLoggedIn))
    }

    inner class WritersContentSubscriber : ApiCallback<WritersBetContentResponse> {
        override fun onSuccess(response: WritersBetContentResponse) {

            // A missing config or switch counts as false, which filters out every item whose
            // isProf is set.
            val isWriterPrCategoryEnabled =
                resourceRepository.cmsRepository.config?.prof_bahista_lite_switch
                    ?: false

            // A null item list stays null here, because the filter is applied only through the
            // safe call.
            val items = if (isWriterPrCategoryEnabled) response.items else response.items?.filter { !it.isProf }

            val isFilterVisible = writersBetFilterManager.hasActiveFilter
            val writers = mapper.mapToWritersUiModel(items, isFilterVisible)
            if (writers.isEmpty()) {
                showEmptyState()
            } else {
                // showContent runs first so that the error message and reset button are hidden
                // before the list is filled.
                view?.showContent()
                view?.showWriters(writers)
            }
        }

        /**
         * Error details are not shown; the user sees the same empty state as an empty result.
         */
        override fun onError(e: ApiError) {
            showEmptyState()
        }
    }



    override fun detachView() {
        // The use case is cleared before the base detach, so it is stopped while the view is still
        // attached.
        getWritersBetContent.clear()
        super.detachView()
    }

    override fun clearFilters() {
        // After this reset only the 9999 item is selected, so the fetch below sends an empty id
        // list if selectedIds follows the selected flags.
        writersBetFilterManager.filterItems.forEach { it.selected = false }
        // Selecting the 9999 item turns the filter off
        writersBetFilterManager.filterItems.find { it.id == 9999 }?.apply {
            selected = true
        }
        // Nothing is fetched again when no view is attached, because the tab path comes from the
        // view.
        view?.let {
            fetchWritersContent(writersBetFilterManager.selectedIds.toSet(), it.getWriterTabItem().tabType)
        }
    }
}
