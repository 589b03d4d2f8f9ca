/*
 * Names one tab and holds the ChartItem rows listed under it.
 */
package com.ixrora.ui.eventcard.statistics.chart.model

import java.io.Serializable

class ChartTabItem(val tabName: String, val items: ArrayList<ChartItem>) : Serializable
