/*
 * Turns bulletin event responses into list items for the game list: event cards (EventBoxItem)
 * with their odd boxes (OddBoxItem), title rows and sport group headers. createEventBoxItems walks
 * an ordered event list, puts a title row above each run of adjacent events that share a
 * league/date/time key, and picks each card's shape from its neighbours. createEventBoxItem builds
 * one card and then calls fillOddBoxes, which fills every odd-related field of the card. Each odd
 * box is made by createOddBoxItem, which reads betting status and phase from the cached event and
 * selection from BetManager. Favourite, duello and selection state come from GameListManager and
 * BetManager, so the output depends on their state at the time of the call.
 */
package com.ixrora.ui.bulletin.mapper

import com.ixrora.app.R
import com.ixrora.data.repository.cmsconfig.CmsConfigDataRepository
import com.ixrora.domain.usecase.bulletin.model.BettingPhase
import com.ixrora.domain.usecase.bulletin.model.BettingStatus
import com.ixrora.domain.usecase.bulletin.model.BulletinType
import com.ixrora.domain.usecase.bulletin.model.LiveStreamType
import com.ixrora.domain.usecase.bulletin.model.MarketGroup
import com.ixrora.domain.usecase.bulletin.model.OddBoxType
import com.ixrora.domain.usecase.bulletin.model.OddChangeType
import com.ixrora.domain.usecase.bulletin.model.SportType
import com.ixrora.domain.usecase.bulletin.model.response.EventResponse
import com.ixrora.domain.usecase.bulletin.model.response.OddResponse
import com.ixrora.domain.usecase.bulletin.model.response.SportGroupHeadersResponse
import com.ixrora.injection.scopes.PerActivity
import com.ixrora.ui.betslip.BetManager
import com.ixrora.ui.bulletin.GameListManager
import com.ixrora.domain.usecase.home.model.BannerEvent
import com.ixrora.ui.bulletin.model.EventBoxItem
import com.ixrora.ui.bulletin.model.EventBoxType
import com.ixrora.ui.bulletin.model.OddBoxItem
import com.ixrora.ui.bulletin.model.SportGroupHeader
import com.ixrora.ui.bulletin.model.SportGroupState
import com.ixrora.ui.eventcard.missings.model.CommonItemShapeType
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.booleanOrFalse
import com.ixrora.util.extensions.empty
import com.ixrora.util.extensions.getColourMap
import com.ixrora.util.extensions.hasItems
import com.ixrora.util.extensions.joinNonBlank
import com.ixrora.util.extensions.orEmpty
import com.ixrora.util.mapper.CommonItemMapper
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject

@PerActivity
class GameListMapper @Inject constructor(
    val gameListManager: GameListManager,
    private val resourceRepository: ResourceRepository,
    val betManager: BetManager,
    private val cmsConfigDataRepository: CmsConfigDataRepository
) {

    /**
     * Read from resourceRepository once, on first use, then shared by every MBC item and odd box
     * this mapper builds.
     */
    val mbcColorMap: HashMap<Int, String> by lazy { resourceRepository.getColourMap() }

    /**
     * Groups only adjacent events: two events with the same key that are not next to each other
     * get separate titles. Example with keys A,A,B: title A, A as TOP_BORDER, A as BOTTOM_BORDER,
     * title B, B as SINGLE. With isCoupon the title rows are left out but the shapes stay the
     * same. A null list gives an empty result.
     */
    fun createEventBoxItems(list: CopyOnWriteArrayList<EventResponse>?, sportType: SportType, isCoupon: Boolean): CopyOnWriteArrayList<EventBoxItem> {
        val boxes = CopyOnWriteArrayList<EventBoxItem>()
        // Previous Title
        var prevTitle: String? = String.empty()
        // Current Title
        var currTitle: String?
        // Current Event
        var currEvent: EventResponse
        // Next Title
        var nextTitle: String?
        // Current Shape
        var currShape: CommonItemShapeType = CommonItemShapeType.TITLE
        list?.forEachIndexed { index, event ->
            currEvent = event
            currTitle = buildEventKey(currEvent)
            // Null only past the last element, which closes the current group.
            nextTitle = list.getOrNull(index + 1)?.let { buildEventKey(it) }
            // A key differing from the previous one opens a new group under its own title row.
            if (prevTitle != currTitle) {
                prevTitle = currTitle
                if (!isCoupon) {
                    boxes.add(createTitleItem(currEvent, sportType, false))
                }
                // SINGLE when the group holds only this event, TOP_BORDER when the next event
                // shares its key.
                currShape =
                    if (nextTitle == null || nextTitle != currTitle) CommonItemShapeType.SINGLE else CommonItemShapeType.TOP_BORDER
            } else {
                // Here prevTitle already equals currTitle, so this checks whether the group goes
                // on. Keys A,A,A give TOP_BORDER, MEDIUM, BOTTOM_BORDER.
                currShape =
                    if (nextTitle == null) CommonItemShapeType.BOTTOM_BORDER else if (prevTitle == nextTitle) CommonItemShapeType.MEDIUM else CommonItemShapeType.BOTTOM_BORDER
            }
            boxes.add(createEventBoxItem(currEvent, currShape, sportType))
        }
        return boxes
    }

    // The events of a sport group page: the bettable events, then the oncoming ones under their own title
    fun mapSportGroupEvents(
        firstEvents: CopyOnWriteArrayList<EventResponse>?,
        lastEvents: CopyOnWriteArrayList<EventResponse>?,
        sportType: SportType,
        state: SportGroupState
    ): ArrayList<EventBoxItem> {
        // The first part keeps its own title rows, since isCoupon is false.
        val items = ArrayList<EventBoxItem>(createEventBoxItems(firstEvents, sportType, false))
        // Adds the oncoming header only when lastEvents has items.
        if (lastEvents.hasItems()) {
            items.add(EventBoxItem.create(resourceRepository.i(R.string.bulletin_oncoming_events_title), String.empty(), EventBoxType.ONCOMING_EVENT_TITLE))
            createEventBoxItems(lastEvents, sportType, false).forEach {
                // Title rows keep TITLE, and every other card becomes ONCOMING_EVENT. This runs
                // after createEventBoxItem has filled the odd boxes, which were chosen by the
                // card's earlier type.
                if (it.eventBoxType != EventBoxType.TITLE) it.eventBoxType = EventBoxType.ONCOMING_EVENT
                items.add(it)
            }
        }
        return items
    }

    /**
     * A sortType of 1 leaves the league name empty; any other value shows leagueName.
     */
    fun getEventName(eventResponse: EventResponse, sportType: SportType) =
        if (gameListManager.getSportGroupState(sportType).sortType == 1) String.empty() else eventResponse.leagueName

    /**
     * Builds one card. For duello events it calls itself for each child event.
     */
    fun createEventBoxItem(
        response: EventResponse,
        boxType: CommonItemShapeType,
        sportType: SportType
    ): EventBoxItem {
        // first holds the statik message when liveStream is LIVE_TV or BOTH; second holds the live
        // message when it is IXRORA_TV or BOTH. Any other value gives empty strings.
        fun getTvChannelInfo(eventResponse: EventResponse): Pair<String, String> {
            var ixroraTvLiveMessage = String.empty()
            val showIxroraTvStatikMessage =
                eventResponse.liveStream == LiveStreamType.LIVE_TV.type || eventResponse.liveStream == LiveStreamType.BOTH.type
            val ixroraTvStatikMessage =
                if (showIxroraTvStatikMessage) resourceRepository.k("ixrora_tv_statik_message") else String.empty()
            if (response.liveStream == LiveStreamType.IXRORA_TV.type || response.liveStream == LiveStreamType.BOTH.type) {
                ixroraTvLiveMessage =
                    resourceRepository.k("ixrora_tv_live_message")
            }
            return (ixroraTvStatikMessage to ixroraTvLiveMessage)
        }

        // In the FAVORITES list every card is marked favourite. An event that GameListManager
        // doesn't yet know as a favourite is added to sessionManager.pendingIds, when that
        // collection is non-null.
        val isFavourite = if (sportType == SportType.FAVORITES) {
            if (!gameListManager.isFavouriteEventId(response.eventId)) {
                gameListManager.sessionManager.pendingIds?.add(response.eventId)
            }
            true
        } else {
            gameListManager.isFavouriteEventId(response.eventId)
        }
        val liveTvMessages = getTvChannelInfo(response)
        // Checked in order: a long-term sport type wins over motorsports, which wins over
        // prematch; everything else is live.
        val boxTypeEnum = when {
            SportType.isLongTerm(sportType) -> EventBoxType.LONG_TERM_EVENT
            response.sportType == SportType.MOTORSPORTS.type -> EventBoxType.MOTORSPORTS_EVENT
            response.isPrematchBettingPhase -> EventBoxType.PRE_EVENT
            else -> EventBoxType.LIVE_EVENT
        }

        // One hour
        val durationInMilliSeconds = 3600000L
        // Gives the time left until the start in the largest unit reached, truncated by integer
        // division. For example 5,400,000 ms / 3,600,000 gives 1 hour, and 10 days give 1 week. A
        // year counts as 364 days.
        fun getBombOfTheDaysDateInfo(eventStartDateStr : String?) : String {
            // Has no time zone in the pattern, so the time is read in the device's default zone.
            val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            // A null or unparseable date becomes 0, so after clamping it shows as 0 seconds.
            val startDateMilliSeconds =  try {
                format.parse(eventStartDateStr.orEmpty()).time
            } catch (e : Exception){
                0L
            }

            val currentTimeMillis = System.currentTimeMillis()
            // A start time already in the past is clamped to 0.
            val diff = maxOf(startDateMilliSeconds - currentTimeMillis, 0L)
            return when {
                diff >= durationInMilliSeconds * 24 * 364 -> "${diff / (durationInMilliSeconds * 24 * 364)} ${
                    resourceRepository.i(
                        R.string.date_year
                    )
                }"

                diff >= durationInMilliSeconds * 24 * 7 -> "${diff / (durationInMilliSeconds * 24 * 7)} ${
                    resourceRepository.i(
                        R.string.date_week
                    )
                }"
                diff >= durationInMilliSeconds * 24 -> "${diff / (durationInMilliSeconds * 24)} ${
                    resourceRepository.i(
                        R.string.date_day
                    )
                }"
                diff >= durationInMilliSeconds -> "${diff / durationInMilliSeconds} ${
                    resourceRepository.i(
                        R.string.date_hour
                    )
                }"
                // One hour divided by 60 is 60,000 ms, one minute. Anything shorter is shown in
                // whole seconds.
                diff >= durationInMilliSeconds / 60 ->"${diff / (durationInMilliSeconds / 60)} ${
                    resourceRepository.i(
                        R.string.date_minute
                    )
                }"
                else -> "${diff / 1000} ${
                    resourceRepository.i(
                        R.string.date_seconds
                    )
                }"
            }
        }

        // A bomb-of-day prematch card gets the tangerine border; other cards get the drawable that
        // CommonItemMapper gives for their shape.
        fun getMatchCardBorderColor(): Int {
            if (response.isBombOfDay && response.isPrematchBettingPhase){
                return R.drawable.border_tangerine_radius6
            }else{
                return CommonItemMapper.getShapeDrawable(boxType)
            }
        }

        val isDuello = sportType.type == SportType.DUELLO.type
        // An event with no entry in eventResponseMap gets an empty list, so its card has no child
        // events.
        val duelloEventResponses = gameListManager.eventResponseMap[response.eventId] ?: emptyList()
        val item = EventBoxItem(
            eventId = response.eventId,
            name = response.eventName,
            mbcItem = CommonItemMapper.createMbcItemWithDefaultPrefix(response.mbc, mbcColorMap),
            shortLeagueName = getEventName(response, sportType),
            isFavorite = isFavourite,
            isExpanded = response.isLongTermExpanded.booleanOrFalse(),
            eventBoxType = boxTypeEnum,
            boxBackground = getMatchCardBorderColor(),
            event = response,
            homeTeamName = response.homeTeamName.orEmpty(),
            awayTeamName = response.awayTeamName.orEmpty(),
            groupingArray = ArrayList(),
            liveStreamInfo = liveTvMessages.first,
            ixroraTvInfo = liveTvMessages.second,
            selected = if (isDuello) gameListManager.memoryCaches[gameListManager.currentBulletinType]?.eventFavorites?.get(response.eventId) ?: false else false,
            bombOfDayDesc = if (response.isBombOfDay && response.isPrematchBettingPhase) {
                // Only computed for bomb-of-day prematch events, the same condition that selects
                // the tangerine border.
                val remainingTime =  getBombOfTheDaysDateInfo(response.eventStartDate)
                resourceRepository.j(R.string.bulletin_todays_match_remaining_time, remainingTime)
            } else {
                String.empty()
            },
            streamChannel = response.streamChannel,
            isRapidMarket = response.isRapidMarket,
            hasParentEvent = response.hasParentEvent,
            buttonShownDuelloBulletinEnabled = resourceRepository.k("button_shown_duello_bulletin_enabled").toBooleanStrictOrNull() ?: false,
            childEvents = if (isDuello && duelloEventResponses.isNotEmpty()) {
                duelloEventResponses.map {
                    // Each child gets the MEDIUM shape and its own sport type, then is forced to
                    // DUELLO_ITEM. Because the type is forced after createEventBoxItem returns,
                    // the child's odd boxes were built for its original type.
                    createEventBoxItem(it, CommonItemShapeType.MEDIUM, SportType.fromType(it.sportType)).apply {
                        eventBoxType = EventBoxType.DUELLO_ITEM
                    }
                }
            } else {
                null
            })
        // fillOddBoxes overwrites selected, oddBoxes, cyclicList, groupingArray and sometimes
        // otherOdd, so its values replace the ones passed to the constructor.
        fillOddBoxes(item, response)
        return item
    }

    /**
     * The title is always the league name. In the LIVE bulletin, for sports that are not
     * long-term, the time is shown only when regions is true and the icon only for LIVE_ALL. In
     * every other case the start date and time are shown.
     */
    fun createTitleItem(
        response: EventResponse,
        sportType: SportType,
        regions: Boolean,
    ): EventBoxItem {
        var title = String.empty()
        var time = String.empty()
        var sportIcon = String.empty()
        // Outside the LIVE bulletin the else branch always applies.
        val isNotLiveBulletinType = gameListManager.currentBulletinType != BulletinType.LIVE
        val boxType = EventBoxType.TITLE
        when {
            !SportType.isLongTerm(sportType) && !isNotLiveBulletinType -> {
                title = "${response.leagueName}"
                if (sportType == SportType.LIVE_ALL) {
                    // The key is built from the event's sport type number; a missing value becomes
                    // empty.
                    val key = "ikon_sport_type_${response.sportType}"
                    sportIcon = resourceRepository.k(key).orEmpty()
                }
                if (regions) time = String.joinNonBlank(response.startDate, response.startTime)
            }
            else -> {
                title = "${response.leagueName}"
                time = String.joinNonBlank(response.startDate, response.startTime)
            }
        }
        return EventBoxItem.create(title, time, boxType, sportIcon)
    }

    /**
     * Fills every odd-related field of item from eventResponse: the flat oddBoxes, one list of
     * boxes per market group, the grouping arrays and the other odd.
     */
    fun fillOddBoxes(item: EventBoxItem, eventResponse: EventResponse) {
        item.selected = betManager.containsEvent(eventResponse.eventId)
        item.event = eventResponse
        val currentOddResponses = ArrayList<OddResponse>()
        eventResponse.marketGroups?.forEach {
            it.odds?.let(currentOddResponses::addAll)
        }
        // An event with no odds in any group gets an empty list whatever its type. Types not
        // listed below also get an empty list.
        var oddBoxes = if (currentOddResponses.isEmpty()) {
            ArrayList()
        } else {
            when (item.eventBoxType) {
                EventBoxType.LIVE_EVENT,
                EventBoxType.PRE_EVENT,EventBoxType.STANDARD_EVENT -> {
                    createOddBoxItemsByGroup(
                        currentOddResponses,
                        eventResponse.marketGroups,
                        eventResponse.eventId
                    )
                }
                EventBoxType.LONG_TERM_EVENT -> {
                    val eventId = eventResponse.eventId
                    val mbc = eventResponse.mbc
                    // A missing cached event gives CLOSED and PREMATCH, the same fallback that
                    // createOddBoxItem uses.
                    val event = gameListManager.sportGroupDataStore.bulletinRepository.getCachedEvent(eventId)
                    val bettingStatus = event?.bettingStatusType ?: BettingStatus.CLOSED
                    val bettingPhase =
                        BettingPhase.fromPhase(
                            event?.bettingPhase ?: BettingPhase.PREMATCH.phase
                        )
                    createOddBoxItemList(eventId, currentOddResponses).also {
                        it.forEach { oddBoxItem ->
                            if (mbc != -1) oddBoxItem.odd.mbs = mbc
                            oddBoxItem.bettingStatus = bettingStatus
                            oddBoxItem.bettingPhase = bettingPhase
                            // Only long-term odds are flagged as special.
                            oddBoxItem.isSpecialEvent = true
                            oddBoxItem.selected = betManager.containsOdd(
                                oddBoxItem.odd.marketId,
                                oddBoxItem.odd.outcomeNo,
                                eventId
                            )
                        }
                    }
                }
                else -> ArrayList()
            }
        }

        item.oddBoxes = oddBoxes
        // Create odd box items and groupings
        val oddCyclicList = ArrayList<ArrayList<OddBoxItem>>()
        // Lists are filled in step, so cyclicList[i] and groupingArray[i] belong to the same
        // market group. A null grouping becomes an empty list, and null marketGroups leave both
        // lists empty.
        val groupingArrayList = ArrayList<ArrayList<Int>>()
        eventResponse.marketGroups?.forEach {
            val oddBoxItemList = ArrayList<OddBoxItem>()
            it.odds?.forEach { oddResponse ->
                oddBoxItemList.add(createOddBoxItem(eventResponse.eventId, oddResponse))
            }
            oddCyclicList.add(oddBoxItemList)
            groupingArrayList.add(it.groupingArray ?: ArrayList())
        }
        // Clearing empties the old list object for anything still holding it before the reference
        // is replaced.
        item.cyclicList.clear()
        item.cyclicList = oddCyclicList
        item.groupingArray = groupingArrayList

        // Fill other odd
        if (eventResponse.marketGroups.hasItems() && eventResponse.otherOdd != null) {
            item.otherOdd = createOddBoxItem(eventResponse.eventId, eventResponse.otherOdd!!)
        }
    }

    /**
     * Splits odds into three columns when there is no hidden odd and "$boxGroup-$sportType"
     * appears in the CMS market order list. A name like "3-1" goes left, "1-3" goes right, and
     * names without exactly one dash, or with equal ends, go in the middle. Non-numeric ends count
     * as 0. Null arguments show up as "null" in the key.
     */
    fun createOddBoxItems(
        odds: ArrayList<OddResponse>,
        eventId: Long,
        sportType: Int?,
        boxGroup: Int?
    ): ArrayList<OddBoxItem> {
        fun createOddResponseWithHiddenBox(): OddResponse {
            return OddResponse(
                boxType = OddBoxType.HIDDEN.type,
                oddChange = OddChangeType.NONE.type
            )
        }

        fun isRangeAscending(oddResponse: OddResponse): Boolean {
            return oddResponse.name.split("-").let { range ->
                range.size == 2 && (range.first()
                    .toIntOrNull() ?: 0) < (range.last().toIntOrNull() ?: 0)
            }
        }

        fun isRangeDescending(oddResponse: OddResponse): Boolean {
            return oddResponse.name.split("-").let { range ->
                range.size == 2 && (range.first()
                    .toIntOrNull() ?: 0) > (range.last().toIntOrNull() ?: 0)
            }
        }

        val currentOddResponses = arrayListOf<OddResponse>()
        val hasHiddenOdd = odds.any { it.oddBoxType == OddBoxType.HIDDEN }
        // Any exception gives an empty list, which turns the arrangement off. Entries are compared
        // as split, without trimming.
        val market = try {
            resourceRepository.k("match_card_market_order").replace("[", "")
                .replace("]", "")
                .split(",")
        } catch (e: Exception) {
            emptyList()
        }
        val marketKey = "$boxGroup-$sportType"
        // Range odds go to the side columns, the rest to the middle; hidden boxes keep the columns aligned
        if (!hasHiddenOdd && market.contains(marketKey)) {
            val betBuilders: ArrayList<OddResponse> = arrayListOf()
            val leftColumn = arrayListOf<OddResponse>()
            val rightColumn = arrayListOf<OddResponse>()
            leftColumn.addAll(odds.filter { isRangeDescending(it) })
            rightColumn.addAll(odds.filter { isRangeAscending(it) })
            betBuilders.addAll(odds.filter { !isRangeAscending(it) && !isRangeDescending(it) })
            // Pads only by comparing left with middle. With 2 left, 3 middle and 2 right, diff is
            // -1, so left and right each get one hidden box and the order is 3 left, 3 middle, 3
            // right. If left is longer, the middle gets the hidden boxes.
            val diff = leftColumn.size - betBuilders.size
            if (diff < 0){
                val absDiff = Math.abs(diff)
                repeat(absDiff){
                    leftColumn.add(createOddResponseWithHiddenBox())
                    rightColumn.add(createOddResponseWithHiddenBox())
                }
            }else{
                repeat(diff){
                    betBuilders.add(createOddResponseWithHiddenBox())
                }
            }
            currentOddResponses.addAll(leftColumn)
            currentOddResponses.addAll(betBuilders)
            currentOddResponses.addAll(rightColumn)
        } else {
            currentOddResponses.addAll(odds)
        }

        val oddBoxList = arrayListOf<OddBoxItem>()
        currentOddResponses.forEach { odd ->
            val oddBoxItem = createOddBoxItem(eventId, odd)
            // Selection of the OTHER_BOX comes from isNewOddSet over the STANDART odds of the
            // input list, not the padded one.
            if (odd.oddBoxType == OddBoxType.OTHER_BOX) {
                oddBoxItem.odd.value = odd.value
                oddBoxItem.selected =
                    betManager.isNewOddSet(eventId, odds.filter { it.oddBoxType == OddBoxType.STANDART })
            }
            oddBoxList.add(oddBoxItem)
        }
        return oddBoxList
    }

    /**
     * Looks up the cached event on every call. If it is missing, the box shows CLOSED and
     * PREMATCH. selected reflects whether BetManager holds this exact market, outcome and event.
     */
    fun createOddBoxItem(eventId: Long, odd: OddResponse): OddBoxItem {
        val event = gameListManager.sportGroupDataStore.bulletinRepository.getCachedEvent(eventId)
        val bettingStatus = event?.bettingStatusType ?: BettingStatus.CLOSED
        val bettingPhase = BettingPhase.fromPhase(event?.bettingPhase ?: BettingPhase.PREMATCH.phase)
        return OddBoxItem(
            eventId,
            odd,
            betManager.containsOdd(odd.marketId, odd.outcomeNo, eventId),
            bettingStatus = bettingStatus,
            bettingPhase = bettingPhase,
            mbcCmsColors = mbcColorMap
        )
    }

    /**
     * Keeps the input order with no column arrangement; an OTHER_BOX's selection uses the STANDART
     * odds of the same list.
     */
    fun  createOddBoxItemList(eventId: Long, list: List<OddResponse>):  ArrayList<OddBoxItem>{
        val oddBoxList = ArrayList<OddBoxItem>()
        list.forEach { odd ->
            val oddBoxItem = createOddBoxItem(eventId, odd)
            if (odd.oddBoxType == OddBoxType.OTHER_BOX) {
                oddBoxItem.odd.value = odd.value
                oddBoxItem.selected =
                    betManager.isNewOddSet(eventId, list.filter { it.oddBoxType == OddBoxType.STANDART })
            }
            oddBoxList.add(oddBoxItem)
        }
        return oddBoxList
    }

    // A bettable home banner: its event with the odds of the banner's markets
    fun toStandardEvent(bannerEvent: BannerEvent): EventBoxItem {
        val event = bannerEvent.event
        // Odds of all banner markets are flattened in the map's iteration order; other card fields
        // keep their defaults.
        return EventBoxItem(
            eventId = event.eventId,
            event = event,
            eventBoxType = EventBoxType.STANDARD_EVENT,
            oddBoxes = createOddBoxItemList(event.eventId, bannerEvent.markets.values.flatten())
        )
    }

    /**
     * When marketGroups has items, the boxes come from the groups and list only supplies the
     * STANDART odds for OTHER_BOX selection. Otherwise the boxes come from list. When both are
     * null or empty, the result is empty. fillOddBoxes passes the flattened odds of the same
     * groups as list.
     */
    fun createOddBoxItemsByGroup(list: List<OddResponse>?, marketGroups: ArrayList<MarketGroup>?, eventId: Long): ArrayList<OddBoxItem> {
        val oddBoxList = ArrayList<OddBoxItem>()
        if (marketGroups != null && marketGroups.hasItems()) {
            marketGroups.forEach {
                it.odds?.forEach { odd ->
                    val oddBoxItem = createOddBoxItem(eventId, odd)
                    if (odd.oddBoxType == OddBoxType.OTHER_BOX) {
                        oddBoxItem.odd.value = odd.value
                        list?.filter { standardOdd -> standardOdd.oddBoxType == OddBoxType.STANDART }?.let { standardOdds ->
                            oddBoxItem.selected = betManager.isNewOddSet(eventId, standardOdds)
                        }
                    }
                    oddBoxList.add(oddBoxItem)
                }
            }
        } else if (list != null) {
            list.forEach { odd ->
                val oddBoxItem = createOddBoxItem(eventId, odd)
                if (odd.oddBoxType == OddBoxType.OTHER_BOX) {
                    oddBoxItem.odd.value = odd.value
                    oddBoxItem.selected =
                        betManager.isNewOddSet(eventId, list.filter { it.oddBoxType == OddBoxType.STANDART })
                }
                oddBoxList.add(oddBoxItem)
            }
        }
        return oddBoxList
    }

    companion object {
        /**
         * Makes one header per response entry, in order. Each value is copied to the field it is
         * assigned to, and only the type is converted, through SportType.fromType.
         */
        fun toSportGroupHeaders(
            response: SportGroupHeadersResponse,
            bulletinType: BulletinType
        ): ArrayList<SportGroupHeader> {
            val sportGroupHeaders = ArrayList<SportGroupHeader>()
            response.sportGroupHeaders.forEach {
                sportGroupHeaders.add(
                    SportGroupHeader(
                        name = it.name,
                        sportType = SportType.fromType(it.type),
                        isFavorite = it.isDefault,
                        isLiveBetting = it.isAntepost,
                        eventIds = it.favouriteEvents,
                        bulletinType = bulletinType,
                        subtitle = it.imageUrl,
                        sortOrder = it.badgeCount
                    )
                )
            }
            return sportGroupHeaders
        }

        /**
         * League "L", date "D" and time "T" give "L_D_T". Events are treated as one group only
         * when all three match.
         */
        fun buildEventKey(event:EventResponse) = event.leagueName + "_" + event.startDate + "_" + event.startTime

        /**
         * Changes the input events in place: an event with a market has that market's boxType set
         * to STANDART and its mbc set from the market's mbs. Events without a market are added
         * unchanged. The returned list holds the same objects.
         */
        fun toStandardEvents(personalEventResponses: List<EventResponse>): ArrayList<EventResponse> {
            val events = arrayListOf<EventResponse>()
            personalEventResponses.forEach {
                // apply returns the market itself, so let receives the updated market.
                it.market?.apply {
                    boxType = OddBoxType.STANDART.type
                }?.let { oddResponse ->
                    it.mbc = oddResponse.mbs
                }
                events.add(it)
            }
            return events
        }
    }

}
