/*
 * Orders dividends by ordinal number, ascending, for the result mapper's dividend rows.
 */
package com.ixrora.ui.pools.results

import com.ixrora.domain.usecase.pools.model.Dividend

class ResultMapperMapToViewInlinedSortedByClosure : Comparator<Dividend> {

    override fun compare(d1: Dividend, d2: Dividend): Int {
        return compareValues(d1.ordinalNumber, d2.ordinalNumber)
    }
}
