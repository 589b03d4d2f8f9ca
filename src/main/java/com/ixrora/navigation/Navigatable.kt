/*
 * A sealed tree of routes. Each leaf class fixes a path pattern and an argument map in its
 * constructor, and the branch it sits under decides how its target is named. The fragment and
 * dialog branches keep a class name and load it by reflection on each read of fragmentClassName.
 * The activity branch exposes the name as a plain string, and the two tab branches add a
 * selectedTab argument. The companion holds the target class names, the shared argument maps and
 * two URL builders whose links fit the coupon routes.
 */
package com.ixrora.navigation

import com.ixrora.domain.usecase.bulletin.model.SportType
import com.ixrora.domain.usecase.coupons.model.CouponStatusType
import com.ixrora.domain.usecase.coupons.model.CouponsSectionType
import com.ixrora.domain.usecase.selvovex.model.CouponStatus
import com.ixrora.navigation.deeplink.DeepLink

/**
 * The app's deep links: each one is a path on the app's host (BuildConfig.hosts), the screen that opens it and the
 * arguments it hands that screen. The paths are those the app itself builds and names; the placeholders carry the
 * argument names the screens read.
 */
sealed class Navigatable(private val link: String, private val arguments: Map<String, NavArgument>? = null) {

    /**
     * Passes the raw pattern and the argument map, which may be null, to DeepLink; nothing is
     * filled in or checked here.
     */
    fun toDeepLink(): DeepLink = DeepLink(link, arguments)

    /**
     * For example, Popular prints as "Popular /populer-bahisler", showing the unfilled pattern
     * rather than a concrete link.
     */
    override fun toString(): String = "${javaClass.simpleName} $link"

    // Opens behind the login screen when nobody is logged in
    interface LoginRequired

    /**
     * The arguments default to null, so a leaf such as Popular carries no argument map at all.
     */
    sealed class FragmentNav(link: String, private val className: String, arguments: Map<String, NavArgument>? = null) :
        Navigatable(link, arguments) {
        /**
         * The class is resolved with Class.forName on every read. A mistyped or moved class name
         * still compiles and only fails with ClassNotFoundException when the route is used.
         */
        val fragmentClassName: Class<*>
            get() = Class.forName(className)

        /**
         * Opens the same fragment as the six routes below, but without an argument map.
         */
        class Popular : FragmentNav("/populer-bahisler", POPULAR)
        /**
         * popularSection(0) sets arg_category_section to 0 and arg_event_section to 0. Popular3
         * and Popular4 differ only in the category section, 1 and 2.
         */
        class Popular2 : FragmentNav("/populer-bahisler/sana-ozel", POPULAR, popularSection(0))
        class Popular3 : FragmentNav("/populer-bahisler/trend", POPULAR, popularSection(1))
        class Popular4 : FragmentNav("/populer-bahisler/en-populer", POPULAR, popularSection(2))
        /**
         * The placeholder has the same name as the map's IntType entry, so the segment must be
         * digits for IntType to parse it: "2" gives 2, while "abc" throws.
         */
        class Popular5 : FragmentNav("/populer-bahisler/sana-ozel/{arg_event_section}", POPULAR, popularSection(0))
        class Popular6 : FragmentNav("/populer-bahisler/trend/{arg_event_section}", POPULAR, popularSection(1))
        class Popular7 : FragmentNav("/populer-bahisler/en-populer/{arg_event_section}", POPULAR, popularSection(2))
        /**
         * The literal path /tribun/profilim also has the shape of TribuneTab's /tribun/{tabType},
         * so which route wins depends on the matching order.
         */
        class TribuneProfile : FragmentNav("/tribun/profilim", "com.ixrora.ui.tribune.profile.user.UserProfileFragment"), LoginRequired
        /**
         * userId is typed LongType, so a segment such as 42 parses as the Long 42.
         */
        class TribuneUser : FragmentNav("/tribun/profil/{userId}", TRIBUNE, mapOf("userId" to NavArgument(NavType.LongType)))
        /**
         * Only userId is typed here; tabName, like feedId in TribuneCoupon, has no entry in the
         * map.
         */
        class TribuneUserTab : FragmentNav("/tribun/profil/{userId}/{tabName}", TRIBUNE, mapOf("userId" to NavArgument(NavType.LongType)))
        class TribuneCoupon : FragmentNav("/tribun/kupon/{feedId}", TRIBUNE)
        class LiveScore : FragmentNav("/canli-sonuclar", LIVE_SCORE)
        class LiveScore2 : FragmentNav("/canli-sonuclar/{sportType}", LIVE_SCORE)
        class LiveStream : FragmentNav("/canli-yayin", LIVE_STREAM)
        class LiveStreamOther : FragmentNav("/canli-yayin/{sportType}", LIVE_STREAM)
        class LiveStreamEventIdPath : FragmentNav("/canli-yayin/{sportType}/{eventId}", LIVE_STREAM)
        class ThrowbackCoupon : FragmentNav("/tarihte-bugun", THROWBACK), LoginRequired
        class ThrowbackCouponId : FragmentNav("/tarihte-bugun/{couponId}", THROWBACK), LoginRequired
        /**
         * The eventCard map stores sportType as the sport's Int through SportTypeType and eventId
         * as a Long. The two routes below add tabType and addEvent placeholders without map
         * entries.
         */
        class EventCard : FragmentNav("/mac-karti/{sportType}/{eventId}", EVENT_CARD, eventCard)
        class EventCardTab : FragmentNav("/mac-karti/{sportType}/{eventId}/{tabType}", EVENT_CARD, eventCard)
        class EventCardType : FragmentNav("/mac-karti/{sportType}/{eventId}/{tabType}/{addEvent}", EVENT_CARD, eventCard)
        class Gambling : FragmentNav("/sorumlu-oyun", "com.ixrora.ui.main.gambling.GamblingFragment")
        class CouponDetail : FragmentNav("/kupon-detay/{externalCouponId}", "com.ixrora.ui.coupons.coupondetail.CouponDetailFragment"), LoginRequired
        class WritersBet : FragmentNav("/yazarlar", "com.ixrora.ui.writersbet.WritersBetFragment")
        /**
         * tabType and isProf are nullable, have no default and appear nowhere in the path, while
         * the writerId path segment has no typed entry.
         */
        class WritersBetDetail : FragmentNav("/yazarlar/yazar-detay/{writerId}", "com.ixrora.ui.writersbet.detail.WritersBetDetailFragment",
            mapOf("tabType" to NavArgument(NavType.StringType, true), "isProf" to NavArgument(NavType.BoolType, true)))
        class Pools : FragmentNav("/spor-toto", POOLS)
        class PoolsTab : FragmentNav("/spor-toto/{tabType}", POOLS)
        /**
         * Only this coupon route and PoolsType need login; Pools and PoolsTab open the same
         * fragment without it.
         */
        class PoolsWithId : FragmentNav("/spor-toto/kupon/{externalCouponId}", POOLS), LoginRequired
        class PoolsType : FragmentNav("/spor-toto/kuponlarim/{couponStatus}", POOLS), LoginRequired
    }

    /**
     * Has the same shape and the same Class.forName lookup as FragmentNav, under its own branch.
     */
    sealed class DialogFragmentNav(link: String, private val className: String, arguments: Map<String, NavArgument>? = null) :
        Navigatable(link, arguments) {
        val fragmentClassName: Class<*>
            get() = Class.forName(className)

        class SportCategories : DialogFragmentNav("/tum-sporlar", "com.ixrora.ui.home.category.sports.SportCategoriesDialogFragment")
        class EsportCategories : DialogFragmentNav("/e-spor", "com.ixrora.ui.home.category.esports.EsportCategoriesDialogFragment")
        /**
         * campaignId is typed LongType, and this route sits behind login.
         */
        class FendaDex : DialogFragmentNav("/carkifelek/{campaignId}", "com.ixrora.ui.fendadex.FendaDexFragment",
            mapOf("campaignId" to NavArgument(NavType.LongType))), LoginRequired
    }

    // The main screen's bottom tabs: 0 Santra, 1 bet, 3 Tribune, 4 my coupons
    sealed class TabNav(link: String, selectedTab: Int, arguments: Map<String, NavArgument> = emptyMap()) :
        Navigatable(link, arguments + ("selectedTab" to NavArgument(NavType.IntType, false, selectedTab))) {

        /**
         * In arguments + selectedTab the selectedTab entry comes last, so it overrides any key of
         * the same name. Here the map ends up with sportType, bulletinType defaulting to bulten,
         * and selectedTab defaulting to 1.
         */
        class BulletinHome : TabNav("/bulten", 1, bulletin("bulten"))
        class LongTermBulletinHome : TabNav("/uzun-vadeli-bulten", 1, bulletin("uzun-vadeli"))
        class LiveBulletinHome : TabNav("/canli-iddaa", 1, bulletin("canli-iddaa"))
        /**
         * Has the same arguments as LiveBulletinHome, so /canli-bahis and /canli-iddaa lead to the
         * same bulletin type. BetHome mirrors BulletinHome in the same way.
         */
        class LiveBetHome : TabNav("/canli-bahis", 1, bulletin("canli-iddaa"))
        class BetHome : TabNav("/iddaa", 1, bulletin("bulten"))
        class Bulletin : TabNav("/bulten/{sportType}", 1, bulletin("bulten"))
        class LongTermBulletin : TabNav("/uzun-vadeli-bulten/{sportType}", 1, bulletin("uzun-vadeli"))
        class LiveBulletin : TabNav("/canli-iddaa/{sportType}", 1, bulletin("canli-iddaa"))
        class LiveBet : TabNav("/canli-bahis/{sportType}", 1, bulletin("canli-iddaa"))
        class Bet : TabNav("/iddaa/{sportType}", 1, bulletin("bulten"))
        /**
         * With no arguments given, the empty default map leaves selectedTab 4 as the only typed
         * entry; couponType and couponStatus stay untyped.
         */
        class Coupon : TabNav("/kuponlarim/{couponType}/{couponStatus}", 4), LoginRequired
        /**
         * couponsUrl builds links of this three-segment shape, with the section in couponType, the
         * type in uvType and the status in couponStatus.
         */
        class Coupon2 : TabNav("/kuponlarim/{couponType}/{uvType}/{couponStatus}", 4), LoginRequired
        class Tribune : TabNav("/tribun", 3)
        class TribuneTab : TabNav("/tribun/{tabType}", 3)
        class Santra : TabNav("/santra", 0)
        /**
         * referans-kod is a nullable string with no placeholder in the path.
         */
        class Referrer : TabNav("/arkadasini-getir", 0, mapOf("referans-kod" to NavArgument(NavType.StringType, true)))
        /**
         * All three placeholders are typed, so /kupona-ekle/9/1/2 parses to eventId 9L, marketId 1
         * and outcomeNo 2, with selectedTab defaulting to 1.
         */
        class AddBet : TabNav("/kupona-ekle/{eventId}/{marketId}/{outcomeNo}", 1,
            mapOf("eventId" to NavArgument(NavType.LongType), "marketId" to NavArgument(NavType.IntType), "outcomeNo" to NavArgument(NavType.IntType)))
    }

    // The horse racing screen's tabs: 0 Santra, 1 programme, 2 reviewers, 3 my coupons
    sealed class SelvoVexTabNav(link: String, selectedTab: Int, arguments: Map<String, NavArgument> = emptyMap()) :
        Navigatable(link, arguments + ("selectedTab" to NavArgument(NavType.IntType, false, selectedTab))) {

        /**
         * This route and the next two all open tab 1 and differ only in the page default and the
         * extra flags.
         */
        class Program : SelvoVexTabNav("/tjk", 1, page("at-yarisi-programi"))
        /**
         * Adds selectedItem with a default of 1 to the results page.
         */
        class RaceResults : SelvoVexTabNav("/tjk/at-yarisi-sonuclari", 1, page("at-yarisi-sonuclari") + ("selectedItem" to NavArgument(NavType.IntType, false, 1)))
        /**
         * Adds isUpcomingRaces with a default of true.
         */
        class UpcomingRaces : SelvoVexTabNav("/tjk/siradaki-kosular", 1, page("siradaki-kosular") + ("isUpcomingRaces" to NavArgument(NavType.BoolType, false, true)))
        /**
         * selvoVexCouponsUrl builds links of this shape, putting the status's name in
         * couponStatus.
         */
        class Coupon : SelvoVexTabNav("/tjk/at-yarisi-kuponlarim/{couponStatus}", 3), LoginRequired
        class Reviewer : SelvoVexTabNav("/tjk/yorumcular", 2)
        class ReviewerProfile : SelvoVexTabNav("/tjk/yorumcular/{authorId}", 2)
    }

    sealed class SelvoVexFragmentNav(link: String, private val className: String, arguments: Map<String, NavArgument>? = null) :
        Navigatable(link, arguments) {
        val fragmentClassName: Class<*>
            get() = Class.forName(className)

        /**
         * cardId is typed LongType. PredictionAgf opens the same fragment and differs only in its
         * path and a legRedirection argument defaulting to 1.
         */
        class Prediction : SelvoVexFragmentNav("/tjk/muhtemeller/{cardId}", PREDICTIONS, mapOf("cardId" to NavArgument(NavType.LongType)))
        class PredictionAgf : SelvoVexFragmentNav("/tjk/agf/{cardId}", PREDICTIONS,
            mapOf("cardId" to NavArgument(NavType.LongType), "legRedirection" to NavArgument(NavType.IntType, false, 1)))
        /**
         * Detail reached from the user's own coupons needs login, while the two share links below
         * open the same fragment without it.
         */
        class SelvoVexCouponDetail : SelvoVexFragmentNav("/tjk/at-yarisi-kuponlarim/detay/{couponId}", SELVOVEX_COUPON), LoginRequired
        class SelvoVexCouponShare : SelvoVexFragmentNav("/tjk/kupon/{couponId}", SELVOVEX_COUPON)
        class SelvoVexCouponShare2 : SelvoVexFragmentNav("/tjk/paylasilan-kupon/{couponId}", SELVOVEX_COUPON)
    }

    sealed class SelvoVexDialogFragmentNav(link: String) : Navigatable(link)

    /**
     * Unlike in the fragment branches, activityClassName stays a public string and is not resolved
     * here.
     */
    sealed class ActivityNav(link: String, val activityClassName: String, arguments: Map<String, NavArgument>? = null) :
        Navigatable(link, arguments) {

        /**
         * Here page comes from the path, while SupportKvkk through SupportAboutUs fix it with
         * page() defaults on the same activity.
         */
        class SupportActivity : ActivityNav("/yardim/{page}", SUPPORT)
        class SupportHome : ActivityNav("/yardim", SUPPORT)
        class SupportKvkk : ActivityNav("/kvkk", SUPPORT, page("kvkk"))
        class SupportMemberShip : ActivityNav("/uyelik-sozlesmesi", SUPPORT, page("uyelik-sozlesmesi"))
        class SupportFaq : ActivityNav("/yardim-konulari", SUPPORT, page("yardim-konulari"))
        class SupportAboutUs : ActivityNav("/hakkimizda", SUPPORT, page("hakkimizda"))
        class PasswordActivity : ActivityNav("/sifremi-unuttum", PASSWORD)
        class PasswordActivityV2 : ActivityNav("/sifre-yenile/{code}", PASSWORD)
        /**
         * Only passwordStep is typed, as an Int; code has no entry in either V2 or V3.
         */
        class PasswordActivityV3 : ActivityNav("/sifre-yenile/{code}/{passwordStep}", PASSWORD,
            mapOf("passwordStep" to NavArgument(NavType.IntType)))
        class AccountActivity : ActivityNav("/hesabim/{page}", ACCOUNT), LoginRequired
        class AccountHomeActivity : ActivityNav("/hesabim", ACCOUNT), LoginRequired
        class SettingsActivity : ActivityNav("/ayarlar/{page}", SETTINGS), LoginRequired
        class SettingsHomeActivity : ActivityNav("/ayarlar", SETTINGS), LoginRequired
        class CampaignsActivity : ActivityNav("/kampanyalar", CAMPAIGNS)
        class CampaignsDetailActivity : ActivityNav("/kampanyalar/{id}", CAMPAIGNS, mapOf("id" to NavArgument(NavType.LongType)))
        class CampaignsDetailTabActivity : ActivityNav("/kampanyalar/{id}/{tabType}", CAMPAIGNS, mapOf("id" to NavArgument(NavType.LongType)))
        /**
         * This and LoginActivity2 are two paths to the same activity.
         */
        class LoginActivity : ActivityNav("/giris", "com.ixrora.ui.login.LoginActivity")
        class LoginActivity2 : ActivityNav("/giris-yap", "com.ixrora.ui.login.LoginActivity")
        class RegisterActivity : ActivityNav("/uye-ol", "com.ixrora.ui.register.RegisterActivity")
        /**
         * The league map types eventId as a Long and falls back to football for the sport, which
         * the path does not carry; side and tabType have no entries.
         */
        class TeamActivity : ActivityNav("/takim/{eventId}/{side}", TEAM, league)
        class TeamActivity2 : ActivityNav("/takim/{eventId}/{side}/{tabType}", TEAM, league)
        class LeagueActivity : ActivityNav("/lig/{eventId}", LEAGUE, league)
        class LeagueActivity2 : ActivityNav("/lig/{eventId}/{tabType}", LEAGUE, league)
        class ProfileActivity : ActivityNav("/profilim", PROFILE), LoginRequired
        class ProfileActivitySubPage : ActivityNav("/profilim/{subPage}", PROFILE), LoginRequired
        class SelvoVexActivity : ActivityNav("/at-yarisi", "com.ixrora.ui.selvovex.SelvoVexActivity")
        class AnnouncementsActivity : ActivityNav("/duyurular", ANNOUNCEMENTS), LoginRequired
        class AnnouncementsDetailActivity : ActivityNav("/duyurular/{id}", ANNOUNCEMENTS), LoginRequired
        /**
         * The four-segment detail pattern and the three-segment {gameType}/{pageType} pattern
         * never share a shape.
         */
        class JaldaRixActivity1 : ActivityNav("/sans-oyunlari", JALDARIX)
        class JaldaRixActivity2 : ActivityNav("/sans-oyunlari/{gameType}", JALDARIX)
        class JaldaRixActivity3 : ActivityNav("/sans-oyunlari/{gameType}/detay/{id}", JALDARIX)
        class JaldaRixActivity4 : ActivityNav("/sans-oyunlari/{gameType}/{pageType}", JALDARIX)
    }

    /**
     * The class names are plain strings that are not checked at compile time, so a moved class
     * must be renamed here as well.
     */
    companion object {
        /**
         * Used by the two URL builders at the end; the route patterns themselves are host-free
         * paths.
         */
        private const val HOST = "https://www.sportsbook.example"
        private const val POPULAR = "com.ixrora.ui.popular.PopularFragment"
        private const val TRIBUNE = "com.ixrora.ui.tribune.TribuneFragment"
        private const val LIVE_SCORE = "com.ixrora.ui.livescore.LiveScoreFragment"
        private const val LIVE_STREAM = "com.ixrora.ui.livestream.LiveStreamFragment"
        private const val THROWBACK = "com.ixrora.ui.throwbackcoupon.ThrowbackCouponFragment"
        private const val EVENT_CARD = "com.ixrora.ui.eventcard.EventCardFragment"
        private const val POOLS = "com.ixrora.ui.pools.PoolsFragment"
        private const val PREDICTIONS = "com.ixrora.ui.selvovex.predictionsagf.PredictionsAgfFragment"
        private const val SELVOVEX_COUPON = "com.ixrora.ui.selvovex.coupon.detail.SelvoVexCouponDetailFragment"
        private const val SUPPORT = "com.ixrora.ui.support.SupportActivity"
        private const val PASSWORD = "com.ixrora.ui.user.password.PasswordActivity"
        private const val ACCOUNT = "com.ixrora.ui.user.account.AccountActivity"
        private const val SETTINGS = "com.ixrora.ui.user.settings.SettingsActivity"
        private const val CAMPAIGNS = "com.ixrora.ui.campaigns.CampaignsActivity"
        private const val TEAM = "com.ixrora.ui.eventcard.team.TeamActivity"
        private const val LEAGUE = "com.ixrora.ui.eventcard.league.LeagueActivity"
        private const val PROFILE = "com.ixrora.ui.user.profile.ProfileActivity"
        private const val ANNOUNCEMENTS = "com.ixrora.ui.announcements.AnnouncementsActivity"
        private const val JALDARIX = "com.ixrora.ui.jaldaRix.JaldaRixActivity"

        // LeagueActivity and TeamActivity read their sport as a SportType: the link's ?sportType=, else football (as SportType.fromDeeplink)
        private val league = mapOf("eventId" to NavArgument(NavType.LongType), "sportType" to NavArgument(NavType.SportTypeValue, false, SportType.FOOTBALL))

        /**
         * sportType here has no default and is not nullable, unlike the league map's entry, which
         * falls back to football.
         */
        private val eventCard = mapOf("sportType" to NavArgument(NavType.SportTypeType), "eventId" to NavArgument(NavType.LongType))

        /**
         * For section 2 the map holds arg_category_section = 2 and arg_event_section = 0.
         */
        private fun popularSection(section: Int) = mapOf(
            "arg_category_section" to NavArgument(NavType.IntType, false, section),
            "arg_event_section" to NavArgument(NavType.IntType, false, 0)
        )

        /**
         * For example, bulletin("uzun-vadeli") gives sportType typed SportTypeType with no
         * default, and bulletinType defaulting to uzun-vadeli.
         */
        private fun bulletin(type: String) = mapOf(
            "sportType" to NavArgument(NavType.SportTypeType),
            "bulletinType" to NavArgument(NavType.StringType, false, type)
        )

        /**
         * Used by both the support and horse racing routes to set the default sub page, as
         * page("kvkk") does for SupportKvkk.
         */
        private fun page(page: String) = mapOf("page" to NavArgument(NavType.StringType, false, page))

        // The horse racing coupons tab at the coupons of this status
        fun selvoVexCouponsUrl(status: CouponStatus): String = "$HOST/tjk/at-yarisi-kuponlarim/${status.name}"

        /**
         * For example, a section.deeplink of x, a type of y and a status.deeplink of z give
         * HOST/kuponlarim/x/y/z, which has the shape of TabNav.Coupon2.
         */
        fun couponsUrl(section: CouponsSectionType, status: CouponStatusType, type: String): String =
            "$HOST/kuponlarim/${section.deeplink}/$type/${status.deeplink}"
    }
}
