/*
 * Callbacks that result rows use to report last-result, bet, detail and horse taps.
 */
package com.ixrora.ui.selvovex.race.result.adapter

interface SelvoVexResultClickListener {
    fun onLastResultClick()
    fun onBetClick(videoUrl: String, pictureUrl: String, description: String)
    fun onDetailClick(key: String)
    fun onHorseClick(no: String)
}
