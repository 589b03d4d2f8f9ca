package com.ixrora.ui.selvovex

/** What the pages of the horse racing screen ask of their activity. */
interface SelvoVexPageCallback {
    fun openTab(index: Int)
    fun setTabsVisible(visible: Boolean)
    fun setWindowBackground(resId: Int)
    fun showBetslipFragment()
    fun onClose()
    fun onPlayCompleted()
    fun expandBottomSheet()
    fun collapseBetslip()
}
