/*
 * Sets up the result list of one leg in setupView. In onViewReady it hands the leg from the
 * arguments to the presenter, which sends back rows that replace the adapter's items. Tapping a
 * bet opens a media dialog titled with the page title and the bet's description.
 */
package com.ixrora.ui.selvovex.race.result.prizeDetail.prizeDetailPage

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixrora.app.R
import com.ixrora.dialogs.factory.CustomDialogFactory
import com.ixrora.domain.usecase.selvovex.model.SelvoVexResultDetailLeg
import com.ixrora.ui.base.mvp.BaseMvpFragment
import com.ixrora.ui.selvovex.race.result.adapter.SelvoVexResultClickListener
import com.ixrora.ui.selvovex.race.result.adapter.SelvoVexResultItem
import com.ixrora.ui.selvovex.race.result.adapter.SelvoVexResultPageAdapter
import com.ixrora.util.ResourceRepository
import kotlinx.android.synthetic.main.fragment_horse_race_result_detail_page_sv.*
import javax.inject.Inject

/** A page of the result detail pager: the leg handed in the arguments ("ResultDetaiLeg", "ResultDetaiTitle"). */
class SelvoVexResultDetailPageFragment : BaseMvpFragment<SelvoVexResultDetailPagePresenter>(),
    SelvoVexResultDetailPageContract.View, SelvoVexResultClickListener {

    @Inject
    lateinit var resourceRepository: ResourceRepository

    @Inject
    lateinit var customDialogFactory: CustomDialogFactory

    private lateinit var adapter: SelvoVexResultPageAdapter
    private var title: String = ""

    override fun getLayoutId(): Int = R.layout.fragment_horse_race_result_detail_page_sv

    override fun setupView(view: View) {
        // A missing title leaves this empty, so a media dialog title then starts with a dash after
        // a space.
        title = arguments?.getString("ResultDetaiTitle").orEmpty()
        adapter = SelvoVexResultPageAdapter(this, analyticsManager, resourceRepository)
        recyclerViewResultDetail.layoutManager = LinearLayoutManager(requireContext())
        // showResultItems relies on this adapter; if it runs earlier, the lateinit throws
        // UninitializedPropertyAccessException.
        recyclerViewResultDetail.adapter = adapter
    }

    /**
     * A missing argument, or one that is not a leg, loads nothing and leaves the list empty.
     */
    override fun onViewReady() {
        (arguments?.getSerializable("ResultDetaiLeg") as? SelvoVexResultDetailLeg)?.let { leg ->
            presenter.loadLeg(leg, title)
        }
    }

    override fun showResultItems(items: ArrayList<SelvoVexResultItem>) {
        adapter.replaceItems(items)
    }

    override fun onLastResultClick() {
    }

    override fun onBetClick(videoUrl: String, pictureUrl: String, description: String) {
        // A title X and a description Y give the dialog title X - Y; the URLs are passed as named
        // arguments.
        customDialogFactory.showSelvoVexMediaDialog("$title - $description", videoUrl = videoUrl, photoUrl = pictureUrl)
    }

    override fun onDetailClick(key: String) {
    }

    override fun onHorseClick(no: String) {
    }
}
