/*
 * Fills a help page for one game type with text and images whose resource keys end in that type,
 * then hides views according to the page type. newInstance stores the game and page type in the
 * arguments, onCreate reads them back and maps the game type through DigitalGameType.findGameType,
 * and setupView uses both. The play button's background comes from the presenter's availability
 * check, and its click is handed to JaldaRixHelpClickListener.
 */
package com.ixrora.ui.jaldaRix.help.helpDetail

import app.jaldarix.help.JaldaRixHelpClickListener
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.ixrora.app.R
import com.ixrora.domain.usecase.jaldaRix.model.DigitalGameType
import com.ixrora.ui.jaldaRix.BaseJaldaRixFragment
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.ViewUtil
import com.bumptech.glide.Glide
import javax.inject.Inject

class JaldaRixHelpFragment : BaseJaldaRixFragment<JaldaRixHelpContract.Presenter>(),
    JaldaRixHelpContract.View {

    companion object {
        /**
         * pageType selects the layout variant: 1 and 2 hide complementary parts of the page, and
         * any other value, such as the 0 used by the help list, hides nothing. The keys written
         * here must match the ones onCreate reads.
         */
        fun newInstance(pageType: Int, game: String) = JaldaRixHelpFragment().apply {
            arguments = Bundle().apply {
                putString("gameType", game)
                putInt("pageType", pageType)
            }
        }
    }

    @Inject
    lateinit var resourceRepository: ResourceRepository

    /**
     * Holds the game type after it has gone through DigitalGameType.findGameType; stays an empty
     * string until onCreate runs.
     */
    var gameType = ""
    private var pageType = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Missing arguments or a missing key fall back to an empty game type and page type 0.
        gameType = arguments?.getString("gameType", "") ?: ""
        gameType = DigitalGameType.findGameType(gameType)
        pageType = arguments?.getInt("pageType", 0) ?: 0
    }

    override fun getLayoutId(): Int = R.layout.fragment_digital_games_help

    override fun setupView(rootView: View) {

        with(requireView()) {
            //Toolbar
            findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).setNavigationOnClickListener {
                activity?.onBackPressed()
            }
            //Title
            findViewById<AppCompatTextView>(R.id.appCompatTextViewTitle).text =
                resourceRepository.getString("title_digital_games_helpmenu")
            // type is the suffix of every resource key below; for a type T the first image key
            // becomes image_digital_games_helpmenu_1_T, so each game needs its own full set of
            // keys in ResourceRepository.
            val type = DigitalGameType.findGameType(gameType)
            findViewById<AppCompatTextView>(R.id.appCompatTextViewHelpTitle).text =
                resourceRepository.getString("title_digital_games_actionsheet_$type")
            //Help 1
            Glide.with(this@JaldaRixHelpFragment)
                .load(resourceRepository.getString("image_digital_games_helpmenu_1_$type"))
                .fitCenter()
                .into(findViewById<AppCompatImageView>(R.id.imageViewHelp1))
            //Reminder
            ViewUtil.setVisibleOrGone(
                findViewById<AppCompatTextView>(R.id.appCompatTextViewHelpRemindDesc),
                DigitalGameType.findGameType(gameType) != DigitalGameType.TOMBALA.gameType
            )
            findViewById<AppCompatTextView>(R.id.appCompatTextViewHelpRemindDesc).text =
                Html.fromHtml(resourceRepository.getString("description_helpmenu_reminder_$type"))
            findViewById<AppCompatTextView>(R.id.appCompatTextViewDesc1).text =
                Html.fromHtml(resourceRepository.getString("numberlist_digital_games_helpmenu_1_$type"))
            //Help 2
            findViewById<AppCompatTextView>(R.id.appCompatTextViewDesc2).text =
                Html.fromHtml(resourceRepository.getString("numberlist_digital_games_helpmenu_2_$type"))
            Glide.with(this@JaldaRixHelpFragment)
                .load(resourceRepository.getString("image_digital_games_helpmenu_2_$type"))
                .fitCenter()
                .into(findViewById<AppCompatImageView>(R.id.imageViewHelp2))
            //Help 3
            findViewById<AppCompatTextView>(R.id.appCompatTextViewDesc3).text =
                Html.fromHtml(resourceRepository.getString("numberlist_digital_games_helpmenu_3_$type"))
            // The two icons use centerInside, which only scales an image down, unlike the
            // fitCenter used for the help images.
            Glide.with(this@JaldaRixHelpFragment)
                .load(resourceRepository.getString("icon_digital_games_helpmenu_1_$type"))
                .centerInside()
                .into(findViewById<AppCompatImageView>(R.id.appCompatImageView3_1))
            Glide.with(this@JaldaRixHelpFragment)
                .load(resourceRepository.getString("icon_digital_games_helpmenu_2_$type"))
                .centerInside()
                .into(findViewById<AppCompatImageView>(R.id.appCompatImageView3_2))
            // The extra Help 3 line is shown only for ZEPLIN, the reverse of the reminder rule
            // above.
            ViewUtil.setVisibleOrGone(
                findViewById<AppCompatTextView>(R.id.appCompatTextViewDesc3_1),
                DigitalGameType.findGameType(gameType) == DigitalGameType.ZEPLIN.gameType
            )
            findViewById<AppCompatTextView>(R.id.appCompatTextViewDesc3_1).text =
                Html.fromHtml(resourceRepository.getString("numberlist_digital_games_helpmenu_3_1_$type"))
            //Help 4
            findViewById<AppCompatTextView>(R.id.appCompatTextViewDesc4).text =
                Html.fromHtml(resourceRepository.getString("numberlist_digital_games_helpmenu_4_$type"))
            //Play Button
            findViewById<AppCompatTextView>(R.id.appCompatTextViewPlay).text =
                resourceRepository.getString("button_digital_games_helpmenu")
            // Green when the presenter reports the game playable, grey otherwise; isGameAvailable
            // re-reads the game list from the repository on every call.
            ViewUtil.setBackgroundDrawableRes(
                findViewById<AppCompatTextView>(R.id.appCompatTextViewPlay),
                if (presenter.isGameAvailable(gameType)) R.drawable.box_jungle_green_radius_20dp else R.drawable.rectangle_grey_radius_20
            )
            findViewById<AppCompatTextView>(R.id.appCompatTextViewPlay).setOnClickListener {
                // A new listener is created on each tap and called directly with a null view,
                // given the fragment and 1 as its arguments.
                JaldaRixHelpClickListener(this@JaldaRixHelpFragment, 1).onClick(null)
            }

            // Hide the sections that the page type does not show
            when (pageType) {
                // Page 2 hides the toolbar, both titles, the Help 1 and Help 2 text, the first
                // help image, the reminder and the play button, keeping the Help 3 and Help 4
                // views and the second help image.
                2 -> {
                    ViewUtil.setVisibleOrGone(findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar), false)
                    ViewUtil.setVisibleOrGone(findViewById<AppCompatTextView>(R.id.appCompatTextViewTitle), false)
                    ViewUtil.setVisibleOrGone(findViewById<AppCompatTextView>(R.id.appCompatTextViewHelpTitle), false)
                    ViewUtil.setVisibleOrGone(findViewById<LinearLayoutCompat>(R.id.linearLayoutContainer1), false)
                    ViewUtil.setVisibleOrGone(findViewById<AppCompatTextView>(R.id.appCompatTextView1), false)
                    ViewUtil.setVisibleOrGone(findViewById<LinearLayoutCompat>(R.id.linearLayoutContainer2), false)
                    ViewUtil.setVisibleOrGone(findViewById<AppCompatTextView>(R.id.appCompatTextView2), false)
                    ViewUtil.setVisibleOrGone(findViewById<AppCompatImageView>(R.id.imageViewHelp1), false)
                    ViewUtil.setVisibleOrGone(findViewById<AppCompatTextView>(R.id.appCompatTextViewHelpRemindDesc), false)
                    ViewUtil.setVisibleOrGone(findViewById<AppCompatTextView>(R.id.appCompatTextViewDesc1), false)
                    ViewUtil.setVisibleOrGone(findViewById<AppCompatTextView>(R.id.appCompatTextViewDesc2), false)
                    ViewUtil.setVisibleOrGone(findViewById<AppCompatTextView>(R.id.appCompatTextViewPlay), false)
                }
                // Page 1 keeps the Help 1 and Help 2 text but hides the second help image, every
                // Help 3 and Help 4 view and the play button. This block must stay after the
                // type-based visibility calls above, which touch the same views: for ZEPLIN on
                // page 1, appCompatTextViewDesc3_1 is first shown there and then hidden here.
                1 -> {
                    ViewUtil.setVisibleOrGone(findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar), false)
                    ViewUtil.setVisibleOrGone(findViewById<AppCompatTextView>(R.id.appCompatTextViewTitle), false)
                    ViewUtil.setVisibleOrGone(findViewById<AppCompatTextView>(R.id.appCompatTextViewHelpTitle), false)
                    ViewUtil.setVisibleOrGone(findViewById<AppCompatImageView>(R.id.imageViewHelp2), false)
                    ViewUtil.setVisibleOrGone(findViewById<AppCompatTextView>(R.id.appCompatTextView3), false)
                    ViewUtil.setVisibleOrGone(findViewById<AppCompatTextView>(R.id.appCompatTextView4), false)
                    ViewUtil.setVisibleOrGone(findViewById<AppCompatTextView>(R.id.appCompatTextViewDesc3), false)
                    ViewUtil.setVisibleOrGone(findViewById<AppCompatTextView>(R.id.appCompatTextViewDesc3_1), false)
                    ViewUtil.setVisibleOrGone(findViewById<AppCompatImageView>(R.id.appCompatImageView3_1), false)
                    ViewUtil.setVisibleOrGone(findViewById<AppCompatImageView>(R.id.appCompatImageView3_2), false)
                    ViewUtil.setVisibleOrGone(findViewById<AppCompatTextView>(R.id.appCompatTextViewDesc4), false)
                    ViewUtil.setVisibleOrGone(findViewById<AppCompatTextView>(R.id.appCompatTextViewPlay), false)
                }
            }
        }

    }

    /**
     * Same background and flag values as the help list fragment.
     */
    override fun getBackgroundRes(): Int = R.color.black_four

    override fun isPlayEnabled(): Boolean = true
    override fun isPageVisible(): Boolean = false
    override fun isHistoryEnabled(): Boolean = false
    override fun isFavoriteEnabled(): Boolean = false

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
