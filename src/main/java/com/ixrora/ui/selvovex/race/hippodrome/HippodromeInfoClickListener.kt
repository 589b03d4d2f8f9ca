/*
 * Handles taps on the hippodrome screen's info controls. The constructor chosen fixes the mode,
 * and each tap reads the hippodrome and race selected on the fragment at that moment. The
 * predictions mode logs an analytics event and pushes the predictions page for that hippodrome's
 * card and current race onto the back stack. The weather mode fills a dialog from the hippodrome's
 * weather and its first two runways and shows it through the fragment's dialog factory under a
 * fixed tag.
 */
package com.ixrora.ui.selvovex.race.hippodrome

import android.view.View
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.app.R
import com.ixrora.domain.usecase.selvovex.model.Hippodrome
import com.ixrora.ui.selvovex.popups.SelvoVexWeatherFragment
import com.ixrora.ui.selvovex.popups.SelvoVexWeatherFragmentBuilder
import com.ixrora.ui.selvovex.predictionsagf.PredictionsAgfFragment

// mode 0 opens the predictions page, mode 1 shows the weather dialog of the selected hippodrome
class HippodromeInfoClickListener private constructor(
        val mode: Int,
        val fragment: HippodromeFragment,
        val hippodromes: List<Hippodrome>
) : View.OnClickListener {

    /**
     * Passing the fragment first gives mode 0, and passing the list first gives mode 1. The
     * primary constructor is private, so these two are the only modes that can be built.
     */
    constructor(fragment: HippodromeFragment, hippodromes: List<Hippodrome>) : this(0, fragment, hippodromes)
    constructor(hippodromes: List<Hippodrome>, fragment: HippodromeFragment) : this(1, fragment, hippodromes)

    override fun onClick(view: View) {
        when (mode) {
            0 -> run {
                // A selected index outside the list throws IndexOutOfBoundsException; a missing
                // name is logged as empty text.
                fragment.analyticsManager.trackEvent(AnalyticEvents.SelvoVex.ClickSelvoVexPredictions(hippodromes[fragment.selectedHippodromeIndex].name ?: ""))
                fragment.navigationController.navigateTo(PredictionsAgfFragment.newInstance(hippodromes[fragment.selectedHippodromeIndex].cardId, fragment.currentRaceNumber), true)
            }
            else -> {
                val hippodrome = hippodromes[fragment.selectedHippodromeIndex]
                val resourceRepository = fragment.resourceRepository
                // Missing values show as -. For example, weather 18 with no condition gives 18°C |
                // -, and humidity 65 gives %65. A missing runway gives getRunwayTypeName(null) and
                // an empty condition.
                val raceWeatherFragmentBuilder = SelvoVexWeatherFragmentBuilder(
                        "${hippodrome.weatherInfo.weather}°C | ${hippodrome.weatherInfo.condition ?: "-"}",
                        resourceRepository.getStringByKey("title_tjk_races_weather"),
                        "%${hippodrome.weatherInfo.humidity}",
                        resourceRepository.getStringByKey("title_tjk_races_moisture"),
                        hippodrome.weatherInfo.pressure ?: "-",
                        resourceRepository.getStringByKey("title_tjk_races_pressure"),
                        resourceRepository.getString(R.string.horse_race_weather_dialog_title),
                        fragment.getRunwayTypeName(hippodrome.runwayInfoList.getOrNull(0)),
                        hippodrome.runwayInfoList.getOrNull(0)?.condition ?: "",
                        fragment.getRunwayTypeName(hippodrome.runwayInfoList.getOrNull(1)),
                        hippodrome.runwayInfoList.getOrNull(1)?.condition ?: "",
                        hippodrome.weatherInfo.windSpeed ?: "-",
                        resourceRepository.getStringByKey("title_tjk_races_wind")
                )
                fragment.customDialogFactory.addDialogWithTag(SelvoVexWeatherFragment().apply { arguments = raceWeatherFragmentBuilder.bundle }, "HORSE_RACE_WEATHER_DIALOG")
            }
        }
    }
}
