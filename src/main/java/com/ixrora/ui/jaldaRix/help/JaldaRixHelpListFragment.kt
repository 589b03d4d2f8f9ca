/*
 * Shows a list of games on a help screen and opens a help detail page for the game the user acts
 * on. setupView wires the toolbar back action, sets the title and attaches a JaldaRixListAdapter
 * to the RecyclerView. onViewReady asks the presenter to load games, and the presenter hands the
 * result back through showGameItems. showGameItems needs setupView to have created gameAdapter
 * first, or the lateinit access throws.
 */
package com.ixrora.ui.jaldaRix.help

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixrora.app.R
import com.ixrora.domain.usecase.jaldaRix.model.DigitalGame
import com.ixrora.ui.jaldaRix.BaseJaldaRixFragment
import com.ixrora.ui.jaldaRix.JaldaRixNavigationController
import com.ixrora.ui.jaldaRix.games.adapter.JaldaRixClickListener
import com.ixrora.ui.jaldaRix.games.adapter.JaldaRixItem
import com.ixrora.ui.jaldaRix.games.adapter.JaldaRixListAdapter
import com.ixrora.ui.jaldaRix.help.helpDetail.JaldaRixHelpFragment
import com.ixrora.util.ResourceRepository
import javax.inject.Inject

class JaldaRixHelpListFragment : BaseJaldaRixFragment<JaldaRixHelpListContract.Presenter>(),
    JaldaRixHelpListContract.View, JaldaRixClickListener {

    companion object

    @Inject
    lateinit var resourceRepository: ResourceRepository

    @Inject
    lateinit var navigationController: JaldaRixNavigationController

    private lateinit var gameAdapter: JaldaRixListAdapter

    override fun getLayoutId(): Int = R.layout.fragment_digital_games_help_list

    override fun setupView(rootView: View) {
        // requireView() throws IllegalStateException if it is called before the fragment's view
        // exists.
        with(requireView()) {
            //Toolbar
            findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).setNavigationOnClickListener {
                activity?.onBackPressed()
            }
            //Title
            findViewById<AppCompatTextView>(R.id.appCompatTextViewTitle).text =
                resourceRepository.getString("title_digital_games_helpmenu")
            //list
            gameAdapter = JaldaRixListAdapter(resourceRepository, this@JaldaRixHelpListFragment, analyticsManager)
            // Uses a vertical LinearLayoutManager because a RecyclerView lays out nothing until it
            // has a layout manager.
            findViewById<RecyclerView>(R.id.recyclerViewGamesList).run {
                layoutManager = LinearLayoutManager(context)
                adapter = gameAdapter
            }
        }
    }

    /**
     * Info taps and selections do nothing on this screen.
     */
    override fun onGameInfoClick(item: DigitalGame) = Unit
    override fun onGameSelected(item: DigitalGame) = Unit
    /**
     * The adapter's remove callback is the only one that navigates here, opening
     * JaldaRixHelpFragment for the item's gameType.
     */
    override fun onGameRemoved(item: DigitalGame) {
        navigationController.navigate(JaldaRixHelpFragment.newInstance(0, item.gameType), true)
    }

    override fun onViewReady() {
        presenter.loadGames()
    }

    override fun getBackgroundRes(): Int = R.color.black_four

    override fun isPlayEnabled(): Boolean = true
    override fun isPageVisible(): Boolean = false
    override fun isHistoryEnabled(): Boolean = false
    override fun isFavoriteEnabled(): Boolean = false

    override fun onHowToPlayClick() = Unit

    /**
     * The whole list is replaced on each call, so repeated loads do not add items on top of the
     * old ones.
     */
    override fun showGameItems(gameItems: ArrayList<JaldaRixItem>) {
        gameAdapter.replaceItems(gameItems)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
