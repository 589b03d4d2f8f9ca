/*
 * Runs the writers bet screen's two loads once a view is attached: one use case fetches the header
 * tabs and another fetches the filter options, each reporting to its own inner callback. Header
 * results become tab items passed to the view, and a header error shows a warning dialog whose
 * action asks the view to refresh. Filter results rebuild the item list held by
 * WritersBetFilterManager in place, with a fixed selected entry first, and filter errors hide the
 * filter button. The filter getters and setters all read or mutate that same manager-held list,
 * and tab changes are sent out through the manager's pageNotifier.
 */
package com.ixrora.ui.writersbet

import com.ixrora.app.R
import com.ixrora.dialogs.factory.AlertDialogFactory
import com.ixrora.domain.rxcallback.ApiCallback
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.UseCaseListener
import com.ixrora.domain.usecase.writersbet.GetWritersBetFilter
import com.ixrora.domain.usecase.writersbet.GetWritersBetHeader
import com.ixrora.domain.usecase.writersbet.model.filter.WritersFilterContentResponse
import com.ixrora.domain.usecase.writersbet.model.header.WritersBetHeaderResponse
import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.ui.writersbet.mapper.WritersFilterMapper
import com.ixrora.ui.writersbet.mapper.WritersHeaderMapper
import com.ixrora.ui.writersbet.model.WriterFilterItem
import com.ixrora.ui.writersbet.model.WriterTabItem
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.intOrZero
import com.ixrora.util.extensions.orEmpty

import javax.inject.Inject
import timber.log.Timber

class WritersBetPresenter @Inject constructor(
    private val headerUseCase: GetWritersBetHeader,
    private val resourceRepository: ResourceRepository,
    private val headerMapper: WritersHeaderMapper,
    private val alertDialogFactory: AlertDialogFactory,
    private val filterUseCase: GetWritersBetFilter,
    private val filterMapper: WritersFilterMapper,
    private val filterManager: WritersBetFilterManager
) : BaseAbstractPresenter<WritersBetContract.View>(), WritersBetContract.Presenter {
    /**
     * Reads from the manager on every access, so the presenter caches no copy of its own.
     */
    override val filterItems: ArrayList<WriterFilterItem>
        get() = filterManager.filterItems

    override fun attachView(view: BaseView) {
        super.attachView(view)
        // The listener is set before execute, so a progress indicator is shown and hidden around
        // the header request.
        headerUseCase.listener = object : UseCaseListener {
            override fun onStart() {
                this@WritersBetPresenter.view?.showProgress()
            }

            override fun onFinish() {
                this@WritersBetPresenter.view?.hideProgress()
            }
        }
        headerUseCase.execute(WritersHeaderSubscriber(), Unit)

        // The listener is left empty, so the filter request shows no progress.
        filterUseCase.listener = object : UseCaseListener {
            override fun onStart() {
            }

            override fun onFinish() {
            }
        }
        filterUseCase.execute(WritersFilterContentSubscriber(), Unit)
    }

    override fun detachView() {
        // Only the header use case is cleared here, before the base class detaches the view.
        headerUseCase.clear()
        super.detachView()
    }

    inner class WritersHeaderSubscriber : ApiCallback<WritersBetHeaderResponse> {
        override fun onError(e: ApiError) {
            alertDialogFactory.showWarningDialogByResource(R.string.tribune_search_not_found) {
                view?.refreshContent()
            }
        }

        override fun onSuccess(result: WritersBetHeaderResponse) {
            // A null availableTabs gives an empty list, so the view still receives a showTabs
            // call.
            val tabItems = result.availableTabs?.map {
                WriterTabItem(it.id, it.tabType, it.title, it.order)
            } ?: listOf()
            view?.showTabs(tabItems)
        }
    }

    inner class WritersFilterContentSubscriber : ApiCallback<WritersFilterContentResponse> {
        override fun onError(e: ApiError) {
            Timber.e(resourceRepository.getErrorMessage(e))
            view?.setFilterButtonVisible(false)
        }

        override fun onSuccess(result: WritersFilterContentResponse) {
            view?.setFilterButtonVisible(true)

            //// Add fixed item
            val writerFilters = mutableListOf<WriterFilterItem>()
            // A fixed first item with id 9999 and order 1 starts out selected and comes before all
            // server items.
            writerFilters.add(WriterFilterItem(9999, "Tümü", 1, true))

            result.items?.let {
                it.forEach {
                    // Each server item starts unselected. A null name becomes empty and orderId
                    // goes through intOrZero.
                    writerFilters.add(
                        WriterFilterItem(
                            competitionName = it.name.orEmpty(),
                            id =  it.id,
                            order = it.orderId.intOrZero(),
                            selected = false
                        )
                    )
                }
            }

            // The list is cleared and refilled in place, so holders of the same list see the new
            // content and earlier selections are dropped.
            val filterItems = filterManager.filterItems
            filterItems.clear()
            filterItems.addAll(writerFilters)
        }
    }

    /**
     * Wraps the title in a page notifier and emits it, so whoever observes pageNotifier can react
     * to the tab change.
     */
    override fun selectTab(title: String) {
        filterManager.pageNotifier.onNext(WritersBetFilterManager.WritersBetPageNotifier(title))
    }

    /**
     * Collects competitionName, not id, of the selected items in list order. For example, if only
     * the fixed item is selected, this yields a one-element list holding its name.
     */
    override val selectedIds: ArrayList<String>
        get() = filterManager.filterItems.filter { it.selected }
            .map { it.competitionName }
            .toCollection(ArrayList())

    /**
     * Each item's flag is overwritten, so any item whose id is missing is deselected. Passing
     * [9999] leaves only the fixed item selected, and an empty list clears them all.
     */
    override fun selectWriterIds(selectedItems: List<Int>) {
        filterManager.filterItems.forEach {
            it.selected = (it.id in selectedItems)
        }
    }
}
