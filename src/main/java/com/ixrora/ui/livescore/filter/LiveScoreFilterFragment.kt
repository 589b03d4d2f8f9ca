/*
 * Hosts the live score filter as a full-screen dialog with two panels, options and a competition
 * list, swapped by showing one and hiding the other. initViews wires each control to a
 * FilterClickListener or FilterCheckedListener, which call the presenter, and the presenter
 * answers through the show methods below. Competition taps only change the adapter's items until a
 * Select or back click hands the list to the presenter.
 */
package com.ixrora.ui.livescore.filter

import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixrora.app.R
import com.ixrora.widget.recyclerview.base.OnItemClickListener
import com.ixrora.ui.base.mvp.BaseMvpDialogFragment
import com.ixrora.ui.livescore.model.CompetitionItem
import com.ixrora.ui.livescore.model.TabItemType
import com.ixrora.util.extensions.setVisibleOrGone
import com.ixrora.widget.SelectedLeaguesButton
import com.ixrora.widget.button.ToolbarButton
import com.hannesdorfmann.fragmentargs.annotation.Arg
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs

@FragmentWithArgs
class LiveScoreFilterFragment: BaseMvpDialogFragment<LiveScoreFilterContract.Presenter>(), LiveScoreFilterContract.View {
    companion object { const val TAG = "LiveScoreFilterFragment" }

    /**
     * Filled from the fragment arguments. The presenter factory reads it, so it must be set before
     * the presenter is created, or the lateinit read throws.
     */
    @Arg
    lateinit var tabItemType: TabItemType

    /**
     * Created on first use and kept for the fragment's life; the click listeners read its items
     * directly.
     */
    val competitionsAdapter: LiveScoreFilterRecyclerAdapter by lazy {
        LiveScoreFilterRecyclerAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DialogFragment styles take effect only when set before the dialog is created, so this
        // call stays in onCreate.
        setStyle(STYLE_NORMAL, R.style.Ixrora_Dialog_Fullscreen)
    }

    override fun getLayoutResId(): Int = R.layout.fragment_live_score_filter

    override fun initViews(dialogView: View) {
        // The dialog always opens on the options panel.
        showOptionsPanel()
        requireView().findViewById<AppCompatImageView>(R.id.imageViewBack).setOnClickListener(FilterClickListener(this, 0))
        requireView().findViewById<ToolbarButton>(R.id.buttonCloseFilter).setOnClickListener(FilterClickListener(this, 1))
        requireView().findViewById<RecyclerView>(R.id.recyclerViewCompetitions).also {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = competitionsAdapter
        }
        // Tapping a competition toggles its selection
        competitionsAdapter.itemClickListener = OnItemClickListener { position ->
            val item = competitionsAdapter.items[position]
            // Flips the item in place, so any list holding the same CompetitionItem object sees
            // the change.
            item.selected = !item.selected
            competitionsAdapter.notifyDataSetChanged()
        }
        requireView().findViewById<AppCompatButton>(R.id.buttonSelectCompetitions).setOnClickListener(FilterClickListener(this, 2))
        requireView().findViewById<AppCompatButton>(R.id.buttonClearSelectedCompetitions).setOnClickListener(FilterClickListener(this, 3))
        requireView().findViewById<SelectedLeaguesButton>(R.id.viewSelectedLeagues).setOnClickListener(FilterClickListener(this, 4))
        requireView().findViewById<SwitchCompat>(R.id.switchLiveStreamOnIxroraTv).setOnCheckedChangeListener(FilterCheckedListener(this, 0))
        requireView().findViewById<SwitchCompat>(R.id.switchOpenToLiveBet).setOnCheckedChangeListener(FilterCheckedListener(this, 1))
        requireView().findViewById<AppCompatButton>(R.id.buttonApplyFilters).setOnClickListener(FilterClickListener(this, 5))
    }

    override fun onViewReady() {
        // Fills every control from the pending filter state once the views exist.
        presenter.refreshView()
    }

    fun showOptionsPanel() {
        requireView().findViewById<View>(R.id.layoutOptionsContainer).setVisibleOrGone(true)
        requireView().findViewById<View>(R.id.layoutCompetitionsContainer).setVisibleOrGone(false)
    }

    override fun configureWindow(window: Window) {
        super.configureWindow(window)
        window.attributes.windowAnimations = R.style.DialogSlide
    }

    override fun showLiveStreamOnIxroraTv(selected: Boolean) {
        // Changing isChecked fires the FilterCheckedListener, which writes the same value back to
        // the presenter. That second render sets an unchanged value, so no further callback
        // follows.
        requireView().findViewById<SwitchCompat>(R.id.switchLiveStreamOnIxroraTv).isChecked =
            selected
    }

    override fun showCompetitions(competitions: ArrayList<CompetitionItem>) {
        competitionsAdapter.replaceItems(competitions)
    }

    override fun setApplyButtonEnabled(enable: Boolean) {
        requireView().findViewById<AppCompatButton>(R.id.buttonApplyFilters).isEnabled = enable
    }

    override fun showOpenToLiveBet(selected: Boolean) {
        requireView().findViewById<SwitchCompat>(R.id.switchOpenToLiveBet).isChecked = selected
    }

    override fun showSelectedLeagueCount(count: Int) {
        requireView().findViewById<SelectedLeaguesButton>(R.id.viewSelectedLeagues)
            .setSelectedLeagueCount(count)
    }
}
