/*
 * Shows one horse of a race leg at a time in a swipeable pager, with previous and next buttons and
 * a header that holds the horse number, name and uniform image. The leg, starting index,
 * hippodrome and bet type arrive in the arguments and are read in onCreate. onViewCreated asks the
 * presenter for widgets, and the result comes back through showHorseWidgets to build the pager.
 * After that, each selected page, whether swiped or set by the buttons, goes through showHorseAt,
 * which keeps index and the button states in step.
 */
package com.ixrora.ui.selvovex.horsecard

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.viewpager.widget.ViewPager
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.app.R
import com.ixrora.domain.usecase.selvovex.model.BetType
import com.ixrora.domain.usecase.selvovex.model.Hippodrome
import com.ixrora.domain.usecase.selvovex.model.HorseDetail
import com.ixrora.domain.usecase.selvovex.model.Leg
import com.ixrora.domain.usecase.selvovex.model.RunwayType
import com.ixrora.ui.selvovex.BaseSelvoVexFragment
import com.ixrora.util.extensions.intOrZero
import com.ixrora.util.extensions.orEmpty
import com.ixrora.util.extensions.setTintRes
import com.bumptech.glide.Glide
import kotlinx.android.synthetic.main.fragment_horse_card.*
import javax.inject.Inject
import com.ixrora.util.ResourceRepository

class HorseCardFragment : BaseSelvoVexFragment<HorseCardContract.Presenter>(), HorseCardContract.View {

    @Inject
    lateinit var resourceRepository: ResourceRepository

    override fun getScreenName(): String {
        return "At Detay"
    }

    companion object {
        /**
         * These keys must match the reads in onCreate; Leg, Hippodrome and BetType are read back
         * with getSerializable and cast, so they must be stored as Serializable values.
         */
        fun newInstance(leg: Leg, index: Int, hippodrome: Hippodrome, betType: BetType): HorseCardFragment =
            HorseCardFragment().also {
                it.arguments = bundleOf("legItem" to leg, "index" to index, "hippodrome" to hippodrome, "betType" to betType)
            }
    }

    lateinit var leg: Leg
    /**
     * Position of the horse on screen; it starts from the arguments and is then updated by
     * showHorseAt.
     */
    var index = 0
    lateinit var hippodrome: Hippodrome
    lateinit var betType: BetType
    lateinit var selvoVexWidgetAdapter: HorseCardWidgetAdapter

    override fun getBackgroundRes(): Int {
        return R.color.black_four
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_horse_card
    }

    override fun shouldShowTabs(): Boolean {
        return false
    }

    override fun setupView(rootView: View) {
        buttonClose.setOnClickListener { requireActivity().onBackPressed() }
        // The buttons only move the pager, and onPageSelected then calls showHorseAt to update
        // index and the header.
        buttonPreviousHorse.setOnClickListener { horseWidgetViewPager.setCurrentItem(index - 1) }
        buttonNextHorse.setOnClickListener { horseWidgetViewPager.setCurrentItem(index + 1) }
    }

    fun showHorseAt(position: Int) {
        index = position
        // An out-of-range position gives null here, and the header falls back through intOrZero
        // and orEmpty instead of throwing.
        val currentHorse: HorseDetail? = leg.horses.elementAtOrNull(position)

        val horseInfo = currentHorse?.horseNo.intOrZero().toString() + " - " + (currentHorse?.name.orEmpty())
        textViewHorseName.text = horseInfo

        Glide.with(requireContext())
            .load(currentHorse?.uniform)
            .fitCenter()
            .placeholder(R.drawable.ic_jokey_uniform)
            .into(avatarJokey)

        // Previous is disabled on the first horse and next on the last; with 5 horses, index 0
        // disables previous and index 4 disables next.
        if (index != 0) {
            buttonPreviousHorse.isEnabled = true
            buttonPreviousHorse.setTintRes(R.color.theme_white)
        } else {
            buttonPreviousHorse.setTintRes(R.color.theme_light_blue_grey)
            buttonPreviousHorse.isEnabled = false
        }
        if (index != leg.horses.size - 1) {
            buttonNextHorse.isEnabled = true
            buttonNextHorse.setTintRes(R.color.theme_white)
        } else {
            buttonNextHorse.setTintRes(R.color.theme_light_blue_grey)
            buttonNextHorse.isEnabled = false
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // These casts fail if the arguments lack the keys, so the fragment must be built through
        // newInstance.
        leg = arguments?.getSerializable("legItem") as Leg
        index = arguments?.getInt("index") ?: 0
        hippodrome = arguments?.getSerializable("hippodrome") as Hippodrome
        betType = arguments?.getSerializable("betType") as BetType
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        presenter.loadWidgets(hippodrome, leg)
        // leg.horses[index] throws when index is out of range, unlike the lookup in showHorseAt.
        // The runway type is matched by enum name to a localized label, with an empty string for
        // any other value.
        analyticsManager.trackEvent(AnalyticEvents.SelvoVex.ViewHippodromeHorseItem(hippodrome.name, leg.horses[index], betType.description, when (leg.runwayType) {
            RunwayType.GRASS.name -> resourceRepository.getString(R.string.horse_racing_runway_grass)
            RunwayType.SAND.name -> resourceRepository.getString(R.string.horse_racing_runway_sand)
            RunwayType.TAPETA.name -> resourceRepository.getString(R.string.horse_racing_runway_tapeta)
            RunwayType.SYNTHETIC.name -> resourceRepository.getString(R.string.horse_racing_runway_syntetic)
            else -> ""
        }))
    }

    override fun showHorseWidgets(horseWidgets: List<HorseWidget>) {
        // The cast works with the list that HorseCardPresenter builds through arrayListOf.
        selvoVexWidgetAdapter = HorseCardWidgetAdapter(childFragmentManager, horseWidgets as ArrayList<HorseWidget>, hippodrome.isForeign)
        val viewPager = horseWidgetViewPager
        viewPager.adapter = selvoVexWidgetAdapter
        // The listener is added before setCurrentItem, and showHorseAt is also called directly so
        // the header is filled even if no page change is reported.
        viewPager.addOnPageChangeListener(pageListener)
        viewPager.setCurrentItem(index)
        showHorseAt(index)
    }

    val pageListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

        }

        override fun onPageSelected(position: Int) {
            showHorseAt(position)
        }

        override fun onPageScrollStateChanged(state: Int) {

        }
    }
}
