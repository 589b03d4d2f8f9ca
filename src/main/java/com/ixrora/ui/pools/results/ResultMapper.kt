/*
 * Turns a pools result response into the flat list of rows the result adapter shows, reading only
 * the first draw info entry. Dividend rows get their text from string resources, with a bold
 * label.
 */
package com.ixrora.ui.pools.results

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import com.ixrora.app.R
import com.ixrora.domain.usecase.pools.model.PoolsResultResponse
import com.ixrora.ui.pools.results.model.ResultItem
import com.ixrora.ui.pools.results.model.ViewType
import com.ixrora.util.ResourceRepository
import javax.inject.Inject

class ResultMapper @Inject constructor(private val resourceRepository: ResourceRepository) {

    /** The rows of one draw's results: its title, each match with its score and outcome, then the dividends. */
    fun mapToView(response: PoolsResultResponse): ArrayList<ResultItem> {
        val items = ArrayList<ResultItem>()
        // With no draw info, an empty list comes back, with no title row either.
        val drawInfo = response.drawInformationModel.drawInfoVOs.firstOrNull() ?: return items
        val game = drawInfo.drawInfoXMLParsed.game
        val draw = game.draw
        items.add(ResultItem(viewType = ViewType.TITLE, title = game.title, description = drawInfo.weekNumberText))
        // Match numbers start at 1, and backgrounds alternate by index, so the first match is
        // white and the second pale grey.
        draw.event.forEachIndexed { index, event ->
            items.add(ResultItem(
                viewType = ViewType.RESULT,
                number = index + 1,
                teamName = event.name,
                odds = event.result,
                result = event.winner,
                backgroundResId = rowBackground(index)))
        }
        // Dividends are ordered by ordinal number, and their index starts again at 0, so the first
        // dividend row is white whatever the match count.
        draw.dividends.sortedWith(ResultMapperMapToViewInlinedSortedByClosure()).forEachIndexed { index, dividend ->
            val label = resourceRepository.getString(R.string.pools_result_dividend_label, dividend.ordinalNumber)
            val text = SpannableStringBuilder(label)
            // The span ends at the label length and is exclusive at both ends, so the appended
            // winners and amount text stay regular.
            text.setSpan(StyleSpan(Typeface.BOLD), 0, label.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            text.append(resourceRepository.getString(R.string.pools_result_dividend_text, dividend.winners, dividend.amount))
            items.add(ResultItem(viewType = ViewType.INFO, spannable = text, backgroundResId = rowBackground(index)))
        }
        return items
    }

    private fun rowBackground(index: Int) = if (index % 2 == 0) R.color.white else R.color.pale_grey_45

    companion object {

    }
}
