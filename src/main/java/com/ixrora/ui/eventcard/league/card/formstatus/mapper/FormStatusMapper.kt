/*
 * Converts league standings into one flat list of form-table rows for a single standings type. If
 * that type has groups, each group contributes a Conference row followed by its team rows.
 * Otherwise a Header row precedes plain team rows. For OVERALL only, a legend title and
 * description rows are appended last. Companion helpers pick text style, colours and row
 * backgrounds from the colour code, type and row position.
 */
package com.ixrora.ui.eventcard.league.card.formstatus.mapper

import android.graphics.Color
import com.ixrora.app.R
import com.ixrora.domain.usecase.eventcard.league.model.Standings
import com.ixrora.ui.eventcard.league.card.formstatus.model.StandingsFormItem
import com.ixrora.ui.eventcard.league.card.table.model.StandingsType
import com.ixrora.ui.eventcard.team.model.BoxType
import com.ixrora.ui.eventcard.team.model.ResultType
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.hasItems
import com.ixrora.util.extensions.orEmpty
import javax.inject.Inject

class FormStatusMapper @Inject constructor(
  private val resourceRepository: ResourceRepository
) {
  /**
   * Null standings yield an empty list, with no header and no legend.
   */
  fun transform(standingsType: StandingsType, standings: Standings?): List<StandingsFormItem> {
    val standingsFormItems = arrayListOf<StandingsFormItem>()
    if (standings == null) return standingsFormItems

    // This check chooses between the grouped layout and the flat layout, and the grouped branch's
    // non-null assertions depend on it.
    val hasGroup = when (standingsType) {
      StandingsType.OVERALL -> standings.generalStandings.groups.hasItems()
      StandingsType.HOME -> standings.standingsAtHome.groups.hasItems()
      StandingsType.AWAY -> standings.standingsAtAway.groups.hasItems()
    }

    if (!hasGroup) standingsFormItems.add(StandingsFormItem.Header())

    if (hasGroup) {
      val group = when (standingsType) {
        StandingsType.HOME -> standings.standingsAtHome.groups!!
        StandingsType.AWAY -> standings.standingsAtAway.groups!!
        else -> standings.generalStandings.groups!!
      }

      var isFirstItem = true
      // Only the first group's Conference row gets the top-rounded background; the rest use plain
      // white.
      group.forEachIndexed { index, groups ->
        standingsFormItems.add(
          StandingsFormItem.Conference(
            groups.name.orEmpty(),
            if (index == 0) R.drawable.box_white_top_radius6 else R.drawable.rectangle_white,
            groups.logoUrl.orEmpty(),
            showNbaHeader = isFirstItem || (index == 0 && isFirstItem)
          )
        )

        // Box choice as coded: index 0 gives MEDIUM, and the last of several teams gives
        // BOTTOM_BORDER. For example, three teams give MEDIUM, MEDIUM, BOTTOM_BORDER.
        val forms = groups.teams.mapIndexed { itemIndex, item ->
          val boxType = when {
            itemIndex == 0 -> BoxType.MEDIUM
            groups.teams.size == 1 -> BoxType.SINGLE
            groups.teams.size == itemIndex + 1 -> BoxType.BOTTOM_BORDER
            itemIndex == 0 -> BoxType.TOP_BORDER
            else -> BoxType.MEDIUM
          }

          // Grouped rows use NbaForm with the same fields that the flat layout passes to Form.
          StandingsFormItem.NbaForm(
            item.position.orEmpty(),
            item.name.orEmpty(),
            item.played.orEmpty(),
            item.points.orEmpty(),
            item.wpg.orEmpty(),
            getTextStyle(item.standingColorCode, standingsType),
            getTextColorRes(item.standingColorCode, standingsType),
            getTextColor(item.standingColorCode, standingsType),
            getBoxBackground(boxType, itemIndex),
            mapResultTypes(item.recentForms)
          )
        }

        standingsFormItems.addAll(forms)
        // Cleared after the first group, so showNbaHeader is true only on the first Conference
        // row.
        isFirstItem = false
      }
    } else {
      val team = when (standingsType) {
        StandingsType.HOME -> standings.standingsAtHome.teams!!
        StandingsType.AWAY -> standings.standingsAtAway.teams!!
        else -> standings.generalStandings.teams!!
      }

      // Flat rows use the same box rules as grouped rows, indexed across the whole team list.
      val forms = team.mapIndexed { index, item ->
        val boxType = when {
          index == 0 -> BoxType.MEDIUM
          team.size == 1 -> BoxType.SINGLE
          team.size == index + 1 -> BoxType.BOTTOM_BORDER
          index == 0 -> BoxType.TOP_BORDER
          else -> BoxType.MEDIUM
        }

        StandingsFormItem.Form(
          item.position.orEmpty(),
          item.name.orEmpty(),
          item.played.orEmpty(),
          item.points.orEmpty(),
          item.wpg.orEmpty(),
          getTextStyle(item.standingColorCode, standingsType),
          getTextColorRes(item.standingColorCode, standingsType),
          getTextColor(item.standingColorCode, standingsType),
          getBoxBackground(boxType, index),
          mapResultTypes(item.recentForms)
        )
      }
      standingsFormItems.addAll(forms)
    }

    val legends = standings.legends
    // Legend rows are built separately and appended after all team rows.
    val items = arrayListOf<StandingsFormItem>()
    // Form legend data just for type overall
    if (standingsType == StandingsType.OVERALL) {
      if (!legends.isNullOrEmpty()) {
        items.add(
          StandingsFormItem.Title(
            resourceRepository.getString(R.string.league_description_text)
          )
        )
        // One legend gives SINGLE. Otherwise the first is TOP_BORDER, the last is BOTTOM_BORDER
        // and the rest are MEDIUM; three legends give TOP_BORDER, MEDIUM, BOTTOM_BORDER.
        legends.forEachIndexed { index, legend ->
          val legendBoxType = when {
            legends.size == 1 -> BoxType.SINGLE
            legends.size == index + 1 -> BoxType.BOTTOM_BORDER
            index == 0 -> BoxType.TOP_BORDER
            else -> BoxType.MEDIUM
          }
          // Color.parseColor throws IllegalArgumentException on an unparseable code. Passing false
          // keeps legend rows off the alternating gallery background, and the last flag is true
          // only for the final legend.
          items.add(
            StandingsFormItem.Description(
              legend.standingDescription.orEmpty(),
              Color.parseColor(legend.standingColorCode),
              getBoxBackground(legendBoxType, index, false),
              legends.size - 1 == index
            )
          )
        }
      }
    }
    standingsFormItems.addAll(items)
    return standingsFormItems
  }

  companion object {
    /**
     * Bold text marks rows that have a non-empty colour code, and only in OVERALL.
     */
    private fun getTextStyle(standingColorCode: String?, type: StandingsType) =
      if (!standingColorCode.isNullOrEmpty() && type == StandingsType.OVERALL)
        R.style.TextStyle_UbuntuBold else R.style.TextStyle_UbuntuRegular

    /**
     * Returns 0 unless the type is OVERALL and a colour code is present; in that case the parsed
     * colour is returned.
     */
    private fun getTextColor(standingColorCode: String?, type: StandingsType): Int {
      var textColor = 0
      if (type == StandingsType.OVERALL && standingColorCode.isNullOrEmpty().not()) {
        textColor = Color.parseColor(standingColorCode)
      }
      return textColor
    }

    /**
     * Follows the same condition as getTextStyle: white_four for highlighted OVERALL rows,
     * black_two otherwise.
     */
    private fun getTextColorRes(standingColorCode: String?, type: StandingsType) =
      if (type == StandingsType.OVERALL && standingColorCode.isNullOrEmpty().not())
        R.color.white_four else R.color.black_two

    /**
     * SINGLE and TOP_BORDER ignore the index. Other boxes alternate by index when background is
     * visible: index 2 as MEDIUM gives rectangle_gallery, index 3 gives rectangle_white, and index
     * 4 as BOTTOM_BORDER gives box_gallery_bottom_radius6.
     */
    private fun getBoxBackground(
      boxType: BoxType,
      itemIndex: Int,
      isBackgroundVisible: Boolean = true
    ): Int = when (boxType) {
      BoxType.SINGLE -> R.drawable.box_white
      BoxType.TOP_BORDER -> R.drawable.box_white_top_radius
      BoxType.BOTTOM_BORDER -> when {
        isBackgroundVisible && (itemIndex % 2 != 1) -> R.drawable.box_gallery_bottom_radius6
        else -> R.drawable.box_white_bottom_radius
      }
      else -> when {
        isBackgroundVisible && (itemIndex % 2 != 1) -> R.drawable.rectangle_gallery
        else -> R.drawable.rectangle_white
      }
    }

    /**
     * Keeps the input order, silently drops any string other than the three listed, and returns an
     * empty list for null input.
     */
    private fun mapResultTypes(forms: List<String>?): ArrayList<ResultType> {
      val resultTypeList = arrayListOf<ResultType>()
      forms?.forEach {
        when (it) {
          "WON" -> resultTypeList.add(ResultType.WIN)
          "DRAW" -> resultTypeList.add(ResultType.DRAW)
          "LOST" -> resultTypeList.add(ResultType.LOST)
        }
      }
      return resultTypeList
    }
  }
}
