/*
 * Defines the app's tracked user actions as a closed set of value types under one sealed root,
 * each subclass holding the fields for one kind of event. Most are data classes, so two events
 * with equal fields compare equal. Payload-free events are either objects, which are single shared
 * instances, or plain classes, which compare by identity. Several nested groups, such as SelvoVex,
 * WritersBet, JaldaRix, BulletinEvents, PoolsEvents and Predicta, only namespace their members,
 * which extend the root directly, while User, TribuneCoupon, QuavoZo and similar sealed groups are
 * real parents of their members. CouponParam, OddParams and WisOddParams are not events
 * themselves; they are parameter holders that events wrap.
 */
package com.ixrora.analytics

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.ixrora.domain.usecase.bulletin.model.response.EventResponse
import com.ixrora.domain.usecase.eventcard.header.model.EventHeaderResponse
import com.ixrora.domain.usecase.login.model.UserDetail
import com.ixrora.domain.usecase.pools.model.PoolsEvent
import com.ixrora.domain.usecase.selvovex.model.Coupon
import com.ixrora.domain.usecase.selvovex.model.CouponLeg
import com.ixrora.domain.usecase.selvovex.model.CouponStatus
import com.ixrora.domain.usecase.selvovex.model.Horse
import com.ixrora.domain.usecase.selvovex.model.HorseDetail
import com.ixrora.ui.betslip.model.BetCouponItem
import com.ixrora.ui.betslip.model.BetEventItem
import com.ixrora.ui.bulletin.model.EventBoxItem
import com.ixrora.ui.eventcard.header.model.PageItem
import com.ixrora.ui.jaldaRix.games.adapter.JaldaRixItem
import com.ixrora.ui.livescore.base.model.EventDetailItemModel
import com.ixrora.ui.livestream.StreamParam
import com.ixrora.ui.livestream.eventlist.model.LiveStreamItem
import com.ixrora.ui.memberReference.MemberReferenceType
import com.ixrora.ui.selvovex.SelvoVexBetCouponItem
import com.ixrora.ui.tribune.analytics.model.TribuneCouponInteractionAnalytics
import com.ixrora.ui.tribune.analytics.model.TribuneCouponShareAnalytics
import com.ixrora.ui.tribune.analytics.model.TribuneUIAnalytics
import com.ixrora.ui.writersbet.writerslist.model.WriterListItem
import com.ixrora.widget.BannerCardItem
import java.util.Date
import org.json.JSONArray

/**
 * Kotlin restricts direct subclasses of this sealed root to its package and module. A `when` over
 * a value typed as the root can therefore list cases without an else branch.
 */
sealed class AnalyticEvents {
    /**
     * Describes a move from one event to another. The source event is described by id, teams,
     * league and types, and the target by league, teams and types. The primary constructor is
     * private, so code outside the class builds it through the secondary constructor.
     */
    data class RelatedEvent private constructor(val name: String?,
                            val eventId: Long?,
                            val home: String?,
                            val away: String?,
                            val league: String?,
                            val sportType: String?,
                            val eventType: String?,
                            val targetLeague: String?,
                            val targetHome: String?,
                            val targetAway: String?,
                            val targetSportType: String?,
                            val targetEventType: String?) : AnalyticEvents() {
        // The event name is fixed; it still takes part in equals, hashCode and toString.
        constructor(eventId: Long?,
                    home: String?,
                    away: String?,
                    league: String?,
                    sportType: String?,
                    eventType: String?,
                    targetLeague: String?,
                    targetHome: String?,
                    targetAway: String?,
                    targetSportType: String?,
                    targetEventType: String?) : this("Click Related Event", eventId, home, away, league, sportType,
            eventType, targetLeague, targetHome, targetAway, targetSportType, targetEventType)
    }

    /**
     * Holds a free-form action and label triple whose value may be absent.
     */
    data class TeamCard(val eventAction: String, val eventLabel: String, val eventValue: String?) : AnalyticEvents()

    /**
     * Has the same three fields as TeamCard but is a separate type, so the two never compare equal
     * even with identical values.
     */
    data class LeagueCard(val eventAction: String, val eventLabel: String, val eventValue: String?) : AnalyticEvents()

    /**
     * Combines the screen-level and coupon-level tribune analytics models for a rebet click.
     */
    data class TribuneClickRebetParams(val tribuneUIAnalytics: TribuneUIAnalytics,
                                       val tribuneCouponInteractionAnalytics: TribuneCouponInteractionAnalytics) : AnalyticEvents()

    /**
     * Holds the same two tribune models as the rebet event, plus the coupon being added and its
     * cost as a whole number.
     */
    data class TribuneClickAddToCouponParams(val betCouponItem: BetCouponItem,
                                             val couponCost: Int,
                                             val tribuneUIAnalytics: TribuneUIAnalytics,
                                             val tribuneCouponInteractionAnalytics: TribuneCouponInteractionAnalytics) : AnalyticEvents()

    /**
     * The clicked tab name may be null, while the listed coupon count and bet type are always
     * supplied.
     */
    data class ClickMyBetsTabs(val clickedTabName: String?, val listedCouponCount: Int, val betType: String) : AnalyticEvents()

    data class CouponShareToTribune(val tribuneCouponShareAnalytics: TribuneCouponShareAnalytics) : AnalyticEvents()

    data class ClickOrderChangeOnEventList(val orderType: String) : AnalyticEvents()

    /**
     * Filter states are passed as string lists, so an unfiltered state is an empty list rather
     * than null. Rapid markets and favourites are plain flags.
     */
    data class ViewEventList(val sportType: String, val commentFilters: List<String>, val streamFilter: List<String>, val orderType: String, val isRapidMarkets: Boolean,
                             val leagueFilterStatus: List<String>, val dateFilterStatus: List<String>,
                             val mbsFilterStatus: List<String>, val isFavorite: Boolean,  val screenName: String) : AnalyticEvents()

    data class SearchEventList(val searchWord: String) : AnalyticEvents()

    /**
     * Records how many coupons were listed and from where and on which tab the page was reached.
     */
    data class ViewSportotoMyBetsPage(val listedCouponCount: Int, val clickedPlace: String, val tabName: String) : AnalyticEvents()

    data class ViewSportotoPlayPage(val status: Boolean) : AnalyticEvents()

    /**
     * Although sealed, this class is only a namespace. Every member below extends AnalyticEvents
     * directly, so no instance is a SelvoVex and a `when` branch on SelvoVex matches none of them.
     */
    sealed class SelvoVex : AnalyticEvents() {

        // Only the editor and page names are required; hippodrome and table tab may be null.
        data class ClickReviewerCouponType(
            val editorName: String,
            val hippodrome: String?,
            val tableTab: String?,
            val pageName: String
        ) : AnalyticEvents()

        data class ClickResultDetail(
            val hippodrome: String?
        ) : AnalyticEvents()

        // The public constructor takes its arguments in a different order than the properties are declared
        data class ClickWatchRace private constructor(
            val hippodrome: String?,
            val raceNumberList: Int?,
            val pageName: String,
            val calendarDate: String?
        ) : AnalyticEvents() {
            /**
             * Maps the reordered arguments back onto the properties. For example,
             * ClickWatchRace("A", "programme", 3, null) stores raceNumberList 3 and pageName
             * "programme". Because the Int? and String parameters differ in type, a swapped call
             * does not compile.
             */
            constructor(hippodrome: String?, pageName: String, raceNumberList: Int?, calendarDate: String?) :
                this(hippodrome, raceNumberList, pageName, calendarDate)
        }

        // The public constructor takes its arguments in a different order than the properties are declared
        data class ClickPhotoFinish private constructor(
            val hippodrome: String?,
            val raceNumberList: Int?,
            val calendarDate: String?
        ) : AnalyticEvents() {
            /**
             * Maps calendarDate and raceNumberList into property order. For example,
             * ClickPhotoFinish("A", "2", 5) stores raceNumberList 5 and calendarDate "2".
             */
            constructor(hippodrome: String?, calendarDate: String?, raceNumberList: Int?) :
                this(hippodrome, raceNumberList, calendarDate)
        }

        // The three popup events below each carry only the button response text. They differ by
        // type alone.
        data class CouponPlaySuccessPopup(
            val buttonResponse : String
        ) : AnalyticEvents()

        data class CouponPlayUnsuccessPopup(
            val buttonResponse : String
        ) : AnalyticEvents()

        data class CouponPlayInsufficientBalancePopup(
            val buttonResponse : String
        ) : AnalyticEvents()

        // The horseName field holds a whole HorseDetail object, so equality and toString depend on
        // that class.
        data class ClickHippodromeHorseItem(
            val selvoVexType: String?,
            val horseName: HorseDetail,
            val raceName : String?,
            val runwayType : String
        ) : AnalyticEvents()

        data class ClickSelvoVexPredictions(val hippodromeName: String) : AnalyticEvents()

        // analyticsEventDetail is typed Any?, so equality between two instances depends on
        // whatever object is stored there.
        data class ViewSelvoVexPredictions(
            val analyticsEventCategory: String,
            val analyticsEventLabel: String?,
            val analyticsEventDetail: Any?
        ) : AnalyticEvents()

        data class ViewSelvoVexResult(val date: String?) : AnalyticEvents()

        data class UpcomingRace(val raceName: String?) : AnalyticEvents()

        data class ClickTjkTv(val channelName: String?) : AnalyticEvents()

        data class PlayTjkTv(val channelName: String?, val pageName: String) : AnalyticEvents()

        data class StopTjkTv(val channelName: String?, val pageName: String) : AnalyticEvents()

        // Pairs an author's name, which may be null, with the number of comments shown on the
        // reviewer profile.
        data class ReviewerProfile(val commentCount: Int, val authorName: String?) : AnalyticEvents()

        data class ViewMyBets(val tabName: String?, val couponCount: Int) : AnalyticEvents()

        data class ClickTabName(val tabName: String?) : AnalyticEvents()

        data class ClickSortType(val sortType: String) : AnalyticEvents()

        // Records whether the add-all-horses control ended up checked.
        data class ClickAddAllHorses(val checked: Boolean) : AnalyticEvents()

        data class ClickDetailInformations(val hippodrome: String?, val runwayType: String, val raceDate: String) : AnalyticEvents()

        data class CopyCouponId(val couponId: String) : AnalyticEvents()

        // Despite its name, couponId holds the full Coupon object, which may be null. The three
        // source and type strings are optional.
        data class CouponShared(
            val couponId: Coupon?,
            val source: String?,
            val couponShareSource: String?,
            val shareType: String?
        ) : AnalyticEvents()

        // The three events below each wrap a SelvoVexBetCouponItem and differ only by type,
        // marking viewing, saving and playing the slip.
        data class ViewBetSlip(val couponItem: SelvoVexBetCouponItem) : AnalyticEvents()

        data class CouponSaved(val couponItem: SelvoVexBetCouponItem) : AnalyticEvents()

        data class CouponPlayed(val couponItem: SelvoVexBetCouponItem) : AnalyticEvents()

        // The four coupon events below share the CouponParam wrapper, so its derived labels and
        // horse lists are available to each of them.
        data class CouponDetail(val couponParam: CouponParam) : AnalyticEvents()

        data class CouponCancel(val couponParam: CouponParam) : AnalyticEvents()

        data class CouponPlayBet(val couponParam: CouponParam) : AnalyticEvents()

        data class CouponReBet(val couponParam: CouponParam) : AnalyticEvents()

        // The race id, agf and agf order number are typed Any?, so the stored values keep whatever
        // type the caller supplies.
        data class AddHorse(
            val selvoVexType: String?,
            val raceName: String?,
            val raceId: Any?,
            val raceNo: Int,
            val raceCount: Int?,
            val runwayType: String,
            val tabName: String?,
            val sortType: String,
            val horseName: String?,
            val agf: Any?,
            val agfOrderNo: Any?
        ) : AnalyticEvents()

        // Fields are listed under programme-oriented names. priceList and horses default to null
        // when the primary constructor is called without them.
        data class ViewProgramme(
            val hippodromeName: String?,
            val betTypeName: String?,
            val raceValue: Any?,
            val legNo: Int,
            val totalLeg: Int?,
            val runWayType: String,
            val selectedTab: String?,
            val agf: String,
            val priceList: List<Any>? = null,
            val horses: List<HorseDetail>? = null
        ) : AnalyticEvents() {
            // Maps horse-selection style arguments onto the programme fields in order:
            // selvoVexType to hippodromeName, raceName to betTypeName, raceId to raceValue, raceNo
            // to legNo, raceCount to totalLeg, runwayType to runWayType, tabName to selectedTab
            // and sortType to agf. priceList is set to null and horses is passed through.
            constructor(
                selvoVexType: String?,
                raceName: String?,
                raceId: Any?,
                raceNo: Int,
                raceCount: Int?,
                runwayType: String,
                tabName: String?,
                sortType: String,
                horses: List<HorseDetail>
            ) : this(selvoVexType, raceName, raceId, raceNo, raceCount, runwayType, tabName, sortType, null, horses)
        }

        // Describes a horse row shown for a hippodrome, with the row description and track name as
        // plain text.
        data class ViewHippodromeHorseItem(
            val hippodrome: String?,
            val horse: HorseDetail,
            val description : String,
            val runwayTrackName : String
        ) : AnalyticEvents()
    }

    /**
     * Not an event itself; wraps a Coupon so that coupon events can derive labels, horse lists and
     * counts from its legs.
     */
    data class CouponParam(val coupon : Coupon) {
        /**
         * Maps the four listed statuses to their display labels in Turkish. Any other status falls
         * to the else branch and yields an empty string.
         */
        fun getStatusLabel() = when (coupon.status){
            CouponStatus.WON -> "Kazanan"
            CouponStatus.LOST -> "Kaybeden"
            CouponStatus.PLAYED -> "Devam Eden"
            CouponStatus.RESERVED -> "Rezerve"
            else -> ""
        }

        /**
         * Flattens each leg's horse numbers in leg order into a fresh list, keeping repeats across
         * legs. For example, legs holding horses [3, 5] and [1] give [3, 5, 1], and a coupon with
         * no legs gives an empty list.
         */
        fun getHorseNumbers(): ArrayList<Int> =
            ArrayList<Int>().run { coupon.couponLegs.forEach { addAll(it.horses.map { horse -> horse.horseNumber }) }; this}

        /**
         * Builds the names list the same way as getHorseNumbers, so index i in both lists refers
         * to the same horse.
         */
        fun getHorseNames(): ArrayList<String> =
            ArrayList<String>().run { coupon.couponLegs.forEach { addAll(it.horses.map { horse -> horse.horseName }) }; this}

        /**
         * Returns each leg's raceNo in leg order, one entry per leg.
         */
        fun getLegIds(): ArrayList<Int>   =
             coupon.couponLegs.map { it.raceNo } as ArrayList<Int>

        /**
         * Counts horses across all legs by collecting them into a temporary list and taking its
         * size. For example, legs with 2 and 1 horses give 3.
         */
        fun countHorses(): Int = ArrayList<Horse>().run { coupon.couponLegs.forEach { addAll(it.horses) }; this}.size

    }

    // The public constructor takes its arguments in a different order than the properties are declared
    data class ClickSearchResultOnTribune private constructor(
        val searchType: String?,
        val searchText: String?,
        val clickItem : String?,
        val followerCount : Int?,
        val eventLeague : String?
    ) : AnalyticEvents() {
        /**
         * Accepts followerCount before clickItem and swaps them into property order. For example,
         * (type, text, 12, "item", league) stores clickItem "item" and followerCount 12. The
         * differing types keep the two overloads apart.
         */
        constructor(
            searchType: String?,
            searchText: String?,
            followerCount: Int?,
            clickItem: String?,
            eventLeague: String?
        ) : this(searchType, searchText, clickItem, followerCount, eventLeague)
    }

    /**
     * Takes the permission names as a mutable ArrayList rather than a read-only List.
     */
    data class ClickedContactPermissionUpdate(val contactPermission : ArrayList<String>) : AnalyticEvents()

    /**
     * A payload-free view, kept as a single shared object.
     */
    object ViewBroadcastPermission : AnalyticEvents()

    /**
     * Splits the permission state into the checked and unchecked names at the moment the button is
     * pressed.
     */
    data class ClickBroadcastPermissionUpdateButton(
        val checkedList: List<String>,
        val unCheckedList: List<String>
    ) : AnalyticEvents()

    //region Home
    data class HomeWidgetClick(
        val mainPageWidgetTitle: String,
        val occupationName: String?
    ) : AnalyticEvents()

    /**
     * Records where a coupon was shared from, together with its id.
     */
    data class CouponShareClick(
        val shareSource: String,
        val couponId: String
    ) : AnalyticEvents()
    //endregion

    //region Yazarlar Sayfası
    sealed class WritersBet : AnalyticEvents() {
        /**
         * WritersBet is a namespace in the same way as SelvoVex, since its members extend
         * AnalyticEvents directly. This event holds the listed writers and the active tab.
         */
        data class ViewWriterList(
            val writersMainPageItems: List<WriterListItem.WriterInfo>,
            val tabName: String
        ) : AnalyticEvents()

        /**
         * Identifies the clicked writer by numeric id, name, profession and category.
         */
        data class ClickWriterItem(
            val category: String,
            val id: Int,
            val writerName: String,
            val profession: String
        ) : AnalyticEvents()

        /**
         * Records the new notification state for a writer as a flag.
         */
        data class NotificationStatus(
            val writerName: String,
            val notificationStatus: Boolean
        ) : AnalyticEvents()

        /**
         * Captures the writer's follow state and their fixture, coupon and lost-coupon counts at
         * the time of viewing.
         */
        data class ViewWriterDetailPage(
            val writerName: String,
            val isFollowing: Boolean,
            val fixtureEventCount: Int,
            val couponCount: Int,
            val lossCouponCount: Int,
            val writerId: Int,
            val majorBranch: String,
            val screenName: String
        ) : AnalyticEvents()

        /**
         * The selected editor filters form a list that may be empty.
         */
        data class ClickWriterFilter(
            val selectedEditorFilter: List<String>
        ) : AnalyticEvents()

        /**
         * Combines the chosen sport type with the same editor filter list that ClickWriterFilter
         * uses.
         */
        data class ViewWriterPage(
            val selectedSportType: String,
            val selectedEditorFilter: List<String>
        ) : AnalyticEvents()
    }
    //endregion

    //region Tribun Profil Paylaşımları
    data class ShareMyTribuneProfile(val sharedApp: String?, val userName: String) : AnalyticEvents()
    /**
     * Has the same fields as ShareMyTribuneProfile but a distinct type, so sharing one's own
     * profile and another user's profile stay distinguishable.
     */
    data class ShareAnotherUserTribuneProfile(val sharedApp: String?, val userName: String) :
        AnalyticEvents()
    //endregion

    //region Şans Oyunları

    sealed class JaldaRix : AnalyticEvents() {
        /**
         * Unless overridden, category defaults to the capitalised "Şans Oyunları".
         */
        data class ClickJaldaRixItem(
            val id: Int,
            val digitalName: String,
            val category: String = "Şans Oyunları"
        ) : AnalyticEvents()

        /**
         * Holds both the elapsed time and the game name as text.
         */
        data class PageTimer(val time: String, val game: String) : AnalyticEvents()

        data class ClickHeaderJaldaRix(val gameName: String) : AnalyticEvents()
        data class ClickHowToPlayJaldaRix(val gameName: String) : AnalyticEvents()
        /**
         * Records the game the user was on and the related game they picked.
         */
        data class ClickRelatedGameJaldaRix(val gameName: String, val relatedGameName: String) :
            AnalyticEvents()

        /**
         * Its default category is the lower-case "şans oyunları", which differs in case from
         * ClickJaldaRixItem's default.
         */
        data class ViewJaldaRixPage(
            val games: List<JaldaRixItem.Game>,
            val category: String = "şans oyunları"
        ) : AnalyticEvents()

        /**
         * Each game view from here to the end of the group is a payload-free object, so every send
         * of a given view reuses one instance.
         */
        object ViewRockPaperScissors : AnalyticEvents()

        object ViewJaldaRixLuckySix : AnalyticEvents()

        object ViewJaldaRixMayinTarlasi : AnalyticEvents()

        object ViewJaldaRixTombala : AnalyticEvents()

        object ViewJaldaRixZeplin : AnalyticEvents()

        object ViewJaldaRixKeno : AnalyticEvents()

        object ViewJaldaRixPenalty : AnalyticEvents()

        object ViewJaldaRixFastTombala : AnalyticEvents()

        object ViewJaldaRixPlinko : AnalyticEvents()

        object ViewJaldaRixDice : AnalyticEvents()

        object ViewCoinFlipGame: AnalyticEvents()
        
        object ViewNinjaGame : AnalyticEvents()
        
        object ViewTowerRushGame : AnalyticEvents()

        object ViewAtlantisGame : AnalyticEvents()
    }
    //endregion

    // view events
    object ViewVerifyCodePage : AnalyticEvents()
    /**
     * Unlike ViewHighlightsPage below, this view is an object, so every use shares one instance.
     */
    object ViewBottomNavigationBar : AnalyticEvents()
    /**
     * A plain class, so each instance is equal only to itself and a new one is created per use.
     */
    class ViewHighlightsPage : AnalyticEvents()

    object ViewDynamicBetTrends : AnalyticEvents()
    object ViewFiltreTabs : AnalyticEvents()

    // click events
    object ClickVerifyCodePrimaryButton : AnalyticEvents()

    /**
     * Records which slider mode was selected, as text.
     */
    data class ClickSliderSelectMode(val sliderType: String) : AnalyticEvents()

    data class ClickForgetJustifiedGamblingPassword(val password: String) : AnalyticEvents()

    /**
     * Identifies the category by numeric id, title and position in the home list.
     */
    data class ClickHomeCategoryItem(val categoryId: Long, val categoryTitle: String, val categoryPosition: Int)
        : AnalyticEvents()

    data class ClickHighlightsPlayIcon(val highlightType: String) : AnalyticEvents()

    /**
     * Records the notifier's new enabled state.
     */
    data class ClickGoalNotifier(val enabled: Boolean) : AnalyticEvents()

    /**
     * All identifiers here, including the numeric-looking event and market ids, are passed as
     * strings.
     */
    data class ClickDynamicBetTrendsDetail(
        val eventId: String,
        val eventName: String,
        val marketId: String,
        val betTitle: String,
        val subBetTitle: String
    ) : AnalyticEvents()

    /**
     * Pairs the highlight's event name with its tournament name.
     */
    data class ClickHighlightsTab(val eventName: String, val tournamentName: String) : AnalyticEvents()

    data class ClickFiltreTab(val filtreName: String) : AnalyticEvents()
    data class ClickFiltreTabSort(val sortName: String) : AnalyticEvents()

    data class ClickBottomBarItem(val menuName: String) : AnalyticEvents()

    /**
     * The duration may be null when the video length is not known.
     */
    data class ViewHighlightsVideo(val duration: Int?) : AnalyticEvents()

    /**
     * Most values arrive pre-formatted as strings. yarimMi is the only flag, and the ticket, odds,
     * earning, system, user and payment fields may be null.
     */
    data class ClickSpaceCouponDetail(
        val listNumber: String,
        val listAd: String,
        val biletNo: String?,
        val biletIddaa: String,
        val totalOdd: String?,
        val potentialEarning: String?,
        val yarimMi: Boolean,
        val system: String?,
        val multiple: String,
        val xUserId: String?,
        val user: String?,
        val yorumSayisi: String,
        val begeniSayisi: String,
        val takipEttiği: String,
        val kuponOdemesi: String?
    ) : AnalyticEvents()

    /**
     * All fields are required. Counts and amounts are strings and systemBet is the only flag.
     */
    data class ClickFollowOnSpaceCoupons(
        val couponRank: String,
        val activeTab: String,
        val betType: String,
        val couponID: String,
        val totalRealOdd: String,
        val totalWinAmount: String,
        val systemBet: Boolean,
        val systemOptions: String,
        val multipleCoupon: String,
        val tribuneBetUser: String,
        val tribuneUsername: String,
        val tribuneCommentCount: String,
        val tribuneLikeCount: String,
        val activeBetCount: String,
        val activeDateFilter: String
    ) : AnalyticEvents()

    /**
     * Has the same fields and types as ClickSpaceCouponDetail but is a separate type, so instances
     * of the two never compare equal.
     */
    data class ClickSeeActiveCoupons(
        val listNumber: String,
        val listAd: String,
        val biletNo: String?,
        val biletIddaa: String,
        val totalOdd: String?,
        val potentialEarning: String?,
        val yarimMi: Boolean,
        val system: String?,
        val multiple: String,
        val xUserId: String?,
        val user: String?,
        val yorumSayisi: String,
        val begeniSayisi: String,
        val takipEttiği: String,
        val kuponOdemesi: String?
    ) : AnalyticEvents()

    /**
     * Records where the new profile picture came from.
     */
    data class TribuneChangeProfilePicture(
        val pictureSource: String
    ) : AnalyticEvents()

    object ClickEuro2024Banner : AnalyticEvents()

    /**
     * Keeps the whole clicked stream event item next to its category.
     */
    data class ClickLiveStreamItem(val category: String, val item: LiveStreamItem.Event) : AnalyticEvents()

    /**
     * Uses the same category-plus-item shape as ClickLiveStreamItem, with a live score detail
     * model instead.
     */
    data class ClickLiveScoreItem(val category: String, val item: EventDetailItemModel) : AnalyticEvents()

    /**
     * Records which screen or control led to the deposit page.
     */
    data class ClickDepositPage(val source: String) : AnalyticEvents()

    /**
     * Wraps the clicked banner's card item.
     */
    data class ClickHomePageBanner(
        val bannerCardItem: BannerCardItem
    ) : AnalyticEvents()

    /**
     * Wraps the same BannerCardItem type as ClickHomePageBanner, separating an impression from a
     * click by type alone.
     */
    data class CustomProductImpression(
        val bannerCardItem: BannerCardItem
    ) : AnalyticEvents()

    /**
     * Serves as a namespace for bulletin events; its members extend AnalyticEvents directly, not
     * this abstract class.
     */
    abstract class BulletinEvents : AnalyticEvents() {
        // Carries the raw EventResponse alongside its id and category, so equality compares the
        // whole response.
        data class ClickBulletinEventItem(
            val eventId: Long,
            val category: String,
            val eventInfo: EventResponse
        ) : AnalyticEvents()

        // The sport-type click for the regular and live bulletins share one field but are separate
        // types.
        data class ClickBulletinSportType(val sportGroupName: String) : AnalyticEvents()
        data class ClickLiveBulletinSportType(val sportGroupName: String) : AnalyticEvents()
    }

    /**
     * Another namespace-only group; the three pool events below extend AnalyticEvents directly.
     */
    abstract class PoolsEvents : AnalyticEvents() {
        data class ViewPoolsBulletin(val poolsEvents: List<PoolsEvent>) : AnalyticEvents()
        /**
         * Records the stake value, the multiplier and the pool events selected when play is
         * pressed.
         */
        data class ClickSelbeToPlay(
            val value: Double,
            val multiplier: Int,
            val poolsEvents: List<PoolsEvent>
        ) : AnalyticEvents()
        /**
         * Adds the resulting coupon id to the same value, multiplier and event list used by
         * ClickSelbeToPlay.
         */
        data class PurchasePoolsBet(
            val couponId: String,
            val value: Double,
            val multiplier: Int,
            val poolsEvents: List<PoolsEvent>
        ) : AnalyticEvents()
    }

    /**
     * Holds the search text typed on the match card.
     */
    data class ClickSearchOnMatchCard(val query: String) : AnalyticEvents()

    /**
     * A plain class with hand-written equals, hashCode and toString. They give it value semantics,
     * with the fixed id and name constants included in each.
     */
    class ClickHomeBetPopular(val item: EventBoxItem) : AnalyticEvents() {
        /**
         * Fixed identifiers, the same for every instance, so only item can make two instances
         * differ.
         */
        val id = "homepage_populer"
        val name = "Home Page - Popüler"

        // Equality covers the fixed id and name as well as the item
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ClickHomeBetPopular) return false
            if (id != other.id) return false
            if (name != other.name) return false
            if (item != other.item) return false
            return true
        }

        /**
         * Combines the three fields with the usual 31 multiplier in id, name, item order, so equal
         * instances hash equally. The result is (h(id) * 31 + h(name)) * 31 + h(item).
         */
        override fun hashCode(): Int {
            var result = id.hashCode()
            result = result * 31 + name.hashCode()
            return result * 31 + item.hashCode()
        }

        /**
         * Uses the same format a data class would print, listing all three values.
         */
        override fun toString(): String = "ClickHomeBetPopular(id=$id, name=$name, item=$item)"
    }

    /**
     * Namespace-only group; its members extend AnalyticEvents directly.
     */
    abstract class Predicta : AnalyticEvents() {
        /**
         * A plain class, so two instances with the same source are still unequal.
         */
        class CloseWinningProbability(val source: String) : AnalyticEvents()
        object CloseWinningProbabilityDismiss : AnalyticEvents()
        class LoginClick : AnalyticEvents()
        class CloseLoginDismiss : AnalyticEvents()
        /**
         * Records the new state of the bet slip setting.
         */
        class ChangeBetSlipSetting(val enabled: Boolean) : AnalyticEvents()
    }

    /**
     * Pairs an action category with an optional label.
     */
    data class Click(val category: AnalyticsActionCategory, val label: String?) : AnalyticEvents()

    /**
     * Holds a live Activity reference as well as the screen name, and as a plain class compares by
     * identity.
     */
    class Screen(val activity: Activity, val name: String) : AnalyticEvents()

    /**
     * The fragment counterpart of Screen; it keeps the Fragment instance and the name.
     */
    class ViewFragment(val fragment: Fragment, val name: String) : AnalyticEvents()

    data class PageView(val name: String) : AnalyticEvents()

    /**
     * The web view's parameters are passed as a JSON string, which may be null.
     */
    data class WebViewEvent(val name: String, val jsonParams: String?) : AnalyticEvents()

    /**
     * Holds the incoming deep link Uri.
     */
    data class DeepLink(val deepLink: Uri) : AnalyticEvents()

    /**
     * Records whether the notification permission was granted.
     */
    data class NotificationPermission(val isGranted: Boolean) : AnalyticEvents()

    /**
     * Unlike the namespace groups, every member here extends User, so a `when` over User can list
     * them exhaustively.
     */
    sealed class User : AnalyticEvents() {
        /**
         * The reference code and occupation default to null, so callers that lack them can leave
         * them out.
         */
        data class LoggedIn(
            val loginType: String,
            val yearOfBirth: String?,
            val isVerified: Boolean,
            val memberReferenceCode: String? = null,
            val occupationName: String? = null
        ) : User()

        /**
         * The logged-out event and the sign-up start and cancel events below carry no payload.
         * They are plain classes, so each instance is distinct.
         */
        class LoggedOut : User()

        /**
         * Unlike LoggedIn, every field must be passed, though birth year and reference code may be
         * null.
         */
        data class SignUp(val yearOfBirth: String?, val memberReferenceCode: String?, val formName: String) : User()

        class SignUpStarted : User()

        class SignUpCanceled : User()
    }

    /**
     * Not an event; holds the fields describing one selected odd. It is shared by OddAdded,
     * OddRemoved, CouponPlayed, BeginCheckout and WisRemoveOdd. oddValue, eventDate, path, label,
     * source, position, tribune analytics and origin may be null.
     */
    data class OddParams(
        val eventId: Long,
        val eventName: String,
        val marketName: String,
        val oddName: String,
        val mbs: Int,
        val marketId: Int,
        val sportType: String,
        val eventLeague: String,
        val oddValue: Double?,
        val isLiveEvent: Boolean,
        val eventDate: Date?,
        val mbc: Int,
        val eventResponse: EventResponse,
        val path: AddToCartPath?,
        val label: String?,
        val sourceName: String?,
        val position: Int?,
        val tribuneAnalytics: TribuneUIAnalytics?,
        val yearOfBirth: String,
        val origin: String?
    )

    /**
     * OddAdded and OddRemoved wrap the same OddParams and differ only by type.
     */
    data class OddAdded(val oddParam: OddParams) : AnalyticEvents()

    data class OddRemoved(val oddParam: OddParams) : AnalyticEvents()

    /**
     * gameType defaults to null. couponId may be null, and bet is a whole number.
     */
    data class CouponPlayed(
        val eventParams: List<OddParams>,
        val bet: Int,
        val totalOdd: Double,
        val unitAmount: Double,
        val systemNumbers: String,
        val selectedCount: Int,
        val multiplier: Int,
        val couponId: String?,
        val gameType: String? = null
    ) : AnalyticEvents() {
        /**
         * Gives the list of odd parameters a second name. As a body property it is not part of
         * equals or toString.
         */
        val oddParams get() = eventParams
        /**
         * Converts the whole-number bet to Double on each read. For example, a bet of 50 reads as
         * 50.0.
         */
        val betAmount get() = bet.toDouble()
    }

    /**
     * Shares the leading fields of CouponPlayed and adds the slip's event items keyed by their
     * Long ids.
     */
    data class BeginCheckout(
        val eventParams: List<OddParams>,
        val bet: Int,
        val totalOdd: Double,
        val unitAmount: Double,
        val systemNumbers: String,
        val selectedCount: Int,
        val multiplier: Int,
        val events: Map<Long, BetEventItem>
    ) : AnalyticEvents()

    /**
     * The user detail may be null.
     */
    data class CompleteBetSlip(val betCouponItem: BetCouponItem, val userDetail: UserDetail?) : AnalyticEvents()

    /**
     * ViewBetSlip and ViewCart wrap the same coupon item and differ only by type. This root
     * ViewBetSlip is distinct from SelvoVex.ViewBetSlip.
     */
    data class ViewBetSlip(val betCouponItem: BetCouponItem) : AnalyticEvents()

    data class ViewCart(val betCouponItem: BetCouponItem) : AnalyticEvents()

    /**
     * Per-selection values such as ids, sports, dates, markets, outcomes and odds are passed as
     * parallel JSONArrays, alongside slip totals and the button and tab that were used.
     */
    data class ClickButtonToBetSlip(
        val betCouponItem: BetCouponItem,
        val betCount: Int,
        val sourceCouponId: String?,
        val selectionCount: Int,
        val eventIds: JSONArray,
        val sportTypes: JSONArray,
        val eventDates: JSONArray,
        val bulletinTypes: JSONArray,
        val marketNames: JSONArray,
        val outcomeNames: JSONArray,
        val eventCount: Int,
        val odds: JSONArray,
        val totalOdd: Double,
        val hasPartialSystem: Boolean,
        val systemNames: String,
        val eventNames: JSONArray,
        val maxEarning: Double,
        val couponPrice: Double,
        val marketGroupNames: JSONArray,
        val position: Int,
        val buttonName: String,
        val tabName: String
    ) : AnalyticEvents()

    /**
     * Records the shown success view, which may be null, and whether sharing was offered.
     */
    data class BetSlipDialogViewSuccess(val view: String?, val hasShare: Boolean) : AnalyticEvents()

    /**
     * All four values, including the odd value, are passed as strings.
     */
    data class ClickSuggestionSuccessPopup(
        val competitionName: String,
        val marketName: String,
        val oddName: String,
        val oddValue: String
    ) : AnalyticEvents()

    /**
     * Records the multiplier that was chosen.
     */
    data class ClickButtonToMultiplierKeyboard(val multiplier: Int) : AnalyticEvents()

    data class UpdateBetSettings(val userDetail: UserDetail?) : AnalyticEvents()

    /**
     * The cancelled amount is a Double, unlike the whole-number bet in CouponPlayed.
     */
    data class CouponCanceled(val couponId: String, val amount: Double) : AnalyticEvents()

    /**
     * Shares its simple name with SelvoVex.ViewMyBets but is a different type with only a count,
     * so references from code inside SelvoVex need qualifying.
     */
    data class ViewMyBets(val couponCount: Int) : AnalyticEvents()

    /**
     * Payload-free plain class, so each instance is distinct.
     */
    class ViewSavedCoupon : AnalyticEvents()

    data class ClickBroadcastIcon(val screenName: String?) : AnalyticEvents()

    /**
     * Category is required, while label and coupon id may be null.
     */
    data class Share(val category: String, val label: String?, val couponId: String?) : AnalyticEvents()

    /**
     * Summarises the shared coupon's odds, winnings, match count, stake and status. systemIndices
     * is a list of unspecified element type.
     */
    data class ShareMedia(
        val source: String?,
        val couponId: String?,
        val shareType: String?,
        val totalOdd: Double,
        val expectedWinAmount: Double,
        val matchCount: Int,
        val betAmount: Int,
        val couponStatus: String,
        val isSystemCoupon: Boolean,
        val systemIndices: List<*>
    ) : AnalyticEvents()

    /**
     * Most values are pre-formatted strings. sharedApp and couponId may be null and systemBet is
     * the only flag.
     */
    data class ClickShareCouponOnSpaceCoupons(
        val sharedApp: String?,
        val couponRank: String,
        val couponId: String?,
        val activeTab: String,
        val betType: String,
        val totalOdd: String,
        val couponType: String,
        val systemBet: Boolean,
        val couponBetType: String,
        val eventCount: String,
        val description: String,
        val nickname: String,
        val likeCount: String,
        val commentCount: String,
        val followerCount: String,
        val feedType: String
    ) : AnalyticEvents()

    /**
     * Only from is required; the page type and name may be null.
     */
    data class SpaceCouponPageView(val type: String?, val name: String?, val from: String) : AnalyticEvents()

    /**
     * Records the entry cost, lines and multiplier of the shared coupon, with optional pool name
     * and share targets.
     */
    data class ShareSportotoCoupon(
        val entryCost: Double,
        val lineCount: Int,
        val multiplier: Int,
        val poolsName: String?,
        val innerShare: String?,
        val shareTarget: String?
    ) : AnalyticEvents()

    /**
     * screenName and source default to null.
     */
    data class MatchCard(
        val eventTab: String,
        val eventId: Long,
        val home: String,
        val away: String,
        val leagueName: String,
        val sportType: String,
        val eventType: String,
        val screenName: String? = null,
        val source: String? = null
    ) : AnalyticEvents() {
        // Maps action-oriented parameter names onto the primary fields in order, with actionType
        // becoming eventTab and matchDetail becoming eventType. It always passes null for
        // screenName and source.
        constructor(
            actionType: String,
            id: Long,
            homeTeamName: String,
            awayTeamName: String,
            tournamentName: String,
            sport: String,
            matchDetail: String
        ) : this(actionType, id, homeTeamName, awayTeamName, tournamentName, sport, matchDetail, null, null)
    }

    /**
     * Carries the full header response for the viewed event together with its selection state and
     * optional title.
     */
    data class ViewEvent(
        val eventId: Long,
        val eventHeaderResponse: EventHeaderResponse,
        val isSelected: Boolean,
        val viewTitle: String?
    ) : AnalyticEvents()

    /**
     * Records the event id and its new favourite state.
     */
    data class Favorite(val eventId: Long, val isFavourite: Boolean) : AnalyticEvents()

    object ClickShowProbability : AnalyticEvents()

    /**
     * Wraps the match info item of the event card page.
     */
    data class DengageViewItem(val matchInfo: PageItem.MatchInfo) : AnalyticEvents()

    data class StartStream(val streamParam: StreamParam) : AnalyticEvents()

    /**
     * The watch time is in seconds as a Double, so fractional seconds are kept.
     */
    data class FinishStream(val streamParam: StreamParam, val watchTimeInSeconds: Double) : AnalyticEvents()

    /**
     * The minute count is a Double and the event id is text, unlike the Long ids used elsewhere.
     */
    data class LiveStream(val minuteCount: Double, val eventId: String, val eventName: String) : AnalyticEvents()

    /**
     * Keeps only the Activity; as a plain class it compares by identity.
     */
    class ViewLiveStream(val activity: Activity) : AnalyticEvents()

    data class ViewList(val screenName: String) : AnalyticEvents()

    /**
     * Records which mobile data usage button was pressed.
     */
    data class MobileDataUsage(val buttonName: String) : AnalyticEvents()

    /**
     * A real sealed parent: both members extend DuelloRealMatches.
     */
    sealed class DuelloRealMatches : AnalyticEvents() {
        data class ClickDuelloRealMatchesDropdown(val expanded: Boolean) : DuelloRealMatches()

        data class ClickDuelloStatisticsTabs(val tabName: String) : DuelloRealMatches()
    }

    /**
     * Search and SearchResult share identical fields and are told apart only by type.
     */
    data class Search(val query: String?, val source: String) : AnalyticEvents()

    data class SearchResult(val query: String?, val source: String) : AnalyticEvents()

    /**
     * The campaign title may be null and position is its place in the list.
     */
    data class ClickCampaignEvent(val campaignTitle: String?, val position: Int) : AnalyticEvents()

    /**
     * Records the reached step number of a form.
     */
    data class FormStep(val step: Int) : AnalyticEvents()

    /**
     * The following payload-free events up to PassRenewType are plain classes, so each instance is
     * distinct.
     */
    class ViewRegister : AnalyticEvents()

    class ViewLogin : AnalyticEvents()

    class ViewNotificationSettings : AnalyticEvents()

    data class ViewProfBahistaDetail(val position: Int) : AnalyticEvents()

    class ClickForgotPass : AnalyticEvents()

    class ViewForgotPass : AnalyticEvents()

    class ViewForgotOtp : AnalyticEvents()

    class CompleteForgotOtp : AnalyticEvents()

    /**
     * PassRenewType, ViewRenewPass and CompleteRenewPass each carry only the renewal type,
     * separating the steps of the flow by type.
     */
    data class PassRenewType(val type: String) : AnalyticEvents()

    data class ViewRenewPass(val type: String) : AnalyticEvents()

    data class CompleteRenewPass(val type: String) : AnalyticEvents()

    /**
     * Payload-free plain class.
     */
    class WithDraw : AnalyticEvents()

    /**
     * A sealed parent whose two members extend it.
     */
    sealed class UserAccount : AnalyticEvents() {
        /**
         * Records the chosen segment, the available segments and the default account. The account
         * type label may be null.
         */
        data class AddNewAccount(
            val segment: String,
            val accountTypeLabel: String?,
            val segmentList: List<String>,
            val defaultAccount: String
        ) : UserAccount()

        /**
         * Records the requested amount, the chosen account, the listed bank names and the
         * occupation.
         */
        data class StartWithdraw(
            val amount: Double,
            val accountName: String,
            val bankNames: List<String>,
            val occupationName: String
        ) : UserAccount()
    }

    /**
     * A sealed parent for verification events; its members extend it.
     */
    sealed class VerifyUserValidation : AnalyticEvents() {
        /**
         * Property names use snake_case here, and both addresses may be null. The flag is stored
         * as given.
         */
        data class ClickSendActivationLink(val email: String?, val old_email: String?, val mail_system: Boolean) : VerifyUserValidation()

        data class ClickSendActivationCode(val phone: String?, val old_phone: String?, val sms_system: Boolean) : VerifyUserValidation()

        /**
         * Records whether the one-time code was confirmed.
         */
        data class ClickConfirmButtonForOtp(val isSuccess: Boolean) : VerifyUserValidation()

        /**
         * Payload-free plain class, so instances are distinct.
         */
        class ClickResendButton : VerifyUserValidation()
    }

    /**
     * A sealed parent for call-back request events. Payload-free members are objects and
     * outcome-bearing ones are data classes.
     */
    sealed class CallCenterMe : AnalyticEvents() {
        object ClickCallCenterCallMe : CallCenterMe()

        object ClickCallCenterNumber : CallCenterMe()

        object ClickGoToHomepageButton : CallCenterMe()

        object ClickSendButton : CallCenterMe()

        /**
         * ClickConfirmButton and ClickLoginButton each record only a success flag and differ by
         * type.
         */
        data class ClickConfirmButton(val isSuccess: Boolean) : CallCenterMe()

        data class ClickLoginButton(val isSuccess: Boolean) : CallCenterMe()
    }

    /**
     * A sealed parent for in-app rating events.
     */
    sealed class InApp : AnalyticEvents() {
        object ViewLikeRatingPopup : InApp()

        /**
         * Records how the rating popup was dismissed, as a type string.
         */
        data class ClickOutsideRatingPopup(val type: String) : InApp()
    }

    /**
     * A sealed parent for home page events; its four members extend it.
     */
    sealed class Home : AnalyticEvents() {
        /**
         * Records the clicked item's name and the badge count shown on it.
         */
        data class ClickMainPageItems(val itemName: String, val badgeCount: Int) : Home()

        /**
         * The sport names list allows null entries.
         */
        data class ClickMainPageAllSports(val sportTypeNames: List<String?>) : Home()

        object ClickMainPageEventListOnTabBar : Home()

        /**
         * Unlike its object siblings, this is a plain class, so each instance is distinct.
         */
        class ClickMainPageTribun : Home()
    }

    /**
     * A sealed parent for member reference events; each member extends it.
     */
    sealed class MemberReference : AnalyticEvents() {
        object ViewReferencePage : MemberReference()

        object ViewQRPage : MemberReference()

        data class CopyReferenceLink(val referenceCode: String) : MemberReference()

        data class ShareReferenceLink(val selectedApp: String) : MemberReference()

        /**
         * The landing view, close and continue events each carry only the reference code and
         * differ by type.
         */
        data class ViewLandingPage(val referenceCode: String) : MemberReference()

        data class CloseLandingPage(val referenceCode: String) : MemberReference()

        data class ClickContinueOnLandingPage(val referenceCode: String) : MemberReference()

        data class ClickLostPassword(val trackEvent: String) : MemberReference()

        /**
         * The positive and negative sheet buttons both carry the reference type and differ only by
         * event type.
         */
        data class ClickPositiveButtonOnCompletedSheet(val referenceType: MemberReferenceType) : MemberReference()

        data class ClickNegativeButtonOnCompletedSheet(val referenceType: MemberReferenceType) : MemberReference()
    }

    /**
     * A sealed parent for scratch card events; each member extends it.
     */
    sealed class QuavoZo : AnalyticEvents() {
        object ClickRules : QuavoZo()

        /**
         * Records the added odd's header, unit price and quantity.
         */
        data class AddOddScratch(val oddHeader: String, val oddPrice: Double, val quantity: Int) : QuavoZo()

        data class PurchaseQuavoZo(val price: Double) : QuavoZo()

        /**
         * ticketId may be null, while the coupon id, column figures, campaign total and lotto
         * status are required.
         */
        data class CompletePlaceBetInScratchCard(
            val ticketId: String?,
            val couponId: String,
            val columnPrice: Double,
            val columnCount: Int,
            val campaignTotalPrice: Double,
            val lottoStatus: String
        ) : QuavoZo() {
            /**
             * Gives the campaign total a second name. As a body property it does not take part in
             * equals or toString.
             */
            val totalCardAmount get() = campaignTotalPrice
            /**
             * Returns lottoStatus under the gameType name.
             */
            val gameType get() = lottoStatus
        }

        data class ScrapeCard(val buttonName: String) : QuavoZo()

        /**
         * The four purchase popups below each carry only the event title and are told apart by
         * type.
         */
        data class ViewCardPurchaseConfirmationPopup(val eventTitle: String) : QuavoZo()

        data class ViewCardPurchaseSuccessPopup(val eventTitle: String) : QuavoZo()

        data class ViewCardPurchaseInsufficientPopup(val eventTitle: String) : QuavoZo()

        data class ViewCardPurchaseInsufficientCardCountPopup(val eventTitle: String) : QuavoZo()

        /**
         * The tab title may be null and the available games are given by name.
         */
        data class ViewMyCardsTab(val totalCount: Int, val tabTitle: String?, val availableGamesList: List<String>) : QuavoZo()

        data class ViewScratchTab(val drawCount: Int) : QuavoZo()

        /**
         * Records the number of winning cards and the total prize as a Double.
         */
        data class ViewWinningPage(val wonCount: Int, val totalPrize: Double) : QuavoZo()
    }

    /**
     * A sealed parent for raffle events; each member extends it.
     */
    sealed class RaffleEvents : AnalyticEvents() {
        object ClickClarificationText : RaffleEvents()

        class ClickHelp : RaffleEvents()

        /**
         * drawDate may be null and every other field is required.
         */
        data class AddOdd(
            val betName: String,
            val amount: Double,
            val multiplier: Int,
            val drawDate: String?,
            val betProductName: String
        ) : RaffleEvents()

        /**
         * Has both amount and betAmount fields, which are separate values.
         */
        data class CompletePlaceBet(
            val productName: String,
            val eventType: String,
            val amount: Double,
            val betCount: Int,
            val betAmount: Double
        ) : RaffleEvents() {
            /**
             * Returns betAmount, not amount, under the total ticket amount name.
             */
            val totalTicketAmount get() = betAmount
            /**
             * Returns eventType under the gameType name.
             */
            val gameType get() = eventType
        }

        data class ContactPermission(val isGranted: Boolean, val channel: String) : RaffleEvents()

        /**
         * The sold ticket percentage is already formatted as a string.
         */
        data class ViewEventDetail(val price: Double, val title: String?, val drawDate: String?, val soldTicketPercentage: String) : RaffleEvents()

        /**
         * Records counts of active and passive raffles on the page.
         */
        data class ViewRafflesPage(val activeCount: Int, val passiveCount: Int) : RaffleEvents()

        data class ViewResultPage(val resultCount: Int) : RaffleEvents()

        data class ViewMyTicketsInRaffle(val raffleCount: Int, val totalCouponCount: Int, val pageType: String) : RaffleEvents()

        /**
         * The result statuses form a list and the draw name may be null.
         */
        data class ViewMyTicketsDetail(val resultStatuses: List<String>, val drawName: String?) : RaffleEvents()

        /**
         * The four popups below each carry only the pressed button name and differ by type.
         */
        data class ViewTicketPurchaseConfPopup(val buttonName: String) : RaffleEvents()

        data class ViewInsufficientBalancePopup(val buttonName: String) : RaffleEvents()

        data class ViewInsufficientTicketCountPopup(val buttonName: String) : RaffleEvents()

        data class ViewTechnicalProblemPopup(val buttonName: String) : RaffleEvents()
    }

    /**
     * ClickSportotoPopularSelections and ClickSportotoRandomSelections are payload-free plain
     * classes, so each instance is distinct.
     */
    class ClickSportotoPopularSelections : AnalyticEvents()

    class ClickSportotoRandomSelections : AnalyticEvents()

    data class ClickSaveButton(val pageName: String) : AnalyticEvents()

    /**
     * Records the saved coupon count and the multiplier when play is pressed.
     */
    data class ClickPlayButtonOnSavedCoupon(val couponCount: Int, val multiplier: Int) : AnalyticEvents()

    /**
     * Besides the bet totals, this event includes the user's name and surname as separate fields.
     */
    data class CompleteSportotoBet(
        val totalAmount: Double,
        val selectionCount: Int,
        val multiplier: Int,
        val poolsName: String,
        val surname: String,
        val name: String
    ) : AnalyticEvents()

    /**
     * Holds only a coupon count, unlike ViewSportotoMyBetsPage, which also records place and tab.
     */
    data class ViewMyBetsSporTotoPage(val couponCount: Int) : AnalyticEvents()

    data class ViewSportotoResultsPage(val drawName: String, val matchSize: Int) : AnalyticEvents()

    /**
     * Has the same fields as SelvoVex.ViewMyBets but is a separate root-level type.
     */
    data class ViewMySelvoVexBets(val tabName: String?, val couponCount: Int) : AnalyticEvents()

    data class TribuneMainPageViewed(val couponsLabel: String, val sortLabel: String) : AnalyticEvents()

    data class TribuneLeaderBoardPageViewed(val scoreLabel: String) : AnalyticEvents()

    /**
     * On one's own profile every field is required, and score and rank are passed as text.
     */
    data class TribuneMeProfilePageViewed(
        val followerCount: Int,
        val userName: String,
        val isHidden: Boolean,
        val rank: String,
        val hasCustomProfilePhoto: Boolean,
        val followingCount: Int,
        val totalScore: String
    ) : AnalyticEvents()

    /**
     * On another user's profile the name, rank, follow state and notification state may be null.
     */
    data class TribuneAnotherProfilePageViewed(
        val followerCount: Int,
        val userName: String?,
        val isFollowing: Boolean?,
        val rank: String?,
        val isNotificationOn: Boolean?,
        val followingCount: Int,
        val point: String
    ) : AnalyticEvents()

    data class TribuneFollowUser(val source: String, val userName: String?) : AnalyticEvents()

    /**
     * Unlike TribuneFollowUser, there is no source; a flag named watch is recorded instead.
     */
    data class TribuneUnfollowUser(val userName: String?, val watch: Boolean) : AnalyticEvents()

    data class TribuneGetNotificationUser(val source: String, val userName: String) : AnalyticEvents()

    data class TribuneDisableNotificationsFromUser(val source: String, val userName: String) : AnalyticEvents()

    /**
     * Records each notification toggle together with the status message and code as text.
     */
    data class TribuneViewNotificationSettingsUser(
        val whenSomeoneFollowedYou: Boolean,
        val whenSomeoneBetYourCoupon: Boolean,
        val whenSomeoneCommentedOnYourCoupon: Boolean,
        val whenSomeoneLikedYourCoupon: Boolean,
        val whenSomeoneMentionedYou: Boolean,
        val statusMessage: String,
        val statusCode: String
    ) : AnalyticEvents()

    /**
     * A sealed parent for tribune coupon interactions; each member extends it.
     */
    sealed class TribuneCoupon : AnalyticEvents() {
        // Payload-free plain class, so each instance is distinct.
        class TribuneCouponView : TribuneCoupon()

        // Like and comment events share the same feed id, coupon and interaction fields and differ
        // only by type.
        data class TribuneCouponLike(
            val feedId: String?,
            val betCouponItem: BetCouponItem,
            val interactionAnalytics: TribuneCouponInteractionAnalytics
        ) : TribuneCoupon()

        data class TribuneCouponCommentMade(
            val feedId: String?,
            val betCouponItem: BetCouponItem,
            val interactionAnalytics: TribuneCouponInteractionAnalytics
        ) : TribuneCoupon()

        // Records only the deleted comment's id, which may be null.
        data class TribuneCouponCommentDeleted(val commentId: String?) : TribuneCoupon()
    }

    /**
     * The four Wis events below carry no payload and are plain classes.
     */
    class WisLogin : AnalyticEvents()

    class WisRegister : AnalyticEvents()

    class WisRemoveCoupon : AnalyticEvents()

    class WisSearchResult : AnalyticEvents()

    /**
     * Keeps only the Activity whose state changed.
     */
    class WisOnChangeState(val activity: Activity) : AnalyticEvents()

    /**
     * The constructor parameters are not properties themselves; the body stores them under the
     * names activity and pageName.
     */
    class WisPageVisit(context: Activity, screenName: String) : AnalyticEvents() {
        val activity = context
        val pageName = screenName
    }

    /**
     * Not an event; holds the page, date, event, league and bet type strings used by WisOddAdded.
     * betCategory defaults to null.
     */
    data class WisOddParams(
        val pageName: String,
        val betDate: String,
        val eventId: String,
        val eventLeague: String,
        val betType: String,
        val betCategory: String? = null
    )

    /**
     * Wraps the Wis-specific odd parameters.
     */
    data class WisOddAdded(val wisOddParams: WisOddParams) : AnalyticEvents()

    /**
     * Takes the general OddParams rather than WisOddParams, unlike WisOddAdded.
     */
    data class WisRemoveOdd(val oddParams: OddParams) : AnalyticEvents()

    /**
     * Keeps the Activity, the coupon item and the multiplier, and as a plain class compares by
     * identity.
     */
    class WisViewBetSlip(val activity: Activity, val betCouponItem: BetCouponItem, val multiplier: Int) : AnalyticEvents()

    /**
     * WisAddCoupon and WisCouponPlayed hold the same Activity and coupon item and differ only by
     * type.
     */
    class WisAddCoupon(val activity: Activity, val betCouponItem: BetCouponItem) : AnalyticEvents()

    class WisCouponPlayed(val activity: Activity, val betCouponItem: BetCouponItem) : AnalyticEvents()

    /**
     * pageName defaults to "event_detail" when not given.
     */
    class WisViewEventCard(
        val activity: Activity,
        val eventHeaderResponse: EventHeaderResponse,
        val pageName: String = "event_detail"
    ) : AnalyticEvents()

    /**
     * Page name, sport type and bulletin type may all be null.
     */
    class WisChangeSportType(
        val activity: Activity,
        val pageName: String?,
        val sportType: String?,
        val bulletinType: String?
    ) : AnalyticEvents()

    /**
     * Carries the Activity with an optional app link and an optional extras Bundle.
     */
    class WisActiveTestPlatform(val activity: Activity, val appLink: String?, val extras: Bundle?) : AnalyticEvents()

    /**
     * All three balance values are passed as pre-formatted strings.
     */
    data class WisWithDrawPage(
        val balance: String,
        val unWithDrawableBalance: String,
        val withDrawableBalance: String
    ) : AnalyticEvents()
}
