/*
 * Immutable pair of a non-null title string and date string.
 */
package com.ixrora.ui.pools.model

class PoolsDateInformation(val title: String, val date: String)
