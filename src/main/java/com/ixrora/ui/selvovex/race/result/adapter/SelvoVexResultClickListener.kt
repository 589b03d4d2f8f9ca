package com.ixrora.ui.selvovex.race.result.adapter

interface SelvoVexResultClickListener {
    fun onLastResultClick()
    fun onBetClick(hippodrome: String = "", raceNo: String = "", horseNo: String = "")
    fun onDetailClick(pictureUrl: String)
    fun onHorseClick(horseNumber: String)
}
