package com.ixrora.ui.selvovex.race.hippodrome

import android.view.View
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.app.R
import com.ixrora.domain.usecase.selvovex.model.Hippodrome
import com.ixrora.ui.selvovex.popups.SelvoVexWeatherFragment
import com.ixrora.ui.selvovex.popups.SelvoVexWeatherFragmentBuilder
import com.ixrora.ui.selvovex.predictionsagf.PredictionsAgfFragment

// mode 0 opens the predictions page, mode 1 shows the weather dialog of the selected hippodrome
class HippodromeClickListener2 private constructor(
        val mode: Int,
        val fragment: HippodromeFragment,
        val hippodromes: List<Hippodrome>
) : View.OnClickListener {

    constructor(fragment: HippodromeFragment, hippodromes: List<Hippodrome>) : this(0, fragment, hippodromes)
    constructor(hippodromes: List<Hippodrome>, fragment: HippodromeFragment) : this(1, fragment, hippodromes)

    override fun onClick(view: View) {
        when (mode) {
            0 -> run {
                fragment.analyticsManager.c(AnalyticEvents.SelvoVex.ClickSelvoVexPredictions(hippodromes[fragment.selectedHippodromeIndex].name ?: ""))
                fragment.navigationController.h(PredictionsAgfFragment.newInstance(hippodromes[fragment.selectedHippodromeIndex].cardId, fragment.currentRaceNumber), true)
            }
            else -> {
                val raceWeatherFragmentBuilder = SelvoVexWeatherFragmentBuilder(
                        airTemperature = "${hippodromes[fragment.selectedHippodromeIndex].weatherInfo.d()}°C | ${hippodromes[fragment.selectedHippodromeIndex].weatherInfo.a() ?: "-"}",
                        airTemperatureTitle = fragment.customDialogFactory.resourceRepository.k("title_tjk_races_weather"),
                        moisture = "%${hippodromes[fragment.selectedHippodromeIndex].weatherInfo.b()}",
                        moistureTitle = fragment.customDialogFactory.resourceRepository.k("title_tjk_races_moisture"),
                        pressure = hippodromes[fragment.selectedHippodromeIndex].weatherInfo.c() ?: "-",
                        pressureTitle = fragment.customDialogFactory.resourceRepository.k("title_tjk_races_pressure"),
                        runWayTitle = fragment.customDialogFactory.resourceRepository.i(R.string.horse_race_weather_dialog_title),
                        runWay1Title = fragment.getRunwayTypeName(hippodromes[fragment.selectedHippodromeIndex].runwayInfoList.getOrNull(0)),
                        runWay1Value = hippodromes[fragment.selectedHippodromeIndex].runwayInfoList.getOrNull(0)?.condition ?: "",
                        runWay2Title = fragment.getRunwayTypeName(hippodromes[fragment.selectedHippodromeIndex].runwayInfoList.getOrNull(1)),
                        runWay2Value = hippodromes[fragment.selectedHippodromeIndex].runwayInfoList.getOrNull(1)?.condition ?: "",
                        windDirection = hippodromes[fragment.selectedHippodromeIndex].weatherInfo.e() ?: "-",
                        windDirectionTitle = fragment.customDialogFactory.resourceRepository.k("title_tjk_races_wind")
                )
                fragment.customDialogFactory.addDialogWithTag(SelvoVexWeatherFragment().apply { arguments = raceWeatherFragmentBuilder.bundle }, "HORSE_RACE_WEATHER_DIALOG")
            }
        }
    }
}
