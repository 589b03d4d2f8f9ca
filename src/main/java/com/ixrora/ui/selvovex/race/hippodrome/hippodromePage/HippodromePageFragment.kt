/*
 * Shows one race leg's horses inside a parent hippodrome screen and lets the user add horses to a
 * coupon, switch between detail tabs and switch between filtered and sorted order. onCreate reads
 * the leg and its index from the arguments. setupView wires the RecyclerView, the master pager,
 * the tab layout and the select-all checkbox, and onViewReady then asks the presenter for AGF
 * updates and the first item list. The presenter calls back into showRaceItems and showLeg, and
 * the bet manager calls onHorseSelected and onHorseDeselected; both paths update each row's
 * isSelected flag and the select-all checkbox. Shared state lives in
 * betSelvoVexManager.programmeState (filterType, sortOrder, selectedHippodromeName) and in the
 * parent HippodromeFragment's selected indices, which most handlers read through an unchecked cast
 * of parentFragment.
 */
package com.ixrora.ui.selvovex.race.hippodrome.hippodromePage

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.app.R
import com.ixrora.domain.usecase.bulletin.model.MarketGroup
import com.ixrora.domain.usecase.selvovex.model.HorseDetail
import com.ixrora.domain.usecase.selvovex.model.Leg
import com.ixrora.domain.usecase.selvovex.model.RunwayType
import com.ixrora.ui.base.mvp.BaseMvpFragment
import com.ixrora.ui.selvovex.HorseBet
import com.ixrora.ui.selvovex.SelvoVexDialogFactory
import com.ixrora.ui.selvovex.RaceBet
import com.ixrora.ui.selvovex.betslip.BetSelvoVexManager
import com.ixrora.ui.selvovex.betslip.BetSelvoVexSelectedChangedListener
import com.ixrora.ui.selvovex.betslip.SelvoVexCouponPlayHelper
import com.ixrora.ui.selvovex.horsecard.HorseCardFragment
import com.ixrora.ui.selvovex.race.hippodrome.HippodromeFragment
import com.ixrora.ui.selvovex.race.hippodrome.HippodromeHorseListUpdateListener
import com.ixrora.ui.selvovex.race.hippodrome.adapter.HippodromePageAdapter
import com.ixrora.ui.selvovex.race.hippodrome.adapter.HippodromePageAdapter.CylinderTabs
import com.ixrora.ui.selvovex.race.hippodrome.adapter.HippodromePageAdapter.CylinderType
import com.ixrora.ui.selvovex.race.hippodrome.adapter.HippodromeRaceItem
import com.ixrora.ui.selvovex.race.hippodrome.adapter.HorseSelectListener
import com.ixrora.ui.selvovex.race.hippodrome.adapter.RowType
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.DelayedClickListener
import com.ixrora.util.extensions.booleanOrFalse
import com.ixrora.util.extensions.invisibleOrVisible
import com.ixrora.util.extensions.setVisibleOrInvisible
import com.ixrora.util.extensions.setBackgroundDrawableRes
import com.ixrora.util.extensions.setTextColorRes
import com.ixrora.util.extensions.setVisibleOrGone
import com.ixrora.widget.masterpager.Checker
import com.ixrora.widget.masterpager.MasterPageChangeListener
import com.ixrora.widget.masterpager.MasterPagerAdapter
import com.ixrora.widget.masterpager.SwipeMasterPagerLayout
import com.google.android.material.tabs.TabLayout
import javax.inject.Inject

/**
 * Acts as the MVP view and as a bet-selection listener. It adds itself to the manager's
 * selectedChangedListeners in setupView and removes itself in onDestroyView, so selection
 * callbacks only arrive while the views exist.
 */
class HippodromePageFragment : BaseMvpFragment<HippodromePageContract.Presenter>(),
    HippodromePageContract.View, HippodromeHorseListUpdateListener,
    BetSelvoVexSelectedChangedListener {

    @Inject
    lateinit var betSelvoVexManager: BetSelvoVexManager
    @Inject
    lateinit var selvoVexCouponPlayHelper: SelvoVexCouponPlayHelper
    @Inject
    lateinit var resourceRepository: ResourceRepository
    @Inject
    lateinit var selvoVexDialogFactory: SelvoVexDialogFactory

    companion object {}

    /**
     * Set from the "LegData" argument in onCreate and replaced whenever showLeg or showRaceItems
     * runs. Because it is lateinit, reading it before onCreate throws.
     */
    lateinit var leg: Leg
    /**
     * Compared with legId in onHorseSelected and onHorseDeselected, so this page only reacts to
     * selection changes for its own leg. It is also passed to toggleBetHorse as the leg position.
     */
    var legIndex = 0
    /**
     * 0 means filtered order and 1 means sorted order. It is mirrored into
     * programmeState.sortOrder so that other pages adopt it in their onResume.
     */
    var selectedTab = 0

    /**
     * Built once, on first access, so parentFragment must already be a HippodromeFragment by then.
     * The list order defines the pager positions, which is why filterType is used as an index into
     * it. A domestic hippodrome with the training flag gets seven tabs and one without it gets
     * six; a foreign hippodrome, or a lookup that yields null, gets five.
     */
    private val cylinderTabs: ArrayList<CylinderTabs> by lazy {
        val horseTagTabName = resourceRepo.getText("tab_tjk_horse_info")
        val originTabName = resourceRepo.getText("tab_tjk_origin")
        val ownerTabName = resourceRepo.getText("tab_tjk_owner")
        val exerciseTabName = resourceRepo.getText("tab_tjk_training")
        val bestScoreTabName = resourceRepo.getText("tab_tjk_rating")
        val commentTabName = resourceRepo.getText("tab_tjk_comment")
        val lastThreeRaceTabName = resourceRepo.getText("tab_tjk_last_three_race")

        val tabs = arrayListOf<CylinderTabs>()

        // Each MarketGroup uses the localized tab name for both of its first two fields. These
        // groups become the items of the MasterPagerAdapter in setupView.
        tabs.add(
            CylinderTabs(
                CylinderType.HORSE_TAG,
                MarketGroup(horseTagTabName, horseTagTabName, null, null)
            )
        )
        tabs.add(
            CylinderTabs(
                CylinderType.ORIGIN,
                MarketGroup(originTabName, originTabName, null, null)
            )
        )
        tabs.add(
            CylinderTabs(
                CylinderType.OWNER,
                MarketGroup(ownerTabName, ownerTabName, null, null)
            )
        )

        // EXERCISE goes between OWNER and BEST_SCORE only for a non-foreign hippodrome whose
        // config has tjkRacesTraining set. The flag is read through booleanOrFalse.
        val parent = parentFragment as HippodromeFragment
        val hippodrome = parent.hippodromes?.get(parent.selectedHippodromeIndex)
        if (hippodrome?.isForeign == false && parent.resourceRepo.config?.tjkRacesTraining.booleanOrFalse) {
            tabs.add(
                CylinderTabs(
                    CylinderType.EXERCISE,
                    MarketGroup(exerciseTabName, exerciseTabName, null, null)
                )
            )
        }
        tabs.add(
            CylinderTabs(
                CylinderType.BEST_SCORE,
                MarketGroup(bestScoreTabName, bestScoreTabName, null, null)
            )
        )
        tabs.add(
            CylinderTabs(
                CylinderType.COMMENT,
                MarketGroup(commentTabName, commentTabName, null, null)
            )
        )

        // LAST_RACES is appended last and only for non-foreign hippodromes, whatever the training
        // flag says.
        if ((parentFragment as HippodromeFragment).hippodromes?.get((parentFragment as HippodromeFragment).selectedHippodromeIndex)?.isForeign == false) {
            tabs.add(
                CylinderTabs(
                    CylinderType.LAST_RACES,
                    MarketGroup(lastThreeRaceTabName, lastThreeRaceTabName, null, null)
                )
            )
        }
        tabs
    }

    /**
     * Used both by the ViewPager and by the page adapter. masterPage reports the pager's current
     * item, and the touch checker in setupView reads scrollState from this same listener.
     */
    private val masterPageChangeListener = object : MasterPageChangeListener() {
        override val masterPage: Int
            get() = requireView().findViewById<ViewPager>(R.id.masterPager).currentItem

        // filterType is stored before the tab name is looked up, because getCurrentTabName reads
        // filterType. In the other order, analytics would report the previous tab. Example: on a
        // domestic hippodrome with training on, selecting position 3 stores 3 and yields the
        // EXERCISE label.
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            betSelvoVexManager.programmeState.filterType = position
            betSelvoVexManager.programmeState.selectedHippodromeName = getCurrentTabName()
            analyticsManager.trackEvent(
                AnalyticEvents.SelvoVex.ClickTabName(
                    betSelvoVexManager.programmeState.selectedHippodromeName
                )
            )
        }
    }

    /**
     * Row callbacks from the adapter. One toggles the horse on the coupon; the other opens the
     * horse card or shows a fallback dialog.
     */
    private val horseSelectListener = object : HorseSelectListener {

        override fun onHorseSelected(detail: HippodromeRaceItem.HorseDetail) {
            val parent = parentFragment as HippodromeFragment
            parent.betTypes?.get(parent.selectedBetTypeIndex)?.selectableRaces?.get(parent.selectedRaceIndex)
            // Sends a one-horse list. The row's isSelected flag is not changed here; it changes
            // only in onHorseSelected, onHorseDeselected and showRaceItems. The !! lookups throw
            // if the parent has no hippodromes or bet types, or if the race index is out of range.
            selvoVexCouponPlayHelper.toggleBetHorse(
                legIndex,
                leg,
                arrayListOf(detail.horse),
                parent.hippodromes!![parent.selectedHippodromeIndex],
                parent.betTypes!![parent.selectedBetTypeIndex],
                parent.betTypes!![parent.selectedBetTypeIndex].selectableRaces!![parent.selectedRaceIndex]
            )
        }

        // Pushes the horse card onto the parent's navigation stack, passing the row position as
        // index, when config flag tjkRacesHorseInfo is set. Otherwise it shows a dialog with an
        // empty callback. Analytics runs in both cases.
        override fun onHorseSelectionChanged(detail: HippodromeRaceItem.HorseDetail, position: Int) {
            if (resourceRepo.config?.tjkRacesHorseInfo.booleanOrFalse) {
                val parent = (parentFragment as HippodromeFragment)
                parent.navigationController.pushFragment(
                    HorseCardFragment.newInstance(
                        leg = detail.leg,
                        index = position,
                        hippodrome = parent.hippodromes!![parent.selectedHippodromeIndex],
                        betType = parent.betTypes!![parent.selectedBetTypeIndex]
                    ),
                    true
                )
            } else {
                selvoVexDialogFactory.showLeaderFormNotAvailableDialog { }
            }

            // The event is sent only when a bet type exists at the selected index. runwayType
            // comes from the parent's raceDetail legs at programmeState.raceIndex, and getOrNull
            // gives null when that index is past the end.
            val fragment = parentFragment as HippodromeFragment
            if (fragment.betTypes?.getOrNull(fragment.selectedBetTypeIndex) != null) {
                fragment.analyticsManager.trackEvent(
                    AnalyticEvents.SelvoVex.ClickHippodromeHorseItem(
                        selvoVexType = fragment.hippodromes?.get(fragment.selectedHippodromeIndex)?.name,
                        raceName = fragment.betTypes!!.get(fragment.selectedBetTypeIndex).description,
                        runwayType = fragment.getRunwayName(fragment.raceDetail.body?.legs?.getOrNull(fragment.betSelvoVexManager.programmeState.raceIndex)?.runwayType),
                        horseName = detail.horse
                    )
                )
            }
        }
    }

    /**
     * Created lazily, which also builds cylinderTabs. setupView touches it first, so the parent
     * fragment must be attached by then.
     */
    val pageAdapter: HippodromePageAdapter by lazy {
        HippodromePageAdapter(
            masterPageListener = masterPageChangeListener,
            horseSelectListener = horseSelectListener,
            cylinderTabList = cylinderTabs,
            resourceRepository = resourceRepo
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_hippodrome_page
    }

    /**
     * Registers as a selection listener first, then copies the stored sortOrder into selectedTab.
     * This way the indicator and onViewReady use the order last chosen on any page.
     */
    override fun setupView(rootView: View) {
        betSelvoVexManager.selectedChangedListeners.add(this)
        selectedTab = betSelvoVexManager.programmeState.sortOrder

        requireView().findViewById<RecyclerView>(R.id.recyclerRaceList).apply {
            layoutManager = LinearLayoutManager(rootView.context)
            setHasFixedSize(true)
            adapter = pageAdapter
        }
        // The pager only receives the tab titles as MarketGroups. The horse rows themselves are
        // shown by pageAdapter in the RecyclerView.
        val adapter = MasterPagerAdapter(requireView().findViewById<ViewPager>(R.id.masterPager).context).apply {
            items = cylinderTabs.map { it.marketGroup }.toMutableList()
            notifyDataSetChanged()
        }
        requireView().findViewById<ViewPager>(R.id.masterPager).apply {
            setAdapter(adapter)
            addOnPageChangeListener(masterPageChangeListener)
        }

        requireView().findViewById<TabLayout>(R.id.tabLayoutHorseInfoType)
            .setupWithViewPager(requireView().findViewById(R.id.masterPager))
        // setupWithViewPager creates one tab per pager page, and the stored filterType then
        // reselects the last chosen tab. getTabAt returns null when filterType is out of range, so
        // nothing is selected. For example, filterType 6 finds no tab on a foreign hippodrome,
        // which has five tabs.
        requireView().findViewById<TabLayout>(R.id.tabLayoutHorseInfoType)
            .getTabAt(betSelvoVexManager.programmeState.filterType)
            ?.select()

        // Tells the swipe layout whether a touch belongs to the pager. Only events at or below the
        // pager's top y are forwarded to the pager. The result is true only while the pager is
        // dragging or settling, and false for an idle pager or a touch above it.
        requireView().findViewById<SwipeMasterPagerLayout>(R.id.swipeRefreshLayout)
            .listener = (object : Checker<MotionEvent> {
                override fun check(value: MotionEvent?): Boolean {
                    var result = false
                    if (requireView().findViewById<ViewPager>(R.id.masterPager) != null) {
                        // A null event counts as y 0, so it passes only when the pager sits at y 0
                        // or above. If forwarding throws, result stays false.
                        if ((value?.y ?: 0f) >= requireView().findViewById<ViewPager>(R.id.masterPager).y) {
                            try {
                                requireView().findViewById<ViewPager>(R.id.masterPager).onTouchEvent(value)
                                val scrollState = masterPageChangeListener.scrollState
                                // The IDLE check already excludes that state, so this evaluates to
                                // true exactly for DRAGGING or SETTLING.
                                result = if (scrollState != ViewPager.SCROLL_STATE_IDLE) (scrollState == ViewPager.SCROLL_STATE_DRAGGING || scrollState == ViewPager.SCROLL_STATE_SETTLING) else false
                            } catch (e: Exception) {
                            }
                        }
                    }
                    return result
                }
            })

        requireView().findViewById<AppCompatTextView>(R.id.appCompatTextViewLegInfo)
            .setOnClickListener { onChangeRaceClick() }
        requireView().findViewById<AppCompatCheckBox>(R.id.checkBoxSelectAll).apply {
            // The checkbox is shown only when config flag tjkContentViewSwitch is set; otherwise
            // it is gone.
            setVisibleOrGone(resourceRepository.configHolder.config?.tjkContentViewSwitch.booleanOrFalse)
            text = resourceRepo.getText("description_tjk_select_all_of_them")
            // A CompoundButton toggles its checked state before click listeners run. So inside
            // this handler, checked means the user has just asked to select all.
            setOnClickListener(DelayedClickListener(500L) {
                val horses = arrayListOf<HorseDetail>()
                val button = this@HippodromePageFragment.view?.findViewById<CompoundButton>(R.id.checkBoxSelectAll)
                if (button != null) {
                    val checked = button.isChecked
                    // When checking, this collects only running horses that are not yet selected;
                    // when unchecking, it collects every selected horse. Example: horse 1
                    // selected, horse 2 unselected and running, horse 3 unselected and not
                    // running; checking sends only horse 2, and unchecking sends only horse 1.
                    if (checked)
                        pageAdapter.items?.forEach {
                            if (it.rowType == RowType.HORSE_DETAIL_ITEM) {
                                val horse = (it as HippodromeRaceItem.HorseDetail)
                                if (horse.isSelected.not() && horse.horse.isRunning)
                                    horses.add(horse.horse)
                            }
                        }
                    else
                        pageAdapter.items?.forEach {
                            if (it.rowType == RowType.HORSE_DETAIL_ITEM) {
                                val horse = (it as HippodromeRaceItem.HorseDetail)
                                if (horse.isSelected)
                                    horses.add(horse.horse)
                            }
                        }

                    analyticsManager.trackEvent(AnalyticEvents.SelvoVex.ClickAddAllHorses(checked))

                    val parent = parentFragment as HippodromeFragment
                    parent.betTypes?.get(parent.selectedBetTypeIndex)?.selectableRaces?.get(parent.selectedRaceIndex)
                    selvoVexCouponPlayHelper.toggleBetHorse(
                        legIndex,
                        leg,
                        horses,
                        parent.hippodromes!![parent.selectedHippodromeIndex],
                        parent.betTypes!![parent.selectedBetTypeIndex],
                        parent.betTypes!![parent.selectedBetTypeIndex].selectableRaces!![parent.selectedRaceIndex]
                    )
                }
            })
        }

        // The header colour follows runwayType, compared with the enum names: SAND gives light
        // brown, SYNTHETIC gives brownish, and any other value, null included, gives jungle green.
        if (leg.runwayType == RunwayType.SAND.name)
            requireView().findViewById<ConstraintLayout>(R.id.constrainLayoutLegInfo).setBackgroundDrawableRes(R.color.light_brown)
        else if (leg.runwayType == RunwayType.SYNTHETIC.name)
            requireView().findViewById<ConstraintLayout>(R.id.constrainLayoutLegInfo).setBackgroundDrawableRes(R.color.brownish)
        else
            requireView().findViewById<ConstraintLayout>(R.id.constrainLayoutLegInfo).setBackgroundDrawableRes(R.color.jungle_green)
        requireView().findViewById<AppCompatTextView>(R.id.appCompatTextViewTime).text = leg.startTime
        requireView().findViewById<AppCompatTextView>(R.id.appCompatTextViewLegInfo).text = leg.raceDescription
        // "first" selects sort order 0 (filtered) and "second" selects 1 (sorted). The ?. calls
        // skip a view that findViewById does not find.
        requireView().findViewById<AppCompatTextView>(R.id.first)?.setOnClickListener { onChangeTabClick(0) }
        requireView().findViewById<AppCompatTextView>(R.id.second)?.setOnClickListener { onChangeTabClick(1) }
        updateSelectionIndicator()
    }

    /**
     * Subscribes to AGF updates for this leg, using the selected hippodrome's cardId (0L when it
     * is not available) and the selected race's sixPickOrder. It then loads the items in the
     * stored order: 1 means sorted, any other value means filtered.
     */
    override fun onViewReady() {
        val fragment = parentFragment as HippodromeFragment
        presenter.subscribeToAgf(
            fragment.hippodromes?.get(fragment.selectedHippodromeIndex)?.cardId
                ?: 0L,
            fragment.betTypes?.get(fragment.selectedBetTypeIndex)?.selectableRaces?.get(fragment.selectedRaceIndex)?.sixPickOrder,
            leg
        )
        if (selectedTab == 1)
            presenter.showRaceItemsSorted(legIndex, leg)
        else
            presenter.showRaceItemsFiltered(legIndex, leg)
    }

    /**
     * The arguments must hold "LegData" and "LegIndex". The casts to the non-null types Leg and
     * Int throw if either one is missing.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        leg = arguments?.getSerializable("LegData") as Leg
        legIndex = arguments?.getSerializable("LegIndex") as Int
    }

    /**
     * Mirrors the add in setupView, so the manager stops calling back into this page once its
     * views are destroyed.
     */
    override fun onDestroyView() {
        betSelvoVexManager.selectedChangedListeners.remove(this)
        super.onDestroyView()
    }

    /**
     * Another page may have changed programmeState.sortOrder while this one was not visible. When
     * it differs, the indicator moves and the adapter re-sorts its current rows with sortBy,
     * without asking the presenter again.
     */
    override fun onResume() {
        super.onResume()
        if (betSelvoVexManager.programmeState.sortOrder != selectedTab) {
            selectedTab = betSelvoVexManager.programmeState.sortOrder
            updateSelectionIndicator()
            pageAdapter.sortBy(selectedTab)
        }
    }

    /**
     * Merges fresh isRunning and AGF values into the existing rows by horseNo instead of
     * rebuilding them, so the isSelected flags are kept. Every row is checked against every leg
     * horse, and the whole list is redrawn once at the end.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun showLeg(leg: Leg) {
        // Keeps leg current for later lookups, such as the horse name and AGF values in
        // onHorseSelected's analytics.
        this.leg = leg
        pageAdapter.items?.forEach { item ->
            leg.horses.forEach { legHorse ->
                if (item is HippodromeRaceItem.HorseDetail) {
                    if (item.horse.horseNo == legHorse.horseNo) {
                        item.horse.isRunning = legHorse.isRunning
                        item.horse.agf = legHorse.agf
                        item.horse.agfOrderNo = legHorse.agfOrderNo
                    }
                }
            }
        }
        pageAdapter.notifyDataSetChanged()
    }

    /**
     * Replaces the rows, then marks running, unselected horses that the coupon already holds. A
     * horse counts as held only when the coupon's cardId, betTypeId and selectedRace all match the
     * parent's current selection, and races[item.index].horses has an entry for the horse's
     * horseNo.
     */
    override fun showRaceItems(items: ArrayList<HippodromeRaceItem>, leg: Leg) {
        this.leg = leg
        // Refreshes the stored tab label from filterType, because the presenter may deliver items
        // before any page change has set it.
        betSelvoVexManager.programmeState.selectedHippodromeName = getCurrentTabName()
        pageAdapter.replaceItems(items)

        val fragment = parentFragment as HippodromeFragment
        pageAdapter.items?.forEachIndexed { index, visitable ->
            if (visitable.rowType == RowType.HORSE_DETAIL_ITEM) {
                val hippodromeRaceItem = (visitable as HippodromeRaceItem.HorseDetail)
                // forEachIndexed is inline, so this return leaves showRaceItems itself. The
                // remaining rows and updateSelectAllCheckbox are skipped whenever the parent has
                // no bet type at the selected index or no hippodromes.
                if (fragment.betTypes?.getOrNull(fragment.selectedBetTypeIndex) == null || fragment.hippodromes == null)
                    return
                if (hippodromeRaceItem.isSelected.not() && hippodromeRaceItem.horse.isRunning) {
                    val betSelvoVexManager = fragment.betSelvoVexManager
                    val hippodrome = fragment.hippodromes!![fragment.selectedHippodromeIndex]
                    val betType = fragment.betTypes!![fragment.selectedBetTypeIndex]
                    val selectableRace =
                        fragment.betTypes!![fragment.selectedBetTypeIndex].selectableRaces!![fragment.selectedRaceIndex]
                    // The negated OR is true only when all three coupon fields match the current
                    // card, bet type and race. Any mismatch leaves the row unmarked.
                    val selected =
                        if (
                            !(betSelvoVexManager.couponItem.cardId != hippodrome.cardId ||
                                betSelvoVexManager.couponItem.betTypeId != betType.id ||
                                betSelvoVexManager.couponItem.selectedRace != selectableRace.value)
                        ) {
                            betSelvoVexManager.couponItem.races[hippodromeRaceItem.index]?.horses?.get(hippodromeRaceItem.horse.horseNo) != null
                        } else false
                    if (selected) {
                        hippodromeRaceItem.isSelected = true
                        pageAdapter.notifyItemChanged(index)
                    }
                }
            }
        }
        updateSelectAllCheckbox()
    }

    /**
     * Ignores events for other legs, marks every row with the chosen horseNo and refreshes the
     * checkbox. It then sends AddHorse analytics, unless no bet type exists at the selected index.
     */
    override fun onHorseSelected(legId: Int, bet: RaceBet, selectedHorse: HorseBet, minSelectionCount: Int) {
        if (legIndex != legId) return
        val items = pageAdapter.items
        val horseNo = selectedHorse.horseNo
        items?.forEachIndexed { index, visitable ->
            if (visitable.rowType == RowType.HORSE_DETAIL_ITEM) {
                val hippodromeRaceItem = (visitable as HippodromeRaceItem.HorseDetail)
                if (horseNo == hippodromeRaceItem.horse.horseNo) {
                    hippodromeRaceItem.isSelected = true
                    pageAdapter.notifyItemChanged(index)
                }
            }
        }
        updateSelectAllCheckbox()
        val fragment = parentFragment as HippodromeFragment
        if (fragment.betTypes?.getOrNull(fragment.selectedBetTypeIndex) == null) return
        // raceNo is one-based: programmeState.raceIndex 0 is reported as race 1. The name and AGF
        // values come from leg.horses, and first throws if this leg has no horse with that
        // horseNo.
        fragment.analyticsManager.trackEvent(
            AnalyticEvents.SelvoVex.AddHorse(
                selvoVexType = fragment.hippodromes?.get(fragment.selectedHippodromeIndex)?.name,
                raceName = fragment.betTypes!!.get(fragment.selectedBetTypeIndex).description,
                raceId = fragment.betTypes!!.get(fragment.selectedBetTypeIndex).selectableRaces!!.get(fragment.selectedRaceIndex).value,
                raceNo = fragment.betSelvoVexManager.programmeState.raceIndex + 1,
                raceCount = fragment.raceDetail.body?.legs?.size,
                runwayType = fragment.getRunwayName(fragment.raceDetail.body?.legs?.getOrNull(fragment.betSelvoVexManager.programmeState.raceIndex)?.runwayType),
                tabName = fragment.betSelvoVexManager.programmeState.selectedHippodromeName,
                sortType = fragment.getPriceSortLabel(),
                horseName = leg.horses.first { it.horseNo == horseNo }.name,
                agf = leg.horses.first { it.horseNo == horseNo }.agf,
                agfOrderNo = leg.horses.first { it.horseNo == horseNo }.agfOrderNo
            )
        )
    }

    /**
     * Counterpart of onHorseSelected for removal. For this leg only, it clears isSelected on the
     * matching rows and refreshes the checkbox, without analytics.
     */
    override fun onHorseDeselected(legId: Int, race: RaceBet, selectedHorse: HorseBet, minSelectionCount: Int) {
        if (legIndex != legId) return
        val items = pageAdapter.items
        items?.forEachIndexed { index, visitable ->
            if (visitable.rowType == RowType.HORSE_DETAIL_ITEM) {
                val hippodromeRaceItem = (visitable as HippodromeRaceItem.HorseDetail)
                if (selectedHorse.horseNo == hippodromeRaceItem.horse.horseNo) {
                    hippodromeRaceItem.isSelected = false
                    pageAdapter.notifyItemChanged(index)
                }
            }
        }
        updateSelectAllCheckbox()
    }

    /**
     * Any value other than 0 is treated as the sorted order. Unlike onResume, this asks the
     * presenter to rebuild the list. It also stores the choice in programmeState.sortOrder so
     * other pages pick it up in their onResume.
     */
    private fun onChangeTabClick(sortOrder: Int) {
        if (sortOrder == 0) {
            selectedTab = 0
            presenter.showRaceItemsFiltered(legIndex, leg)
        } else {
            selectedTab = 1
            presenter.showRaceItemsSorted(legIndex, leg)
        }
        betSelvoVexManager.programmeState.sortOrder = selectedTab
        updateSelectionIndicator()

        val fragment = parentFragment as HippodromeFragment
        analyticsManager.trackEvent(
            AnalyticEvents.SelvoVex.ClickSortType(
                sortType = fragment.getPriceSortLabel()
            )
        )
    }

    /**
     * Maps the tab at programmeState.filterType to a fixed label, used for analytics and for
     * selectedHippodromeName; an index outside cylinderTabs takes the else branch. Tab positions
     * shift with the tab count, so the same filterType can give different labels. For example, 3
     * is EXERCISE with training on and BEST_SCORE otherwise.
     */
    internal fun getCurrentTabName(): String {
        return when (cylinderTabs.getOrNull(betSelvoVexManager.programmeState.filterType)?.type) {
            CylinderType.HORSE_TAG -> "Künye"
            CylinderType.ORIGIN -> "Orjin"
            CylinderType.OWNER -> "Sahip"
            CylinderType.EXERCISE -> "İdman"
            CylinderType.BEST_SCORE -> "Derece"
            CylinderType.COMMENT -> "Yorum"
            CylinderType.LAST_RACES -> "Son 3 Yarış"
            else -> ""
        }
    }

    private fun onChangeRaceClick() {
        // Clicking the leg info currently has no action.
    }

    /**
     * Sends ViewProgramme with only the HorseDetail rows of the given list, and only when a bet
     * type exists at the selected index. The ClickSortType event after it is sent in every case.
     */
    fun trackProgrammeView(horses: ArrayList<HippodromeRaceItem>) {
        val fragment = parentFragment as HippodromeFragment
        if (fragment.betTypes?.getOrNull(fragment.selectedBetTypeIndex) != null) {
            fragment.analyticsManager.trackEvent(
                AnalyticEvents.SelvoVex.ViewProgramme(
                    selvoVexType = fragment.hippodromes?.get(fragment.selectedHippodromeIndex)?.name,
                    raceName = fragment.betTypes!!.get(fragment.selectedBetTypeIndex).description,
                    raceId = fragment.betTypes!!.get(fragment.selectedBetTypeIndex).selectableRaces!!.get(fragment.selectedRaceIndex).value,
                    raceNo = fragment.betSelvoVexManager.programmeState.raceIndex + 1,
                    raceCount = fragment.raceDetail.body?.legs?.size,
                    runwayType = fragment.getRunwayName(fragment.raceDetail.body?.legs?.getOrNull(fragment.betSelvoVexManager.programmeState.raceIndex)?.runwayType),
                    tabName = fragment.betSelvoVexManager.programmeState.selectedHippodromeName,
                    sortType = fragment.getPriceSortLabel(),
                    horses = horses.filterIsInstance<HippodromeRaceItem.HorseDetail>().map { it.horse }
                )
            )
        }

        fragment.analyticsManager.trackEvent(
            AnalyticEvents.SelvoVex.ClickSortType(
                sortType = fragment.getPriceSortLabel()
            )
        )
    }

    /**
     * Moves selectionBg under the chosen sort label by re-anchoring its start and end constraints
     * to that view. The chosen label gets the highlight colour and the other gets the plain one.
     * Re-setting the layout params applies the changed constraints. Values other than 0 and 1
     * change nothing.
     */
    internal fun updateSelectionIndicator() {
        when (selectedTab) {
            0 -> {
                requireView().findViewById<View>(R.id.selectionBg)?.apply {
                    val lp = (this.layoutParams as ConstraintLayout.LayoutParams)
                    lp.startToStart = requireView().findViewById<AppCompatTextView>(R.id.first).id
                    lp.endToEnd = requireView().findViewById<AppCompatTextView>(R.id.first).id
                    requireView().findViewById<AppCompatTextView>(R.id.first)?.setTextColorRes(R.color.white_four)
                    requireView().findViewById<AppCompatTextView>(R.id.second)?.setTextColorRes(R.color.jungle_green)
                    requireView().findViewById<View>(R.id.selectionBg)?.setVisibleOrInvisible(true)
                    setLayoutParams(lp)
                }
            }
            1 -> {
                requireView().findViewById<View>(R.id.selectionBg)?.apply {
                    val lp = (this.layoutParams as ConstraintLayout.LayoutParams)
                    lp.startToStart = requireView().findViewById<AppCompatTextView>(R.id.second).id
                    lp.endToEnd = requireView().findViewById<AppCompatTextView>(R.id.second).id
                    requireView().findViewById<AppCompatTextView>(R.id.second)?.setTextColorRes(R.color.white_four)
                    requireView().findViewById<AppCompatTextView>(R.id.first)?.setTextColorRes(R.color.jungle_green)
                    requireView().findViewById<View>(R.id.selectionBg)?.setVisibleOrInvisible(true)
                    setLayoutParams(lp)
                }
            }
        }
    }

    /**
     * The box is checked when every running horse row is selected; rows for horses that are not
     * running are ignored. A list with no running horse rows therefore also shows checked. Setting
     * isChecked from code does not fire the click listener from setupView, so this changes no
     * bets.
     */
    internal fun updateSelectAllCheckbox() {
        val checkbox = view?.findViewById<AppCompatCheckBox>(R.id.checkBoxSelectAll)
        checkbox?.let {
            var selectedAll = true
            pageAdapter.items.forEach {
                if (it.rowType == RowType.HORSE_DETAIL_ITEM)
                    with(it as HippodromeRaceItem.HorseDetail) {
                        if (!isSelected && horse.isRunning)
                            selectedAll = false
                    }
            }
            checkbox.isChecked = selectedAll
        }
    }
}
