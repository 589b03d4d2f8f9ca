/*
 * Drives a screen that lists the races of a chosen hippodrome. It has a header with weather and
 * runway info, pickers for bet type and race, a pager with one tab per leg, and a live video
 * stream. The presenter fills the screen through showHippodromeInfo, showLegOdds and showRaces, or
 * swaps it for one of three empty states (showTitle, showMessage, showNotification). User choices
 * from the bottom sheets and the bet type view update the three selection indices and
 * betSelvoVexManager.programmeState, then call requestRaceDetail, which sends the chosen ids back
 * to the presenter. showRaces reads betTypes and the indices, so showLegOdds must have run for the
 * current selection first. The stream goes through ExoPlayerHelper, and PlayerEventListener
 * reloads it after some errors.
 */
package com.ixrora.ui.selvovex.race.hippodrome

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.AppCompatToggleButton
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.media3.common.DeviceInfo
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Metadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.Tracks
import androidx.media3.common.VideoSize
import androidx.media3.common.text.Cue
import androidx.media3.common.text.CueGroup
import androidx.media3.datasource.HttpDataSource
import androidx.media3.ui.PlayerView
import androidx.viewpager.widget.ViewPager
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.app.R
import com.ixrora.dialogs.bottomsheet.selection.ItemAdapter
import com.ixrora.dialogs.bottomsheet.selection.SelectionBottomSheetDialog
import com.ixrora.dialogs.bottomsheet.selection.SelectionBottomSheetListener
import com.ixrora.dialogs.factory.CustomDialogFactory
import com.ixrora.domain.usecase.selvovex.model.BetType
import com.ixrora.domain.usecase.selvovex.model.Hippodrome
import com.ixrora.domain.usecase.selvovex.model.RaceDetailResponse
import com.ixrora.domain.usecase.selvovex.model.RunwayInfo
import com.ixrora.domain.usecase.selvovex.model.RunwayType
import com.ixrora.helper.interfaces.TabNavigationController
import com.ixrora.ui.base.mvp.BaseMvpFragment
import com.ixrora.ui.selvovex.HorseBet
import com.ixrora.ui.selvovex.SelvoVexNavigationController
import com.ixrora.ui.selvovex.RaceBet
import com.ixrora.ui.selvovex.betslip.BetSelvoVexManager
import com.ixrora.ui.selvovex.betslip.BetSelvoVexSelectedChangedListener
import com.ixrora.ui.selvovex.race.SelvoVexFragment
import com.ixrora.ui.selvovex.race.RacePagerAdapter
import com.ixrora.ui.selvovex.race.hippodrome.adapter.HippodromePagerAdapter
import com.ixrora.ui.selvovex.views.SelvoVexBetTypeView
import com.ixrora.ui.video.ExoPlayerHelper
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.DelayedClickListener
import com.ixrora.util.extensions.Utility
import com.ixrora.util.extensions.ViewUtil
import com.ixrora.widget.ProgressView
import com.ixrora.widget.masterpager.NoSwipeViewPager
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import java.net.CookieHandler
import javax.inject.Inject
import app.settings.SettingsCheckedListener

/**
 * Acts as the presenter's view and also listens to the bet type view, to bet slip selection
 * changes and to page changes reported by the parent SelvoVexFragment.
 */
class HippodromeFragment : BaseMvpFragment<HippodromeContract.Presenter>(), HippodromeContract.View,
    SelvoVexBetTypeView.SelectionListener, BetSelvoVexSelectedChangedListener,
    RacePagerAdapter.ViewPagerTabListener {

    @Inject lateinit var exoPlayerHelper: ExoPlayerHelper
    @Inject lateinit var navigationController: SelvoVexNavigationController
    @Inject lateinit var tabNavigationController: TabNavigationController
    @Inject lateinit var betSelvoVexManager: BetSelvoVexManager
    @Inject lateinit var customDialogFactory: CustomDialogFactory
    @Inject lateinit var resourceRepository: ResourceRepository

    /**
     * These three are indices into hippodromes, into betTypes and into the selected bet type's
     * selectableRaces. The hippodrome sheet sets the last two to -1, and showLegOdds sets them
     * again, so they must be back in range before requestRaceDetail or showRaces reads them.
     */
    var selectedHippodromeIndex = 0
    var selectedBetTypeIndex = 0
    var selectedRaceIndex = 0
    /**
     * Only showRaces assigns this field. Any read before the first showRaces, for example from
     * onPageSelected or updateTabStyles, throws UninitializedPropertyAccessException.
     */
    lateinit var raceDetail: RaceDetailResponse
    /**
     * showHippodromeInfo sets hippodromes and showLegOdds sets betTypes. Both stay null until the
     * presenter first calls those methods.
     */
    var hippodromes: List<Hippodrome>? = null
    var betTypes: List<BetType>? = null
    /**
     * Starts at 999 and is replaced by updateTabStyles with the legNo of the page currently shown.
     */
    var currentRaceNumber = 999
    /**
     * The last URL given to the player from config. PlayerEventListener reuses it when it reloads
     * the stream after an error.
     */
    var streamUrl = ""

    /**
     * Reveals the content containers, which an earlier empty state may have hidden. It then stores
     * the bet types and both indices, and fills the description, the bet type strip and the race
     * button for the chosen bet type. legFilterSelectedIndex must be a valid index into betTypes,
     * or the lookups below throw.
     */
    override fun showLegOdds(legFilterSelectedIndex: Int, raceSelectedIndex: Int, betTypes: List<BetType>) {
        requireView().findViewById<LinearLayoutCompat>(R.id.linearLayoutEmptyHippodromeContainer).let {ViewUtil.setVisibleOrGone(it, false) }
        ViewUtil.setVisibleOrInvisible(requireView().findViewById<ConstraintLayout>(R.id.constrainLayoutHippodromeContainer), true)
        ViewUtil.setVisibleOrInvisible(requireView().findViewById<ConstraintLayout>(R.id.constrainLayoutHippodromeInfoContainer), true)
        ViewUtil.setVisibleOrInvisible(requireView().findViewById<ConstraintLayout>(R.id.appCompatButtonHippodromeContainer), true)
        ViewUtil.setVisibleOrInvisible(requireView().findViewById<AppCompatTextView>(R.id.appCompatTextViewBetDescription), true)
        ViewUtil.setVisibleOrInvisible(requireView().findViewById<AppCompatButton>(R.id.appCompatButtonAGF), true)
        this.betTypes = betTypes
        selectedBetTypeIndex = legFilterSelectedIndex
        selectedRaceIndex = raceSelectedIndex
        // The resource name is built from the bet type id. For example, id 5 looks up
        // "description_tjk_races_5".
        requireView().findViewById<AppCompatTextView>(R.id.appCompatTextViewBetDescription).text = resourceRepository.getStringByName("description_tjk_races_${betTypes[legFilterSelectedIndex].id}")
        requireView().findViewById<SelvoVexBetTypeView>(R.id.appCompatTextViewBetType).setData(betTypes)
        requireView().findViewById<SelvoVexBetTypeView>(R.id.appCompatTextViewBetType).updateSelection(legFilterSelectedIndex)
        // The extra button of the bet type strip gets the shared click listener with code 7. It is
        // skipped when the view has no such button.
        requireView().findViewById<SelvoVexBetTypeView>(R.id.appCompatTextViewBetType).moreBetTypeView?.setOnClickListener(HippodromeClickListener(this,7))
        // The !! throws if the chosen bet type has no selectableRaces list.
        requireView().findViewById<AppCompatButton>(R.id.appCompatButtonHippodromeRaces).text =
            betTypes[legFilterSelectedIndex].selectableRaces!![raceSelectedIndex].value
    }

    /**
     * Shows one bet type's legs in the pager. It builds a custom view for each tab, restores the
     * stored tab, fills the per-tab horse count badges and logs an analytics event for the visible
     * leg.
     */
    override fun showRaces(response: RaceDetailResponse) {
        // Inside apply, raceDetail is the adapter's property, not the fragment's. Clearing it and
        // notifying drops the old pages before the new response is attached.
        hippodromePagerAdapter?.apply {
            raceDetail = null
            notifyDataSetChanged()
        }
        ViewUtil.setVisibleOrGone(requireView().findViewById<LinearLayoutCompat>(R.id.linearLayoutEmptyHippodromeContainer), false)
        ViewUtil.setVisibleOrInvisible(requireView().findViewById<NoSwipeViewPager>(R.id.viewPagerSelvoVex), true)
        ViewUtil.setVisibleOrInvisible(requireView().findViewById<ConstraintLayout>(R.id.constrainLayoutHippodromeContainer), true)
        ViewUtil.setVisibleOrInvisible(requireView().findViewById<ConstraintLayout>(R.id.constrainLayoutHippodromeInfoContainer), true)
        ViewUtil.setVisibleOrInvisible(requireView().findViewById<ConstraintLayout>(R.id.appCompatButtonHippodromeContainer), true)
        ViewUtil.setVisibleOrInvisible(requireView().findViewById<AppCompatTextView>(R.id.appCompatTextViewBetDescription), true)
        ViewUtil.setVisibleOrInvisible(requireView().findViewById<AppCompatButton>(R.id.appCompatButtonAGF), true)
        ViewUtil.setVisibleOrInvisible(requireView().findViewById<TabLayout>(R.id.tabLayoutSelvoVex), true)
        // The race button gets its handler only here, so it does nothing until the first
        // showRaces. It opens a single-choice sheet over the selected bet type's races, preselects
        // selectedRaceIndex and reports the pick to racesBottomSheetListener.
        requireView().findViewById<AppCompatButton>(R.id.appCompatButtonHippodromeRaces).setOnClickListener(
                DelayedClickListener(CLICK_DELAY_MILLISECONDS) {
                    SelectionBottomSheetDialog(
                        requireContext(),
                        getString(R.string.horse_racing_race_sheet_title),
                        presenter.getHorseItems(selectedBetTypeIndex),
                        selectedRaceIndex,
                        ItemAdapter.Selection.SINGLE_WITHOUT_OK,
                        racesBottomSheetListener
                    ).show()
                }
            )
        // showTab is false only when the bet type's legSize is 1 and the response has exactly one
        // leg. Then the tab title shows that leg's own legNo. Trace: legSize 6 with 6 legs gives
        // true, then 6 != 1, so true. legSize 1 with 1 leg gives true, then false. A size mismatch
        // or null betTypes gives true.
        var showTab = betTypes?.get(selectedBetTypeIndex)?.let {
            response.body!!.legs.size == it.legSize
        } ?: false
        showTab = if (showTab) betTypes?.get(selectedBetTypeIndex)!!.legSize != 1 else true
        // Pads the legs with copies of the first leg up to the bet type's leg count
        hippodromePagerAdapter?.raceDetail = response.apply {
            // The loop adds legSize - 1 copies of legs[0] whenever the sizes differ, whatever the
            // current size is. For example, legSize 6 with 1 leg adds 5 copies, giving 6 legs. The
            // response list is changed in place, so raceDetail below sees the padded list too.
            if (betTypes?.get(selectedBetTypeIndex)!!.legSize != response.body!!.legs.size) (1 until betTypes?.get(selectedBetTypeIndex)!!.legSize).forEach { _ ->
                response.body!!.legs.add(response.body!!.legs[0])
            }
        }
        hippodromePagerAdapter?.notifyDataSetChanged()
        // This is the same object now held by the adapter, so tab titles, styles and badges read
        // the padded leg list.
        raceDetail = response
        // With setupWithViewPager, TabLayout rebuilds its tabs when the adapter is notified, so
        // the custom tab views must be inflated again after notifyDataSetChanged. Each tab gets
        // the bet type text as caption and a numbered title.
        betTypes?.get(selectedBetTypeIndex)!!.apply betType@{
            hippodromePagerAdapter?.let {
                requireView().findViewById<TabLayout>(R.id.tabLayoutSelvoVex).apply {
                    for (i in 0 until tabCount) {
                        LayoutInflater.from(requireContext()).inflate(R.layout.row_horse_race_tab, null).apply {
                                findViewById<TextView>(R.id.textViewTabCaption).text = this@betType.betTypeText
                                // Example: with showTab true, tab 2 shows "3.". With showTab
                                // false, the single tab shows the leg's legNo, such as "4.".
                                findViewById<TextView>(R.id.textViewTabTitle).text = if (showTab) "${i + 1}." else "${raceDetail.body!!.legs[i].legNo}."
                            }
                            .also {
                                getTabAt(i)?.apply {
                                    customView = it
                                }
                            }
                    }
                }
            }
        }
        // This must run after the custom views exist, because it colors views found inside each
        // tab's customView.
        updateTabStyles()
        // Restores the stored leg tab. An out-of-range raceIndex gives a null tab, so nothing is
        // selected.
        requireView().findViewById<TabLayout>(R.id.tabLayoutSelvoVex).getTabAt(betSelvoVexManager.programmeState.raceIndex)?.select()
        betTypes?.let { betTypes ->
            betTypes[selectedBetTypeIndex]?.let { betType ->
                betType.selectableRaces?.let { selectableRaces ->
                    selectableRaces[selectedRaceIndex]
                }
            }
        }
        // For each tab, the horse count badge is shown or hidden by the config switch. Its text is
        // then set from the bet slip's coupon.
        for (i in 0 until requireView().findViewById<TabLayout>(R.id.tabLayoutSelvoVex).tabCount) {
            val tabView = requireView().findViewById<TabLayout>(R.id.tabLayoutSelvoVex)?.getTabAt(i)?.customView
            tabView?.findViewById<TextView>(R.id.textViewTabCaptionCount)?.let {
                // A null config or a null switch counts as false, so the badge is gone.
                ViewUtil.setVisibleOrGone(it, Utility.booleanOrFalse(resourceRepository.config?.tjkContentViewSwitch))
            }
            tabView?.findViewById<TextView>(R.id.textViewTabCaptionCount)?.let {
                val couponItem = betSelvoVexManager.couponItem
                val hippodrome = hippodromes?.get(selectedHippodromeIndex)
                val betType = betTypes!![selectedBetTypeIndex]
                val selectableRace = betTypes!![selectedBetTypeIndex].selectableRaces!![selectedRaceIndex]
                // The count comes from the coupon only when its cardId, betTypeId and selectedRace
                // all match the current hippodrome, bet type and race. For example, a matching
                // coupon whose race at index 2 has 3 horses shows "3" on the third tab. A
                // non-matching coupon, or a null hippodrome, shows "0".
                it.text = (
                    if (hippodrome != null && couponItem.cardId == hippodrome.cardId &&
                        couponItem.betTypeId == betType.id && couponItem.selectedRace == selectableRace.value
                    ) {
                        couponItem.races[i]?.horses?.size ?: 0
                    } else {
                        0
                    }
                    ).toString()
            }
        }

        // getOrNull skips the event when raceIndex is past the last leg. The legNo sent is
        // one-based, so raceIndex 0 is reported as 1.
        raceDetail.body?.run {
            legs?.getOrNull(betSelvoVexManager.programmeState.raceIndex)
        }?.let { leg ->
            analyticsManager.trackEvent(
                AnalyticEvents.SelvoVex.ViewProgramme(
                    hippodromeName = hippodromes?.get(selectedHippodromeIndex)?.name,
                    betTypeName = betTypes?.getOrNull(selectedBetTypeIndex)?.description,
                    raceValue = betTypes?.getOrNull(selectedBetTypeIndex)?.selectableRaces?.getOrNull(selectedRaceIndex)?.value,
                    legNo = betSelvoVexManager.programmeState.raceIndex + 1,
                    totalLeg = raceDetail.body?.legs?.size,
                    runWayType = getRunwayName(leg.runwayType),
                    selectedTab = betSelvoVexManager.programmeState.selectedHippodromeName,
                    agf = getPriceSortLabel(),
                    priceList = presenter.getOddsItems(betSelvoVexManager.programmeState.raceIndex, leg)
                )
            )
        }
    }

    /**
     * Handles a hippodrome pick. It stores the index, resets the bet type and race indices to -1
     * and resets programmeState to defaults for the new hippodromeId. It then asks the presenter
     * for that hippodrome's races and refreshes the header.
     */
    val hipoddromeBottomSheetListener = object : SelectionBottomSheetListener {
        override fun onSingleSelected(position: Int) {
            selectedHippodromeIndex = position
            // Both indices stay at -1 until the presenter calls showLegOdds. Until then,
            // requestRaceDetail would fail on the index lookups.
            selectedBetTypeIndex = -1
            selectedRaceIndex = -1
            (presenter.getHippodromeItems()[selectedHippodromeIndex]).let { item ->
                betSelvoVexManager.programmeState.hippodromeId = item.id.toLong()
                betSelvoVexManager.programmeState.betTypeId = 0L
                betSelvoVexManager.programmeState.selectedRace = ""
                betSelvoVexManager.programmeState.filterType = 0
                betSelvoVexManager.programmeState.selectedHippodromeName = "Künye"
                betSelvoVexManager.programmeState.sortOrder = 0
                betSelvoVexManager.programmeState.raceIndex = 0
                presenter.loadRaceDetail(betSelvoVexManager.programmeState.hippodromeId)
                updateHippodromeInfo()
            }
        }
        override fun onMultipleSelected(positions: List<Int>) {
        }
    }

    /**
     * Handles a bet type pick from the sheet. It updates the strip selection, the race index and
     * button, the description and programmeState, and requests new race detail.
     */
    val betTypeBottomSheetListener = object : SelectionBottomSheetListener {
        override fun onSingleSelected(position: Int) {
            selectedBetTypeIndex = position
            requireView().findViewById<SelvoVexBetTypeView>(R.id.appCompatTextViewBetType).updateSelection(
                selectedBetTypeIndex
            )
            // The race index comes from presenter.getHorseCount and is then used directly to index
            // getHorseItems. That value must therefore be a valid position in the list.
            selectedRaceIndex = presenter.getHorseCount(selectedBetTypeIndex)
            requireView().findViewById<AppCompatButton>(R.id.appCompatButtonHippodromeRaces).text =
                (presenter.getHorseItems(selectedBetTypeIndex)[selectedRaceIndex])
                    .value
            // The request runs before programmeState is updated below. updateSelection takes its
            // ids straight from the presenter lists, not from programmeState.
            requestRaceDetail()
            requireView().findViewById<AppCompatTextView>(R.id.appCompatTextViewBetDescription).text =
                resourceRepository.getStringByName("description_tjk_races_${betTypes?.get(selectedBetTypeIndex)?.id}")
            // getOrNull falls back to 0 when position is outside betTypes. The selectedRace below
            // falls back to "" when the bet type has no races.
            betSelvoVexManager.programmeState.betTypeId =
                betTypes?.run { getOrNull(position)?.id } ?: 0L
            betSelvoVexManager.programmeState.selectedRace =
                betTypes?.get(position)?.selectableRaces?.firstOrNull()?.value ?: ""
            betSelvoVexManager.programmeState.sortOrder = 0
            betSelvoVexManager.programmeState.raceIndex = 0
        }

        override fun onMultipleSelected(positions: List<Int>) {
        }
    }

    /**
     * Handles a race pick. It shows the race value, stores it in programmeState, resets the sort
     * order and leg index, and requests new race detail.
     */
    val racesBottomSheetListener = object : SelectionBottomSheetListener {
        override fun onSingleSelected(position: Int) {
            selectedRaceIndex = position
            (presenter.getHorseItems(selectedBetTypeIndex)[selectedRaceIndex]).let {
                requireView().findViewById<AppCompatButton>(R.id.appCompatButtonHippodromeRaces).text = it.value
                betSelvoVexManager.programmeState.selectedRace =
                    betTypes?.get(selectedBetTypeIndex)?.selectableRaces?.get(position)?.value ?: ""
                betSelvoVexManager.programmeState.sortOrder = 0
                betSelvoVexManager.programmeState.raceIndex = 0
                requestRaceDetail()
            }
        }
        override fun onMultipleSelected(positions: List<Int>) {
        }
    }

    /**
     * A single listener instance, so loadStream can remove it before adding it again and avoid
     * registering it twice.
     */
    val playerEventListener = PlayerEventListener()

    /**
     * Wires the pager, tabs, buttons and stream. It registers the fragment with the bet slip
     * manager, and onDestroyView undoes that registration.
     */
    override fun setupView(rootView: View) {
        val pagerAdapter = HippodromePagerAdapter(childFragmentManager)
        requireView().findViewById<TabLayout>(R.id.tabLayoutSelvoVex).apply {
            setupWithViewPager(requireView().findViewById<NoSwipeViewPager>(R.id.viewPagerSelvoVex))
        }
        requireView().findViewById<NoSwipeViewPager>(R.id.viewPagerSelvoVex).apply {
            adapter = pagerAdapter
            // ViewPager keeps up to 10 pages on each side of the current one alive.
            offscreenPageLimit = 10
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                // Recolors the tabs, saves the new leg index to programmeState and logs a view
                // event for that leg.
                override fun onPageSelected(position: Int) {
                    updateTabStyles()
                    betSelvoVexManager.programmeState.raceIndex = position
                    raceDetail.body?.legs?.getOrNull(betSelvoVexManager.programmeState.raceIndex)?.let { leg ->
                        analyticsManager.trackEvent(
                            AnalyticEvents.SelvoVex.ViewProgramme(
                                hippodromeName = hippodromes?.get(selectedHippodromeIndex)?.name,
                                betTypeName = betTypes?.getOrNull(selectedBetTypeIndex)?.description,
                                raceValue = betTypes?.getOrNull(selectedBetTypeIndex)?.selectableRaces?.get(selectedRaceIndex)?.value,
                                legNo = betSelvoVexManager.programmeState.raceIndex + 1,
                                totalLeg = raceDetail.body?.legs?.size,
                                runWayType = getRunwayName(leg.runwayType),
                                selectedTab = betSelvoVexManager.programmeState.selectedHippodromeName,
                                agf = getPriceSortLabel(),
                                priceList = presenter.getOddsItems(
                                    position,
                                    leg
                                )
                            )
                        )
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })
        }

        requireView().findViewById<SelvoVexBetTypeView>(R.id.appCompatTextViewBetType)
            .selectionListener = this@HippodromeFragment
        requireView().findViewById<AppCompatButton>(R.id.appCompatButtonUpComing)
            .setOnClickListener(HippodromeClickListener(this, 0))
        betSelvoVexManager.selectedChangedListeners.add(this)
        // The flag is removed after it is read, so a later setupView on the same arguments does
        // not repeat the automatic click.
        val isUpcomingRaces = arguments?.getBoolean("isUpcomingRaces") ?: false
        arguments?.remove("isUpcomingRaces")
        if (isUpcomingRaces) {
            requireView().findViewById<AppCompatButton>(R.id.appCompatButtonUpComing)?.performClick()
        }
        requireView().findViewById<AppCompatTextView>(R.id.appCompatTv1)
            .setOnClickListener(HippodromeClickListener(this, 1))
        requireView().findViewById<AppCompatTextView>(R.id.appCompatTv2)
            .setOnClickListener(HippodromeClickListener(this, 2))
        // When config has no URL, the player is not started here.
        resourceRepository.config?.tjkTv1Url?.let {
            streamUrl = it
            loadStream(it)
        }
        // The toggle gets both a checked-change listener with code 1 and a click listener with
        // code 3. onPageChanged and onStop uncheck it.
        requireView().findViewById<AppCompatToggleButton>(R.id.appCompatToggleButtonTV).apply {
            setOnCheckedChangeListener(SettingsCheckedListener(this@HippodromeFragment, 1))
        }
        requireView().findViewById<AppCompatToggleButton>(R.id.appCompatToggleButtonTV)
            .setOnClickListener(HippodromeClickListener(this, 3))

        (parentFragment as? SelvoVexFragment)?.viewPagerTabListener = this
    }

    /**
     * Stores the hippodrome list, wires the hippodrome and info buttons, shows the app bar and
     * hides the empty state. It then sets the selected index and fills the header from that entry.
     */
    override fun showHippodromeInfo(selectedIndex: Int, hippodromeResponse: List<Hippodrome>) {
        this@HippodromeFragment.hippodromes = hippodromeResponse
        Utility.setDelayedClickListener(
            CLICK_DELAY_MILLISECONDS,
            requireView().findViewById<AppCompatButton>(R.id.appCompatButtonHippodrome),
            HippodromeFragmentShowHippodromeInfoClosure(this)
        )
        requireView().findViewById<AppCompatButton>(R.id.appCompatButtonAGF).setOnClickListener(
            HippodromeInfoClickListener(this, hippodromeResponse)
        )
        ViewUtil.setVisibleOrGone(requireView().findViewById<AppBarLayout>(R.id.appBarLayout), true)
        ViewUtil.setVisibleOrGone(requireView().findViewById<LinearLayoutCompat>(R.id.linearLayoutEmptyHippodromeContainer), false)
        selectedHippodromeIndex = selectedIndex
        updateHippodromeInfo()
        requireView().findViewById<ConstraintLayout>(R.id.constrainLayoutHippodromeInfoContainer).setOnClickListener(HippodromeInfoClickListener(hippodromeResponse, this))
    }

    override fun getLayoutId(): Int {return R.layout.fragment_horse_race_hippodrome}

    override fun getScreenName(): String {return "Ganyan Liste"}

    override fun onViewReady() {presenter.setSelectedLegId(null)}

    /**
     * Null when the view is gone or the pager holds another adapter type, so callers skip their
     * adapter work.
     */
    val hippodromePagerAdapter: HippodromePagerAdapter?
        get() = view?.findViewById<NoSwipeViewPager>(R.id.viewPagerSelvoVex)?.adapter as? HippodromePagerAdapter

    /**
     * Takes a RunwayInfo and maps its enum value to a localized label. A null info, a null type or
     * an unmapped type gives "".
     */
    fun getRunwayTypeName(runwayInfo: RunwayInfo?): String {
        return when (runwayInfo?.runwayType) {
            RunwayType.GRASS -> resourceRepository.getString(R.string.horse_racing_runway_grass)
            RunwayType.SAND -> resourceRepository.getString(R.string.horse_racing_runway_sand)
            RunwayType.TAPETA -> resourceRepository.getString(R.string.horse_racing_runway_tapeta)
            RunwayType.SYNTHETIC -> resourceRepository.getString(R.string.horse_racing_runway_syntetic)
            else -> ""
        }
    }

    /**
     * Same mapping as getRunwayTypeName, but matched against the enum constant's name string as it
     * comes on a leg. For example, "SAND" gives the sand label and an unknown string gives "".
     */
    fun getRunwayName(runwayTypeName: String?): String {
        return when (runwayTypeName) {
            RunwayType.GRASS.name -> resourceRepository.getString(R.string.horse_racing_runway_grass)
            RunwayType.SAND.name -> resourceRepository.getString(R.string.horse_racing_runway_sand)
            RunwayType.TAPETA.name -> resourceRepository.getString(R.string.horse_racing_runway_tapeta)
            RunwayType.SYNTHETIC.name -> resourceRepository.getString(R.string.horse_racing_runway_syntetic)
            else -> ""
        }
    }

    /**
     * A sortOrder of 0 gives the first label. Any other value gives the second.
     */
    fun getPriceSortLabel(): String =
        if (betSelvoVexManager.programmeState.sortOrder == 0) "No'ya Göre" else "AGF'ye Göre"

    /**
     * selectedTab 2 gives the second channel label. Every other value, including 1, gives the
     * first.
     */
    fun getTvChannelName(): String {
        return when (betSelvoVexManager.programmeState.selectedTab) {
            1 -> "TJK TV 1"
            2 -> "TJK TV 2"
            else -> "TJK TV 1"
        }
    }

    /**
     * Starts the given URL on the player view. It keeps the current playWhenReady, or uses false
     * when no player exists yet, and then reattaches the event listener.
     */
    fun loadStream(streamUrl: String) {
        exoPlayerHelper.play(requireView().findViewById(R.id.playerView), streamUrl, exoPlayerHelper.player?.playWhenReady ?: false)
        // Removing the listener before adding it prevents duplicate callbacks when a stream is
        // reloaded on the same player.
        requireView().findViewById<PlayerView>(R.id.playerView)?.player?.removeListener(playerEventListener)
        requireView().findViewById<PlayerView>(R.id.playerView)?.player?.addListener(playerEventListener)
        // A fresh load allows one more retry on HTTP 403.
        if (playerEventListener.hasRetriedOnForbidden) playerEventListener.hasRetriedOnForbidden = false
    }

    /**
     * Empty state with the go button hidden. The empty text, the info header and the hippodrome
     * container are shown. The description, the buttons, the pager and the tabs are gone.
     */
    override fun showTitle(text: String) {
        requireView().findViewById<AppCompatTextView>(R.id.appCompatTextViewEmptyState).text = text
        ViewUtil.setVisibleOrGone(requireView().findViewById<AppCompatButton>(R.id.buttonGoSantra), false)
        requireView().findViewById<AppCompatButton>(R.id.buttonGoSantra).setOnClickListener(HippodromeClickListener(this, 5))
        ViewUtil.setVisibleOrGone(requireView().findViewById<LinearLayoutCompat>(R.id.linearLayoutEmptyHippodromeContainer), true)
        ViewUtil.setVisibleOrGone(requireView().findViewById<ConstraintLayout>(R.id.constrainLayoutHippodromeInfoContainer), true)
        ViewUtil.setVisibleOrGone(requireView().findViewById<ConstraintLayout>(R.id.constrainLayoutHippodromeContainer), true)
        ViewUtil.setVisibleOrGone(requireView().findViewById<AppCompatTextView>(R.id.appCompatTextViewBetDescription), false)
        ViewUtil.setVisibleOrGone(requireView().findViewById<ConstraintLayout>(R.id.appCompatButtonHippodromeContainer), false)
        ViewUtil.setVisibleOrGone(requireView().findViewById<AppCompatButton>(R.id.appCompatButtonAGF), false)
        ViewUtil.setVisibleOrGone(requireView().findViewById<NoSwipeViewPager>(R.id.viewPagerSelvoVex), false)
        ViewUtil.setVisibleOrGone(requireView().findViewById<TabLayout>(R.id.tabLayoutSelvoVex), false)
    }

    /**
     * Finds the leg item whose id text equals the bet type id and applies that bet type as the
     * sheet listener does. If no item matches, the indices stay unchanged and only the description
     * is refreshed. If several items match, each one triggers its own request.
     */
    override fun onBetTypeSelected(betType: BetType) {
        presenter.getLegItems().forEachIndexed { index, item ->
            if (item.id == "${betType.id}") {
                selectedBetTypeIndex = index
                requireView().findViewById<SelvoVexBetTypeView>(R.id.appCompatTextViewBetType).updateSelection(selectedBetTypeIndex)
                betSelvoVexManager.programmeState.betTypeId = betTypes?.get(index)?.run { id } ?: 0L
                selectedRaceIndex = presenter.getHorseCount(selectedBetTypeIndex)
                betSelvoVexManager.programmeState.selectedRace =
                    betTypes?.get(index)?.selectableRaces?.firstOrNull()?.value ?: ""
                betSelvoVexManager.programmeState.sortOrder = 0
                betSelvoVexManager.programmeState.raceIndex = 0
                requireView().findViewById<AppCompatButton>(R.id.appCompatButtonHippodromeRaces).text =
                    (presenter.getHorseItems(selectedBetTypeIndex)[selectedRaceIndex])
                        .value
                requestRaceDetail()
            }
        }
        // With betTypes null the name ends in an empty id, as in "description_tjk_races_".
        requireView().findViewById<AppCompatTextView>(R.id.appCompatTextViewBetDescription).text =
            resourceRepository.getStringByName("description_tjk_races_${betTypes?.get(selectedBetTypeIndex)?.id ?: ""}")
    }

    /**
     * Empty state that keeps the header, the pickers, the description and the buttons visible. The
     * go button is hidden, and only the pager and the tabs are gone.
     */
    override fun showMessage(message: String) {
        requireView().findViewById<AppCompatTextView>(R.id.appCompatTextViewEmptyState).text = message
        ViewUtil.setVisibleOrGone(requireView().findViewById<AppCompatButton>(R.id.buttonGoSantra), false)
        requireView().findViewById<AppCompatButton>(R.id.buttonGoSantra).setOnClickListener(HippodromeClickListener(this, 6))
        ViewUtil.setVisibleOrGone(requireView().findViewById<LinearLayoutCompat>(R.id.linearLayoutEmptyHippodromeContainer), true)
        ViewUtil.setVisibleOrGone(requireView().findViewById<ConstraintLayout>(R.id.constrainLayoutHippodromeInfoContainer), true)
        ViewUtil.setVisibleOrGone(requireView().findViewById<ConstraintLayout>(R.id.constrainLayoutHippodromeContainer), true)
        ViewUtil.setVisibleOrGone(requireView().findViewById<ConstraintLayout>(R.id.appCompatButtonHippodromeContainer), true)
        ViewUtil.setVisibleOrGone(requireView().findViewById<AppCompatTextView>(R.id.appCompatTextViewBetDescription), true)
        ViewUtil.setVisibleOrGone(requireView().findViewById<AppCompatButton>(R.id.appCompatButtonAGF), true)
        ViewUtil.setVisibleOrGone(requireView().findViewById<NoSwipeViewPager>(R.id.viewPagerSelvoVex), false)
        ViewUtil.setVisibleOrGone(requireView().findViewById<TabLayout>(R.id.tabLayoutSelvoVex), false)
    }

    /**
     * legNo is passed on as the tab index that updateRaceBetCount checks.
     */
    override fun onHorseSelected(legNo: Int, race: RaceBet, horse: HorseBet, count: Int) {
        updateRaceBetCount(legNo, race, count)
    }

    /**
     * Empty state where only the message and the go button (code 4) remain. All content, header
     * and picker views are gone.
     */
    override fun showNotification(text: String) {
        requireView().findViewById<AppCompatTextView>(R.id.appCompatTextViewEmptyState).text = text
        ViewUtil.setVisibleOrGone(requireView().findViewById<AppCompatButton>(R.id.buttonGoSantra), true)
        requireView().findViewById<AppCompatButton>(R.id.buttonGoSantra).setOnClickListener(HippodromeClickListener(this, 4))
        ViewUtil.setVisibleOrGone(requireView().findViewById<LinearLayoutCompat>(R.id.linearLayoutEmptyHippodromeContainer), true)
        ViewUtil.setVisibleOrGone(requireView().findViewById<AppCompatTextView>(R.id.appCompatTextViewBetDescription), false)
        ViewUtil.setVisibleOrGone(requireView().findViewById<ConstraintLayout>(R.id.constrainLayoutHippodromeInfoContainer), false)
        ViewUtil.setVisibleOrGone(requireView().findViewById<ConstraintLayout>(R.id.constrainLayoutHippodromeContainer), false)
        ViewUtil.setVisibleOrGone(requireView().findViewById<ConstraintLayout>(R.id.appCompatButtonHippodromeContainer), false)
        ViewUtil.setVisibleOrGone(requireView().findViewById<AppCompatButton>(R.id.appCompatButtonAGF), false)
        ViewUtil.setVisibleOrGone(requireView().findViewById<NoSwipeViewPager>(R.id.viewPagerSelvoVex), false)
        ViewUtil.setVisibleOrGone(requireView().findViewById<TabLayout>(R.id.tabLayoutSelvoVex), false)
    }

    /**
     * Unchecks the TV toggle whenever the parent pager changes page.
     */
    override fun onPageChanged() {
        requireView().findViewById<AppCompatToggleButton>(R.id.appCompatToggleButtonTV).isChecked = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets ExoPlayerHelper's cookie manager as the process-wide default CookieHandler, unless
        // it is already the default. Every HttpURLConnection in the app then shares it.
        if (CookieHandler.getDefault() != ExoPlayerHelper.cookieManager) {
            CookieHandler.setDefault(ExoPlayerHelper.cookieManager)
        }
    }

    override fun setLoading(isLoading: Boolean) {
        ViewUtil.setVisibleOrGone(requireView().findViewById<ProgressView>(R.id.progressView), isLoading)
    }

    override fun onDestroyView() {
        // Matches the add in setupView, so the manager stops calling a fragment whose view is
        // gone.
        betSelvoVexManager.selectedChangedListeners.remove(this)
        super.onDestroyView()
    }

    override fun onPause() {
        // On API 23 and below the player is released on pause, on newer APIs on stop. Exactly one
        // branch releases at each API level, so on API 24 and above a paused but still visible
        // screen keeps playing.
        exoPlayerHelper.run { if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) releasePlayer() }
        super.onPause()
    }

    override fun onStop() {
        // Unchecks the TV toggle before the player is released.
        requireView().findViewById<AppCompatToggleButton>(R.id.appCompatToggleButtonTV).isChecked = false
        exoPlayerHelper.run { if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) releasePlayer() }
        super.onStop()
    }

    /**
     * Refreshes the header from the selected hippodrome: name, weather, humidity and runway list.
     * A null hippodrome list leaves this null, so the name is empty and the conditions fall back
     * to "-".
     */
    fun updateHippodromeInfo() {
        // Clears the runway text first, because the loop below only appends.
        requireView().findViewById<AppCompatTextView>(R.id.appCompatTextViewRunwayType).text = ""
        hippodromes?.get(selectedHippodromeIndex).apply {
            requireView().findViewById<AppCompatButton>(R.id.appCompatButtonHippodrome).text = this?.name
            requireView().findViewById<AppCompatTextView>(R.id.appCompatTextViewWeather).text =
                getString(
                    R.string.horse_racing_program_weather,
                    this?.weatherInfo?.weather,
                    this?.weatherInfo?.condition ?: "-"
                ).run {
                    Html.fromHtml(
                        this
                    )
                }
            // The humidity value gets a leading "%", so 65 is shown as "%65".
            requireView().findViewById<AppCompatTextView>(R.id.appCompatTextViewHumidity).text =
                getString(
                    R.string.horse_racing_program_humidity,
                    "%${this?.weatherInfo?.humidity}"
                ).run { Html.fromHtml(this) }
            // Runway entries are joined with " | ". For example, two runways show as "grass label…
            // | sand label…", each with its condition or "-".
            this?.runwayInfoList?.forEachIndexed { index, runwayInfo ->
                if (index != 0) {
                    requireView().findViewById<AppCompatTextView>(R.id.appCompatTextViewRunwayType).append(" | ")
                }
                requireView().findViewById<AppCompatTextView>(R.id.appCompatTextViewRunwayType).append(
                    getString(R.string.horse_racing_program_runway_type, getRunwayTypeName(runwayInfo), (runwayInfo.condition ?: "-")).run {
                            Html.fromHtml(
                                this
                            )
                        }
                )
            }
        }
    }

    /**
     * Sends the bet type id, the hippodrome id and the race value at the current indices to the
     * presenter. Any index out of range throws, and the !! throws on a null id or value.
     */
    fun requestRaceDetail() {
        with(presenter) {
            updateSelection(
                getLegItems()[selectedBetTypeIndex]?.id?.toInt()!!,
                getHippodromeItems()[selectedHippodromeIndex]?.id?.toLong()!!,
                getHorseItems(selectedBetTypeIndex)[selectedRaceIndex]?.value!!
            )
        }
    }

    /**
     * Updates the badge of tab index only when the leg at that index has a legNo equal to
     * raceBet.raceNo. For example, tab 1 with legNo 5 accepts raceNo 5 and ignores raceNo 6.
     */
    fun updateRaceBetCount(index: Int, raceBet: RaceBet, count: Int) {
        if (raceDetail.body?.legs?.getOrNull(index)?.let { leg ->
                raceBet.raceNo == leg.legNo
            } == true) {
            requireView().findViewById<TabLayout>(R.id.tabLayoutSelvoVex)?.getTabAt(index)?.customView?.findViewById<TextView>(R.id.textViewTabCaptionCount)?.let {
                    it.text =
                        count.toString()
                }
        }
    }

    /**
     * Deselection reuses the same badge update with the new count.
     */
    override fun onHorseDeselected(legNo: Int, bet: RaceBet, horse: HorseBet, count: Int) {updateRaceBetCount(legNo, bet, count)}

    /**
     * Colors each tab by its leg's runway type and by whether it is the current page, then records
     * the current leg number. Every tab index must have a leg in raceDetail, or legs[i] throws.
     */
    fun updateTabStyles() {
        hippodromePagerAdapter?.let {
            for (i in 0 until requireView().findViewById<TabLayout>(R.id.tabLayoutSelvoVex).tabCount) {
                requireView().findViewById<TabLayout>(R.id.tabLayoutSelvoVex).getTabAt(i)?.customView.apply  {
                    // Sand uses light_brown as the background when selected and as the text color
                    // when not.
                    if(raceDetail.body!!.legs[i].runwayType == RunwayType.SAND.name) {
                        if(requireView().findViewById<NoSwipeViewPager>(R.id.viewPagerSelvoVex).currentItem  == i) {
                            this?.findViewById<ConstraintLayout>(R.id.constrainLayoutContainer)?.setBackgroundResource(R.color.light_brown)
                            this?.findViewById<TextView>(R.id.textViewTabTitle)?.let{ViewUtil.setTextColorRes(it, R.color.white_four)}
                            this?.findViewById<TextView>(R.id.textViewTabCaption)?.let{ViewUtil.setTextColorRes(it, R.color.white_four)}
                        } else {
                            this?.findViewById<ConstraintLayout>(R.id.constrainLayoutContainer)?.setBackgroundResource(R.color.very_light_grey3)
                            this?.findViewById<TextView>(R.id.textViewTabTitle)?.let{ViewUtil.setTextColorRes(it, R.color.light_brown)}
                            this?.findViewById<TextView>(R.id.textViewTabCaption)?.let{ViewUtil.setTextColorRes(it, R.color.light_brown)}
                        }
                    } else if(raceDetail.body!!.legs[i].runwayType == RunwayType.SYNTHETIC.name) {
                        if(requireView().findViewById<NoSwipeViewPager>(R.id.viewPagerSelvoVex).currentItem  == i) {
                            this?.findViewById<ConstraintLayout>(R.id.constrainLayoutContainer)?.setBackgroundResource(R.color.brownish)
                            this?.findViewById<TextView>(R.id.textViewTabTitle)?.let{ViewUtil.setTextColorRes(it, R.color.white_four)}
                            this?.findViewById<TextView>(R.id.textViewTabCaption)?.let{ViewUtil.setTextColorRes(it, R.color.white_four)}
                        } else {
                            this?.findViewById<ConstraintLayout>(R.id.constrainLayoutContainer)?.setBackgroundResource(R.color.very_light_grey3)
                            this?.findViewById<TextView>(R.id.textViewTabTitle)?.let{ViewUtil.setTextColorRes(it, R.color.light_brown)}
                            this?.findViewById<TextView>(R.id.textViewTabCaption)?.let{ViewUtil.setTextColorRes(it, R.color.light_brown)}
                        }
                    } else if(raceDetail.body!!.legs[i].runwayType == RunwayType.TAPETA.name) {
                        if(requireView().findViewById<NoSwipeViewPager>(R.id.viewPagerSelvoVex).currentItem  == i) {
                            this?.findViewById<ConstraintLayout>(R.id.constrainLayoutContainer)?.setBackgroundResource(R.color.brownish)
                            this?.findViewById<TextView>(R.id.textViewTabTitle)?.let{ViewUtil.setTextColorRes(it, R.color.white_four)}
                            this?.findViewById<TextView>(R.id.textViewTabCaption)?.let{ViewUtil.setTextColorRes(it, R.color.white_four)}
                        } else {
                            this?.findViewById<ConstraintLayout>(R.id.constrainLayoutContainer)?.setBackgroundResource(R.color.very_light_grey3)
                            this?.findViewById<TextView>(R.id.textViewTabTitle)?.let{ViewUtil.setTextColorRes(it, R.color.light_brown)}
                            this?.findViewById<TextView>(R.id.textViewTabCaption)?.let{ViewUtil.setTextColorRes(it, R.color.light_brown)}
                        }
                    } else {
                        // Grass and every unknown type use jungle_green.
                        if(requireView().findViewById<NoSwipeViewPager>(R.id.viewPagerSelvoVex).currentItem  == i) {
                            this?.findViewById<ConstraintLayout>(R.id.constrainLayoutContainer)?.setBackgroundResource(R.color.jungle_green)
                            this?.findViewById<TextView>(R.id.textViewTabTitle)?.let{ViewUtil.setTextColorRes(it, R.color.white_four)}
                            this?.findViewById<TextView>(R.id.textViewTabCaption)?.let{ViewUtil.setTextColorRes(it, R.color.white_four)}
                        } else {
                            this?.findViewById<ConstraintLayout>(R.id.constrainLayoutContainer)?.setBackgroundResource(R.color.very_light_grey3)
                            this?.findViewById<TextView>(R.id.textViewTabTitle)?.let{ViewUtil.setTextColorRes(it, R.color.jungle_green)}
                            this?.findViewById<TextView>(R.id.textViewTabCaption)?.let{ViewUtil.setTextColorRes(it, R.color.jungle_green)}
                        }
                    }
                }
            }
        }
        // This runs even when the adapter is null, so raceDetail must already be set.
        currentRaceNumber = raceDetail.body!!.legs[requireView().findViewById<NoSwipeViewPager>(R.id.viewPagerSelvoVex).currentItem].legNo
    }

    companion object {
        /**
         * The debounce interval, in milliseconds, passed to the delayed click listeners in this
         * screen.
         */
        const val CLICK_DELAY_MILLISECONDS: Long = 700
    }

    /**
     * Logs state changes and recovers the stream after selected errors. The only other callback it
     * acts on is playWhenReady.
     */
    inner class PlayerEventListener : Player.Listener {

        /**
         * Limits 403 reloads to one per successful loadStream. loadStream clears the flag.
         */
        var hasRetriedOnForbidden = false

        override fun onPlaybackStateChanged(playbackState: Int) {
            ExoPlayerHelper.logPlayerState(playbackState)
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {}

        /**
         * Reloads the stream when playback has fallen behind the live window. Any other error code
         * is ignored.
         */
        override fun onPlayerError(error: PlaybackException) {
            val cause = error.cause
            when (error.errorCode) {
                PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW -> {
                    loadStream(streamUrl)
                }

                PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS -> {
                    // Reloads only on the first 403 response. Other HTTP statuses, or a second 403
                    // without a fresh load in between, are left alone.
                    if (cause is HttpDataSource.InvalidResponseCodeException && cause.responseCode == 403 && !hasRetriedOnForbidden) {
                        loadStream(streamUrl)
                        // The flag must be set after loadStream, because loadStream clears it.
                        // Setting it before would allow endless retries.
                        hasRetriedOnForbidden = true
                    }
                }
            }
        }

        override fun onIsLoadingChanged(isLoading: Boolean) {}

        /**
         * Reacts only when the user turns playback on and the player agrees. It then calls the
         * helper's seekToDefaultPosition.
         */
        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
            val player = requireView().findViewById<PlayerView>(R.id.playerView).player
            if (player?.playWhenReady == true && playWhenReady && reason == Player.PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST)  {
                exoPlayerHelper.seekToDefaultPosition()
            }
        }

        /**
         * The remaining Player.Listener callbacks are intentionally empty.
         */
        override fun onMediaMetadataChanged(p0: MediaMetadata) {}
        override fun onTrackSelectionParametersChanged(p0: TrackSelectionParameters) {}
        override fun onRenderedFirstFrame() {}
        override fun onCues(p0: List<Cue>) {}
        override fun onMediaItemTransition(p0: MediaItem?, p1: Int) {}
        override fun onSurfaceSizeChanged(p0: Int, p1: Int) {}
        override fun onAvailableCommandsChanged(p0: Player.Commands) {}
        override fun onRepeatModeChanged(p0: Int) {}
        override fun onPositionDiscontinuity(p1: Player.PositionInfo, p2: Player.PositionInfo, p0: Int) {}
        override fun onEvents(player: Player, p0: Player.Events) {}
        override fun onShuffleModeEnabledChanged(p0: Boolean) {}
        override fun onSkipSilenceEnabledChanged(p0: Boolean) {}
        override fun onVolumeChanged(p0: Float) {}
        override fun onVideoSizeChanged(p0: VideoSize) {}
        override fun onPlaybackParametersChanged(p0: PlaybackParameters) {}
        override fun onTimelineChanged(p0: Timeline, p1: Int) {}
        override fun onPlaybackSuppressionReasonChanged(p0: Int) {}
        override fun onTracksChanged(p0: Tracks) {}
        override fun onDeviceInfoChanged(p0: DeviceInfo) {}
        override fun onDeviceVolumeChanged(p0: Int, p1: Boolean) {}
        override fun onPlayerErrorChanged(p0: PlaybackException?) {}
        override fun onLoadingChanged(p0: Boolean) {}
        override fun onCues(p0: CueGroup) {}
        override fun onMetadata(p0: Metadata) {}
        override fun onAudioSessionIdChanged(p0: Int) {}
    }
}
