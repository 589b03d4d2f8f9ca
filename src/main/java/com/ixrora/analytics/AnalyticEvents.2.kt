package com.ixrora.analytics

import com.ixrora.domain.usecase.selvovex.model.Coupon
import com.ixrora.domain.usecase.selvovex.model.CouponLeg
import com.ixrora.domain.usecase.selvovex.model.CouponStatus
import com.ixrora.domain.usecase.selvovex.model.Horse
import com.ixrora.domain.usecase.selvovex.model.HorseDetail

sealed class AnalyticEvents {

    sealed class SelvoVex : AnalyticEvents() {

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
            constructor(hippodrome: String?, pageName: String, raceNumberList: Int?, calendarDate: String?) :
                this(hippodrome, raceNumberList, pageName, calendarDate)
        }

        // The public constructor takes its arguments in a different order than the properties are declared
        data class ClickPhotoFinish private constructor(
            val hippodrome: String?,
            val raceNumberList: Int?,
            val calendarDate: String?
        ) : AnalyticEvents() {
            constructor(hippodrome: String?, calendarDate: String?, raceNumberList: Int?) :
                this(hippodrome, raceNumberList, calendarDate)
        }

        data class CouponPlaySuccessPopup(
            val buttonResponse : String
        ) : AnalyticEvents()

        data class CouponPlayUnsuccessPopup(
            val buttonResponse : String
        ) : AnalyticEvents()

        data class CouponPlayInsufficientBalancePopup(
            val buttonResponse : String
        ) : AnalyticEvents()

        data class ClickHippodromeHorseItem(
            val hippodrome: String?,
            val horse: HorseDetail,
            val description : String,
            val runwayTrackName : String
        ) : AnalyticEvents()

        data class ViewHippodromeHorseItem(
            val hippodrome: String?,
            val horse: HorseDetail,
            val description : String,
            val runwayTrackName : String
        ) : AnalyticEvents()
    }

    data class CouponParam(val coupon : Coupon) {
        fun getStatusLabel() = when (coupon.status){
            CouponStatus.WON -> "Kazanan"
            CouponStatus.LOST -> "Kaybeden"
            CouponStatus.PLAYED -> "Devam Eden"
            CouponStatus.RESERVED -> "Rezerve"
            else -> ""
        }

        fun getHorseNumbers(): ArrayList<Int> =
            ArrayList<Int>().run { coupon.couponLegs.forEach { addAll(it.horses.map { horse -> horse.horseNumber }) }; this}

        fun getHorseNames(): ArrayList<String> =
            ArrayList<String>().run { coupon.couponLegs.forEach { addAll(it.horses.map { horse -> horse.horseName }) }; this}

        fun getLegIds(): ArrayList<Int>   =
             coupon.couponLegs.map { it.raceNo } as ArrayList<Int>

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
        constructor(
            searchType: String?,
            searchText: String?,
            followerCount: Int?,
            clickItem: String?,
            eventLeague: String?
        ) : this(searchType, searchText, clickItem, followerCount, eventLeague)
    }

    data class ClickedContactPermissionUpdate(val contactPermission : ArrayList<String>) : AnalyticEvents()

    object ViewBroadcastPermission : AnalyticEvents()

    data class ClickBroadcastPermissionUpdateButton(
        val checkedList: List<String>,
        val unCheckedList: List<String>
    ) : AnalyticEvents()

}
