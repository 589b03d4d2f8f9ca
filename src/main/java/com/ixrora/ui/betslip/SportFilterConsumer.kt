/*
 * Reads its two fixed arguments according to type. Type 0 takes a BetManager and a system list,
 * ignores the value, disposes and logs. Any other type takes a sport type String and a
 * WritersListsPresenter and expects a WritersBetPageNotifier value.
 */
package com.ixrora.ui.betslip

import com.ixrora.ui.writersbet.WritersBetFilterManager
import com.ixrora.ui.writersbet.writerslist.WritersListsPresenter
import io.reactivex.functions.Consumer
import timber.log.Timber

 class SportFilterConsumer(val type:Int,val first: Any,val second: Any): Consumer<Any?> {
     override fun accept(value: Any?) {
         when(type) {
             0 -> {
                 val manager = first as BetManager
                 val systemItems = second as List<*>
                 manager.disposeFinished()
                 Timber.d("onSuccess: create/update coupon : systems : $systemItems ")
             }
             else -> {
                 val sportType = first as String
                 val presenter = second as WritersListsPresenter
                 val writersBetPage = value as WritersBetFilterManager.WritersBetPageNotifier
                 // Reload only when the notification targets this sport type
                 if(writersBetPage.title == sportType) {
                     // toSet copies the selected ids and collapses duplicates before the fetch.
                     presenter.fetchWritersContent(presenter.writersBetFilterManager.selectedIds.toSet(), sportType)
                 }


             }
         }
    }
}
