/*
 * Holds the app's remote configuration as one object laid out to be read by Gson from JSON, with
 * each stored property bound to a key through @SerializedName. The class has no declared
 * constructor, so Kotlin gives it a no-argument one. Gson builds the instance through that
 * constructor, which runs the field initializers, and then writes every key found in the JSON over
 * its field, even though the fields are vals. The initializers therefore act as defaults for keys
 * the JSON leaves out. A few functions and computed properties turn absent, null or unparseable
 * raw values into fixed fallbacks. Loosely typed keys are declared Any? and are checked for their
 * runtime type only when read.
 */
package com.ixrora.domain.usecase.cms.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is a val, and no function in the class assigns a field, so an instance read from
 * JSON stays as Gson left it.
 */
class Config {

    /**
     * A named companion with no members: it gives the type a Config.Default reference but adds no
     * state or default values.
     */
    companion object Default

    /**
     * A missing or null home_deposit_banner_enabled reads as off, so the banner flag is true only
     * when the JSON sends true.
     */
    fun getHomeDepositBannerEnabled() = homeDepositBannerEnabled ?: false

    /**
     * The field already starts as false. The elvis covers an explicit JSON null, which Gson writes
     * into a nullable field, so the result is false unless the key carries true.
     */
    fun getIninalAddNewAccountShow() = ininalAddNewAccountShow ?: false

    /**
     * Unlike most flags here, this one defaults to on. The field starts as true and a null also
     * reads as true, so only an explicit false from the JSON turns it off.
     */
    fun getIsLmtLive(): Boolean = isLmtLive ?: true

    // Stake limits arrive as strings; values that do not parse fall back to the defaults
    fun getTmMaxStake(): Int = (TM_MAX_STAKE as? String)?.toIntOrNull() ?: 5000

    /**
     * The field initializer and the fallback both give 15. The result is 15 whether the key is
     * missing, because the initializer survives, or explicitly null, because the elvis applies.
     */
    fun getPullToRefreshDuration(): Long = _pullToRefreshDuration ?: 15L

    /** The smallest stake of a bet slip coupon ("min__stake", a number or a numeric text), null when not set. */
    fun getMinStake(): Int? = when (val stake = minStake) {
        is Number -> stake.toInt()
        is String -> stake.toIntOrNull()
        else -> null
    }

    /**
     * This uses the same string-only rule as getTmMaxStake above, with 20 instead of 5000. For
     * example, "35" gives 35, but a bare JSON number 35 lands in the Any? field as the Double 35.0
     * under Gson's default object mapping. That value fails the String cast, so the result is 20.
     * In the same way, TM_MAX_STAKE sent as 7500 rather than "7500" gives 5000, and "75.5" also
     * gives 5000 because toIntOrNull rejects decimals.
     */
    fun getTMMinStakeWagerTmpro(): Int = (TM_MIN_STAKE_WAGER_TMPRO as? String)?.toIntOrNull() ?: 20

    /**
     * Falls back to 120 only on null or absence. A JSON 0 or a negative number passes through
     * unchanged, because nothing here checks the range.
     */
    fun getTribuneCommentMaxLength() = tribuneCommentMaxLength ?: 120

    /**
     * The three occupation flags are nullable with no default. Callers can therefore tell a key
     * the JSON left out (null) apart from an explicit false.
     */
    @SerializedName("occupation_popup_close_button")
    val occupationPopupCloseButton: Boolean? = null

    @SerializedName("occupation_register_visibility")
    val occupationRegisterVisibility: Boolean? = null

    @SerializedName("occupation_popup_visibility")
    val occupationPopupVisibility: Boolean? = null

    /**
     * communication_permissions is kept as raw text rather than a flag, and nothing in this class
     * parses it.
     */
    @SerializedName("communication_permissions")
    val contactPermission: String? = null

    @SerializedName("android_notification_permissions")
    val androidNotificationPermissions: Boolean? = null

    @SerializedName("contact_url")
    private val contactUrl: String? = null

    /**
     * A non-null Kotlin Boolean compiles to a primitive field. Gson skips primitive fields when
     * the JSON value is null, so a null here keeps the false default instead of failing.
     */
    @SerializedName("mutual_coupon_visible")
    val mutual_coupon_visible: Boolean = false

    /**
     * There is no default and no getter with a fallback here. A missing key reaches any reader as
     * null, and a 0 from the JSON is passed on as 0.
     */
    @SerializedName("page_refresh_timeout")
    val pageRefreshTimeout: Int? = null

    @SerializedName("full_refresh_timeout")
    val fullRefreshTimeout: Int? = null

    @SerializedName("client_timeout_duration")
    private val clientTimeoutDuration: Long? = null

    @SerializedName("bet_timeout_duration")
    private val betTimeoutDuration: Long? = null

    /**
     * This flag is nullable but starts as false. A missing key therefore reads false, while an
     * explicit JSON null replaces the default with null, because Gson writes null into
     * non-primitive fields. The same three outcomes apply to every Boolean? field below that has a
     * false initializer.
     */
    @SerializedName("tribun_land_nonlogin")
    val tribunNonlogin: Boolean? = false

    @SerializedName("homepage_lottery_text")
    private val homepageLotteryText: String? = null

    @SerializedName("homepage_lottery_date")
    private val homepageLotteryDate: String? = null

    @SerializedName("spor_toto_save_button_visible")
    val sporTotoSaveButtonVisible: Boolean? = false

    @SerializedName("bulletin_personalization_title_visible")
    val bulletinPersonalizationTitleVisible: Boolean? = false

    @SerializedName("personalization_policy_visible")
    val personalizationPolicyVisible: Boolean? = false

    /**
     * The tab selection and the two tab orders default to 0, and 0 is also what a missing key
     * yields. Only an explicit JSON null makes these fields null.
     */
    @SerializedName("match_card_tab_selected")
    val matchCardTabSelected: Long? = 0L

    @SerializedName("order_match_card_tabs_popular")
    val orderMatchCardTabsPopular: Int? = 0

    @SerializedName("order_match_card_tabs_personal")
    val orderMatchCardTabsPersonal: Int? = 0

    /**
     * Both match card visibility flags are primitive, so they are never null. A missing key and a
     * JSON null both leave them false.
     */
    @SerializedName("match_card_popular_visible")
    val matchCardPopularVisible: Boolean = false

    @SerializedName("match_card_personal_visible")
    val matchCardPersonalVisible: Boolean = false

    @SerializedName("match_card_switch")
    val matchCardSwitch: Boolean? = null

    @SerializedName("match_card_onboarding_enable")
    val matchCardOnboardingEnable: Boolean? = null

    /**
     * Each banner arrives as three separate keys: switch, image and deeplink. Nothing here checks
     * that they are set together, so a true switch can come with a null image or deeplink.
     */
    @SerializedName("main_page_banner1_switch")
    val mainPageBanner1Switch: Boolean? = null

    @SerializedName("main_page_banner1_image")
    val mainPageBanner1Image: String? = null

    @SerializedName("main_page_banner1_deeplink")
    val mainPageBanner1Deeplink: String? = null

    @SerializedName("main_page_banner2_switch")
    private val mainPageBanner2Switch: Boolean? = null

    @SerializedName("main_page_banner2_image")
    private val mainPageBanner2Image: String? = null

    @SerializedName("main_page_banner2_deeplink")
    private val mainPageBanner2Deeplink: String? = null

    @SerializedName("main_page_banner_eurocup_enabled")
    val mainPageBannerEurocupEnabled: Boolean? = null

    @SerializedName("main_page_banner_eurocup_image")
    val mainPageBannerEurocupImage: String? = null

    @SerializedName("main_page_banner_kucuk_uzaykupon_image")
    val mainPageBannerSmallImage: String? = null

    @SerializedName("main_page_banner_eurocup_deeplink")
    private val mainPageBannerEurocupDeeplink: String? = null

    /**
     * These keys contain the non-ASCII letter "ı", and Gson matches names exactly. A JSON key
     * spelled with a plain "i" therefore leaves all three fields null.
     */
    @SerializedName("main_page_banner_dunyakupası_switch2")
    val mainPageBannerWorldCupSwitch: Boolean? = null

    @SerializedName("main_page_banner_dunyakupası_image2")
    val mainPageBannerWorldCupImage: String? = null

    @SerializedName("main_page_banner_dunyakupası_deeplink2")
    val mainPageBannerWorldCupDeepLink: String? = null

    @SerializedName("main_page_banner_yazarlar_switch2")
    val mainPageBannerWritersSwitch: Boolean? = null

    @SerializedName("main_page_banner_yazarlar_image2")
    val mainPageBannerWritersImage: String? = null

    /**
     * This key ends with a space. Because Gson compares names exactly, only a JSON key with that
     * same trailing space fills this field.
     */
    @SerializedName("main_page_banner_yazarlar_deeplink2 ")
    private val mainPageBannerWritersDeepLink: String? = null

    @SerializedName("world_cup_title")
    val worldCupWebViewTittle: String? = null

    /**
     * Each polled feature comes as a duration and an enable flag under separate keys. Both are
     * nullable with no default, so either one can be missing while the other is present.
     */
    @SerializedName("live_statistics_request_duration")
    val liveStatisticsRequestDuration: Int? = null

    @SerializedName("live_statistics_request_enable")
    val liveStatisticsRequestEnable: Boolean? = null

    @SerializedName("authors_winning_losing_request_duration")
    val authorsWinningLosingRequestDuration: Int? = null

    @SerializedName("authors_winning_losing_request_enable")
    val authorsWinningLosingRequestEnable: Boolean? = null

    @SerializedName("winning_losing_request_duration")
    val winningLosingRequestDuration: Int? = null

    @SerializedName("winning_losing_request_enable")
    val winningLosingRequestEnable: Boolean? = null

    /**
     * The force and optional update texts are plain strings with no defaults. A missing key leaves
     * the field null rather than empty.
     */
    @SerializedName("force_update_title")
    private val forceUpdateTitle: String? = null

    @SerializedName("force_update_message")
    private val forceUpdateMessage: String? = null

    @SerializedName("android_version")
    private val androidVersion: String? = null

    @SerializedName("force_update_positive_button")
    private val forceUpdatePositiveButton: String? = null

    @SerializedName("should_update_title")
    private val shouldUpdateTitle: String? = null

    @SerializedName("should_update_message")
    private val shouldUpdateMessage: String? = null

    @SerializedName("should_update_positive_button")
    private val shouldUpdatePositiveButton: String? = null

    @SerializedName("should_update_negative_button")
    private val shouldUpdateNegativeButton: String? = null

    /**
     * Versions are kept as text and nothing here parses them. Comparing them as plain strings
     * would put "10" before "9".
     */
    @SerializedName("and_force_update")
    val androidForceUpdate: String? = null

    @SerializedName("and_optional_update")
    val androidOptionalUpdateVersion: String? = null

    /**
     * This is a primitive Boolean, so the error stays hidden unless the JSON sends true.
     */
    @SerializedName("and_force_update_error_visible")
    val andForceUpdateErrorVisible: Boolean = false

    @SerializedName("and_force_update_title")
    val andForceUpdateTitle: String? = null

    @SerializedName("and_force_update_message")
    val andForceUpdateMessage: String? = null

    @SerializedName("and_force_update_positive_button")
    val andForceUpdatePositiveButton: String? = null

    /**
     * The JSON key decides what is read, not the property name. This flag comes from
     * and_new_update, while the optional update version string sits in
     * androidOptionalUpdateVersion under and_optional_update.
     */
    @SerializedName("and_new_update")
    val androidOptionalUpdate: Boolean? = null

    @SerializedName("and_update_url")
    val appUpdateUrl: String? = null

    @SerializedName("and_playstore_update_url")
    val andPlayStoreUpdateUrl: String? = null

    @SerializedName("and_rate_version_min")
    val andRateVersionMin: String? = null

    @SerializedName("and_rate_version_max")
    val andRateVersionMax: String? = null

    @SerializedName("and_optional_update_title")
    private val andOptionalUpdateTitle: String? = null

    @SerializedName("and_optional_update_message")
    private val andOptionalUpdateMessage: String? = null

    @SerializedName("and_optional_update_positive_button")
    private val andOptionalUpdatePositiveButton: String? = null

    @SerializedName("and_optional_update_negative_button")
    private val andOptionalUpdateNegativeButton: String? = null

    /**
     * Although the name suggests a kind, the update type is read as a Boolean. Any non-boolean
     * value under this key would not fit the field.
     */
    @SerializedName("and_update_type")
    val andUpdateType: Boolean? = null

    @SerializedName("popup_text")
    private val popupText: String? = null

    @SerializedName("popup_title")
    private val popupTitle: String? = null

    /**
     * The positive button title is typed Any?, so it may hold a String, a Double or a collection,
     * depending on what the JSON carries.
     */
    @SerializedName("popup_positive_title")
    private val popupPositiveTtitle: Any? = null

    @SerializedName("popup_positive_url")
    private val popupPositiveUrl: String? = null

    @SerializedName("popup_negative_title")
    private val popupNegativeTitle: String? = null

    @SerializedName("popup_negative_url")
    private val popupNegativeUrl: String? = null

    @SerializedName("ios_version")
    private val iosVersion: String? = null

    /**
     * Typed Any?, like many keys below. For such fields Gson keeps whatever JSON type arrives:
     * text as String, any number as Double, arrays as lists and objects as maps.
     */
    @SerializedName("BET_DELAY_DELTA")
    private val betDelayDelta: Any? = null

    @SerializedName("accept_higher")
    private val acceptHigher: Boolean? = null

    @SerializedName("accept_lower")
    private val acceptLower: Boolean? = null

    @SerializedName("tribun_spacecoupons_available")
    val tribuneSpaceCouponsEnable: Boolean? = false

    @SerializedName("reference_page_visible")
    val referencePageVisible: Boolean? = false

    @SerializedName("description_bulletin_personal_info_visible")
    val descriptionBulletinPersonalInfoVisible: Boolean? = false

    @SerializedName("description_bulletin_popular_info_visible")
    val descriptionBulletinPopularInfoVisible: Boolean? = false

    @SerializedName("tribun_bell_icon_activate")
    val tribunBellIconActive: String? = null

    @SerializedName("tribun_bell_icon_deactive")
    val tribunBellIconDeactive: String? = null

    @SerializedName("tribun_lider100_badge")
    val tribunLider100Badge: Boolean? = null

    /**
     * A primitive Boolean, so the badge flag is false for a missing key or a JSON null.
     */
    @SerializedName("tribun_kupa_badge")
    val showtribunKupaBadge: Boolean = false

    @SerializedName("score_auto_refresh_interval")
    val scoreAutoRefreshInterval: Long? = null

    /**
     * Read as a Double, so fractional values from the JSON are kept rather than rounded.
     */
    @SerializedName("banner_slider_change_time")
    val bannerSliderChangeTime: Double? = null

    @SerializedName("homepage_refresh_timeout")
    val homePageRefreshTimeout: Int? = null

    @SerializedName("tjk_liderform")
    val tjkWidgetUrl: String? = null

    @SerializedName("eurocup_widget_url")
    val euroCupWidgetUrl: String? = null

    @SerializedName("tjk_races_race_info")
    val tjkRacesRaceInfo: Boolean? = null

    @SerializedName("tjk_races_horse_info")
    val tjkRacesHorseInfo: Boolean? = null

    @SerializedName("tjk_races_training")
    val tjkRacesTraining: Boolean = false

    /**
     * The key is pre_evaluation_delay, and the property name does not match it. A rename must keep
     * the key string, or the value stops being read.
     */
    @SerializedName("pre_evaluation_delay")
    private val ongoingCouponEventStatusesInterval: Long? = null

    @SerializedName("duration_toaster_copynextcolon")
    val durationToasterCopynextcolon: Long? = null

    @SerializedName("popular_bets_main_page")
    private val popularBetsMainPageSwitch: Boolean? = null

    @SerializedName("sport_type_list_main_page")
    private val sportTypeListMainPageSwitch: Boolean? = null

    @SerializedName("popular_max_amount")
    val popularMaxAmount: Long? = null

    @SerializedName("betslip_bet_delay_time")
    private val betSlipBetDelayTime: Long? = null

    @SerializedName("betslip_bet_delay_request_interval")
    private val betSlipBetDelayRequestInterval: Any? = null

    @SerializedName("socket_odd_add_delay")
    private val socketOddDelay: Long? = null

    @SerializedName("socket_popular_events_delay")
    private val socketPopularEventsDelay: Long? = null

    /**
     * This field is read only through getMinStake, which accepts a number or numeric text. For
     * example, 2.9 truncates to 2 and "10" gives 10. The text "2.5" gives null because toIntOrNull
     * rejects decimals. A list or an object also gives null.
     */
    @SerializedName("min__stake")
    private val minStake: Any? = null

    @SerializedName("max_column_count")
    private val maxColumnCount: Int? = null

    /**
     * The per-column minimum stake is Any?, like minStake, but no getter in this class converts
     * it.
     */
    @SerializedName("min_stake_for_column")
    private val minStakeForColumn: Any? = null

    @SerializedName("max_selection_count")
    val maxSelectionCount: Int? = null

    @SerializedName("max_selection_count_message")
    private val maxSelectionCountMessage: String? = null

    /**
     * The coupon limits and counts arrive as strings with no numeric conversion here. A reader has
     * to handle null as well as non-numeric text such as "".
     */
    @SerializedName("max_multi_coupon")
    val max_multi_coupon: String? = null

    @SerializedName("max_multi_coupon_live")
    val max_multi_coupon_live: String? = null

    @SerializedName("multi_coupon_count_1")
    val multiCouponCount1: String? = null

    @SerializedName("multi_coupon_count_2")
    val multiCouponCount2: String? = null

    @SerializedName("multi_coupon_count_3")
    val multiCouponCount3: String? = null

    @SerializedName("multi_coupon_live_count_1")
    val multiCouponLiveCount1: String? = null

    @SerializedName("multi_coupon_live_count_2")
    val multiCouponLiveCount2: String? = null

    @SerializedName("multi_coupon_live_count_3")
    val multiCouponLiveCount3: String? = null

    /**
     * These three popular bets flags are primitive, so they are never null. The first two are also
     * exposed as Boolean? through the properties near the Tribun section.
     */
    @SerializedName("home_page_populer_bets_visible")
    val homePagePopulerBetsVisible: Boolean = false

    @SerializedName("home_page_populer_bets_personal_visible")
    val homePagePopulerBetsPersonalVisible: Boolean = false

    @SerializedName("home_page_populer_bets_play_button_visible")
    val homePagePopulerBetsPlayButtonVisible: Boolean = false

    @SerializedName("prof_bahista_lite_switch")
    val prof_bahista_lite_switch: Boolean? = null

    @SerializedName("inapp_rating_switch_key_and")
    val inappRatingSwitchKeyAnd: Boolean? = null

    /**
     * The in-app rating thresholds and timing are Doubles, so a JSON integer such as 3 is read as
     * 3.0.
     */
    @SerializedName("inapp_won_number_and")
    val inappWonNumberAnd: Double? = null

    @SerializedName("inapp_rating_frequency_and")
    val inappRatingFrequencyAnd: Double? = null

    @SerializedName("inapp_rating_duration")
    val inappRatingDuration: Double? = null

    @SerializedName("gamification_my_coupon_tab_enabled_and")
    val isGamificationMyCouponTabEnabled: Boolean? = null

    @SerializedName("gamification_winning_amount_and")
    val winningAmount: Double? = null

    /**
     * The gamification version bounds are kept as text, like the update versions above, and
     * nothing here compares them.
     */
    @SerializedName("gamification_max_allowed_version_and")
    val maxAllowedVersion: String? = null

    @SerializedName("gamification_required_app_version_and")
    val requiredAppVersion: String? = null

    @SerializedName("tribune_shared_url")
    private val tribune_shared_url: String? = null

    @SerializedName("home_balance_refresh_delay")
    val balanceRefreshInterval: Int? = null

    @SerializedName("deprecated_app_could_delete_visible")
    val deprecatedAppCouldDeleteEnable: Boolean? = null

    @SerializedName("android_geo_version")
    val androidGeoVersion: String? = null

    @SerializedName("skip_auto_login")
    val skipAutoLogin: Boolean? = null

    /**
     * The minimum supported device settings consist of one flag and four texts. All are nullable
     * with no defaults.
     */
    @SerializedName("and_min_supported_device")
    private val andMinSupportedDevice: Boolean? = null

    @SerializedName("and_min_supported_button")
    private val andMinSupportedButton: String? = null

    @SerializedName("and_min_supported_message")
    private val andMinSupportedMessage: String? = null

    @SerializedName("and_min_supported_title")
    private val andMinSupportedTitle: String? = null

    @SerializedName("and_min_supported_url")
    private val andMinSupportedUrl: String? = null

    @SerializedName("and_new_update_repeat_duration")
    val optionalUpdateDuration: Int? = null

    @SerializedName("and_new_update_title")
    val andNewUpdateTittle: String? = null

    @SerializedName("email_actionsheet_switch")
    val emailActionSheetSwitch: Boolean? = null

    @SerializedName("number_actionsheet_switch")
    val numberActionSheetSwitch: Boolean? = null

    @SerializedName("and_download_enable")
    private val andDownloadEnable: Boolean? = null

    @SerializedName("and_download_url")
    private val andDownloadUrl: String? = null

    @SerializedName("and_install_settings_title")
    private val andInstallSettingsTitle: String? = null

    @SerializedName("and_install_settings_message")
    private val andInstallSettingsMessage: String? = null

    @SerializedName("and_install_settings_button_text")
    private val andInstallSettingsButtonText: String? = null

    /**
     * Both native scoreboard flags are primitive. They read false unless the JSON sends true, and
     * a null keeps them false.
     */
    @SerializedName("basketbol_native_scoreboard")
    val isNativeScoreBoardForBasketball: Boolean = false

    @SerializedName("voleybol_native_scoreboard")
    val isNativeScoreBoardForVolleyball: Boolean = false

    @SerializedName("lmt_view_base_url_new")
    val lmtViewBaseUrl: String? = null

    @SerializedName("web_view_base_url")
    val webViewBaseUrl: String? = null

    /**
     * This flag defaults to false when the key is missing. An explicit JSON null makes it null.
     */
    @SerializedName("is_zendesk_live")
    val isZendeskLive: Boolean? = false

    /**
     * From here on, many keys are Any?. A reader must check the runtime type before converting a
     * value, as getMinStake does, because a number arrives as Double and text arrives as String.
     */
    @SerializedName("iddaaa_cancellation_duration")
    private val iddaaaCancellationDuration: Any? = null

    @SerializedName("stoto_cancellation_duration")
    private val stotoCancellationDuration: Any? = null

    @SerializedName("Iddaa_max_stake")
    private val iddaaaMaxStake: Any? = null

    @SerializedName("TEMP_CARD_DEF_EXPIRY")
    private val TEMP_CARD_DEF_EXPIRY: Any? = null

    @SerializedName("COUNTRIES_WITH_HIGH_RISK")
    private val countriesWithHighRisk: Any? = null

    @SerializedName("IDENT_REQUIRED_GAMES")
    private val IDENT_REQUIRED_GAMES: Any? = null

    @SerializedName("NAV_PROHIBITED_GAMES")
    private val NAV_PROHIBITED_GAMES: Any? = null

    @SerializedName("SZRT_UTX_GRACE")
    private val SZRT_UTX_GRACE: Any? = null

    @SerializedName("SZRT_VALIDSELLDAY")
    private val SZRT_VALIDSELLDAY: Any? = null

    @SerializedName("SZRT_MINIMAL_BET")
    private val SZRT_MINIMAL_BET: Any? = null

    @SerializedName("SZRT_ROUND_WIN")
    private val SZRT_ROUND_WIN: Any? = null

    @SerializedName("SZRT_BASKETLIMIT")
    private val SZRT_BASKETLIMIT: Any? = null

    @SerializedName("SZRT_RD_DRINFO_DRAWS")
    private val SZRT_RD_DRINFO_DRAWS: Any? = null

    @SerializedName("SZRT_INTPAYAVA")
    private val SZRT_INTPAYAVA: Any? = null

    @SerializedName("SZRT_VALIDPAYDAY")
    private val SZRT_VALIDPAYDAY: Any? = null

    @SerializedName("SZRT_WINEXPDAYS")
    private val SZRT_WINEXPDAYS: Any? = null

    @SerializedName("SZRT_PNMCOMCTEL")
    private val SZRT_PNMCOMCTEL: Any? = null

    @SerializedName("SZRT_SMSCENTTEL")
    private val SZRT_SMSCENTTEL: Any? = null

    @SerializedName("SZRT_VOMCOMCTEL")
    private val SZRT_VOMCOMCTEL: Any? = null

    @SerializedName("SZRT_1STMCOMNTFY")
    private val SZRT_1STMCOMNTFY: Any? = null

    @SerializedName("SZRT_2NDMCOMNTFY")
    private val SZRT_2NDMCOMNTFY: Any? = null

    @SerializedName("SZRT_3RDMCOMNTFY")
    private val SZRT_3RDMCOMNTFY: Any? = null

    @SerializedName("SZRT_BETRDITERS")
    private val SZRT_BETRDITERS: Any? = null

    @SerializedName("SZRT_BETRDSLEEP")
    private val SZRT_BETRDSLEEP: Any? = null

    /**
     * Unlike its neighbours, this one is typed String?, so Gson reads the value as text while
     * parsing instead of keeping it as an untyped object.
     */
    @SerializedName("SZRT_BETRDLOADURL")
    private val SZRT_BETRDLOADURL: String? = null

    @SerializedName("SZRT_BETRDLIVEURL")
    private val SZRT_BETRDLIVEURL: Any? = null

    @SerializedName("SZRT_BETRDREFURL")
    private val SZRT_BETRDREFURL: Any? = null

    /**
     * Typed Long? among Any? neighbours. A whole JSON number becomes a Long here, whereas the same
     * value in an Any? field would stay a Double.
     */
    @SerializedName("SZRT_MCOMTIMEOUT")
    private val SZRT_MCOMTIMEOUT: Long? = null

    @SerializedName("SZRT_SMSCONFIRM")
    private val SZRT_SMSCONFIRM: Any? = null

    @SerializedName("SZRT_SMALL_CREDIT")
    private val SZRT_SMALL_CREDIT: Any? = null

    @SerializedName("SZRT_MINDEBIT")
    private val SZRT_MINDEBIT: Any? = null

    @SerializedName("SZRT_MAXLOGONERR")
    private val SZRT_MAXLOGONERR: Any? = null

    @SerializedName("SZRT_MCOMCENTTEL")
    private val SZRT_MCOMCENTTEL: Any? = null

    @SerializedName("SZRT_GETBETSLIMIT")
    private val SZRT_GETBETSLIMIT: Any? = null

    @SerializedName("SZRT_INTPAYRETRY")
    private val SZRT_INTPAYRETRY: Any? = null

    @SerializedName("SZRT_INTPAYRETRYDELAY")
    private val SZRT_INTPAYRETRYDELAY: Any? = null

    @SerializedName("SZRT_EMAILSENDER")
    private val SZRT_EMAILSENDER: Any? = null

    @SerializedName("SZRT_SHOP_ID")
    private val SZRT_SHOP_ID: Any? = null

    @SerializedName("SZRT_DELTAREGTIME")
    private val SZRT_DELTAREGTIME: Any? = null

    @SerializedName("SZRT_LOGONERRTIME")
    private val SZRT_LOGONERRTIME: Any? = null

    @SerializedName("TOPUP_CONFIRM_LIMIT")
    private val TOPUP_CONFIRM_LIMIT: Any? = null

    @SerializedName("ODDS_ROUNDING_ACCRCY")
    private val ODDS_ROUNDING_ACCRCY: Any? = null

    @SerializedName("SZRT_ROUND_ODDS")
    private val SZRT_ROUND_ODDS: Any? = null

    @SerializedName("PRIZE_ROUNDING_METHD")
    private val PRIZE_ROUNDING_METHD: Any? = null

    @SerializedName("PRIZE_RND_VALUE_WEB")
    private val PRIZE_RND_VALUE_WEB: Any? = null

    /**
     * The prize rounding value and level are Any?, so each may arrive as text or as a number.
     */
    @SerializedName("PRIZE_ROUNDING_VALUE")
    private val prizeRoundingValue: Any? = null

    @SerializedName("PRIZE_ROUNDING_LEVEL")
    private val prizeRoundingLevel: Any? = null

    /**
     * The five stake increments and the five multiplier increments below are separate nullable
     * Ints with no defaults. Any one of them can be null on its own.
     */
    @SerializedName("keyboard_stake_increase_1")
    private val keyboardMultiplierCostIncrease1: Int? = null

    @SerializedName("keyboard_stake_increase_2")
    private val keyboardMultiplierCostIncrease2: Int? = null

    @SerializedName("keyboard_stake_increase_3")
    private val keyboardMultiplierCostIncrease3: Int? = null

    @SerializedName("keyboard_stake_increase_4")
    private val keyboardMultiplierCostIncrease4: Int? = null

    @SerializedName("keyboard_stake_increase_5")
    private val keyboardMultiplierCostIncrease5: Int? = null

    @SerializedName("keyboard_multiplier_increase_1")
    private val keyboardMultiplierIncrease1: Int? = null

    @SerializedName("keyboard_multiplier_increase_2")
    private val keyboardMultiplierIncrease2: Int? = null

    @SerializedName("keyboard_multiplier_increase_3")
    private val keyboardMultiplierIncrease3: Int? = null

    @SerializedName("keyboard_multiplier_increase_4")
    private val keyboardMultiplierIncrease4: Int? = null

    @SerializedName("keyboard_multiplier_increase_5")
    private val keyboardMultiplierIncrease5: Int? = null

    @SerializedName("match_card_tribune_new_badge_visible")
    val matchCardTribuneNewBadgeVisible: Boolean? = null

    @SerializedName("tribun_populer100_badge")
    private val tribunPopuler100Badge: Boolean? = null

    /**
     * This is the raw field behind getIsLmtLive. Its true initializer holds when the key is
     * missing, so the getter's own fallback applies only to an explicit JSON null.
     */
    @SerializedName("is_lmt_live")
    private val isLmtLive: Boolean? = true

    @SerializedName("ininal_add_new_account_show")
    private val ininalAddNewAccountShow: Boolean? = false

    @SerializedName("password_change_successful_popup")
    private val changePasswordSuccess: String? = null

    @SerializedName("button_password_change_login")
    private val buttonPasswordChangeLogin: String? = null

    @SerializedName("title_password_change_successful")
    private val changePasswordTitle: String? = null

    @SerializedName("min_value_withdraw_tooltip_visible")
    val depositTooltipMinValue: Double? = null

    /*
        ESports
     */
    @SerializedName("lmt_feature_flag_enabled")
    private val _isESportsLmtEnabled: Boolean? = null

    /**
     * A missing or null lmt_feature_flag_enabled reads as enabled. This is the opposite fallback
     * from most flags in the class.
     */
    val isESportsLmtEnabled: Boolean
        get() = _isESportsLmtEnabled ?: true

    @SerializedName("league_events_enabled")
    private val _isLeagueEventsEnabled: Boolean? = null

    /**
     * The nullable value is returned as is, so callers get three states: true, false, or null when
     * the key is missing.
     */
    fun isLeagueEventsEnabled(): Boolean? = _isLeagueEventsEnabled

    /*
        Tribun
     */
    @SerializedName("tribune_comment_max_length")
    private val tribuneCommentMaxLength: Int? = null

    /*
        Home page deposit banner
     */
    @SerializedName("home_deposit_banner_enabled")
    private val homeDepositBannerEnabled: Boolean? = null

    /**
     * This widens the primitive field to Boolean?, but the result is never null, because the field
     * underneath cannot be null.
     */
    val isHomePagePopulerBetsVisible: Boolean? get() = homePagePopulerBetsVisible

    val isHomePagePopulerBetsPersonalVisible: Boolean? get() = homePagePopulerBetsPersonalVisible

    /*
        Campaign home banner
     */
    @SerializedName("campaign_home_banner_url")
    private val campaignHomeBannerUrl: String? = null


    /**
     * The Tribun onboarding switches mix primitive fields, which default to false, with nullable
     * ones, which default to null. A missing key therefore means false for some switches and null
     * for others.
     */
    @SerializedName("tribun_onboarding_tanitimsayfasi")
    val tribunOnboardingLeaderboardHelp: Boolean = false


    @SerializedName("tribun_onboarding_scoretype")
    private val tribunOnboardingScoreType: Boolean = false


    @SerializedName("tribun_onboarding_space_coupons")
    val tribunOnboardingSpaceCoupons: Boolean = false

    @SerializedName("winning_losing_api_socket_switch")
    private val winningLosingApiSocketSwitch: Boolean? = null

    @SerializedName("tribun_onboarding_userwatch")
    private val tribunOnboardingUserWatch: Boolean? = null

    @SerializedName("tribun_onboarding_lider100")
    val tribunOnboardingLeadersTab: Boolean = false

    @SerializedName("tribun_onboarding_newfilter")
    private val tribunOnboardingNewFilter: Boolean = false

    /*
         Lottery close flag feature switch
      */
    @SerializedName("lottery_close_flag")
    private val lotteryCloseFlag: Boolean? = null

    /*
        Customer service phone number
    */
    @SerializedName("about_us_customer_service_no")
    private val SERVICE_NUMBER: String? = null

    @SerializedName("onboarding_after_splash_enabled")
    private val isOnboardingEnabled: Boolean? = null

    @SerializedName("campaign_main_page_button")
    private val campaignMainPageButton: Boolean? = null

    /**
     * A primitive field with a true default. Campaign info stays visible unless the JSON sends
     * false, and a JSON null keeps it true.
     */
    @SerializedName("campaign_info_visible")
    val isCampaignInfoVisible: Boolean = true

    /*
        Visible-Gone live mutual coupon
     */
    @SerializedName("live_mutual_coupon_visible")
    val live_mutual_coupon_visible: Boolean = true

    /*
        Cooperative tickets
     */

    @SerializedName("tribun_evaluation")
    private val isTribuneEvaluation: Boolean = true

    /**
     * The cooperative ticket URLs, messages and visibility flag are private, with no accessor in
     * this class.
     */
    @SerializedName("url_hisselibilet")
    private val cooperativeTicketUrl: String? = null

    @SerializedName("url_hisselibiletlerim")
    private val cooperativeMyTicketUrl: String? = null

    @SerializedName("hisselibilet_headmessage")
    private val cooperativeTicketHeadMessage: String? = null

    @SerializedName("hisselibilet_message")
    private val cooperativeTicketMessage: String? = null

    @SerializedName("hisselibilet_visible")
    private val cooperativeTicketVisible: Boolean = false

    /*
        Socket event added time interval
     */
    @SerializedName("socket_event_added_time_interval")
    val socketEventAddedTimeInterval: Double? = 2.0

    /*
        Rest  event added time interval
     */
    @SerializedName("rest_event_added_time_interval")
    val restEventAddedTimeInterval: Long? = 3000L

    /*
        Sport Toto stakes
     */
    @SerializedName("sportoto_max_column_count")
    val sportotoMaxColumnCount: Int? = null

    /**
     * The Sport Toto stake limits are public Any? values with no converting getter. A reader must
     * check for Double, String or null itself.
     */
    @SerializedName("sportoto_min_stake")
    val sportotoMinStake: Any? = null

    @SerializedName("sportoto_min_stake_for_column")
    val sportotoMinStakeForColumn: Any? = null

    @SerializedName("sportoto_max_stake")
    val sportotoMaxStake: Any? = null

    /*
        ACTIVE WITHDRAW CAMPAIGN ID
     */
    @SerializedName("active_withdraw_campaignId")
    val activeWithdrawCampaignId: String? = null

    /*
        sportoto Countdown Bulletin
     */
    @SerializedName("sportoto_countdown_bulletin_enable")
    val sportotoCountdownBulletinEnable: Boolean? = null

    /**
     * The countdown time is a Long with no default. A missing key gives null even when the enable
     * flag is true.
     */
    @SerializedName("sportoto_countdown_time_bulletin")
    val sportotoCountdownTimeBulletin: Long? = null

    /*
        sportoto Countdown MainPage
     */
    @SerializedName("sportoto_countdown_mainpage_enable")
    val sportotoCountdownMainpageEnable: Boolean? = null

    /**
     * The main page countdown pairs an enable flag with a time, just like the bulletin countdown.
     * Both are nullable.
     */
    @SerializedName("sportoto_countdown_time_mainpage")
    val sportotoCountdownTimeMainpage: Long? = null

    /*
         Tjk betslip multi coupon counts
     */
    @SerializedName("tjk_betslip_multi_coupon_1")
    val tjkBetslipMultiCoupon1: Int = 1

    /**
     * Together with tjk_betslip_multi_coupon_1 above, these default to 1, 2 and 3. Each is a
     * primitive Int, so a missing key or a JSON null leaves its default in place.
     */
    @SerializedName("tjk_betslip_multi_coupon_2")
    val tjkBetslipMultiCoupon2: Int = 2

    @SerializedName("tjk_betslip_multi_coupon_3")
    val tjkBetslipMultiCoupon3: Int = 3

    /*
        Pull to Refresh
     */
    @SerializedName("pull_to_refresh_active")
    val pullToRefreshActive: Boolean? = false

    /**
     * This is the backing field for getPullToRefreshDuration, and its 15 default holds when the
     * key is missing.
     */
    @SerializedName("pull_to_refresh_duration")
    private val _pullToRefreshDuration: Long? = 15

    /*
        TM stake limits
    */
    @SerializedName("TM_MAX_STAKE")
    private val TM_MAX_STAKE: Any? = null
    /**
     * These TM keys share the Any? typing of TM_MAX_STAKE. In this class, only TM_MAX_STAKE and
     * TM_MIN_STAKE_WAGER_TMPRO are converted, and both through String parsing.
     */
    @SerializedName("TM_MIN_STAKE")
    private val TM_MIN_STAKE: Any? = null

    @SerializedName("TM_MIN_STAKE_WAGER_TMPRO")
    private val TM_MIN_STAKE_WAGER_TMPRO: Any? = null

    @SerializedName("TM_MIN_STAKE_WAGER")
    private val TM_MIN_STAKE_WAGER: Any? = null

    @SerializedName("TM_MIN_STAKE_TYPE_TMPRO")
    private val TM_MIN_STAKE_TYPE_TMPRO: Any? = null

    @SerializedName("TM_MIN_STAKE_TYPE")
    private val TM_MIN_STAKE_TYPE: Any? = null

    /**
     * Tjk Tv
     */
    @SerializedName("tjk_tv1_url")
    val tjkTv1Url: String? = null

    /**
     * The second TV URL is independent of the first. Either can be null while the other is set.
     */
    @SerializedName("tjk_tv2_url")
    val tjkTv2Url: String? = null

    /**
     * Tjk settings
     */
    @SerializedName("tjk_maintenance")
    val tjkMaintenance: Boolean? = false

    /**
     * The initializer copies tjkMaintenance while the constructor runs, before Gson writes any
     * JSON values. It therefore starts as false, and a tjk_maintenance key in the JSON does not
     * change it. Only tjk_coupon_icon_visible itself does.
     */
    @SerializedName("tjk_coupon_icon_visible")
    private val _tjkCouponIconVisible: Boolean? = tjkMaintenance

    /**
     * A null backing value, which only an explicit JSON null can produce here, reads as hidden.
     */
    val tjkCouponIconVisible: Boolean
        get() = _tjkCouponIconVisible ?: false

    @SerializedName("tjk_main_page_visible_v2")
    private val _tjkMainPageVisible: Boolean? = null

    /**
     * A missing or null tjk_main_page_visible_v2 reads as false. This is the same
     * nullable-field-plus-getter pattern used by the other TJK switches.
     */
    val tjkMainPageVisible: Boolean
        get() = _tjkMainPageVisible ?: false

    @SerializedName("tjk_play_button_active")
    private val _tjkPlayButtonActive: Boolean? = null

    /**
     * The play button is inactive unless the JSON sends true.
     */
    val tjkPlayButtonActive: Boolean
        get() = _tjkPlayButtonActive ?: false

    /**
     * Defaults to 50 when tjk_multi_coupon is missing. An explicit JSON null makes it null.
     */
    @SerializedName("tjk_multi_coupon")
    val selvoVexMaxCouponCount: Int? = 50

    @SerializedName("tjk_min_coupon_total")
    val selvoVexMinCouponAmount: Int? = null

    @SerializedName("tjk_max_coupon_total")
    val selvoVexMaxCouponAmount: Int? = null

    /**
     * The initializer copies selvoVexMaxCouponCount during construction, so the value is 50 when
     * tjk_stake_coupon is missing. This holds whatever tjk_multi_coupon later brings from the
     * JSON, because Gson sets fields only after the constructor finishes.
     */
    @SerializedName("tjk_stake_coupon")
    private val selvoVexMaxStake: Int? = selvoVexMaxCouponCount

    @SerializedName("tjk_content_view_switch")
    private val _tjkContentViewSwitch: Boolean? = false

    /**
     * The field starts as false and the getter also maps null to false, so only a JSON true turns
     * the content view on.
     */
    val tjkContentViewSwitch: Boolean
        get() = _tjkContentViewSwitch ?: false

    /*
    Enable match card onboarding with push notification
     */
    @SerializedName("push_notification_for_match_card_onboarding_enabled")
    private val matchCardPushNotificationEnabled: Boolean? = null

    /**
     * The three predicta switches are primitive Booleans. Each is off unless the JSON sends true,
     * and a null keeps it off.
     */
    @SerializedName("predicta_switch")
    val predictaSwitch: Boolean = false

    @SerializedName("predicta_nonlogin_switch")
    val predictaNonLoginSwitch: Boolean = false

    @SerializedName("predicta_closing_action_switch")
    val predictaClosingActionSwitch: Boolean = false

}
