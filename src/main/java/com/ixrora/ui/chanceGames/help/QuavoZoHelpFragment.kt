/*
 * Help page that fills a title, four numbered descriptions and a rules text from strings looked up
 * by key in resourceRepository. Only the title is set as plain text; the other five strings are
 * parsed as HTML so their markup renders. The page sits third in the home pager. Its flag
 * overrides report play disabled and page, history and favorite enabled to the base fragment.
 */
package com.ixrora.ui.chanceGames.help

import android.text.Html
import androidx.appcompat.widget.AppCompatTextView
import com.ixrora.app.R
import com.ixrora.ui.jaldaRix.BaseJaldaRixFragment
import com.ixrora.util.ResourceRepository
import javax.inject.Inject

class QuavoZoHelpFragment : BaseJaldaRixFragment<QuavoZoHelpContract.Presenter>(),
    QuavoZoHelpContract.View {

    @Inject
    lateinit var resourceRepository: ResourceRepository

    override fun getLayoutId(): Int {
        return R.layout.fragment_chance_game_help
    }

    override fun setupView(rootView: android.view.View) {

        // resourceRepository must be injected before setupView runs, or reading this lateinit
        // property throws.
        requireView().findViewById<AppCompatTextView>(R.id.appCompatTextViewTitle).text = resourceRepository.get("title_digital_games_howto")

        // Each numbered entry comes from its own key, so reordering steps means changing keys, not
        // views.
        requireView().findViewById<AppCompatTextView>(R.id.appCompatTextViewDesc1).text = Html.fromHtml(resourceRepository.get("numberlist_digital_games_helpmenu_1_scratch"))
        requireView().findViewById<AppCompatTextView>(R.id.appCompatTextViewDesc2).text = Html.fromHtml(resourceRepository.get("numberlist_digital_games_helpmenu_2_scratch"))
        requireView().findViewById<AppCompatTextView>(R.id.appCompatTextViewDesc3).text = Html.fromHtml(resourceRepository.get("numberlist_digital_games_helpmenu_3_scratch"))
        requireView().findViewById<AppCompatTextView>(R.id.appCompatTextViewDesc4).text = Html.fromHtml(resourceRepository.get("numberlist_digital_games_helpmenu_4_scratch"))

        requireView().findViewById<AppCompatTextView>(R.id.appCompatTextViewRules).text = Html.fromHtml(resourceRepository.get("info_scratch_rules"))
    }

    override fun getBackgroundRes() = R.color.black_four

    override fun isPlayEnabled(): Boolean {
        return false
    }

    override fun isPageVisible(): Boolean {
        return true
    }

    override fun isHistoryEnabled(): Boolean {
        return true
    }

    override fun isFavoriteEnabled(): Boolean {
        return true
    }

}
