/*
 * Defines the closed set of user and screen properties handed to the analytics providers, grouped
 * by area into nested sealed classes. The providers read each leaf's instance fields by
 * reflection. A leaf with one field is sent under its simple class name, and one with more fields
 * under each field's own name. Renaming a class or a field therefore changes the key that leaves
 * the app.
 */
package com.ixrora.analytics

import java.util.Date

sealed class AnalyticProperties {

    sealed class User : AnalyticProperties() {
        /**
         * With one field this goes out as LastLoginDate, with the date's toString as the value in
         * both providers, since a Date is not a number, boolean or string.
         */
        data class LastLoginDate(val date: Date) : User()

        data class Segment(val segment: String?) : User()

        data class Vip(val isVip: Boolean?) : User()

        data class Balance(val balance: Double?) : User()

        data class CustomerId(val customerId: String?) : User()

        data class BioLogin(val enabled: Boolean) : User()
    }

    sealed class Home : AnalyticProperties() {
        data class Click(val name: String, val source: String?) : Home()

        data class Banner(val name: String, val source: String?) : Home()

        data class Page(val segment: String?, val balance: Double?, val isVip: Boolean?, val externalId: String?) : Home()

        /**
         * Four fields, so each provider sets image, type, marketName and order as separate
         * properties rather than one named MarketBanner.
         */
        data class MarketBanner(val image: String, val type: String, val marketName: String, val order: Int) : Home()
    }

    sealed class Betting : AnalyticProperties() {
        /**
         * No instance field passes the static filter, so the params are empty and the name
         * BetPlayed goes out with a null value.
         */
        object BetPlayed : Betting()

        data class BetAmount(val amount: Int) : Betting()

        data class SystemBetAmount(val amount: Int) : Betting()

        data class LiveBetAmount(val amount: Int) : Betting()

        data class PreBetAmount(val amount: Int) : Betting()

        data class LastBetDate(val date: Date) : Betting()

        data class WithDrawDepositAmount(val amount: Double) : Betting()

        data class WithDrawDepositDate(val date: Date) : Betting()
    }

    sealed class LiveStream : AnalyticProperties() {
        class Page : LiveStream()

        data class FilterClick(val filter: String, val isSelected: Boolean) : LiveStream()

        data class Stream(val branchName: String?, val filters: List<String>) : LiveStream()

        data class SportBranchClick(val branch: String?) : LiveStream()

        data class EventList(val isCasinoIkonVisible: Boolean, val isLiveTvIkonVisible: String) : LiveStream()
    }

    sealed class Event : AnalyticProperties() {
        object EventView : Event()

        object EventWatch : Event()

        data class EventWatchSeconds(val seconds: Double) : Event()
    }

    sealed class SuperToto : AnalyticProperties() {
        data class CompleteSportotoBet(val selectionCount: Int, val totalAmount: Double) : SuperToto()
    }
}
